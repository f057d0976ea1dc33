/*
 * Starts static resource serving for three listed paths. The build-time and runtime HTTP config
 * mappings are both read under the same quarkus.http prefix. The build-time mapping is passed
 * directly, while the runtime mapping is wrapped in a RuntimeValue. The value that start returns
 * for the path set is stored under proxykey199.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Object vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");

        Object vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue vertxHttpConfigValue = new RuntimeValue(vertxHttpConfig);
        // The cast is needed because the build-time mapping was read as Object; it fails with
        // ClassCastException if that mapping is not a VertxHttpBuildTimeConfig.
        StaticResourcesRecorder staticResourcesRecorder = new StaticResourcesRecorder((VertxHttpBuildTimeConfig) vertxHttpBuildTimeConfig, vertxHttpConfigValue);
        // The HashSet holds the paths with no order and no duplicates. Each entry is an absolute
        // path that starts with a slash.
        HashSet hashSet = new HashSet();
        hashSet.add("/img/square-logo-1024x1024.png");
        hashSet.add("/index.html");
        hashSet.add("/audit.html");
        context.putValue("proxykey199", staticResourcesRecorder.start(hashSet));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
