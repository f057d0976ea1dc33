/*
 * Creates the SecurityCheck objects that other startup tasks look up by key, using one
 * SecurityCheckRecorder. Keys proxykey131 to proxykey140 get permitAll checks, 141 to 143 get
 * authenticated checks, and 144 and 145 get denyAll checks. Keys 146 to 148 get rolesAllowed
 * checks, each built from a one-element role array. createSecurityCheckStorage reads these keys,
 * so this task has to run before it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks510056170 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $quarkus_5_startupContext, Object[] runDeployArgs) {
        SecurityCheckRecorder securityCheckRecorder = new SecurityCheckRecorder();

        // Each check gets its own key, even where several keys hold the same kind of check.
        // Consumers then pick a check by key and not by kind.
        $quarkus_5_startupContext.putValue("proxykey131", securityCheckRecorder.permitAll());
        $quarkus_5_startupContext.putValue("proxykey132", securityCheckRecorder.permitAll());
        $quarkus_5_startupContext.putValue("proxykey133", securityCheckRecorder.permitAll());
        $quarkus_5_startupContext.putValue("proxykey134", securityCheckRecorder.permitAll());
        $quarkus_5_startupContext.putValue("proxykey135", securityCheckRecorder.permitAll());
        $quarkus_5_startupContext.putValue("proxykey136", securityCheckRecorder.permitAll());
        $quarkus_5_startupContext.putValue("proxykey137", securityCheckRecorder.permitAll());
        $quarkus_5_startupContext.putValue("proxykey138", securityCheckRecorder.permitAll());
        $quarkus_5_startupContext.putValue("proxykey139", securityCheckRecorder.permitAll());
        $quarkus_5_startupContext.putValue("proxykey140", securityCheckRecorder.permitAll());
        $quarkus_5_startupContext.putValue("proxykey141", securityCheckRecorder.authenticated());
        $quarkus_5_startupContext.putValue("proxykey142", securityCheckRecorder.authenticated());
        $quarkus_5_startupContext.putValue("proxykey143", securityCheckRecorder.authenticated());
        $quarkus_5_startupContext.putValue("proxykey144", securityCheckRecorder.denyAll());
        $quarkus_5_startupContext.putValue("proxykey145", securityCheckRecorder.denyAll());
        // rolesAllowed takes its roles as an array. This one-element array names a single role,
        // and the resulting check under proxykey146 is the one that most resource methods in
        // createSecurityCheckStorage use.
        String[] adminRoles = new String[1];
        adminRoles[0] = "invoice-inbox-admin";
        $quarkus_5_startupContext.putValue("proxykey146", securityCheckRecorder.rolesAllowed(adminRoles));
        String[] emptyRoles = new String[1];
        emptyRoles[0] = "";
        $quarkus_5_startupContext.putValue("proxykey147", securityCheckRecorder.rolesAllowed(emptyRoles));
        // The "**" string is passed in unchanged. Its check under proxykey148 is the one
        // AuthResource.login is registered with.
        String[] wildcardRoles = new String[1];
        wildcardRoles[0] = "**";
        $quarkus_5_startupContext.putValue("proxykey148", securityCheckRecorder.rolesAllowed(wildcardRoles));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }
}
