/*
 * Starts every persistence unit at startup, using the runtime configuration and values left in the
 * startup context by earlier steps. deploy sets the step name and calls deploy_0. deploy_0 reads
 * the HibernateOrmRuntimeConfig mapping, rebuilds the entity-to-proxy map and creates a recorder.
 * It then fetches a bean container and the ShutdownContext from the startup context and passes
 * both to startAllPersistenceUnits. The steps that store those two values must therefore run
 * before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Recorded startup step that starts all persistence units.
 */
public class HibernateOrmProcessor$startPersistenceUnits847547626 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name is recorded before deploy_0 does any work.
        context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        Object[] methodParams = $quarkus$createArray();
        deploy_0(context, methodParams);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        // The cast expects the active config to be a SmallRyeConfig; any other implementation
        // throws ClassCastException before any unit starts.
        final SmallRyeConfig runtimeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        // The mapping is read under the same "quarkus.hibernate-orm" prefix as in the provider
        // setup step.
        Object configMapping = runtimeConfig.getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // Must hold the same entity-to-proxy entries as the other four Hibernate steps, or proxies here would
        // disagree with the metadata built earlier.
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
        // The recorder gets the live config mapping, as in the provider setup step.
        RuntimeValue value = new RuntimeValue<>(configMapping);
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(value, proxies);
        // The key "proxykey193" is not the "proxykey115" key the metadata step writes. Its value
        // is cast to BeanContainer below, so the step that stores it must run before this one.
        Object beanContainer = context.getValue("proxykey193");
        // The ShutdownContext is looked up by its fully qualified class name used as the key.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // A value of another type under either key fails these casts with ClassCastException. A
        // null passes the cast unchanged and reaches startAllPersistenceUnits as null.
        recorder.startAllPersistenceUnits((BeanContainer) beanContainer, (ShutdownContext) shutdownContext);
    }

    /**
     * Returns a new zero-length array on every call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
