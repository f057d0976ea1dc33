/*
 * Reads the "quarkus.flyway" runtime settings and publishes four values for the "<default>"
 * datasource. Two separate calls store the active-check supplier, under "proxykey124" and
 * "proxykey127". "proxykey126" holds the container function and "proxykey128" the Flyway function.
 */
package io.quarkus.runner.recorded;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class FlywayProcessor$createBeans1700510563 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.createBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Object flywayRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(FlywayRuntimeConfig.class, "quarkus.flyway");
        RuntimeValue runtimeConfigValue = new RuntimeValue<>(flywayRuntimeConfig);
        FlywayRecorder recorder = new FlywayRecorder(runtimeConfigValue);
        // Each key is written once and must match the key its consumer reads from the
        // StartupContext.
        context.putValue("proxykey124", recorder.flywayCheckActiveSupplier("<default>"));
        context.putValue("proxykey126", recorder.flywayContainerFunction("<default>", true, false));
        context.putValue("proxykey127", recorder.flywayCheckActiveSupplier("<default>"));
        context.putValue("proxykey128", recorder.flywayFunction("<default>"));
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }
}
