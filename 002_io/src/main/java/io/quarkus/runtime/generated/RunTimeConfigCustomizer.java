/*
 * Feeds a SmallRye configuration builder with this application's settings when Quarkus asks it to
 * customise the builder. A static initializer fills two shared string maps, one of defaults and
 * one of runtime values, once at class load, so both are ready before configBuilder reads them.
 * configBuilder then hands over those maps and thirteen type converters, adds a
 * properties-location source factory, and registers mapping instances for thirteen config classes.
 * It also registers plain mappings for all forty config classes; the converters, mappings and
 * classes all come from static fields of SharedConfig.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

/**
 * Quarkus calls configBuilder on this customizer; it holds no instance state, so every call
 * registers the same static content.
 */
public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * A capacity of 31 rounds up to a 32-slot table, which resizes past 24 entries at load factor
     * 0.75; the static block adds 23 keys, so the table never resizes.
     */
    static Map defaults = new HashMap<>(31);
    /**
     * Raw map of string keys to string values, created in the static block with capacity 127 (128
     * slots, resize past 96); its 95 keys stay below that limit.
     */
    static Map runtimeValues;

    @Override
    public void configBuilder(SmallRyeConfigBuilder builder) {
        // quarkus.profile and quarkus.log.console.darken appear in both maps with equal values
        // (prod and 0), so for those keys it does not matter which of the two sources wins.
        withDefaultValues(builder, defaults);
        withRuntimeValues(builder, runtimeValues);
        // Each converter is keyed by the fully qualified name of its target type and bound at
        // priority 200, above the default of 100 that SmallRye gives converters without an
        // explicit priority, so these take precedence for their types.
        withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200, SharedConfig.conv$0);
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.conv$1);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.conv$2);
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.conv$3);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.conv$4);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.conv$5);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.conv$6);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.conv$7);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.conv$8);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.conv$9);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.conv$10);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.conv$11);
        withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", 200, SharedConfig.conv$12);
        // The factory supplies sources for the property files listed under
        // smallrye.config.locations, so external files can add to or override the values above.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Pairs a config class with a ready-made mapping object rather than having one built from
        // the interface. The indexes run out of order, and each class used here is also among the
        // forty registered by withMapping below.
        withMappingInstance(builder, SharedConfig.configClass$15, SharedConfig.mapping$0);
        withMappingInstance(builder, SharedConfig.configClass$8, SharedConfig.mapping$1);
        withMappingInstance(builder, SharedConfig.configClass$16, SharedConfig.mapping$2);
        withMappingInstance(builder, SharedConfig.configClass$17, SharedConfig.mapping$3);
        withMappingInstance(builder, SharedConfig.configClass$9, SharedConfig.mapping$4);
        withMappingInstance(builder, SharedConfig.configClass$6, SharedConfig.mapping$5);
        withMappingInstance(builder, SharedConfig.configClass$18, SharedConfig.mapping$6);
        withMappingInstance(builder, SharedConfig.configClass$19, SharedConfig.mapping$7);
        withMappingInstance(builder, SharedConfig.configClass$20, SharedConfig.mapping$8);
        withMappingInstance(builder, SharedConfig.configClass$21, SharedConfig.mapping$9);
        withMappingInstance(builder, SharedConfig.configClass$1, SharedConfig.mapping$10);
        withMappingInstance(builder, SharedConfig.configClass$10, SharedConfig.mapping$11);
        withMappingInstance(builder, SharedConfig.configClass$0, SharedConfig.mapping$12);
        // Registers every config class from index 0 through 39 in ascending order, including the
        // thirteen that already received instances above.
        withMapping(builder, SharedConfig.configClass$0);
        withMapping(builder, SharedConfig.configClass$1);
        withMapping(builder, SharedConfig.configClass$2);
        withMapping(builder, SharedConfig.configClass$3);
        withMapping(builder, SharedConfig.configClass$4);
        withMapping(builder, SharedConfig.configClass$5);
        withMapping(builder, SharedConfig.configClass$6);
        withMapping(builder, SharedConfig.configClass$7);
        withMapping(builder, SharedConfig.configClass$8);
        withMapping(builder, SharedConfig.configClass$9);
        withMapping(builder, SharedConfig.configClass$10);
        withMapping(builder, SharedConfig.configClass$11);
        withMapping(builder, SharedConfig.configClass$12);
        withMapping(builder, SharedConfig.configClass$13);
        withMapping(builder, SharedConfig.configClass$14);
        withMapping(builder, SharedConfig.configClass$15);
        withMapping(builder, SharedConfig.configClass$16);
        withMapping(builder, SharedConfig.configClass$17);
        withMapping(builder, SharedConfig.configClass$18);
        withMapping(builder, SharedConfig.configClass$19);
        withMapping(builder, SharedConfig.configClass$20);
        withMapping(builder, SharedConfig.configClass$21);
        withMapping(builder, SharedConfig.configClass$22);
        withMapping(builder, SharedConfig.configClass$23);
        withMapping(builder, SharedConfig.configClass$24);
        withMapping(builder, SharedConfig.configClass$25);
        withMapping(builder, SharedConfig.configClass$26);
        withMapping(builder, SharedConfig.configClass$27);
        withMapping(builder, SharedConfig.configClass$28);
        withMapping(builder, SharedConfig.configClass$29);
        withMapping(builder, SharedConfig.configClass$30);
        withMapping(builder, SharedConfig.configClass$31);
        withMapping(builder, SharedConfig.configClass$32);
        withMapping(builder, SharedConfig.configClass$33);
        withMapping(builder, SharedConfig.configClass$34);
        withMapping(builder, SharedConfig.configClass$35);
        withMapping(builder, SharedConfig.configClass$36);
        withMapping(builder, SharedConfig.configClass$37);
        withMapping(builder, SharedConfig.configClass$38);
        withMapping(builder, SharedConfig.configClass$39);
    }

    static {
        // An if-starts-with value is a comma-separated list of message prefixes. Matching records
        // of that category are suppressed, or reset to the category's target-level where one is
        // set, as it is for the DNS provider and PlatformDependent0 categories.
        defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        // Two prefixes, so a message from this category that begins with either one is filtered.
        defaults.put("quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with", "ARJUNA032010:,ARJUNA032013:");
        // OFF silences this request category at every level, unlike the filters, which match only
        // selected messages.
        defaults.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.beans\".if-starts-with", "HHH10005002,HHH10005004");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.deprecation\".if-starts-with", "HHH90000025");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        defaults.put("quarkus.oidc.authentication.verify-access-token", "true");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.connections.pooling\".if-starts-with", "HHH10001005");
        defaults.put("quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with", "OpenAPI document initialized:");
        defaults.put("quarkus.profile", "prod");
        // Only records at WARNING or above from the connection pool category get through.
        defaults.put("quarkus.log.category.\"io.agroal.pool\".level", "WARNING");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        // Matched PlatformDependent0 messages are lowered to TRACE, so they vanish at the INFO
        // root level set further down.
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.core\".if-starts-with", "HHH000001");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.jpa\".if-starts-with", "HHH008540");
        // Three prefixes, so a message beginning with any of the three gets the TRACE level from
        // the entry above.
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.log.filter.\"org.hibernate.statistics\".if-starts-with", "HHH000400");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        // The wildcard segment applies the same flag to every named OIDC tenant, while the entry
        // without it covers the default tenant.
        defaults.put("quarkus.oidc.*.authentication.verify-access-token", "true");
        defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.incubating\".if-starts-with", "HHH90006001");
        runtimeValues = new HashMap<>(127);
        runtimeValues.put("quarkus.http.access-log.enabled", "true");
        runtimeValues.put("quarkus.log.socket.protocol", "tcp");
        runtimeValues.put("quarkus.log.console.darken", "0");
        // A ${NAME:fallback} expression takes NAME from the environment or other sources, and uses
        // the text after the first colon only when NAME is unset.
        runtimeValues.put("vapid.subscriber-email", "${VAPID_SUBSCRIBER_EMAIL:mailto:contact@invoicehost.example}");
        // Console, syslog and socket share this exact pattern. The file format differs: it adds
        // host, process name and id, and shortens each package segment of the category to three characters.
        runtimeValues.put("quarkus.log.syslog.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        runtimeValues.put("quarkus.http.access-log.pattern", "%h %l %u %t \"%r\" %s %b %D ms");
        runtimeValues.put("quarkus.log.syslog.block-on-reconnect", "false");
        // This is a Quartz-style cron whose first field is seconds, so it fires at second 0 of
        // every second minute, such as 10:00:00 and then 10:02:00.
        runtimeValues.put("mail.poll-interval", "0 */2 * * * ?");
        runtimeValues.put("vapid.private-key-pkcs8", "${VAPID_PRIVATE_KEY_PKCS8:}");
        runtimeValues.put("quarkus.log.file.rotation.max-backup-index", "5");
        // With no fallback after the name, looking up this key fails whenever the variable is
        // unset.
        runtimeValues.put("mail.oauth2.client-id", "${GOOGLE_OAUTH2_CLIENT_ID}");
        // Hibernate leaves the schema untouched and Flyway, which runs its migrations at start
        // (set further down), owns it.
        runtimeValues.put("quarkus.hibernate-orm.database.generation", "none");
        runtimeValues.put("quarkus.oidc.application-type", "service");
        runtimeValues.put("mail.imap.ssl", "true");
        // This filter works with the matching regex, header and order keys further down: GET or
        // HEAD on /index.html gets the no-store Cache-Control header, while /app.js does not
        // match.
        runtimeValues.put("quarkus.http.filter.no-cache-html.methods", "GET,HEAD");
        runtimeValues.put("mail.oauth2.client-secret", "${GOOGLE_OAUTH2_CLIENT_SECRET}");
        runtimeValues.put("vapid.public-key-uncompressed", "${VAPID_PUBLIC_KEY_UNCOMPRESSED:}");
        runtimeValues.put("quarkus.log.category.\"AUDIT\".level", "INFO");
        runtimeValues.put("quarkus.log.socket.async.queue-length", "512");
        runtimeValues.put("quarkus.log.syslog.facility", "user-level");
        runtimeValues.put("quarkus.oidc.roles.source", "accesstoken");
        runtimeValues.put("mail.imap.folder", "INBOX");
        runtimeValues.put("quarkus.log.socket.async.enabled", "false");
        runtimeValues.put("platform.quarkus.native.builder-image", "mandrel");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultProduces", "application/json");
        runtimeValues.put("quarkus.log.syslog.use-counting-framing", "protocol-dependent");
        // Fires at second 0 of every minute.
        runtimeValues.put("pdf.extraction.cron", "0 * * * * ?");
        runtimeValues.put("quarkus.log.socket.block-on-reconnect", "false");
        runtimeValues.put("quarkus.log.syslog.level", "ALL");
        runtimeValues.put("quarkus.log.console.async.enabled", "false");
        runtimeValues.put("quarkus.log.syslog.protocol", "tcp");
        runtimeValues.put("quarkus.log.syslog.async.overflow", "block");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultPrimitivesConsumes", "text/plain");
        runtimeValues.put("quarkus.log.console.async.overflow", "block");
        runtimeValues.put("jira.username", "${JIRA_USERNAME:}");
        runtimeValues.put("quarkus.log.syslog.syslog-type", "rfc5424");
        runtimeValues.put("quarkus.datasource.username", "${POSTGRES_USER:invoiceDb}");
        runtimeValues.put("mail.smtp.host", "${SMTP_HOST:smtp.gmail.com}");
        runtimeValues.put("quarkus.flyway.migrate-at-start", "true");
        // Together with max-backup-index 5, the log folder holds at most about 60M (the current
        // file plus five rotated 10M files). File logging is disabled below, so these limits apply
        // only once it is enabled.
        runtimeValues.put("quarkus.log.file.rotation.max-file-size", "10M");
        runtimeValues.put("quarkus.log.syslog.enabled", "false");
        runtimeValues.put("quarkus.log.socket.async.overflow", "block");
        // The fallback is a Windows-style path; each doubled backslash in the Java literal becomes
        // a single backslash in the value.
        runtimeValues.put("attachment.storage-path", "${STORAGE_PATH:D:\\tmp\\attachments}");
        runtimeValues.put("quarkus.log.file.level", "ALL");
        // The expression sits inside the URL, so only the hostname changes and the realm path
        // stays fixed.
        runtimeValues.put("quarkus.oidc.auth-server-url", "https://${KEYCLOAK_HOSTNAME:auth.invoicehost.example}/realms/invoicehost.example");
        runtimeValues.put("quarkus.log.console.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        runtimeValues.put("app.base-url", "${APP_BASE_URL:http://localhost:8080}");
        runtimeValues.put("mail.smtp.starttls", "true");
        // Built from the same APP_BASE_URL expression as app.base-url, so the callback always
        // follows the base URL, for example the default gives /oauth2/callback on localhost port
        // 8080.
        runtimeValues.put("mail.oauth2.redirect-uri", "${APP_BASE_URL:http://localhost:8080}/oauth2/callback");
        runtimeValues.put("quarkus.datasource.password", "${POSTGRES_PASSWORD:<database-password>}");
        runtimeValues.put("quarkus.oidc.client-id", "invoice-inbox-pwa");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultStreamingConsumes", "application/octet-stream");
        runtimeValues.put("quarkus.log.file.async.queue-length", "512");
        runtimeValues.put("jira.password", "${JIRA_PASSWORD:}");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultPrimitivesProduces", "text/plain");
        runtimeValues.put("quarkus.log.socket.endpoint", "localhost:4560");
        runtimeValues.put("mail.imap.host", "${IMAP_HOST:imap.gmail.com}");
        runtimeValues.put("mail.smtp.port", "${SMTP_PORT:587}");
        runtimeValues.put("quarkus.log.console.async.queue-length", "512");
        runtimeValues.put("quarkus.log.syslog.truncate", "true");
        runtimeValues.put("quarkus.log.console.level", "ALL");
        runtimeValues.put("quarkus.log.socket.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        runtimeValues.put("quarkus.log.socket.enabled", "false");
        runtimeValues.put("quarkus.log.file.enabled", "false");
        runtimeValues.put("drive.root-folder-id", "${DRIVE_ROOT_FOLDER_ID:<drive-root-folder-id>}");
        runtimeValues.put("jira.base-url", "${JIRA_BASE_URL:}");
        // Measured in seconds, so a transaction that runs past five minutes is timed out.
        runtimeValues.put("quarkus.transaction-manager.default-transaction-timeout", "300");
        runtimeValues.put("quarkus.log.file.rotation.rotate-on-boot", "true");
        runtimeValues.put("quarkus.http.filter.no-cache-sw.matches", "/sw.js");
        // Two independent expressions supply host and database name, while port 5432 is fixed and
        // cannot be changed through the environment.
        runtimeValues.put("quarkus.datasource.jdbc.url", "jdbc:postgresql://${POSTGRES_HOSTNAME:localhost}:5432/${POSTGRES_DB:invoice_db}");
        runtimeValues.put("backup.storage-path", "${BACKUP_PATH:D:\\tmp\\backup}");
        runtimeValues.put("quarkus.log.file.async.overflow", "block");
        runtimeValues.put("quarkus.log.file.rotation.enabled", "true");
        runtimeValues.put("quarkus.log.console.enabled", "true");
        runtimeValues.put("quarkus.log.console.stderr", "false");
        runtimeValues.put("quarkus.log.syslog.endpoint", "localhost:514");
        // Fires once a day at 17:00:00.
        runtimeValues.put("due-date.reminder-cron", "0 0 17 * * ?");
        runtimeValues.put("quarkus.log.file.path", "quarkus.log");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultStreamingProduces", "application/octet-stream");
        // A regex over the request path: it matches exactly four pages, so /index.html matches but
        // /index.htm and /other.html do not.
        runtimeValues.put("quarkus.http.filter.no-cache-html.matches", "/(index|audit|email-detail|migrate).html");
        runtimeValues.put("quarkus.log.socket.level", "ALL");
        runtimeValues.put("quarkus.log.file.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        runtimeValues.put("quarkus.http.filter.no-cache-sw.header.\"Cache-Control\"", "no-store, no-cache, must-revalidate");
        runtimeValues.put("quarkus.log.syslog.async.queue-length", "512");
        // Both no-cache filters use order 0, so neither is set to run before the other.
        runtimeValues.put("quarkus.http.filter.no-cache-html.order", "0");
        runtimeValues.put("mail.imap.port", "${IMAP_PORT:993}");
        runtimeValues.put("quarkus.profile", "prod");
        runtimeValues.put("quarkus.http.filter.no-cache-html.header.\"Cache-Control\"", "no-store, no-cache, must-revalidate");
        // The root level INFO caps what the handlers emit even though their own levels are ALL.
        runtimeValues.put("quarkus.log.level", "INFO");
        runtimeValues.put("quarkus.http.filter.no-cache-sw.methods", "GET,HEAD");
        // Same schedule as mail polling, every second minute at second 0, so the two jobs start at
        // the same instants.
        runtimeValues.put("drive.backup.cron", "0 */2 * * * ?");
        runtimeValues.put("quarkus.http.filter.no-cache-sw.order", "0");
        runtimeValues.put("quarkus.log.file.async.enabled", "false");
        runtimeValues.put("quarkus.log.syslog.async.enabled", "false");
        // Last entry; runtimeValues is not written anywhere after this static block in the code
        // shown.
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultConsumes", "application/json");
    }
}
