/*
 * Registers the Hibernate ORM persistence provider at startup using the runtime configuration.
 * deploy sets the step name and calls deploy_0. deploy_0 reads the HibernateOrmRuntimeConfig
 * mapping under the "quarkus.hibernate-orm" prefix, rebuilds the entity-to-proxy map, and builds a
 * recorder from both. It then asks the recorder to set up the provider with an empty map. Apart
 * from the step name, this step reads nothing from the startup context and stores nothing in it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Recorded startup step that registers the Hibernate ORM persistence provider.
 */
public class HibernateOrmProcessor$setupPersistenceProvider1654292682 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name is recorded before deploy_0 does any work.
        context.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
        Object[] methodParams = $quarkus$createArray();
        deploy_0(context, methodParams);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        // The cast expects the active config to be a SmallRyeConfig; any other Config
        // implementation throws ClassCastException here, before any provider setup.
        final SmallRyeConfig runtimeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        // The mapping is looked up under the prefix "quarkus.hibernate-orm", so the recorder gets
        // values resolved at runtime, not the literals the metadata step uses.
        Object configMapping = runtimeConfig.getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // Must hold the same entity-to-proxy entries as the other four Hibernate steps.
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
        holder5.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy");
        ((Map) map).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", holder5);
        PreGeneratedProxies.ProxyClassDetailsHolder holder6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder6.setClassName("no.telvatro.entity.EmailEntity$HibernateProxy");
        ((Map) map).put("no.telvatro.entity.EmailEntity", holder6);
        PreGeneratedProxies.ProxyClassDetailsHolder holder7 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder7.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy");
        ((Map) map).put("io.quarkus.hibernate.orm.panache.PanacheEntity", holder7);
        proxies.setProxies((Map) map);
        // Unlike the metadata step's empty RuntimeValue, this one carries the config mapping into
        // the recorder.
        RuntimeValue value = new RuntimeValue<>(configMapping);
        // The recorder is used for this one call and then dropped, so only what
        // setupPersistenceProvider does has any effect. The empty map is its only argument.
        new HibernateOrmRecorder(value, proxies).setupPersistenceProvider((Map) new HashMap<>());
    }

    /**
     * Returns a new zero-length array on every call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
