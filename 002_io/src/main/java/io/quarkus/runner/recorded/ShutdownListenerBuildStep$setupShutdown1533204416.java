/*
 * Registers two shutdown listeners, read from the StartupContext, with a ShutdownRecorder built
 * from the runtime shutdown configuration. The listeners are collected in the order of their keys,
 * proxykey8 first and then proxykey334, so the tasks that store them must run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0( context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Reads the quarkus.shutdown mapping at startup, so runtime config values are used. The
        // cast needs the active Config to be a SmallRyeConfig, or a ClassCastException is thrown.
        ShutdownRecorder recorder = new ShutdownRecorder(new RuntimeValue(((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,"quarkus.shutdown")));
        // Capacity 2 matches the two listeners added below.
        ArrayList listeners = new ArrayList(2);
        listeners.add(context.getValue("proxykey8"));
        listeners.add(context.getValue("proxykey334"));
        recorder.setListeners(listeners,false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
