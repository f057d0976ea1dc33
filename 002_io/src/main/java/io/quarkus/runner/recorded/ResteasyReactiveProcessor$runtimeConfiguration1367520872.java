/*
 * Builds the REST runtime configuration object from the quarkus.rest and quarkus.http config
 * mappings and stores it on the startup context under proxykey328. The configureHandlers task
 * reads it from there as the value for the RuntimeConfiguration class key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$runtimeConfiguration1367520872 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] runDeployArgs) {

        // The two mappings are fetched in the opposite order from configureHandlers, but the
        // recorder constructor still receives the REST value first and the HTTP value second, so
        // the fetch order has no effect.
        io.smallrye.config.SmallRyeConfig restConfigSource = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig restConfig = restConfigSource.getConfigMapping(io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest"); 

        io.smallrye.config.SmallRyeConfig httpConfigSource = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        io.quarkus.vertx.http.runtime.VertxHttpConfig httpConfig = httpConfigSource.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");

        io.quarkus.runtime.RuntimeValue restConfigValue = new io.quarkus.runtime.RuntimeValue(restConfig);

        io.quarkus.runtime.RuntimeValue httpConfigValue = new io.quarkus.runtime.RuntimeValue(httpConfig);

        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder recorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder(restConfigValue, httpConfigValue);

        // The value under proxykey318 must already be set by an earlier task; the RuntimeValue
        // cast fails if that key holds any other type.
        context.putValue("proxykey328", recorder.runtimeConfiguration(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey318"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
