/*
 * Builds the metadata for the single default persistence unit at startup and hands the result to
 * later steps through the startup context. deploy sets the step name and delegates to deploy_0.
 * deploy_0 builds from literals the entity-to-proxy map, the enlisted entity names, a
 * RecordedConfig, a JTA persistence unit descriptor with its Hibernate properties, and a scanner
 * preloaded with six model classes. These all feed HibernateOrmRecorder.initMetadata, and its
 * result is stored under a fixed context key. The class has no fields, so each call builds fresh
 * objects.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.runtime.HibernateOrmPersistenceUnitProviderHelper;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.QuarkusPersistenceUnitProviderHelper;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion;
import io.quarkus.hibernate.orm.runtime.customized.BuiltinFormatMapperBehaviour;
import io.quarkus.hibernate.orm.runtime.customized.FormatMapperKind;
import io.quarkus.hibernate.orm.runtime.customized.JsonFormatterCustomizationCheck;
import io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.recording.RecordedConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.persistence.PersistenceUnitTransactionType;
import jakarta.persistence.SharedCacheMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.boot.archive.scan.spi.Scanner;
import org.hibernate.id.SequenceMismatchStrategy;

/**
 * Recorded startup step that builds the metadata of the default persistence unit.
 */
public class HibernateOrmProcessor$build1311493863 implements StartupTask {

    /**
     * The step name is set before deploy_0 runs, so it is already in place on the context for
     * everything deploy_0 does with it.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        Object[] methodParams = $quarkus$createArray();
        deploy_0(context, methodParams);
    }

    /**
     * Inputs are built in dependency order. The proxies come first because the recorder's
     * constructor takes them. The definition list and scanner come next because initMetadata, the
     * last call, consumes them.
     */
    public void deploy_0(StartupContext context, Object[] methodParams) {
        // Maps each entity class name to its proxy class name, which is the entity name plus
        // "$HibernateProxy". The four other Hibernate startup tasks build the same eight entries, so
        // any change must be made in all five.
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        HashMap map = new HashMap<>();
        PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("no.telvatro.entity.AttachmentEntity$HibernateProxy");
        ((Map) map).put("no.telvatro.entity.AttachmentEntity", holder);
        PreGeneratedProxies.ProxyClassDetailsHolder holder1 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder1.setClassName("no.telvatro.entity.CommentEntity$HibernateProxy");
        ((Map) map).put("no.telvatro.entity.CommentEntity", holder1);
        PreGeneratedProxies.ProxyClassDetailsHolder holder2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder2.setClassName("no.telvatro.entity.AuditLogEntity$HibernateProxy");
        ((Map) map).put("no.telvatro.entity.AuditLogEntity", holder2);
        PreGeneratedProxies.ProxyClassDetailsHolder holder3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder3.setClassName("no.telvatro.entity.MailOAuth2TokenEntity$HibernateProxy");
        ((Map) map).put("no.telvatro.entity.MailOAuth2TokenEntity", holder3);
        PreGeneratedProxies.ProxyClassDetailsHolder holder4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder4.setClassName("no.telvatro.entity.UserNotificationSettingEntity$HibernateProxy");
        ((Map) map).put("no.telvatro.entity.UserNotificationSettingEntity", holder4);
        PreGeneratedProxies.ProxyClassDetailsHolder holder5 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The two Panache base classes get proxy entries here even though they are left out of the
        // enlisted set and the scanner below; they do appear in the descriptor's class list.
        holder5.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy");
        ((Map) map).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", holder5);
        PreGeneratedProxies.ProxyClassDetailsHolder holder6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder6.setClassName("no.telvatro.entity.EmailEntity$HibernateProxy");
        ((Map) map).put("no.telvatro.entity.EmailEntity", holder6);
        PreGeneratedProxies.ProxyClassDetailsHolder holder7 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder7.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy");
        ((Map) map).put("io.quarkus.hibernate.orm.panache.PanacheEntity", holder7);
        proxies.setProxies((Map) map);
        // This RuntimeValue is created empty, whereas the setupPersistenceProvider and
        // startPersistenceUnits steps wrap the runtime config mapping in theirs; this step reads
        // no runtime config.
        RuntimeValue value = new RuntimeValue<>();
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(value, proxies);
        recorder.callHibernateFeatureInit(true);
        // A TreeSet keeps the names sorted, so enlistPersistenceUnit sees them alphabetically,
        // from AttachmentEntity to UserNotificationSettingEntity, whatever order they are added
        // in.
        TreeSet set = new TreeSet<>();
        ((Collection) set).add("no.telvatro.entity.AttachmentEntity");
        ((Collection) set).add("no.telvatro.entity.AuditLogEntity");
        ((Collection) set).add("no.telvatro.entity.CommentEntity");
        ((Collection) set).add("no.telvatro.entity.EmailEntity");
        ((Collection) set).add("no.telvatro.entity.MailOAuth2TokenEntity");
        ((Collection) set).add("no.telvatro.entity.UserNotificationSettingEntity");
        // Only the six application entities are enlisted; the two Panache classes are not.
        recorder.enlistPersistenceUnit((Set) set);
        // Capacity 1 because it receives exactly one definition, the default unit's.
        ArrayList list = new ArrayList<>(1);
        // This is the datasource name; the unit name is the one given to the descriptor below.
        Optional dataSourceName = Optional.ofNullable("<default>");
        // dbKind and supportedDbKind both hold "postgresql".
        Optional dbKind = Optional.ofNullable("postgresql");
        // This one empty Optional fills two RecordedConfig arguments and one more argument of the
        // definition, so all three slots are empty.
        Optional optional2 = Optional.empty();
        // Holds the same six entity names as the enlisted set, but as a HashSet, so its iteration
        // order is not defined.
        HashSet set1 = new HashSet<>();
        ((Collection) set1).add("no.telvatro.entity.AttachmentEntity");
        ((Collection) set1).add("no.telvatro.entity.CommentEntity");
        ((Collection) set1).add("no.telvatro.entity.AuditLogEntity");
        ((Collection) set1).add("no.telvatro.entity.MailOAuth2TokenEntity");
        ((Collection) set1).add("no.telvatro.entity.UserNotificationSettingEntity");
        ((Collection) set1).add("no.telvatro.entity.EmailEntity");
        JsonFormatterCustomizationCheck.JacksonJsonFormatterCustomizationCheck check = new JsonFormatterCustomizationCheck.JacksonJsonFormatterCustomizationCheck();
        HashMap map1 = new HashMap<>();
        Optional supportedDbKind = Optional.ofNullable("postgresql");
        // Enum values are resolved by name, and valueOf throws IllegalArgumentException when a
        // name matches no constant. Each of these strings must therefore spell a constant of its
        // enum exactly, or startup fails here.
        MultiTenancyStrategy strategy = MultiTenancyStrategy.valueOf("NONE");
        DatabaseOrmCompatibilityVersion version = DatabaseOrmCompatibilityVersion.valueOf("LATEST");
        BuiltinFormatMapperBehaviour behaviour = BuiltinFormatMapperBehaviour.valueOf("FAIL");
        RecordedConfig config = new RecordedConfig(dataSourceName, dbKind, supportedDbKind, optional2, optional2, (Set) set1,
                strategy, version, behaviour, (JsonFormatterCustomizationCheck) check, (Map) map1);
        // JACKSON is wrapped in an Optional and given to the definition next to the empty
        // optional2.
        Optional optional4 = Optional.ofNullable(FormatMapperKind.valueOf("JACKSON"));
        // Exactly eight names, matching the capacity of 8, in alphabetical order: the two Panache
        // classes, then the six entities. This list is passed to the descriptor.
        ArrayList list1 = new ArrayList<>(8);
        ((Collection) list1).add("io.quarkus.hibernate.orm.panache.PanacheEntity");
        ((Collection) list1).add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
        ((Collection) list1).add("no.telvatro.entity.AttachmentEntity");
        ((Collection) list1).add("no.telvatro.entity.AuditLogEntity");
        ((Collection) list1).add("no.telvatro.entity.CommentEntity");
        ((Collection) list1).add("no.telvatro.entity.EmailEntity");
        ((Collection) list1).add("no.telvatro.entity.MailOAuth2TokenEntity");
        ((Collection) list1).add("no.telvatro.entity.UserNotificationSettingEntity");
        // Some values are Boolean or enum objects rather than
        // Strings. For those keys, Properties.getProperty returns null, so they must be read with
        // get. Properties also rejects null keys and null values.
        Properties properties = new Properties();
        ((Map) properties).put("hibernate.order_by.default_null_ordering", "none");
        ((Map) properties).put("jakarta.persistence.validation.mode", "AUTO");
        ((Map) properties).put("hibernate.cache.use_query_cache", true);
        ((Map) properties).put("hibernate.hbm2ddl.charset_name", "UTF-8");
        ((Map) properties).put("jakarta.persistence.database-product-name", "PostgreSQL");
        ((Map) properties).put("hibernate.query.plan_cache_max_size", "2048");
        SequenceMismatchStrategy strategy1 = SequenceMismatchStrategy.valueOf("NONE");
        ((Map) properties).put("hibernate.id.sequence.increment_size_mismatch_strategy", strategy1);
        ((Map) properties).put("hibernate.cache.use_reference_entries", true);
        ((Map) properties).put("hibernate.cache.use_second_level_cache", true);
        ((Map) properties).put("hibernate.hbm2ddl.skip_default_import_file", "true");
        ((Map) properties).put("hibernate.query.in_clause_parameter_padding", "true");
        SharedCacheMode mode = SharedCacheMode.valueOf("ENABLE_SELECTIVE");
        ((Map) properties).put("jakarta.persistence.sharedCache.mode", mode);
        ((Map) properties).put("hibernate.discriminator.ignore_explicit_for_joined", "false");
        ((Map) properties).put("hibernate.id.optimizer.pooled.preferred", "pooled-lo");
        ((Map) properties).put("hibernate.query.fail_on_pagination_over_collection_fetch", "false");
        ((Map) properties).put("hibernate.default_batch_fetch_size", "16");
        HibernateOrmPersistenceUnitProviderHelper helper = new HibernateOrmPersistenceUnitProviderHelper();
        // The unit uses the JTA transaction type. The descriptor's name "<default>" is the same
        // string as the datasource name in RecordedConfig.
        PersistenceUnitTransactionType type = PersistenceUnitTransactionType.valueOf("JTA");
        QuarkusPersistenceUnitDescriptor descriptor = new QuarkusPersistenceUnitDescriptor("<default>",
                (QuarkusPersistenceUnitProviderHelper) helper, null, false, type, null, null, (List) list1, properties,
                false);
        // Collections.emptyList returns an immutable list, so a receiver that tries to add to
        // either list gets UnsupportedOperationException.
        List list2 = Collections.emptyList();
        List list3 = Collections.emptyList();
        // Pairs the descriptor with the RecordedConfig; this is the only element added to list.
        QuarkusPersistenceUnitDefinition definition = new QuarkusPersistenceUnitDefinition(descriptor, config, list2,
                false, false, optional4, optional2, list3);
        ((Collection) list).add(definition);
        // The scanner is filled ahead of time instead of scanning: each of the six entities gets a
        // descriptor categorized MODEL. The Panache classes get none.
        QuarkusScanner scanner = new QuarkusScanner();
        HashSet set2 = new HashSet<>();
        QuarkusScanner.ClassDescriptorImpl impl = new QuarkusScanner.ClassDescriptorImpl();
        impl.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl.setName("no.telvatro.entity.CommentEntity");
        ((Collection) set2).add(impl);
        QuarkusScanner.ClassDescriptorImpl impl1 = new QuarkusScanner.ClassDescriptorImpl();
        impl1.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl1.setName("no.telvatro.entity.UserNotificationSettingEntity");
        ((Collection) set2).add(impl1);
        QuarkusScanner.ClassDescriptorImpl impl2 = new QuarkusScanner.ClassDescriptorImpl();
        impl2.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl2.setName("no.telvatro.entity.AttachmentEntity");
        ((Collection) set2).add(impl2);
        QuarkusScanner.ClassDescriptorImpl impl3 = new QuarkusScanner.ClassDescriptorImpl();
        impl3.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl3.setName("no.telvatro.entity.EmailEntity");
        ((Collection) set2).add(impl3);
        QuarkusScanner.ClassDescriptorImpl impl4 = new QuarkusScanner.ClassDescriptorImpl();
        impl4.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl4.setName("no.telvatro.entity.MailOAuth2TokenEntity");
        ((Collection) set2).add(impl4);
        QuarkusScanner.ClassDescriptorImpl impl5 = new QuarkusScanner.ClassDescriptorImpl();
        impl5.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl5.setName("no.telvatro.entity.AuditLogEntity");
        ((Collection) set2).add(impl5);
        scanner.setClassDescriptors((Set) set2);
        // Package descriptors are an empty set rather than null.
        scanner.setPackageDescriptors((Set) new HashSet<>());
        // Passed to initMetadata empty, as its third argument.
        LinkedHashSet set3 = new LinkedHashSet<>();
        // initMetadata returns a bean container listener, which notifyBeanContainerListeners reads
        // through this exact key, so the key must not change.
        context.putValue("proxykey115", recorder.initMetadata((List) list, (Scanner) scanner, (Collection) set3));
    }

    /**
     * Returns a new zero-length array on every call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
