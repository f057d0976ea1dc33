/*
 * Sets up context propagation with the ExecutorService stored under proxykey84. It first hands
 * that executor and the ShutdownContext to the recorder, and then publishes a managed executor
 * built on the same executor under proxykey91.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0( context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // configureRuntime runs first and gets the same executor that initializeManagedExecutor
        // wraps next; the ShutdownContext is stored under its fully qualified class name, not
        // under a proxy key.
        recorder.configureRuntime((ExecutorService) context.getValue("proxykey84"),(ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        context.putValue("proxykey91", recorder.initializeManagedExecutor((ExecutorService) context.getValue("proxykey84")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
