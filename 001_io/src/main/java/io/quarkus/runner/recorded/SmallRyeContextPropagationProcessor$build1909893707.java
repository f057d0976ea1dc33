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

    /**
     * The same executor from proxykey85 goes first to configureRuntime and then to
     * initializeManagedExecutor. configureRuntime also gets the ShutdownContext stored under its
     * class name. The managed executor is stored under proxykey87.
     */
    public void deploy_0(StartupContext $quarkus_5_startupContext, Object[] $quarkus_5_parameters) {
        SmallRyeContextPropagationRecorder securityCheckRecorder = new SmallRyeContextPropagationRecorder();
        ExecutorService protokey5 = (ExecutorService) $quarkus_5_startupContext.getValue("proxykey85");
        ShutdownContext shutdownManager = (ShutdownContext) $quarkus_5_startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        securityCheckRecorder.configureRuntime(protokey5, shutdownManager);
        $quarkus_5_startupContext.putValue("proxykey87", securityCheckRecorder.initializeManagedExecutor((ExecutorService)
                $quarkus_5_startupContext.getValue("proxykey85")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
