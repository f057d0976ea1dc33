/*
 * Gives PanacheHibernateRecorder a named-query map with one entry per entity type, keyed by fully
 * qualified class name. The keys include the PanacheEntityBase and PanacheEntity base classes.
 * Every inner map is empty, so the outer map's keys are its only content.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class PanacheJpaCommonResourceProcessor$buildNamedQueryMap1089774281 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("PanacheJpaCommonResourceProcessor.buildNamedQueryMap");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    PanacheHibernateRecorder panacheHibernateRecorder = new PanacheHibernateRecorder();
    // There are eight keys in all: six application entities plus the two Panache base classes.
    // Each key gets its own new HashMap rather than a shared instance.
    HashMap namedQueryMap = new HashMap<>();
    HashMap attachmentQueries = new HashMap<>();
    namedQueryMap.put("no.telvatro.entity.AttachmentEntity", attachmentQueries);
    HashMap commentQueries = new HashMap<>();
    namedQueryMap.put("no.telvatro.entity.CommentEntity", commentQueries);
    HashMap entityBaseQueries = new HashMap<>();
    namedQueryMap.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", entityBaseQueries);
    HashMap auditLogQueries = new HashMap<>();
    namedQueryMap.put("no.telvatro.entity.AuditLogEntity", auditLogQueries);
    HashMap mailTokenQueries = new HashMap<>();
    namedQueryMap.put("no.telvatro.entity.MailOAuth2TokenEntity", mailTokenQueries);
    HashMap notificationSettingQueries = new HashMap<>();
    namedQueryMap.put("no.telvatro.entity.UserNotificationSettingEntity", notificationSettingQueries);
    HashMap entityQueries = new HashMap<>();
    namedQueryMap.put("io.quarkus.hibernate.orm.panache.PanacheEntity", entityQueries);
    HashMap emailQueries = new HashMap<>();
    namedQueryMap.put("no.telvatro.entity.EmailEntity", emailQueries);
    // The map is handed over only after all eight entries are in place.
    panacheHibernateRecorder.setNamedQueryMap(namedQueryMap);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
