/*
 * Registers the REST resource classes with one ResteasyReactiveRecorder and stores what it builds
 * on the startup context. For each of nine resource classes, deploy_0 first stores a factory built
 * from the class name and the bean container under proxykey192. It then stores one invoker for
 * each endpoint method of that class. Every result goes under its own proxykey, numbered upward
 * from proxykey211 to proxykey254, so 9 factories and 34 invokers give 43 stored values. The bean
 * container key must be filled before this task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints239807676 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        // The step name is set before any work, so it is already current while deploy_0 runs.
        deploy_0(context, $quarkus$createArray());
    }
    
    /**
     * One recorder instance serves every resource.
     */
    public void deploy_0(StartupContext context, Object[] runDeployArgs) {
        // Every factory and invoker call below goes through this same instance, and nothing resets
        // it between resources.
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder data = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
        // The factory takes the resource's fully qualified class name as a string. Each invoker
        // name that follows starts with the same class name, then a $quarkusrestinvoker$ segment,
        // a method name and a hex suffix.
        java.lang.String resourceClass = "no.telvatro.resource.JiraMigrationResource";
        // The bean container is read from proxykey192 again before every factory call. No line
        // here writes that key, so every factory receives the same container.
        io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey192");
        // Factory results take the first key of each group: proxykey211 here, then 215, 218, 222,
        // 235, 242, 246, 248 and 253.
        context.putValue("proxykey211", data.factory(resourceClass, beanContainer));
        // Invoker keys follow their resource's factory key and run consecutively until the next
        // factory, for example 216 and 217 after the factory at 215.
        context.putValue("proxykey213", data.invoker("no.telvatro.resource.JiraMigrationResource$quarkusrestinvoker$migrateJiraProject_3066503b4bb4d2906c01b4e956349b2e3554fbbc"));
        context.putValue("proxykey214", data.invoker("no.telvatro.resource.JiraMigrationResource$quarkusrestinvoker$rebackupJira_86a9c628cef53f61b98660c9fe6fe0d94b146ee8"));
        // For each resource the shared locals are reassigned.
        resourceClass = "no.telvatro.resource.AuthResource";
        beanContainer = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey192");
        context.putValue("proxykey215", data.factory(resourceClass, beanContainer));
        context.putValue("proxykey216", data.invoker("no.telvatro.resource.AuthResource$quarkusrestinvoker$config_bcb91f86e63acb330d7523538e21406ccb72d9d5"));
        context.putValue("proxykey217", data.invoker("no.telvatro.resource.AuthResource$quarkusrestinvoker$me_166d3e04a35a9990a79d1bc6cb983c4a72d562fa"));
        resourceClass = "no.telvatro.resource.SettingsResource";
        beanContainer = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey192");
        context.putValue("proxykey218", data.factory(resourceClass, beanContainer));
        context.putValue("proxykey219", data.invoker("no.telvatro.resource.SettingsResource$quarkusrestinvoker$getAuthUrl_912d32b60dfa0d7070e8f2362652f93fe957acf3"));
        context.putValue("proxykey220", data.invoker("no.telvatro.resource.SettingsResource$quarkusrestinvoker$getMailStatus_6758b39e09fe2c031104bcd096e721634e25d9f1"));
        context.putValue("proxykey221", data.invoker("no.telvatro.resource.SettingsResource$quarkusrestinvoker$disconnectMail_ca31bc3084f7a53b96f020ab4dfaeae6dad51f72"));
        // This resource has the most endpoints: twelve invokers, stored under proxykey223 to
        // proxykey234.
        resourceClass = "no.telvatro.resource.EmailResource";
        beanContainer = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey192");
        context.putValue("proxykey222", data.factory(resourceClass, beanContainer));
        context.putValue("proxykey223", data.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$backfillDueDates_d1b283621e3715dc184233c3d707ea8088fdd09b"));
        context.putValue("proxykey224", data.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$remindPastDue_6fe8984d8164a55aafd2a341903d55c5a2370ff2"));
        context.putValue("proxykey225", data.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$uploadAttachments_7ddb8bb145cf8eb017e708fc3a2f5b4c89506c2e"));
        context.putValue("proxykey226", data.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$getAttachment_3439102458670c7aed7a3ff589956d02e53fd623"));
        context.putValue("proxykey227", data.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$getEmail_4bdd0c6624c836d6dd0f37be3f58287e8665f1d0"));
        context.putValue("proxykey228", data.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$listEmails_6efb9904ee0c0d437766e510efa027365636884b"));
        context.putValue("proxykey229", data.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$clearAccountNumber_cfbc423513d9daf1097b3b3ad707d210df581df1"));
        context.putValue("proxykey230", data.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$clearDueDate_47239946cce2de60d2de408321022b2699f4d333"));
        context.putValue("proxykey231", data.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$clearKidNumber_a1241ce77f2fef09576d8efd7320f55a63c64fb7"));
        context.putValue("proxykey232", data.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$deleteAttachment_e2f17d56f5093ac27fcd498cc2d4f05d1b485d12"));
        context.putValue("proxykey233", data.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$patchEmail_cac1357487995d91fb4283bc7b4bad4079762319"));
        context.putValue("proxykey234", data.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$updateStatus_7e761c6efd4505e7742da7cb3a3622b367888689"));
        // Six invokers follow for this resource, under proxykey236 to proxykey241.
        resourceClass = "no.telvatro.resource.ProfileResource";
        beanContainer = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey192");
        context.putValue("proxykey235", data.factory(resourceClass, beanContainer));
        context.putValue("proxykey236", data.invoker("no.telvatro.resource.ProfileResource$quarkusrestinvoker$savePushSubscription_7101a4b0ffb1a1e2c6c222dd6b9083e82a0b7357"));
        context.putValue("proxykey237", data.invoker("no.telvatro.resource.ProfileResource$quarkusrestinvoker$getProfile_152d28ff6819b0ef36bd41b8dec14fbb215d0acd"));
        context.putValue("proxykey238", data.invoker("no.telvatro.resource.ProfileResource$quarkusrestinvoker$getVapidPublicKey_2f0217fe949f75c8e7bf7f8722203f7d7f5a53f3"));
        context.putValue("proxykey239", data.invoker("no.telvatro.resource.ProfileResource$quarkusrestinvoker$deletePushSubscription_f3db09e68f5776469a354fe32c84e65f7574fd4f"));
        context.putValue("proxykey240", data.invoker("no.telvatro.resource.ProfileResource$quarkusrestinvoker$updateProfile_a6cbc05198e952a1028582d6673c757e230510af"));
        context.putValue("proxykey241", data.invoker("no.telvatro.resource.ProfileResource$quarkusrestinvoker$patchProfile_3e6e073715c854fbf909ff9607dfe589c587e4d3"));
        resourceClass = "no.telvatro.resource.PublicEmailResource";
        beanContainer = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey192");
        context.putValue("proxykey242", data.factory(resourceClass, beanContainer));
        // PublicEmailResource gets three invokers, under proxykey243 to proxykey245.
        context.putValue("proxykey243", data.invoker("no.telvatro.resource.PublicEmailResource$quarkusrestinvoker$submit_0a6d7587ae1fef021b3c1cfb9eb89a7a4bd2fd87"));
        context.putValue("proxykey244", data.invoker("no.telvatro.resource.PublicEmailResource$quarkusrestinvoker$getPublicEmail_85cef312cf0886b3fa60ab16ce7db8a464bd8cde"));
        context.putValue("proxykey245", data.invoker("no.telvatro.resource.PublicEmailResource$quarkusrestinvoker$setAccountNumber_b256c099563bd42ed4ba3f4cc0be578f3349c668"));
        resourceClass = "no.telvatro.resource.OAuth2CallbackResource";
        beanContainer = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey192");
        context.putValue("proxykey246", data.factory(resourceClass, beanContainer));
        // Single-endpoint groups, such as this one and the last resource, store just a factory and
        // one invoker.
        context.putValue("proxykey247", data.invoker("no.telvatro.resource.OAuth2CallbackResource$quarkusrestinvoker$callback_e2ea0590c5b0f1972730355ad29883776620e69d"));
        resourceClass = "no.telvatro.resource.CommentResource";
        beanContainer = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey192");
        context.putValue("proxykey248", data.factory(resourceClass, beanContainer));
        // CommentResource gets four invokers, under proxykey249 to proxykey252.
        context.putValue("proxykey249", data.invoker("no.telvatro.resource.CommentResource$quarkusrestinvoker$postComment_9b4f11a7edd88df44fbf5e489f102361c217a1b2"));
        context.putValue("proxykey250", data.invoker("no.telvatro.resource.CommentResource$quarkusrestinvoker$listComments_b052e0798ebdc29a70fcb97534738048a0cb1aa6"));
        context.putValue("proxykey251", data.invoker("no.telvatro.resource.CommentResource$quarkusrestinvoker$deleteComment_db1652aaa057a80acad5e517477d543f524e1c6b"));
        context.putValue("proxykey252", data.invoker("no.telvatro.resource.CommentResource$quarkusrestinvoker$updateComment_5ace3fd00ebd0866742a96127b5ca17d8013d182"));
        resourceClass = "no.telvatro.resource.AuditLogResource";
        beanContainer = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey192");
        context.putValue("proxykey253", data.factory(resourceClass, beanContainer));
        // This is the last value stored here, under proxykey254. The keys written span proxykey211
        // to proxykey254, and proxykey212 is not among them.
        context.putValue("proxykey254", data.invoker("no.telvatro.resource.AuditLogResource$quarkusrestinvoker$list_3cba8d03c1b4c833cc04cff3b7a27953be8387b1"));
    }

    public Object[] $quarkus$createArray() {
        // Returns a new empty array on every call, which deploy passes to deploy_0 as
        // runDeployArgs.
        return new Object[] {};
    }
}
