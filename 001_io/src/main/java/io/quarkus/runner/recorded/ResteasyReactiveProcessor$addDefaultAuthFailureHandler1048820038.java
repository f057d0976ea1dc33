package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name is set before deploy_0 runs, so the context carries it while this step
        // executes.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        Object[] ret_array_callable = $quarkus$createArray();
        deploy_0(context, ret_array_callable);

    }

    public void deploy_0(StartupContext context, Object[] quarkus_deploy_args_callable) {
        // This needs "proxykey302" to be set by an earlier task. The result goes under
        // "proxykey312" for later tasks.
        final Object proxy312 = new ResteasyReactiveRecorder().defaultAuthFailureHandler((RuntimeValue) context.getValue("proxykey302"),false);
        context.putValue("proxykey312", proxy312);

    }

    public Object[] $quarkus$createArray() {
        Object[] ret_array = new Object[0];

        return ret_array;
    }

}
