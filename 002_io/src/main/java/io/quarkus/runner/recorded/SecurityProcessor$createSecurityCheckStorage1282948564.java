/*
 * Registers which security check guards each listed resource method, keyed by declaring class
 * name, method name and parameter type names. All check objects are read from the shared
 * StartupContext under keys 130 to 147, so the task that stores those checks must run before this
 * one. The steps are: create a builder, store it under proxykey149, add every method to it, then
 * turn it into the final storage under proxykey151. Of the thirty-seven entries, the seven on
 * OAuth2CallbackResource and AuthResource get permit-all checks, and the other thirty get the
 * check stored under proxykey147, which requires the invoice-inbox-admin role.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

/**
 * Startup task with no fields, so all of its state passes through the StartupContext and not
 * through the instance.
 */
public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step name on the context before any recorder call, so the context knows
        // which step is running while the work below executes.
        context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        // The argument array is always empty, and deploy_0 never reads it.
        deploy_0( context, $quarkus$createArray());
    }

    /**
     * Call order matters here: the builder must be stored before any addMethod reads it back, and
     * create must come last, so that the storage it builds includes every entry.
     */
    public void deploy_0(StartupContext context, Object[] runDeployArgs) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Each addMethod call below reads the builder back by this key, so all of them add to one
        // shared builder.
        context.putValue("proxykey149", recorder.newBuilder());
        // The parameter type names must match the Java signature exactly, so an overload with
        // other parameters needs its own entry and an empty array means no parameters.
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.OAuth2CallbackResource","<clinit>",new String[] {},(SecurityCheck) context.getValue("proxykey132"));
        // Nested request types are named with a dollar sign, as in
        // ProfileResource$PushSubscriptionRequest below, and primitives by their plain name, such
        // as int or boolean.
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.EmailResource","uploadAttachments",new String[] {"java.util.UUID","org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.CommentResource","listComments",new String[] {"java.util.UUID"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.EmailResource","extractFiles",new String[] {"java.util.Map","java.lang.String"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.EmailResource","clearAccountNumber",new String[] {"java.util.UUID"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.EmailResource","deleteAttachment",new String[] {"java.util.UUID","java.util.UUID"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.EmailResource","lambda$uploadAttachments$0",new String[] {"java.lang.String","java.lang.String"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.ProfileResource","savePushSubscription",new String[] {"no.telvatro.resource.ProfileResource$PushSubscriptionRequest"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.ProfileResource","patchProfile",new String[] {"no.telvatro.resource.ProfileResource$HideSubmitFormRequest"},(SecurityCheck) context.getValue("proxykey147"));
        // Example: page(String, String, boolean) is given the check under proxykey137, which the
        // gather task stores as permit-all, so this method needs neither a login nor a role.
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.OAuth2CallbackResource","page",new String[] {"java.lang.String","java.lang.String","boolean"},(SecurityCheck) context.getValue("proxykey137"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.EmailResource","backfillDueDates",new String[] {},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.EmailResource","updateStatus",new String[] {"java.util.UUID","no.telvatro.resource.EmailResource$StatusUpdateRequest"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.EmailResource","clearKidNumber",new String[] {"java.util.UUID"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.EmailResource","getEmail",new String[] {"java.util.UUID"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.CommentResource","deleteComment",new String[] {"java.util.UUID","java.util.UUID"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.JiraMigrationResource","migrateJiraProject",new String[] {"java.lang.String"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.AuditLogResource","list",new String[] {"int","int","java.lang.String","java.lang.String"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.ProfileResource","updateProfile",new String[] {"no.telvatro.resource.ProfileResource$ProfileUpdateRequest"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.JiraMigrationResource","rebackupJira",new String[] {},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.EmailResource","listEmails",new String[] {"int","int","java.util.List","java.lang.String","java.lang.String","java.lang.String","java.lang.String","java.lang.String"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.OAuth2CallbackResource","jsonStr",new String[] {"java.lang.String"},(SecurityCheck) context.getValue("proxykey136"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.EmailResource","remindPastDue",new String[] {},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.ProfileResource","getProfile",new String[] {},(SecurityCheck) context.getValue("proxykey147"));
        // AuthResource.me and AuthResource.config (below) use the permit-all checks under
        // proxykey130 and proxykey131, unlike the nearby ProfileResource and EmailResource
        // methods, which require the role.
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.AuthResource","me",new String[] {},(SecurityCheck) context.getValue("proxykey130"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.ProfileResource","deletePushSubscription",new String[] {"no.telvatro.resource.ProfileResource$PushUnsubscribeRequest"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.SettingsResource","getAuthUrl",new String[] {},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.EmailResource","patchEmail",new String[] {"java.util.UUID","no.telvatro.resource.EmailResource$EmailPatchRequest"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.OAuth2CallbackResource","callback",new String[] {"java.lang.String","java.lang.String"},(SecurityCheck) context.getValue("proxykey134"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.SettingsResource","disconnectMail",new String[] {},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.EmailResource","getAttachment",new String[] {"java.util.UUID","java.util.UUID"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.SettingsResource","getMailStatus",new String[] {},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.AuthResource","config",new String[] {},(SecurityCheck) context.getValue("proxykey131"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.CommentResource","updateComment",new String[] {"java.util.UUID","java.util.UUID","no.telvatro.resource.CommentResource$CommentPatchRequest"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.OAuth2CallbackResource","escHtml",new String[] {"java.lang.String"},(SecurityCheck) context.getValue("proxykey135"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.ProfileResource","getVapidPublicKey",new String[] {},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.EmailResource","clearDueDate",new String[] {"java.util.UUID"},(SecurityCheck) context.getValue("proxykey147"));
        recorder.addMethod((RuntimeValue) context.getValue("proxykey149"),"no.telvatro.resource.CommentResource","postComment",new String[] {"java.util.UUID","no.telvatro.resource.CommentResource$PostCommentRequest"},(SecurityCheck) context.getValue("proxykey147"));
        // Builds the final storage from the builder that every addMethod call filled and publishes
        // it under proxykey151 for tasks that run later.
        context.putValue("proxykey151", recorder.create((RuntimeValue) context.getValue("proxykey149")));
    }

    /**
     * Returns an empty array, so deploy always passes zero arguments.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
