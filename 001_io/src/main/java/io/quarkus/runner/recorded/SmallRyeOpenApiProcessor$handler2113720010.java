/*
 * Creates the HTTP handler for the OpenAPI document. The runtime OpenAPI settings (prefix
 * quarkus.smallrye-openapi) and the HTTP settings (prefix quarkus.http) are read from the SmallRye
 * config, wrapped as RuntimeValues and passed to the recorder. The handler for the document named
 * "<default>" is stored under proxykey314.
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
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Each mapping is read from ConfigProvider.getConfig() at the moment this task runs, and
        // the cast requires that config to be a SmallRyeConfig.
        Object openApiConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi");

        Object vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue openApiConfigValue = new RuntimeValue(openApiConfig);
        RuntimeValue vertxHttpConfigValue = new RuntimeValue(vertxHttpConfig);
        OpenApiRecorder openApiRecorder = new OpenApiRecorder(openApiConfigValue, vertxHttpConfigValue);
        // The document name "<default>" is the same one that prepareDocuments uses, so the handler
        // and the prepared document refer to the same document.
        context.putValue("proxykey314", openApiRecorder.handler("<default>", false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{

        };
    }
}
