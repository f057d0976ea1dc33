/*
 * Builds the security constrainer from a Supplier stored under proxykey16 and publishes it under
 * proxykey74, so whichever task stores proxykey16 must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0( context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] runDeployArgs) {
        // The recorder is created inline and not kept, because only the constrainer it returns is
        // needed afterwards.
        context.putValue("proxykey74", new SecurityCheckRecorder().createSecurityConstrainer((Supplier) context.getValue("proxykey16")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
