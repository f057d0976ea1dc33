/*
 * Creates the main HTTP router and its Mutiny counterpart before any routes exist, storing them
 * under proxykey104 and proxykey105. Later tasks depend on these keys: initializeRouter adds the
 * root and wildcard routes to proxykey104, and finalizeRouter mounts the framework router on it
 * and passes both values to VertxHttpRecorder.finalizeRouter. The recorder is built from the same
 * five configuration mappings and value registry as in the other HTTP tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask  {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] proxies) {
        final VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        
        final ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        
        final VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        
        final ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        
        final ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        
        final Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");

        // runtime configuration is handed to the recorder wrapped in RuntimeValue
        final RuntimeValue<?> httpConfigValue = new RuntimeValue(httpConfig);

        final RuntimeValue<?> managementConfigValue = new RuntimeValue(managementConfig);

        final RuntimeValue<?> shutdownConfigValue = new RuntimeValue(shutdownConfig);

        final RuntimeValue<?> valueRegistryValue = new RuntimeValue(valueRegistry);

        // The recorder is used only for the two router calls below.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)httpBuildTimeConfig, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig)managementBuildTimeConfig, (io.quarkus.runtime.RuntimeValue)httpConfigValue, (io.quarkus.runtime.RuntimeValue)managementConfigValue, (io.quarkus.runtime.RuntimeValue)shutdownConfigValue, (io.quarkus.runtime.RuntimeValue)valueRegistryValue);

        // initializeRouter takes the Vert.x supplier stored under proxykey100. Its result must be
        // stored before the next line, which reads proxykey104 back.
        context.putValue("proxykey104", recorder.initializeRouter((java.util.function.Supplier) context.getValue("proxykey100")));
        // createMutinyRouter is given the router value stored on the line above, not a newly
        // created one.
        context.putValue("proxykey105", recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey104")));
    }

    /**
     * Returns a fresh empty array, and deploy_0 never reads proxies.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
