/*
 * Builds, at startup, the table that maps resource methods to security checks. deploy names the
 * step and calls deploy_0, which stores a fresh builder under proxykey150 and then adds one entry
 * per method. Each entry holds the declaring class, the method name, the parameter type names and
 * a SecurityCheck fetched from the StartupContext. Those checks are read from keys proxykey131 to
 * proxykey148, which the gatherSecurityChecks task fills, so that task has to run first. After the
 * last entry, the builder becomes the finished storage, which is placed under proxykey152 for
 * later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

/**
 * Runs as one StartupTask and holds no fields, so all state passes through the StartupContext
 * key-value store.
 */
public class SecurityProcessor$createSecurityCheckStorage1282948564
        implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Sets the step name on the context before any recorder call, so the context names this
        // step while deploy_0 runs.
        startupContext.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        // Passes a fresh empty array from $quarkus$createArray. deploy_0 reads what it needs from
        // the context, not from this array.
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Order matters here: the builder must be stored under proxykey150 before the first addMethod
     * reads it back. The create call at the end must follow the last addMethod so that every entry
     * is part of the result.
     */
    public void deploy_0(StartupContext $quarkus_5_startupContext, Object[] runDeployArgs) {
        // One recorder instance serves every call in this method. The builder and the storage
        // travel as RuntimeValue handles through the context rather than as locals.
        SecurityCheckRecorder securityCheckRecorder = new SecurityCheckRecorder();
        // Each later addMethod reads this key again and casts it to RuntimeValue, so the value
        // stored here is the one builder that all entries go into.
        $quarkus_5_startupContext.putValue("proxykey150", securityCheckRecorder.newBuilder());
        // Parameter types are written as fully qualified class names in declaration order.
        // Together with the class and method name they pick out one method; for example,
        // extractFiles takes a java.util.Map and then a java.lang.String.
        String[] $quarkus_5_stringArray = new String[2];
        $quarkus_5_stringArray[0] = "java.util.Map";
        $quarkus_5_stringArray[1] = "java.lang.String";
        String[] stringArray = $quarkus_5_stringArray;
        // proxykey146 is the rolesAllowed check for "invoice-inbox-admin". All EmailResource,
        // CommentResource, ProfileResource, SettingsResource and AuditLogResource entries share
        // this one instance.
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.EmailResource", "extractFiles", stringArray, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        // Single-parameter signature: listComments is described by one java.util.UUID argument.
        String[] $quarkus_6_stringArray = new String[1];
        $quarkus_6_stringArray[0] = "java.util.UUID";
        String[] stringArray2 = $quarkus_6_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.CommentResource", "listComments", stringArray2, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        String[] $quarkus_7_stringArray = new String[2];
        $quarkus_7_stringArray[0] = "java.util.UUID";
        $quarkus_7_stringArray[1] = "java.util.UUID";
        String[] stringArray3 = $quarkus_7_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.EmailResource", "getAttachment", stringArray3, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        String[] $quarkus_8_stringArray = new String[2];
        $quarkus_8_stringArray[0] = "java.util.UUID";
        $quarkus_8_stringArray[1] = "no.telvatro.resource.CommentResource$PostCommentRequest";
        String[] stringArray4 = $quarkus_8_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.CommentResource", "postComment", stringArray4, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        String[] $quarkus_9_stringArray = new String[2];
        $quarkus_9_stringArray[0] = "java.lang.String";
        $quarkus_9_stringArray[1] = "java.lang.String";
        String[] stringArray5 = $quarkus_9_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.EmailResource", "lambda$uploadAttachments$0", stringArray5, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        // Primitive parameters use their keyword name, so listEmails is described as int, int,
        // java.util.List, java.lang.String. The List's type argument does not appear in the
        // string.
        String[] $quarkus_10_stringArray = new String[4];
        $quarkus_10_stringArray[0] = "int";
        $quarkus_10_stringArray[1] = "int";
        $quarkus_10_stringArray[2] = "java.util.List";
        $quarkus_10_stringArray[3] = "java.lang.String";
        String[] stringArray6 = $quarkus_10_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.EmailResource", "listEmails", stringArray6, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        // A zero-length array describes a method with no parameters, as used for getMailStatus and
        // the other no-argument entries below.
        String[] $quarkus_11_stringArray = new String[0];
        String[] stringArray7 = $quarkus_11_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.SettingsResource", "getMailStatus", stringArray7, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        String[] $quarkus_12_stringArray = new String[1];
        $quarkus_12_stringArray[0] = "no.telvatro.resource.ProfileResource$ProfileUpdateRequest";
        String[] stringArray8 = $quarkus_12_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.ProfileResource", "updateProfile", stringArray8, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        String[] $quarkus_13_stringArray = new String[0];
        String[] stringArray9 = $quarkus_13_stringArray;
        // AuthResource.me uses proxykey131, one of the permitAll checks created in
        // gatherSecurityChecks, rather than the proxykey146 roles check.
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.AuthResource", "me", stringArray9, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey131"));
        String[] $quarkus_14_stringArray = new String[1];
        $quarkus_14_stringArray[0] = "java.util.UUID";
        String[] stringArray10 = $quarkus_14_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.EmailResource", "getEmail", stringArray10, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        String[] $quarkus_15_stringArray = new String[2];
        $quarkus_15_stringArray[0] = "java.util.UUID";
        $quarkus_15_stringArray[1] = "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput";
        String[] stringArray11 = $quarkus_15_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.EmailResource", "uploadAttachments", stringArray11, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        String[] $quarkus_16_stringArray = new String[2];
        $quarkus_16_stringArray[0] = "java.lang.String";
        $quarkus_16_stringArray[1] = "java.lang.String";
        String[] stringArray12 = $quarkus_16_stringArray;
        // The OAuth2CallbackResource entries use keys proxykey132 to proxykey137. Every one of
        // those keys holds a permitAll check from gatherSecurityChecks, so each of these methods
        // gets a permitAll check.
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.OAuth2CallbackResource", "callback", stringArray12, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey134"));
        String[] $quarkus_17_stringArray = new String[1];
        $quarkus_17_stringArray[0] = "java.lang.String";
        String[] stringArray13 = $quarkus_17_stringArray;
        // jsonStr is described by a single java.lang.String parameter and is paired with
        // proxykey136, another permitAll key.
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.OAuth2CallbackResource", "jsonStr", stringArray13, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey136"));
        String[] $quarkus_18_stringArray = new String[4];
        $quarkus_18_stringArray[0] = "int";
        $quarkus_18_stringArray[1] = "int";
        $quarkus_18_stringArray[2] = "java.lang.String";
        $quarkus_18_stringArray[3] = "java.lang.String";
        String[] stringArray14 = $quarkus_18_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.AuditLogResource", "list", stringArray14, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        String[] $quarkus_19_stringArray = new String[0];
        String[] stringArray15 = $quarkus_19_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.SettingsResource", "disconnectMail", stringArray15, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        String[] $quarkus_20_stringArray = new String[0];
        String[] stringArray16 = $quarkus_20_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.ProfileResource", "getProfile", stringArray16, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        String[] $quarkus_21_stringArray = new String[0];
        String[] stringArray17 = $quarkus_21_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.SettingsResource", "getAuthUrl", stringArray17, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        String[] $quarkus_22_stringArray = new String[2];
        $quarkus_22_stringArray[0] = "java.util.UUID";
        $quarkus_22_stringArray[1] = "java.util.UUID";
        String[] stringArray18 = $quarkus_22_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.EmailResource", "deleteAttachment", stringArray18, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        String[] $quarkus_23_stringArray = new String[0];
        String[] stringArray19 = $quarkus_23_stringArray;
        // "<clinit>" is the JVM name of a class's static initializer. It is registered with no
        // parameters and with the permitAll check under proxykey132.
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.OAuth2CallbackResource", "<clinit>", stringArray19, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey132"));
        String[] $quarkus_24_stringArray = new String[3];
        $quarkus_24_stringArray[0] = "java.lang.String";
        $quarkus_24_stringArray[1] = "java.lang.String";
        $quarkus_24_stringArray[2] = "boolean";
        String[] stringArray20 = $quarkus_24_stringArray;
        // boolean is given as its keyword, matching how primitives are named in the listEmails
        // entry.
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.OAuth2CallbackResource", "page", stringArray20, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey137"));
        String[] $quarkus_25_stringArray = new String[1];
        $quarkus_25_stringArray[0] = "java.lang.String";
        String[] stringArray21 = $quarkus_25_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.OAuth2CallbackResource", "escHtml", stringArray21, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey135"));
        String[] $quarkus_26_stringArray = new String[0];
        String[] stringArray22 = $quarkus_26_stringArray;
        // login uses proxykey148, the rolesAllowed check that gatherSecurityChecks builds from the
        // "**" role string.
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.AuthResource", "login", stringArray22, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey148"));
        String[] $quarkus_27_stringArray = new String[2];
        $quarkus_27_stringArray[0] = "java.util.UUID";
        $quarkus_27_stringArray[1] = "no.telvatro.resource.EmailResource$StatusUpdateRequest";
        String[] stringArray23 = $quarkus_27_stringArray;
        securityCheckRecorder.addMethod((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150"),
                "no.telvatro.resource.EmailResource", "updateStatus", stringArray23, (SecurityCheck) $quarkus_5_startupContext.getValue("proxykey146"));
        // Turns the filled builder into the final storage. No entry is added after this call, so
        // tasks that read proxykey152 see exactly the entries added above.
        $quarkus_5_startupContext.putValue("proxykey152", securityCheckRecorder
                .create((RuntimeValue) $quarkus_5_startupContext.getValue("proxykey150")));
    }

    /**
     * Returns a new empty array on each call; it becomes the runDeployArgs argument of deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
