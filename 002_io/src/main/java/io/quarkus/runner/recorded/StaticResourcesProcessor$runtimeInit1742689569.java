/*
 * Starts the static resource setup by giving the recorder the fixed set of paths it can serve, and
 * stores the result under proxykey207. The recorder gets two mappings under the same quarkus.http
 * prefix: the build-time one passed directly, and the runtime one wrapped in a RuntimeValue.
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
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0( context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The build-time mapping is cast and passed as is, while the runtime one is wrapped; both
        // come from one ConfigProvider lookup, which needs to be a SmallRyeConfig.
        StaticResourcesRecorder recorder = new StaticResourcesRecorder((VertxHttpBuildTimeConfig) ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class,"quarkus.http"),new RuntimeValue(((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,"quarkus.http")));
        // A HashSet holds the paths, so their order is not kept, and adding the same path twice
        // would store it only once.
        HashSet set2 = new HashSet();
        // Each entry is a path from the root with a leading slash; a path left out of this set is
        // not passed to the recorder.
        set2.add("/migrate.html");
        set2.add("/manifest.json");
        set2.add("/img/icon-512x512.png");
        set2.add("/img/mobile-portrait_390x844.png");
        set2.add("/email-detail.html");
        set2.add("/img/icon-192x192.png");
        set2.add("/index.html");
        set2.add("/audit.html");
        set2.add("/sw.js");
        set2.add("/img/desktop-landscape_1280x720.png");
        set2.add("/img/square-logo-1024x1024.png");
        // Hands over all eleven paths in one call and stores the returned value for later tasks to
        // use.
        context.putValue("proxykey207", recorder.start(set2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
