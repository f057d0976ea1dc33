/*
 * Starts the ArC bean container and stores the result under "proxykey191". It reads the
 * ShutdownContext and the value under "proxykey31", so the steps that write those must run
 * earlier. notifyBeanContainerListeners reads "proxykey191", so this step must run before it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer643029769 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Any Throwable is rethrown unchanged through sneakyThrow, so a checked one leaves
        // deploy_0 neither declared nor wrapped.
        try {
            ArcRecorder recorder = new ArcRecorder();
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object runtimeValue = context.getValue("proxykey31");
            context.putValue("proxykey191", recorder.initContainer((ShutdownContext) shutdownContext, (RuntimeValue) runtimeValue, false, false));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
