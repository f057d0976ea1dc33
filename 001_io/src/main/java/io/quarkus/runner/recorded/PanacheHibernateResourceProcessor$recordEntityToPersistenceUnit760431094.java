/*
 * Records which persistence unit each of six application entity classes belongs to. It fills a map
 * from fully qualified class name to unit name and hands that map to
 * PanacheHibernateOrmRecorder.addEntityTypesToPersistenceUnit. Every entity here maps to the
 * "<default>" unit.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class PanacheHibernateResourceProcessor$recordEntityToPersistenceUnit760431094 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("PanacheHibernateResourceProcessor.recordEntityToPersistenceUnit");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] $quarkus) {
    PanacheHibernateOrmRecorder panacheHibernateOrmRecorder = new PanacheHibernateOrmRecorder();
    // Keys are class names as strings, not Class objects, and all are distinct, so no put
    // overwrites another. Adding an entity means adding one more put with its unit name.
    HashMap entityToPersistenceUnit = new HashMap<>();
    ((Map) entityToPersistenceUnit).put("no.telvatro.entity.AttachmentEntity", "<default>");
    ((Map) entityToPersistenceUnit).put("no.telvatro.entity.CommentEntity", "<default>");
    ((Map) entityToPersistenceUnit).put("no.telvatro.entity.AuditLogEntity", "<default>");
    ((Map) entityToPersistenceUnit).put("no.telvatro.entity.MailOAuth2TokenEntity", "<default>");
    ((Map) entityToPersistenceUnit).put("no.telvatro.entity.UserNotificationSettingEntity", "<default>");
    ((Map) entityToPersistenceUnit).put("no.telvatro.entity.EmailEntity", "<default>");
    panacheHibernateOrmRecorder.addEntityTypesToPersistenceUnit((Map) entityToPersistenceUnit, false);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
