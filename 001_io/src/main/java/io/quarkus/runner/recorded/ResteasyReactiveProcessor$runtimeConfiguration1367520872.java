/*
 * Startup step that builds the server's runtime configuration object. It wraps the quarkus.rest
 * and quarkus.http config mappings in RuntimeValue holders for a new runtime recorder, passes the
 * recorder the value stored under proxykey302, and stores the result under proxykey310, where the
 * configureHandlers step reads it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1367520872 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(context, $quarkus$createArray());

    }

    public void deploy_0(StartupContext context, Object[] runDeployArgs) {
        // Each mapping is looked up from the config in force when this step runs; the cast assumes
        // a SmallRyeConfig and would raise ClassCastException for any other implementation.
        RuntimeValue restConfigValue = new RuntimeValue(
                ((SmallRyeConfig) ConfigProvider.getConfig())
                        .getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest"));
        RuntimeValue httpConfigValue = new RuntimeValue(
                ((SmallRyeConfig) ConfigProvider.getConfig())
                        .getConfigMapping(VertxHttpConfig.class, "quarkus.http"));

        context.putValue("proxykey310", new ResteasyReactiveRuntimeRecorder(restConfigValue, httpConfigValue).runtimeConfiguration((RuntimeValue) context.getValue("proxykey302")));

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
