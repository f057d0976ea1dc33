/*
 * Builds the security constrainer from a Supplier already stored under proxykey16 and stores the
 * result under proxykey73. The task that fills proxykey16 must therefore run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $quarkus_5_startupContext, Object[] runDeployArgs) {
        SecurityCheckRecorder securityCheckRecorder = new SecurityCheckRecorder();
        // The cast is unchecked at compile time. If proxykey16 holds something other than a
        // Supplier, this line throws ClassCastException.
        Supplier proxykey16 = (Supplier) $quarkus_5_startupContext.getValue("proxykey16");

        $quarkus_5_startupContext.putValue("proxykey73", securityCheckRecorder.createSecurityConstrainer(proxykey16));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }
}
