/*
 * Hands the shutdown recorder its listeners at startup. It reads the mapping under the
 * quarkus.shutdown prefix from the active SmallRye config and wraps it in a RuntimeValue for the
 * recorder. It then collects two listeners that earlier tasks stored under proxykey8 and
 * proxykey318.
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
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The cast on the next line assumes the active config is a SmallRyeConfig; any other
        // implementation fails there with ClassCastException.
        Object config = ConfigProvider.getConfig();

        Object shutdownConfig = ((SmallRyeConfig) config).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        ShutdownRecorder shutdownRecorder = new ShutdownRecorder(shutdownConfigValue);
        // A capacity of 2 matches the two listeners added, which end up in the list in the order
        // they are added.
        ArrayList listeners = new ArrayList(2);
        listeners.add(context.getValue("proxykey8"));

        listeners.add(context.getValue("proxykey318"));

        shutdownRecorder.setListeners(listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }
}
