/*
 * Startup step that builds the default authentication-failure handler from the value stored under
 * proxykey302 and stores the result under proxykey312, so any step reading proxykey312 must run
 * after this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        // The argument array is empty and deploy_0 doesn't read it.
        deploy_0(context, $quarkus$createArray());

    }

    public void deploy_0(StartupContext context, Object[] runDeployArgs) {
        context.putValue("proxykey312", new ResteasyReactiveRecorder().defaultAuthFailureHandler((RuntimeValue) context.getValue("proxykey302"),false));

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
