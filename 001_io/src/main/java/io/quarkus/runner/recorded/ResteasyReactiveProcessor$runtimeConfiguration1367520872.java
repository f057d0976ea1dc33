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
        Object[] ret_array_callable = $quarkus$createArray();
        deploy_0(context, ret_array_callable);

    }

    public void deploy_0(StartupContext context, Object[] quarkus_deploy_args_callable) {
        final RuntimeValue proxy308;
        final RuntimeValue proxy306;
        // Both mappings come from the config that is active when this task runs. The cast fails if
        // that config is not a SmallRyeConfig.
        RuntimeValue proxy303_tmp_1 = new RuntimeValue(
                ((SmallRyeConfig) ConfigProvider.getConfig())
                        .getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest"));
        RuntimeValue proxy304_tmp_1 = new RuntimeValue(
                ((SmallRyeConfig) ConfigProvider.getConfig())
                        .getConfigMapping(VertxHttpConfig.class, "quarkus.http"));
        proxy308 = proxy303_tmp_1;
        proxy306 = proxy304_tmp_1;

        // This needs "proxykey302" already set. The result goes under "proxykey310", which
        // configureHandlers reads, so this task must run before that one.
        final Object proxy310 = new ResteasyReactiveRuntimeRecorder(proxy308, proxy306).runtimeConfiguration((RuntimeValue) context.getValue("proxykey302"));
        context.putValue("proxykey310", proxy310);

    }

    public Object[] $quarkus$createArray() {
        Object[] ret_array = new Object[0];

        return ret_array;
    }

}
