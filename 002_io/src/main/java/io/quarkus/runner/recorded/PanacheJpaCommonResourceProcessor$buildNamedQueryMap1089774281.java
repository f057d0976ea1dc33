/*
 * Builds a two-level map from fully qualified class names to per-class maps and hands it to a
 * PanacheHibernateRecorder in a single call. deploy records the build step name on the context and
 * then runs deploy_0 with the empty array from $quarkus$createArray. deploy_0 fills the outer map
 * and passes it to setNamedQueryMap. Nothing is read from or stored on the startup context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PanacheJpaCommonResourceProcessor$buildNamedQueryMap1089774281 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("PanacheJpaCommonResourceProcessor.buildNamedQueryMap");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        var recorder = new PanacheHibernateRecorder();
        // Ten keys go in: eight application entity classes plus the two Panache base classes,
        // PanacheEntityBase and PanacheEntity. Every inner map is created empty and nothing is put
        // into any of them here, so each class maps to a map with zero entries.
        java.util.Map namedQueryMap = new java.util.HashMap();
        java.util.Map attachmentQueries = new java.util.HashMap();
        // Keys are fully qualified class names held as plain strings; the build writes them anew
        // when an entity is renamed or moved.
        namedQueryMap.put("no.telvatro.entity.AttachmentEntity", attachmentQueries);
        java.util.Map commentQueries = new java.util.HashMap();
        namedQueryMap.put("no.telvatro.entity.CommentEntity", commentQueries);
        java.util.Map pushSubscriptionQueries = new java.util.HashMap();
        namedQueryMap.put("no.telvatro.entity.PushSubscriptionEntity", pushSubscriptionQueries);
        java.util.Map pendingNotificationQueries = new java.util.HashMap();
        namedQueryMap.put("no.telvatro.entity.PendingNotificationEntity", pendingNotificationQueries);
        java.util.Map entityBaseQueries = new java.util.HashMap();
        namedQueryMap.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", entityBaseQueries);
        java.util.Map auditLogQueries = new java.util.HashMap();
        namedQueryMap.put("no.telvatro.entity.AuditLogEntity", auditLogQueries);
        java.util.Map mailTokenQueries = new java.util.HashMap();
        namedQueryMap.put("no.telvatro.entity.MailOAuth2TokenEntity", mailTokenQueries);
        java.util.Map notificationSettingQueries = new java.util.HashMap();
        namedQueryMap.put("no.telvatro.entity.UserNotificationSettingEntity", notificationSettingQueries);
        java.util.Map entityQueries = new java.util.HashMap();
        namedQueryMap.put("io.quarkus.hibernate.orm.panache.PanacheEntity", entityQueries);
        java.util.Map emailQueries = new java.util.HashMap();
        namedQueryMap.put("no.telvatro.entity.EmailEntity", emailQueries);
        // This is called once, after the last put, so the recorder receives the finished map with
        // all ten keys.
        recorder.setNamedQueryMap(namedQueryMap);
}

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
