/*
 * Starts the Hibernate ORM runtime objects at application start. deploy names the step in the
 * StartupContext, then deploy_0 reads the Hibernate ORM config mapping and builds a table from
 * entity class names to proxy class names. It hands both to a new HibernateOrmRecorder, asks it
 * for one object per persistence feature for the same "<default>" name, and stores each result in
 * the context under its own key.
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
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmCdiProcessor$generateHibernateBeans83597823 implements StartupTask {

    /**
     * The step name is set before deploy_0 runs, so the context already carries it while the
     * recorder calls are made.
     */
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateHibernateBeans");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * The values array from $quarkus$createArray has length zero, so every input used here is
     * built inline.
     */
    public void deploy_0(StartupContext context, Object[] values) {
        // The cast throws ClassCastException if the active config is not a SmallRyeConfig, before
        // any proxy or recorder work starts.
        Object config = (((SmallRyeConfig)ConfigProvider.getConfig()));
        // Binds the properties under the quarkus.hibernate-orm prefix to a
        // HibernateOrmRuntimeConfig.
        Object configMapping = (((SmallRyeConfig)config).getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm"));
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // Maps each entity class to its pre-generated Hibernate proxy class
        HashMap map = new HashMap();
        // Each holder names the proxy for the key it is put under: the entity name plus
        // "$HibernateProxy", so AttachmentEntity maps to AttachmentEntity$HibernateProxy.
        PreGeneratedProxies.ProxyClassDetailsHolder holder0 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ((PreGeneratedProxies.ProxyClassDetailsHolder)holder0).setClassName("no.telvatro.entity.AttachmentEntity$HibernateProxy");
        map.put("no.telvatro.entity.AttachmentEntity", holder0);
        PreGeneratedProxies.ProxyClassDetailsHolder holder1 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ((PreGeneratedProxies.ProxyClassDetailsHolder)holder1).setClassName("no.telvatro.entity.CommentEntity$HibernateProxy");
        map.put("no.telvatro.entity.CommentEntity", holder1);
        PreGeneratedProxies.ProxyClassDetailsHolder holder2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ((PreGeneratedProxies.ProxyClassDetailsHolder)holder2).setClassName("no.telvatro.entity.AuditLogEntity$HibernateProxy");
        map.put("no.telvatro.entity.AuditLogEntity", holder2);
        PreGeneratedProxies.ProxyClassDetailsHolder holder3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ((PreGeneratedProxies.ProxyClassDetailsHolder)holder3).setClassName("no.telvatro.entity.MailOAuth2TokenEntity$HibernateProxy");
        map.put("no.telvatro.entity.MailOAuth2TokenEntity", holder3);
        PreGeneratedProxies.ProxyClassDetailsHolder holder4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ((PreGeneratedProxies.ProxyClassDetailsHolder)holder4).setClassName("no.telvatro.entity.UserNotificationSettingEntity$HibernateProxy");
        map.put("no.telvatro.entity.UserNotificationSettingEntity", holder4);
        PreGeneratedProxies.ProxyClassDetailsHolder holder5 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ((PreGeneratedProxies.ProxyClassDetailsHolder)holder5).setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy");
        map.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", holder5);
        PreGeneratedProxies.ProxyClassDetailsHolder holder6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ((PreGeneratedProxies.ProxyClassDetailsHolder)holder6).setClassName("no.telvatro.entity.EmailEntity$HibernateProxy");
        map.put("no.telvatro.entity.EmailEntity", holder6);
        PreGeneratedProxies.ProxyClassDetailsHolder holder7 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ((PreGeneratedProxies.ProxyClassDetailsHolder)holder7).setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy");
        map.put("io.quarkus.hibernate.orm.panache.PanacheEntity", holder7);
        ((PreGeneratedProxies)proxies).setProxies(map);
        // The recorder receives the config mapping, wrapped in a RuntimeValue, together with the
        // full eight-entry proxy table.
        RuntimeValue value = new RuntimeValue(configMapping);
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(value, (PreGeneratedProxies)proxies);
        // Built from a literal, so this Optional is never empty.
        Optional optional = (Optional.ofNullable("<default>"));
        // Holds six of the eight names keyed in the proxy map. The two Panache base classes have
        // proxies but are left out of this set.
        HashSet set = new HashSet();
        ((Set)set).add("no.telvatro.entity.AttachmentEntity");
        ((Set)set).add("no.telvatro.entity.CommentEntity");
        ((Set)set).add("no.telvatro.entity.AuditLogEntity");
        ((Set)set).add("no.telvatro.entity.MailOAuth2TokenEntity");
        ((Set)set).add("no.telvatro.entity.UserNotificationSettingEntity");
        ((Set)set).add("no.telvatro.entity.EmailEntity");
        // The Optional, the set and the false flag go only to this call. The eight calls below
        // take just the name, so a change to the entity list affects this call alone.
        context.putValue("proxykey111", recorder.checkActiveSupplier("<default>", (Optional)optional, (Set)set, false));
        context.putValue("proxykey113", recorder.sessionFactorySupplier("<default>"));
        context.putValue("proxykey116", recorder.sessionSupplier("<default>"));
        context.putValue("proxykey117", recorder.statelessSessionSupplier("<default>"));
        context.putValue("proxykey118", recorder.criteriaBuilderSupplier("<default>"));
        context.putValue("proxykey119", recorder.metamodelSupplier("<default>"));
        context.putValue("proxykey120", recorder.schemaManagerSupplier("<default>"));
        context.putValue("proxykey121", recorder.cacheSupplier("<default>"));
        context.putValue("proxykey122", recorder.persistenceUnitUtilSupplier("<default>"));
    }

    /**
     * Returns a new zero-length array on every call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
