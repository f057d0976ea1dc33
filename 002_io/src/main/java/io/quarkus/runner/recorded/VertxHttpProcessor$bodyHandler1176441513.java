/*
 * Builds the request body handler for the HTTP server and publishes it in the startup context
 * under proxykey51, where the finalizeRouter task reads it back as its bodyHandler argument.
 * deploy sets the step name and calls deploy_0. deploy_0 reads five configuration mappings and the
 * value registry, and wraps the runtime ones in RuntimeValue. It then builds a VertxHttpRecorder
 * and stores the result of createBodyHandler.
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

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask  {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] proxies) {
        // Each mapping is fetched through a cast to SmallRyeConfig, so the active Config must be a
        // SmallRyeConfig or this throws ClassCastException. The build-time and runtime HTTP
        // mappings share the quarkus.http prefix, and both management mappings share
        // quarkus.management.
        final VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        
        final ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        
        final VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        
        final ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        
        final ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        
        // The registry is read using its fully qualified class name as the key and is passed on as
        // an untyped Object.
        final Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");

        // runtime configuration is handed to the recorder wrapped in RuntimeValue
        final RuntimeValue<?> httpConfigValue = new RuntimeValue(httpConfig);

        final RuntimeValue<?> managementConfigValue = new RuntimeValue(managementConfig);

        final RuntimeValue<?> shutdownConfigValue = new RuntimeValue(shutdownConfig);

        final RuntimeValue<?> valueRegistryValue = new RuntimeValue(valueRegistry);

        // Build-time mappings go to the recorder as they are, and runtime ones go as RuntimeValue
        // wrappers. The six arguments are positional, so their order must match the constructor.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)httpBuildTimeConfig, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig)managementBuildTimeConfig, (io.quarkus.runtime.RuntimeValue)httpConfigValue, (io.quarkus.runtime.RuntimeValue)managementConfigValue, (io.quarkus.runtime.RuntimeValue)shutdownConfigValue, (io.quarkus.runtime.RuntimeValue)valueRegistryValue);

        // finalizeRouter reads proxykey51 and casts it to io.vertx.core.Handler, so this task must
        // run before that one.
        context.putValue("proxykey51", recorder.createBodyHandler());
    }

    /**
     * Returns a new empty array on each call, and deploy_0 never reads the proxies parameter it
     * fills.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
