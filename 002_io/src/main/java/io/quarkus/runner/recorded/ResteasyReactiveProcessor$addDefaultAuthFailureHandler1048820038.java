/*
 * Fetches the value an earlier startup task stored under proxykey318 and passes it, with the flag
 * false, to ResteasyReactiveRecorder.defaultAuthFailureHandler. The result is stored under
 * proxykey326.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] runDeployArgs) {
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder recorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
        // The cast requires the value under proxykey318 to be a RuntimeValue, so the task that
        // writes that key must run before this one.
        context.putValue("proxykey326", recorder.defaultAuthFailureHandler(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey318")), false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
