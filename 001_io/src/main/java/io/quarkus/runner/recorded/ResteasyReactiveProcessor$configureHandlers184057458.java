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
        Object[] ret_array_callable = $quarkus$createArray();
        deploy_0(context, ret_array_callable);

    }

    /**
     * Every Throwable is caught and rethrown unchanged by rethrow$. This lets the checked
     * ClassNotFoundException from Class.forName reach the caller without a throws clause.
     */
    public void deploy_0(StartupContext context, Object[] quarkus_deploy_args_callable) {
        try {
            final RuntimeValue proxy311;
            final RuntimeValue proxy309;

            // Config is read when this task runs. The casts throw ClassCastException if the active
            // Config is not a SmallRyeConfig.
            RuntimeValue proxy303_tmp_1 = new RuntimeValue(
                    ((SmallRyeConfig) ConfigProvider.getConfig())
                            .getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest"));
            RuntimeValue proxy304_tmp_1 = new RuntimeValue(
                    ((SmallRyeConfig) ConfigProvider.getConfig())
                            .getConfigMapping(VertxHttpConfig.class, "quarkus.http"));
            proxy311 = proxy303_tmp_1;
            proxy309 = proxy304_tmp_1;

            Map config_active_builder_1;

            // The map key is the RuntimeConfiguration class, loaded through the context class
            // loader. Its value is whatever "proxykey310" holds, so runtimeConfiguration must
            // already have run.
            config_active_builder_1 = new HashMap();

            ((java.util.Map) config_active_builder_1).put(Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration",true,Thread.currentThread().getContextClassLoader()), (java.lang.Object) context.getValue("proxykey310"));

            // This also needs "proxykey302". Nothing is put back into the context.
            new ResteasyReactiveRuntimeRecorder(proxy311, proxy309).configureHandlers((RuntimeValue) context.getValue("proxykey302"),(Map) config_active_builder_1);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    public Object[] $quarkus$createArray() {
        Object[] ret_array = new Object[0];

        return ret_array;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
