/*
 * Gives the Flyway recorder the application's migration resources, Java migration classes and
 * callbacks. Thirteen SQL files from db/migration are registered, versions V1 through V13. The
 * Java class set is empty, and the "<default>" datasource maps to an empty callback list. The
 * recorder gets an empty RuntimeValue because only these collections are set, and nothing is
 * stored in the StartupContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class FlywayProcessor$build615724158 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        RuntimeValue runtimeConfigValue = new RuntimeValue<>();
        FlywayRecorder recorder = new FlywayRecorder(runtimeConfigValue);
        // A HashSet keeps no order, so the order of the adds below says nothing about run order;
        // Flyway orders migrations by the V number in each file name.
        HashSet<String> migrationFiles = new HashSet<String>();
        migrationFiles.add("db/migration/V13__add_payment_info_to_emails.sql");
        migrationFiles.add("db/migration/V12__add_kid_number_to_attachments.sql");
        migrationFiles.add("db/migration/V7__create_mail_oauth2_tokens.sql");
        migrationFiles.add("db/migration/V5__create_email_comments_table.sql");
        migrationFiles.add("db/migration/V10__add_text_extracted_to_attachments.sql");
        migrationFiles.add("db/migration/V9__create_audit_log_table.sql");
        migrationFiles.add("db/migration/V4__add_status_to_emails.sql");
        migrationFiles.add("db/migration/V8__add_ignored_status.sql");
        migrationFiles.add("db/migration/V6__create_user_notification_settings_table.sql");
        migrationFiles.add("db/migration/V11__add_account_number_to_attachments.sql");
        migrationFiles.add("db/migration/V3__add_source_to_emails.sql");
        migrationFiles.add("db/migration/V1__create_emails_table.sql");
        migrationFiles.add("db/migration/V2__create_attachments_table.sql");
        recorder.setApplicationMigrationFiles((Collection) migrationFiles);
        // An empty set: no Java-based migrations are registered.
        HashSet migrationJavaClasses = new HashSet<>();
        recorder.setApplicationMigrationClasses((Collection) migrationJavaClasses);
        HashMap callbacksByDataSource = new HashMap<>();
        // Collections.emptyList is immutable, so no callbacks can be added to this list later.
        List classList = Collections.emptyList();
        ((Map) callbacksByDataSource).put("<default>", classList);
        recorder.setApplicationCallbackClasses((Map) callbacksByDataSource);
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }
}
