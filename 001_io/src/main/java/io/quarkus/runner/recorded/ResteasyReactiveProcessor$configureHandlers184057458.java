/*
 * Startup step that hands runtime configuration to the server's request handlers. It reads the
 * quarkus.rest and quarkus.http config mappings for a new runtime recorder, maps the
 * RuntimeConfiguration class to the value stored under proxykey310, and passes that map with the
 * proxykey302 value to configureHandlers. The runtimeConfiguration step writes proxykey310, so it
 * must run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(context, $quarkus$createArray());

    }

    public void deploy_0(StartupContext context, Object[] runDeployArgs) {
        // The catch exists because Class.forName throws the checked ClassNotFoundException, and
        // every failure leaves through rethrow$ with its original type.
        try {
            RuntimeValue restConfigValue = new RuntimeValue(
                    ((SmallRyeConfig) ConfigProvider.getConfig())
                            .getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest"));
            RuntimeValue httpConfigValue = new RuntimeValue(
                    ((SmallRyeConfig) ConfigProvider.getConfig())
                            .getConfigMapping(VertxHttpConfig.class, "quarkus.http"));

            Map handlerConfigs = new HashMap();

            // The class is loaded through the thread context class loader with initialization on,
            // so it is initialized before use; the map gets this single entry and no other.
            handlerConfigs.put(Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration",true,Thread.currentThread().getContextClassLoader()), context.getValue("proxykey310"));

            new ResteasyReactiveRuntimeRecorder(restConfigValue, httpConfigValue).configureHandlers((RuntimeValue) context.getValue("proxykey302"),handlerConfigs);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

}
