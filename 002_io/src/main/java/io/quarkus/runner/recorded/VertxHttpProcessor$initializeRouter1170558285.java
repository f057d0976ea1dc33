/*
 * Registers routes in two stages. First it puts a catch-all handler on the main router that
 * preinitializeRouter stored under proxykey104. Then it creates a second router, stores it under
 * proxykey332 and adds four OpenAPI routes to it. Because of these keys, preinitializeRouter must
 * run before this task, and finalizeRouter, which mounts the second router under /q/, must run
 * after it. The recorder is built from the usual five configuration mappings and the value
 * registry.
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

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask  {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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

        // The recorder is created once here and serves every addRoute and initializeRouter call
        // below.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)httpBuildTimeConfig, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig)managementBuildTimeConfig, (io.quarkus.runtime.RuntimeValue)httpConfigValue, (io.quarkus.runtime.RuntimeValue)managementConfigValue, (io.quarkus.runtime.RuntimeValue)shutdownConfigValue, (io.quarkus.runtime.RuntimeValue)valueRegistryValue);

        io.quarkus.vertx.http.runtime.BasicRoute rootRoute = new io.quarkus.vertx.http.runtime.BasicRoute();

        int rootOrder = 20500;

        rootRoute.setOrder(rootOrder);

        rootRoute.setPath("/");

        // HandlerType NORMAL is chosen by name, as it is for every route in this task except
        // /openapi.
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey104"), rootRoute, (io.vertx.core.Handler) context.getValue("proxykey321"), Enum.valueOf(io.quarkus.vertx.http.runtime.HandlerType.class, "NORMAL"));

        io.quarkus.vertx.http.runtime.BasicRoute wildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();

        int wildcardOrder = 20500;

        wildcardRoute.setOrder(wildcardOrder);

        wildcardRoute.setPath("/*");

        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey104"), wildcardRoute, (io.vertx.core.Handler) context.getValue("proxykey321"), Enum.valueOf(io.quarkus.vertx.http.runtime.HandlerType.class, "NORMAL"));

        // A second initializeRouter call creates a router separate from the one under proxykey104.
        // It must be stored before the addRoute calls below, which read it back from proxykey332.
        context.putValue("proxykey332", recorder.initializeRouter((java.util.function.Supplier) context.getValue("proxykey100")));
        io.quarkus.vertx.http.runtime.BasicRoute openApiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();

        // Each OpenAPI route has a name with the /q/ prefix and a path without it, matching the
        // /q/ prefix that finalizeRouter uses when it mounts this router. No order is set on these
        // four routes.
        openApiRoute.setName("/q/openapi");

        openApiRoute.setPath("/openapi");

        // All four OpenAPI routes share the handler from proxykey330, and only this one is
        // registered as BLOCKING.
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey332"), openApiRoute, (io.vertx.core.Handler) context.getValue("proxykey330"), Enum.valueOf(io.quarkus.vertx.http.runtime.HandlerType.class, "BLOCKING"));

        io.quarkus.vertx.http.runtime.BasicRoute openApiJsonRoute = new io.quarkus.vertx.http.runtime.BasicRoute();

        openApiJsonRoute.setName("/q/openapi.json");

        openApiJsonRoute.setPath("/openapi.json");

        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey332"), openApiJsonRoute, (io.vertx.core.Handler) context.getValue("proxykey330"), Enum.valueOf(io.quarkus.vertx.http.runtime.HandlerType.class, "NORMAL"));

        io.quarkus.vertx.http.runtime.BasicRoute openApiYamlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();

        openApiYamlRoute.setName("/q/openapi.yaml");

        openApiYamlRoute.setPath("/openapi.yaml");

        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey332"), openApiYamlRoute, (io.vertx.core.Handler) context.getValue("proxykey330"), Enum.valueOf(io.quarkus.vertx.http.runtime.HandlerType.class, "NORMAL"));

        io.quarkus.vertx.http.runtime.BasicRoute openApiYmlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();

        openApiYmlRoute.setName("/q/openapi.yml");

        openApiYmlRoute.setPath("/openapi.yml");

        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey332"), openApiYmlRoute, (io.vertx.core.Handler) context.getValue("proxykey330"), Enum.valueOf(io.quarkus.vertx.http.runtime.HandlerType.class, "NORMAL"));
    }

    /**
     * Returns a fresh empty array, and deploy_0 never reads proxies.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
