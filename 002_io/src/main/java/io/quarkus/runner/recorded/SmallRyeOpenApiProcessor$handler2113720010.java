/*
 * Builds the OpenAPI HTTP handler from two runtime config mappings, the OpenAPI one and the HTTP
 * one, both read at startup. The handler is stored under proxykey330 for later tasks to use.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeOpenApiProcessor$handler2113720010 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0( context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Each mapping is wrapped in a RuntimeValue and read through ConfigProvider at startup,
        // and both casts need the active Config to be a SmallRyeConfig.
        OpenApiRecorder recorder = new OpenApiRecorder(new RuntimeValue(((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(OpenApiRuntimeConfig.class,"quarkus.smallrye-openapi")),new RuntimeValue(((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,"quarkus.http")));
        // The literal "<default>" and false are passed to handler unchanged.
        context.putValue("proxykey330", recorder.handler("<default>",false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
