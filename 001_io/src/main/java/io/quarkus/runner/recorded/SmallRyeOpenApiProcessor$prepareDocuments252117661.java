/*
 * Prepares the "<default>" OpenAPI document with an OpenID Connect security scheme. The recorder
 * is fed the same two config mappings as the handler task. An OpenIDConnectSecurityFilter is given
 * a scheme name, a description, empty extensions and an AutoUrl. prepareDocument then receives the
 * filter and a map from each run stage to an empty filter list. Nothing is written back to the
 * context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.OpenApiFilter;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.smallrye.openapi.runtime.filter.AutoUrl;
import io.quarkus.smallrye.openapi.runtime.filter.OpenIDConnectSecurityFilter;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeOpenApiProcessor$prepareDocuments252117661 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.prepareDocuments");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        Object openApiRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi");

        Object vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue openApiRuntimeConfigValue = new RuntimeValue(openApiRuntimeConfig);
        RuntimeValue vertxHttpConfigValue = new RuntimeValue(vertxHttpConfig);
        OpenApiRecorder openApiRecorder = new OpenApiRecorder(openApiRuntimeConfigValue, vertxHttpConfigValue);
        OpenIDConnectSecurityFilter openIDConnectSecurityFilter = new OpenIDConnectSecurityFilter();

        // AutoUrl pairs the config key that holds the OIDC server URL with the discovery path
        // /.well-known/openid-configuration.
        AutoUrl autoUrl = new AutoUrl();
        autoUrl.setConfigKey("quarkus.oidc.auth-server-url");
        autoUrl.setPath("/.well-known/openid-configuration");
        openIDConnectSecurityFilter.setOpenIdConnectUrl(autoUrl);

        openIDConnectSecurityFilter.setSecuritySchemeDescription("Authentication");
        // An empty HashMap means the security scheme carries no extension entries.
        openIDConnectSecurityFilter.setSecuritySchemeExtensions(new HashMap());
        openIDConnectSecurityFilter.setSecuritySchemeName("SecurityScheme");
        // A LinkedHashMap keeps the stages in insertion order: BUILD, RUN, RUNTIME_STARTUP,
        // RUNTIME_PER_REQUEST. Each stage gets an empty list, so no extra filters are listed for
        // any stage.
        LinkedHashMap map = new LinkedHashMap();
        // valueOf throws IllegalArgumentException if a name does not exactly match a RunStage
        // constant.
        map.put(OpenApiFilter.RunStage.valueOf("BUILD"), new ArrayList(0));
        map.put(OpenApiFilter.RunStage.valueOf("RUN"), new ArrayList(0));
        map.put(OpenApiFilter.RunStage.valueOf("RUNTIME_STARTUP"), new ArrayList(0));
        map.put(OpenApiFilter.RunStage.valueOf("RUNTIME_PER_REQUEST"), new ArrayList(0));

        openApiRecorder.prepareDocument(openIDConnectSecurityFilter, map, "<default>");
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{

        };
    }
}
