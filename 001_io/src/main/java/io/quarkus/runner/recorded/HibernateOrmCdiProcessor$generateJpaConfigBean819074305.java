/*
 * Sets up the JPA configuration object at application start. deploy names the step, then deploy_0
 * reads the Hibernate ORM config mapping and builds the entity-to-proxy table. It creates a
 * HibernateOrmRecorder from both and stores the result of its jpaConfigSupplier call in the
 * StartupContext. Nothing here is tied to the "<default>" name: one value is stored under one key.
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

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmCdiProcessor$generateJpaConfigBean819074305 implements StartupTask {

    /**
     * Sets the step name before deploy_0, so the context holds it during the recorder call.
     */
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Receives a zero-length values array from $quarkus$createArray, so all inputs are built
     * inside the method.
     */
    public void deploy_0(StartupContext context, Object[] values) {
        Object config = (((SmallRyeConfig)ConfigProvider.getConfig()));
        // The cast throws ClassCastException under any other Config implementation. The mapping
        // binds the properties under quarkus.hibernate-orm.
        Object configMapping = (((SmallRyeConfig)config).getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm"));
        // This map has the same eight entries as in the four other Hibernate tasks. Each task builds
        // its own recorder from its own map, so an entry changed in one must be changed in all five to
        // keep them matching.
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // Maps each entity class to its pre-generated Hibernate proxy class
        HashMap map = new HashMap();
        // Proxy names follow one pattern, the entity name plus "$HibernateProxy"; for example,
        // PanacheEntity gets PanacheEntity$HibernateProxy. A key put twice would keep only the
        // later holder, since HashMap replaces the value for a duplicate key.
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
        RuntimeValue value = new RuntimeValue(configMapping);
        // The recorder is built the same way as in the task that stores the per-unit objects, from
        // the wrapped config mapping and this proxy table, but here it serves a single call.
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(value, (PreGeneratedProxies)proxies);
        // Only the return value of jpaConfigSupplier is kept. The recorder itself is not stored
        // and goes out of scope when deploy_0 returns.
        context.putValue("proxykey62", recorder.jpaConfigSupplier());
    }

    /**
     * Returns a new empty array on every call, so no values are carried into deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
