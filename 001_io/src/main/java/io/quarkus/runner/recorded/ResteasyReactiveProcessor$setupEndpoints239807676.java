/*
 * Startup step that prepares the objects used to serve each REST endpoint. For each of eight
 * resource classes it asks one recorder for a factory built with the bean container stored under
 * proxykey193, then for one invoker per endpoint method of that class, eighteen invokers in all.
 * Nothing is stored until every object exists; then all twenty-six results go into the context
 * under proxykey212 and proxykey214 to proxykey238, in creation order. proxykey193 must be set
 * before this step, and readers of the stored keys must run after it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints239807676 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        deploy_0(context, $quarkus$createArray());

    }

    /**
     * quarkus_deploy_args_callable is the empty array from $quarkus$createArray and isn't read
     * here.
     */
    public void deploy_0(StartupContext context, Object[] quarkus_deploy_args_callable) {
        // One recorder serves every call.
        ResteasyReactiveRecorder rec_2 = new ResteasyReactiveRecorder();
        // Each factory gets the container from a fresh read of the same key, proxykey193, so all
        // eight factories receive the same container.
        final BeanContainer proxy193 = (BeanContainer) context.getValue("proxykey193");
        // The AuthResource factory; its invokers follow, and the same factory-then-invokers order
        // repeats for every resource below.
        final Object proxy212 = rec_2.factory("no.telvatro.resource.AuthResource",proxy193);
        // Invoker names join the resource class, a quarkusrestinvoker marker, the endpoint method
        // name and a suffix; they are plain strings, so renaming an endpoint method means changing
        // its name here too.
        final Object proxy214_tmp_2 = rec_2.invoker("no.telvatro.resource.AuthResource$quarkusrestinvoker$login_51dec766b1fe74708b74682d816fbcbaf162a12f");
        final Object proxy215_tmp_2 = rec_2.invoker("no.telvatro.resource.AuthResource$quarkusrestinvoker$me_166d3e04a35a9990a79d1bc6cb983c4a72d562fa");
        final BeanContainer proxy193_2 = (BeanContainer) context.getValue("proxykey193");
        final Object proxy216 = rec_2.factory("no.telvatro.resource.SettingsResource",proxy193_2);
        final Object proxy217_tmp_2 = rec_2.invoker("no.telvatro.resource.SettingsResource$quarkusrestinvoker$disconnectMail_ca31bc3084f7a53b96f020ab4dfaeae6dad51f72");
        final Object proxy218_tmp_2 = rec_2.invoker("no.telvatro.resource.SettingsResource$quarkusrestinvoker$getAuthUrl_912d32b60dfa0d7070e8f2362652f93fe957acf3");
        final Object proxy219_tmp_2 = rec_2.invoker("no.telvatro.resource.SettingsResource$quarkusrestinvoker$getMailStatus_6758b39e09fe2c031104bcd096e721634e25d9f1");
        final BeanContainer proxy193_3 = (BeanContainer) context.getValue("proxykey193");
        // EmailResource has the most endpoints, six invokers covering attachments, single emails,
        // listing and status updates.
        final Object proxy220 = rec_2.factory("no.telvatro.resource.EmailResource",proxy193_3);
        final Object proxy221_tmp_2 = rec_2.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$uploadAttachments_7ddb8bb145cf8eb017e708fc3a2f5b4c89506c2e");
        final Object proxy222_tmp_2 = rec_2.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$deleteAttachment_e2f17d56f5093ac27fcd498cc2d4f05d1b485d12");
        final Object proxy223_tmp_2 = rec_2.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$getAttachment_3439102458670c7aed7a3ff589956d02e53fd623");
        final Object proxy224_tmp_2 = rec_2.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$getEmail_4bdd0c6624c836d6dd0f37be3f58287e8665f1d0");
        final Object proxy225_tmp_2 = rec_2.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$listEmails_8fdb19e6ac14077498cef2e921fd473a40ce8661");
        final Object proxy226_tmp_2 = rec_2.invoker("no.telvatro.resource.EmailResource$quarkusrestinvoker$updateStatus_7e761c6efd4505e7742da7cb3a3622b367888689");
        final BeanContainer proxy193_4 = (BeanContainer) context.getValue("proxykey193");
        final Object proxy227 = rec_2.factory("no.telvatro.resource.ProfileResource",proxy193_4);
        final Object proxy228_tmp_2 = rec_2.invoker("no.telvatro.resource.ProfileResource$quarkusrestinvoker$getProfile_152d28ff6819b0ef36bd41b8dec14fbb215d0acd");
        final Object proxy229_tmp_2 = rec_2.invoker("no.telvatro.resource.ProfileResource$quarkusrestinvoker$updateProfile_a6cbc05198e952a1028582d6673c757e230510af");
        final BeanContainer proxy193_5 = (BeanContainer) context.getValue("proxykey193");
        // PublicEmailResource, like OAuth2CallbackResource and AuditLogResource, has a single
        // invoker.
        final Object proxy230 = rec_2.factory("no.telvatro.resource.PublicEmailResource",proxy193_5);
        final Object proxy231_tmp_2 = rec_2.invoker("no.telvatro.resource.PublicEmailResource$quarkusrestinvoker$submit_0a6d7587ae1fef021b3c1cfb9eb89a7a4bd2fd87");
        final BeanContainer proxy193_6 = (BeanContainer) context.getValue("proxykey193");
        final Object proxy232 = rec_2.factory("no.telvatro.resource.OAuth2CallbackResource",proxy193_6);
        final Object proxy233_tmp_2 = rec_2.invoker("no.telvatro.resource.OAuth2CallbackResource$quarkusrestinvoker$callback_e2ea0590c5b0f1972730355ad29883776620e69d");
        final BeanContainer proxy193_7 = (BeanContainer) context.getValue("proxykey193");
        final Object proxy234 = rec_2.factory("no.telvatro.resource.CommentResource",proxy193_7);
        final Object proxy235_tmp_2 = rec_2.invoker("no.telvatro.resource.CommentResource$quarkusrestinvoker$postComment_9b4f11a7edd88df44fbf5e489f102361c217a1b2");
        final Object proxy236_tmp_2 = rec_2.invoker("no.telvatro.resource.CommentResource$quarkusrestinvoker$listComments_b052e0798ebdc29a70fcb97534738048a0cb1aa6");
        final BeanContainer proxy193_8 = (BeanContainer) context.getValue("proxykey193");
        final Object proxy237 = rec_2.factory("no.telvatro.resource.AuditLogResource",proxy193_8);
        // Last object built; there is no try block here, so an exception from any recorder call
        // above leaves every key of this step unset.
        final Object proxy238_tmp_2 = rec_2.invoker("no.telvatro.resource.AuditLogResource$quarkusrestinvoker$list_3cba8d03c1b4c833cc04cff3b7a27953be8387b1");


        // Keys follow creation order with each factory just before its invokers, e.g. proxykey216
        // is the SettingsResource factory and proxykey217 to proxykey219 its three invokers.
        context.putValue("proxykey212", proxy212);

        // proxykey213 is skipped; proxykey214 and proxykey215 hold the AuthResource login and me
        // invokers.
        context.putValue("proxykey214", proxy214_tmp_2);

        context.putValue("proxykey215", proxy215_tmp_2);

        context.putValue("proxykey216", proxy216);

        context.putValue("proxykey217", proxy217_tmp_2);

        context.putValue("proxykey218", proxy218_tmp_2);

        context.putValue("proxykey219", proxy219_tmp_2);

        context.putValue("proxykey220", proxy220);

        context.putValue("proxykey221", proxy221_tmp_2);

        context.putValue("proxykey222", proxy222_tmp_2);

        context.putValue("proxykey223", proxy223_tmp_2);

        context.putValue("proxykey224", proxy224_tmp_2);

        context.putValue("proxykey225", proxy225_tmp_2);

        context.putValue("proxykey226", proxy226_tmp_2);

        context.putValue("proxykey227", proxy227);

        context.putValue("proxykey228", proxy228_tmp_2);

        context.putValue("proxykey229", proxy229_tmp_2);

        context.putValue("proxykey230", proxy230);

        context.putValue("proxykey231", proxy231_tmp_2);

        context.putValue("proxykey232", proxy232);

        context.putValue("proxykey233", proxy233_tmp_2);

        context.putValue("proxykey234", proxy234);

        context.putValue("proxykey235", proxy235_tmp_2);

        context.putValue("proxykey236", proxy236_tmp_2);

        context.putValue("proxykey237", proxy237);

        // proxykey238, the AuditLogResource list invoker, closes the range of keys this step
        // writes.
        context.putValue("proxykey238", proxy238_tmp_2);

    }

    public Object[] $quarkus$createArray() {
        // A new empty array is made on each call and handed to deploy_0, which ignores it.
        Object[] ret_array = new Object[0];

        return ret_array;
    }

}
