/*
 * Builds one SmallRye configuration when the class is initialized and keeps thirteen typed
 * build-time configuration mappings in static fields that code in this package can read. The first
 * static blocks each create one converter instance. The final static block then does four things
 * in order. It creates forty mapping descriptors from type names and prefixes, and hands
 * ensureLoaded each type's name along with the names of its nested groups. It feeds a fresh
 * SmallRyeConfigBuilder with shared settings, the thirteen converters at priority 200, thirteen of
 * the descriptors and a fixed config source builder. After build(), it looks up each of those
 * thirteen types by class and prefix and stores it.
 */
package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.flyway.runtime.FlywayBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.InheritableLevelConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.ConfigMappings;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * There are no instance members; the whole effect is the static initialization below. The JVM runs
 * it once, under its class-initialization lock, the first time other code reads or writes a static
 * field here. If any step throws, initialization fails with ExceptionInInitializerError, and every
 * later use of the class fails with NoClassDefFoundError instead of retrying.
 */
public final class SharedConfig extends AbstractConfigBuilder {
    /**
     * Each converter field is filled by its own static block. Static initializers run in source
     * order, so all thirteen fields are set before the final static block passes them to
     * withConverter. Moving that block above these ones would hand null to the builder instead.
     */
    static Converter trustedProxyCheckPartConverter;
    static {
        trustedProxyCheckPartConverter = new TrustedProxyCheckPartConverter();
    }
    static Converter inetSocketAddressConverter;
    static {
        inetSocketAddressConverter = new InetSocketAddressConverter();
    }
    static Converter charsetConverter;
    static {
        charsetConverter = new CharsetConverter();
    }
    static Converter cidrAddressConverter;
    static {
        cidrAddressConverter = new CidrAddressConverter();
    }
    static Converter inetAddressConverter;
    static {
        inetAddressConverter = new InetAddressConverter();
    }
    static Converter regexConverter;
    static {
        regexConverter = new RegexConverter();
    }
    static Converter pathConverter;
    static {
        pathConverter = new PathConverter();
    }
    static Converter durationConverter;
    static {
        durationConverter = new DurationConverter();
    }
    static Converter memorySizeConverter;
    static {
        memorySizeConverter = new MemorySizeConverter();
    }
    static Converter localeConverter;
    static {
        localeConverter = new LocaleConverter();
    }
    static Converter zoneIdConverter;
    static {
        zoneIdConverter = new ZoneIdConverter();
    }
    /**
     * Log levels get two separate converters. This one is registered below for
     * java.util.logging.Level, and the next one for InheritableLevel, so the two target types
     * never share a converter instance.
     */
    static Converter levelConverter;
    static {
        levelConverter = new LevelConverter();
    }
    static Converter inheritableLevelConverter;
    static {
        inheritableLevelConverter = new InheritableLevelConverter();
    }

    /**
     * Each descriptor pairs a mapping type, named by string, with the property prefix its keys
     * live under. All forty are created in the final static block. Only the thirteen whose types
     * match the typed fields further down are passed to withMapping; the rest are only assigned.
     */
    static ConfigMappings.ConfigClass schedulerConfigClass;
    static ConfigMappings.ConfigClass dataSourcesJdbcBuildTimeConfigClass;
    static ConfigMappings.ConfigClass transactionManagerConfigurationConfigClass;
    static ConfigMappings.ConfigClass vertxHttpConfigClass;
    static ConfigMappings.ConfigClass schedulerRuntimeConfigClass;
    static ConfigMappings.ConfigClass oidcConfigClass;
    static ConfigMappings.ConfigClass flywayBuildTimeConfigClass;
    static ConfigMappings.ConfigClass dataSourcesJdbcRuntimeConfigClass;
    static ConfigMappings.ConfigClass vertxHttpBuildTimeConfigClass;
    static ConfigMappings.ConfigClass jacksonBuildTimeConfigClass;
    static ConfigMappings.ConfigClass dataSourcesBuildTimeConfigClass;
    static ConfigMappings.ConfigClass dataSourcesRuntimeConfigClass;
    static ConfigMappings.ConfigClass restClientsConfigClass;
    static ConfigMappings.ConfigClass mailConfigClass;
    static ConfigMappings.ConfigClass flywayRuntimeConfigClass;
    static ConfigMappings.ConfigClass resteasyReactiveConfigClass;
    static ConfigMappings.ConfigClass managementInterfaceBuildTimeConfigClass;
    static ConfigMappings.ConfigClass virtualThreadsConfigClass;
    static ConfigMappings.ConfigClass applicationConfigClass;
    static ConfigMappings.ConfigClass liveReloadConfigClass;
    static ConfigMappings.ConfigClass localesBuildTimeConfigClass;
    static ConfigMappings.ConfigClass logBuildTimeConfigClass;
    static ConfigMappings.ConfigClass resteasyReactiveServerRuntimeConfigClass;
    static ConfigMappings.ConfigClass defaultAuthConfigClass;
    static ConfigMappings.ConfigClass managementConfigClass;
    static ConfigMappings.ConfigClass bannerRuntimeConfigClass;
    static ConfigMappings.ConfigClass configConfigClass;
    static ConfigMappings.ConfigClass launchConfigClass;
    static ConfigMappings.ConfigClass threadPoolConfigClass;
    static ConfigMappings.ConfigClass consoleRuntimeConfigClass;
    static ConfigMappings.ConfigClass initRuntimeConfigClass;
    static ConfigMappings.ConfigClass logRuntimeConfigClass;
    static ConfigMappings.ConfigClass shutdownConfigClass;
    static ConfigMappings.ConfigClass proxyConfigClass;
    static ConfigMappings.ConfigClass tlsConfigClass;
    static ConfigMappings.ConfigClass openApiRuntimeConfigClass;
    static ConfigMappings.ConfigClass swaggerUiRuntimeConfigClass;
    static ConfigMappings.ConfigClass vertxConfigurationConfigClass;
    static ConfigMappings.ConfigClass securityConfigClass;
    static ConfigMappings.ConfigClass hibernateOrmRuntimeConfigClass;

    /**
     * These typed mapping instances are read out of the built configuration. They are the only
     * results that outlive the static block, because the SmallRyeConfig itself is a local
     * variable. They are package-private and non-final, and reading one from elsewhere in the
     * package triggers the class initialization that fills them all.
     */
    static ResteasyReactiveConfig resteasyReactiveConfig;
    static VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig;
    static ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig;
    static VirtualThreadsConfig virtualThreadsConfig;
    static JacksonBuildTimeConfig jacksonBuildTimeConfig;
    static FlywayBuildTimeConfig flywayBuildTimeConfig;
    static ApplicationConfig applicationConfig;
    static LiveReloadConfig liveReloadConfig;
    static LocalesBuildTimeConfig localesBuildTimeConfig;
    static LogBuildTimeConfig logBuildTimeConfig;
    static DataSourcesJdbcBuildTimeConfig dataSourcesJdbcBuildTimeConfig;
    static DataSourcesBuildTimeConfig dataSourcesBuildTimeConfig;
    static SchedulerConfig schedulerConfig;

    static {
        // Each group starts by creating a descriptor from the fully qualified type name and its
        // prefix. ensureLoaded is then handed that type's name, followed by the names of the group
        // types nested under it. Because types are given as strings, the compiler cannot catch a
        // renamed or moved type here; the mismatch only surfaces when this block runs.
        schedulerConfigClass = configClass("io.quarkus.scheduler.runtime.SchedulerConfig", "quarkus.scheduler");
        ensureLoaded("io.quarkus.scheduler.runtime.SchedulerConfig");
        dataSourcesJdbcBuildTimeConfigClass = configClass("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", "quarkus.datasource");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig");
        // A dollar sign in these names is the JVM binary-name separator for a nested type. This
        // call names DataSourceJdbcOuterNamedBuildTimeConfig, declared inside
        // DataSourcesJdbcBuildTimeConfig. The same form is used for every nested group below.
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig$DataSourceJdbcMetrics");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DevUIBuildTimeConfig");
        // Many types from here on are not imported in this file. Only their names reach
        // configClass and ensureLoaded, so this class has no compile-time link to them.
        transactionManagerConfigurationConfigClass = configClass("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", "quarkus.transaction-manager");
        ensureLoaded("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration");
        ensureLoaded("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration$ObjectStoreConfig");
        vertxHttpConfigClass = configClass("io.quarkus.vertx.http.runtime.VertxHttpConfig", "quarkus.http");
        ensureLoaded("io.quarkus.vertx.http.runtime.VertxHttpConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.AccessLogConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.AuthRuntimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FormAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.BodyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.MultiPartConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.cors.CORSConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FilterConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.HeaderConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerLimitsConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ProxyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.SameSiteCookieConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerSslConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.CertificateConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.StaticResourcesConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.TrafficShapingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.WebsocketServerConfig");
        // This descriptor uses the same prefix as schedulerConfigClass. Of the two, only
        // schedulerConfigClass is passed to withMapping, so the runtime scheduler type is never
        // looked up from the configuration built here.
        schedulerRuntimeConfigClass = configClass("io.quarkus.scheduler.runtime.SchedulerRuntimeConfig", "quarkus.scheduler");
        ensureLoaded("io.quarkus.scheduler.runtime.SchedulerRuntimeConfig");
        oidcConfigClass = configClass("io.quarkus.oidc.runtime.OidcConfig", "quarkus.oidc");
        ensureLoaded("io.quarkus.oidc.runtime.OidcConfig");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig");
        ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Authentication");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$PushedAuthorizationRequest");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$RichAuthorizationRequests");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$CertificateChain");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$CodeGrant");
        ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig$Credentials");
        ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig$Credentials$Secret");
        ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig$Credentials$Provider");
        ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig$Credentials$Jwt");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$IntrospectionCredentials");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Jwks");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Logout");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Backchannel");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Frontchannel");
        ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcCommonConfig$Proxy");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$ResourceMetadata");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Roles");
        ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcCommonConfig$Tls");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Token");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Binding");
        ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$TokenStateManager");
        ensureLoaded("io.quarkus.oidc.runtime.OidcConfig$TokenCache");
        // Flyway gets two descriptors on quarkus.flyway: this build-time one, and a runtime one
        // created further down. Only this one is registered with the builder and read back into
        // flywayBuildTimeConfig.
        flywayBuildTimeConfigClass = configClass("io.quarkus.flyway.runtime.FlywayBuildTimeConfig", "quarkus.flyway");
        ensureLoaded("io.quarkus.flyway.runtime.FlywayBuildTimeConfig");
        ensureLoaded("io.quarkus.flyway.runtime.FlywayDataSourceBuildTimeConfig");
        dataSourcesJdbcRuntimeConfigClass = configClass("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", "quarkus.datasource");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcRuntimeConfig");
        vertxHttpBuildTimeConfigClass = configClass("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", "quarkus.http");
        ensureLoaded("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.AuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.HttpStaticDirConfig");
        jacksonBuildTimeConfigClass = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");
        ensureLoaded("io.quarkus.jackson.runtime.JacksonBuildTimeConfig");
        dataSourcesBuildTimeConfigClass = configClass("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", "quarkus.datasource");
        ensureLoaded("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig");
        ensureLoaded("io.quarkus.datasource.runtime.DataSourceBuildTimeConfig");
        ensureLoaded("io.quarkus.datasource.runtime.DevServicesBuildTimeConfig");
        dataSourcesRuntimeConfigClass = configClass("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", "quarkus.datasource");
        ensureLoaded("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig");
        ensureLoaded("io.quarkus.datasource.runtime.DataSourceRuntimeConfig");
        restClientsConfigClass = configClass("io.quarkus.restclient.config.RestClientsConfig", "quarkus.rest-client");
        ensureLoaded("io.quarkus.restclient.config.RestClientsConfig");
        ensureLoaded("io.quarkus.restclient.config.RestClientsConfig$RestClientConfig");
        ensureLoaded("io.quarkus.restclient.config.RestClientsConfig$RestClientLoggingConfig");
        ensureLoaded("io.quarkus.restclient.config.RestClientsConfig$RestClientMultipartConfig");
        // This is the only descriptor whose prefix does not start with quarkus, so its keys are
        // read from under mail. Its nested Imap, Oauth2 and Smtp group names follow it, and it is
        // not among the thirteen registered mappings.
        mailConfigClass = configClass("no.telvatro.config.MailConfig", "mail");
        ensureLoaded("no.telvatro.config.MailConfig");
        ensureLoaded("no.telvatro.config.MailConfig$Imap");
        ensureLoaded("no.telvatro.config.MailConfig$Oauth2");
        ensureLoaded("no.telvatro.config.MailConfig$Smtp");
        flywayRuntimeConfigClass = configClass("io.quarkus.flyway.runtime.FlywayRuntimeConfig", "quarkus.flyway");
        ensureLoaded("io.quarkus.flyway.runtime.FlywayRuntimeConfig");
        ensureLoaded("io.quarkus.flyway.runtime.FlywayDataSourceRuntimeConfig");
        resteasyReactiveConfigClass = configClass("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", "quarkus.rest");
        ensureLoaded("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig");
        ensureLoaded("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig$ExceptionMappingConfig");
        // The management interface also has two descriptors: this build-time one, and
        // managementConfigClass further down, on the same quarkus.management prefix. Only this one
        // is registered and read back.
        managementInterfaceBuildTimeConfigClass = configClass("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", "quarkus.management");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementAuthConfig");
        virtualThreadsConfigClass = configClass("io.quarkus.virtual.threads.VirtualThreadsConfig", "quarkus.virtual-threads");
        ensureLoaded("io.quarkus.virtual.threads.VirtualThreadsConfig");
        applicationConfigClass = configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");
        ensureLoaded("io.quarkus.runtime.ApplicationConfig");
        liveReloadConfigClass = configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
        ensureLoaded("io.quarkus.runtime.LiveReloadConfig");
        localesBuildTimeConfigClass = configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");
        logBuildTimeConfigClass = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");
        resteasyReactiveServerRuntimeConfigClass = configClass("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", "quarkus.rest");
        ensureLoaded("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig");
        ensureLoaded("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup");
        ensureLoaded("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup");
        // This is the third descriptor on quarkus.http, after vertxHttpConfigClass and
        // vertxHttpBuildTimeConfigClass. Its list repeats AuthRuntimeConfig, FormAuthConfig,
        // PolicyMappingConfig, PolicyConfig and CORSConfig, which also appear under
        // vertxHttpConfigClass. Each descriptor's group names are listed in full for that type,
        // even when another descriptor has already named them.
        defaultAuthConfigClass = configClass("io.quarkus.vertx.http.runtime.DefaultAuthConfig", "quarkus.http");
        ensureLoaded("io.quarkus.vertx.http.runtime.DefaultAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.DefaultAuthConfig$Defaults");
        ensureLoaded("io.quarkus.vertx.http.runtime.AuthRuntimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FormAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.cors.CORSConfig");
        // The group names under this descriptor overlap again with those under
        // vertxHttpConfigClass; for example, PolicyMappingConfig and PolicyConfig appear here for
        // the third time. The list is kept per descriptor rather than shared.
        managementConfigClass = configClass("io.quarkus.vertx.http.runtime.management.ManagementConfig", "quarkus.management");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementRuntimeAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.BodyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.MultiPartConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FilterConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.HeaderConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerLimitsConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ProxyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerSslConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.CertificateConfig");
        bannerRuntimeConfigClass = configClass("io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");
        ensureLoaded("io.quarkus.runtime.BannerRuntimeConfig");
        configConfigClass = configClass("io.quarkus.runtime.ConfigConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.ConfigConfig");
        launchConfigClass = configClass("io.quarkus.runtime.LaunchConfig", "quarkus.launch");
        ensureLoaded("io.quarkus.runtime.LaunchConfig");
        threadPoolConfigClass = configClass("io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");
        ensureLoaded("io.quarkus.runtime.ThreadPoolConfig");
        consoleRuntimeConfigClass = configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");
        ensureLoaded("io.quarkus.runtime.console.ConsoleRuntimeConfig");
        initRuntimeConfigClass = configClass("io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.init.InitRuntimeConfig");
        logRuntimeConfigClass = configClass("io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");
        shutdownConfigClass = configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
        ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");
        proxyConfigClass = configClass("io.quarkus.proxy.runtime.config.ProxyConfig", "quarkus.proxy");
        ensureLoaded("io.quarkus.proxy.runtime.config.ProxyConfig");
        ensureLoaded("io.quarkus.proxy.runtime.config.ProxyConfig$NamedProxyConfig");
        ensureLoaded("io.quarkus.proxy.runtime.config.ProxyConfig$ProxyCredentialProviderConfig");
        // TLS has the longest nested list in the block. It names key store and trust store groups
        // for the JKS, P12 and PEM forms, along with their credential provider groups.
        tlsConfigClass = configClass("io.quarkus.tls.runtime.config.TlsConfig", "quarkus.tls");
        ensureLoaded("io.quarkus.tls.runtime.config.TlsConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.TlsBucketConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.KeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.KeyStoreCredentialProviderConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.JKSKeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.P12KeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemKeyCertConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemKeyCertConfig$KeyCertConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.TrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.TrustStoreCredentialProviderConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.JKSTrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.P12TrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemCertsConfig");
        openApiRuntimeConfigClass = configClass("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", "quarkus.smallrye-openapi");
        ensureLoaded("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig");
        ensureLoaded("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentRuntimeConfig");
        swaggerUiRuntimeConfigClass = configClass("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", "quarkus.swagger-ui");
        ensureLoaded("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig");
        vertxConfigurationConfigClass = configClass("io.quarkus.vertx.core.runtime.config.VertxConfiguration", "quarkus.vertx");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.VertxConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.ClusterConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.EventBusConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.JksConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PfxConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.AddressResolverConfiguration");
        securityConfigClass = configClass("io.quarkus.security.runtime.SecurityConfig", "quarkus.security");
        ensureLoaded("io.quarkus.security.runtime.SecurityConfig");
        ensureLoaded("io.quarkus.security.runtime.SecurityConfig$SecurityEventsConfig");
        // This is the last descriptor created, and its persistence-unit group names close the
        // list. Everything from here down works only with the builder and the thirteen registered
        // types.
        hibernateOrmRuntimeConfigClass = configClass("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", "quarkus.hibernate-orm");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabase");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitDatabaseGeneration");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitFlush");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitLog");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitSchemaManagement");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitScripts");
        ensureLoaded("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit$HibernateOrmConfigPersistenceUnitScriptGeneration");

        // The builder is fresh and local to this block. Every registration call below must come
        // before build(), because build() produces the configuration from whatever has been
        // registered up to that point.
        final SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder();
        // This call comes before any converter, mapping or source builder is added. Whatever
        // shared setup it applies is therefore already in place when the registrations below are
        // made.
        withSharedBuilder(builder);
        // The target type is named by string rather than by Class. When two converters target the
        // same type, the higher priority wins. MicroProfile Config gives a converter with no
        // explicit priority the value 100, so at 200 these take precedence over converters left at
        // the default.
        withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200, trustedProxyCheckPartConverter);
        withConverter(builder, "java.net.InetSocketAddress", 200, inetSocketAddressConverter);
        withConverter(builder, "java.nio.charset.Charset", 200, charsetConverter);
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, cidrAddressConverter);
        withConverter(builder, "java.net.InetAddress", 200, inetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", 200, regexConverter);
        withConverter(builder, "java.nio.file.Path", 200, pathConverter);
        withConverter(builder, "java.time.Duration", 200, durationConverter);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, memorySizeConverter);
        withConverter(builder, "java.util.Locale", 200, localeConverter);
        withConverter(builder, "java.time.ZoneId", 200, zoneIdConverter);
        withConverter(builder, "java.util.logging.Level", 200, levelConverter);
        // This is the last of thirteen converter registrations, one for each converter field
        // above, all at priority 200. Adding a converter needs both a field with its static block
        // and a line like these.
        withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", 200, inheritableLevelConverter);
        // These thirteen descriptors are exactly the types looked up after build(). A
        // getConfigMapping call for a descriptor that is not registered here would have no mapping
        // to return, so a new lookup needs a matching line in this list.
        withMapping(builder, resteasyReactiveConfigClass);
        withMapping(builder, vertxHttpBuildTimeConfigClass);
        withMapping(builder, managementInterfaceBuildTimeConfigClass);
        withMapping(builder, virtualThreadsConfigClass);
        withMapping(builder, jacksonBuildTimeConfigClass);
        withMapping(builder, flywayBuildTimeConfigClass);
        withMapping(builder, applicationConfigClass);
        withMapping(builder, liveReloadConfigClass);
        withMapping(builder, localesBuildTimeConfigClass);
        withMapping(builder, logBuildTimeConfigClass);
        // Both build-time quarkus.datasource descriptors are registered here, side by side. The
        // two runtime descriptors on that prefix, dataSourcesJdbcRuntimeConfigClass and
        // dataSourcesRuntimeConfigClass, are not.
        withMapping(builder, dataSourcesJdbcBuildTimeConfigClass);
        withMapping(builder, dataSourcesBuildTimeConfigClass);
        withMapping(builder, schedulerConfigClass);
        // BuildTimeRunTimeFixedConfigSourceBuilder is neither imported nor qualified, so it
        // resolves to a type in this package. A new instance is made once per class initialization
        // and added after the mappings, as the last registration before build().
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
        // The SmallRyeConfig stays a local variable, so this class keeps no reference to it once
        // the block ends. Only the thirteen mapping objects read from it below are kept.
        final SmallRyeConfig config = builder.build();

        // Each lookup passes a class and the same prefix its descriptor was created with; for
        // example, ResteasyReactiveConfig is paired with quarkus.rest. The result is stored in the
        // matching static field.
        resteasyReactiveConfig = config.getConfigMapping(ResteasyReactiveConfig.class, "quarkus.rest");
        vertxHttpBuildTimeConfig = config.getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        managementInterfaceBuildTimeConfig = config.getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        virtualThreadsConfig = config.getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads");
        jacksonBuildTimeConfig = config.getConfigMapping(JacksonBuildTimeConfig.class, "quarkus.jackson");
        flywayBuildTimeConfig = config.getConfigMapping(FlywayBuildTimeConfig.class, "quarkus.flyway");
        applicationConfig = config.getConfigMapping(ApplicationConfig.class, "quarkus.application");
        liveReloadConfig = config.getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        // This lookup uses the bare quarkus prefix, matching its descriptor, so this mapping's
        // keys sit directly under quarkus with no further segment.
        localesBuildTimeConfig = config.getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
        logBuildTimeConfig = config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        // This line and the next share quarkus.datasource, so the class argument, not the prefix,
        // selects the mapping that is returned. The same holds for the shared quarkus.http,
        // quarkus.rest, quarkus.flyway, quarkus.log, quarkus.management, quarkus.scheduler and
        // root quarkus prefixes in these lookups.
        dataSourcesJdbcBuildTimeConfig = config.getConfigMapping(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource");
        dataSourcesBuildTimeConfig = config.getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource");
        // This is the final assignment. When it returns, the block ends, class initialization
        // completes and all thirteen typed fields are set. An exception from any earlier lookup
        // aborts initialization before the remaining fields are assigned.
        schedulerConfig = config.getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");
    }
}
