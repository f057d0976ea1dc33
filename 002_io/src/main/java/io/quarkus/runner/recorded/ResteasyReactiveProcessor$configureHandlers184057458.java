/*
 * Wires runtime configuration into the REST handlers. deploy_0 loads the quarkus.http and
 * quarkus.rest config mappings and wraps each in a RuntimeValue for a
 * ResteasyReactiveRuntimeRecorder. It then calls configureHandlers with the value under
 * proxykey318 and a one-entry map from the RuntimeConfiguration class to the value under
 * proxykey328. The runtimeConfiguration task in this package writes proxykey328, so that task has
 * to run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] runDeployArgs) {
        try {
            io.smallrye.config.SmallRyeConfig httpConfigSource = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
            io.quarkus.vertx.http.runtime.VertxHttpConfig httpConfig = httpConfigSource.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http"); 

            io.smallrye.config.SmallRyeConfig restConfigSource = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
            io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig restConfig = restConfigSource.getConfigMapping(io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest"); 

            io.quarkus.runtime.RuntimeValue restConfigValue = new io.quarkus.runtime.RuntimeValue(restConfig);
            
            io.quarkus.runtime.RuntimeValue httpConfigValue = new io.quarkus.runtime.RuntimeValue(httpConfig);

            io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder recorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder(restConfigValue, httpConfigValue);
            
            java.util.Map handlerConfigs = new java.util.HashMap();
            // Class.forName with initialize set to true runs the class's static initializer
            // through the thread's context class loader. If the class is absent it throws
            // ClassNotFoundException, a checked exception, which is why the body sits inside the
            // try block.
            handlerConfigs.put(java.lang.Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true, Thread.currentThread().getContextClassLoader()), context.getValue("proxykey328"));
           
            recorder.configureHandlers(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey318")), handlerConfigs);
        } catch (Throwable undeclared) {
            // rethrow$ never returns. Its RuntimeException return type only lets this line be
            // written as a throw statement, so the compiler sees the method end here.
            throw rethrow$(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
