/*
 * Connects context propagation to the executor stored under proxykey85. configureRuntime receives
 * that executor and the ShutdownContext, which is stored under its class name as key.
 * initializeManagedExecutor then builds a managed executor from proxykey85, and the result is
 * stored under proxykey87 for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        ExecutorService executor = (ExecutorService) context.getValue("proxykey85");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(executor, shutdownContext);
        // Runs only after configureRuntime, so the managed executor is created once the runtime
        // has its executor and shutdown context.
        context.putValue("proxykey87", recorder.initializeManagedExecutor((ExecutorService)
                context.getValue("proxykey85")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
