/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under proxykey209. The
 * finalizeRouter task installs it from there as the filter with the highest priority, 300.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask  {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] proxies) {
        final VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        
        final RuntimeValue<?> httpConfigValue = new RuntimeValue(httpConfig);

        io.quarkus.vertx.http.runtime.cors.CORSRecorder recorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder((io.quarkus.runtime.RuntimeValue)httpConfigValue);

        // corsHandler receives the RuntimeValue stored under proxykey201 earlier in startup, so
        // that key must already be set when this task runs.
        context.putValue("proxykey209", recorder.corsHandler((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey201")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
