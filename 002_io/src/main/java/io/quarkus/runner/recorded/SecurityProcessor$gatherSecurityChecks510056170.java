/*
 * Creates the security check objects and stores each one in the StartupContext under its own key,
 * so that later tasks can look them up and attach them to methods. Keys 130 to 140 hold permit-all
 * checks, 141 to 143 authenticated checks, 144 and 145 deny-all checks, and 146 and 147
 * roles-allowed checks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks510056170 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0( context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] runDeployArgs) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Every call below builds a separate check object, even where the kind is the same, so
        // each key refers to its own instance.
        context.putValue("proxykey130", recorder.permitAll());
        context.putValue("proxykey131", recorder.permitAll());
        context.putValue("proxykey132", recorder.permitAll());
        context.putValue("proxykey133", recorder.permitAll());
        context.putValue("proxykey134", recorder.permitAll());
        context.putValue("proxykey135", recorder.permitAll());
        context.putValue("proxykey136", recorder.permitAll());
        context.putValue("proxykey137", recorder.permitAll());
        context.putValue("proxykey138", recorder.permitAll());
        context.putValue("proxykey139", recorder.permitAll());
        context.putValue("proxykey140", recorder.permitAll());
        // An authenticated check needs only a logged-in caller and does not ask for any role.
        context.putValue("proxykey141", recorder.authenticated());
        context.putValue("proxykey142", recorder.authenticated());
        context.putValue("proxykey143", recorder.authenticated());
        context.putValue("proxykey144", recorder.denyAll());
        context.putValue("proxykey145", recorder.denyAll());
        context.putValue("proxykey146", recorder.rolesAllowed(new String[] {""}));
        // Requires the single role invoice-inbox-admin; the storage task assigns this key to every
        // method that needs the admin role.
        context.putValue("proxykey147", recorder.rolesAllowed(new String[] {"invoice-inbox-admin"}));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
