/*
 * Creates the main router and its Mutiny router at startup and stores them under proxykey102 and
 * proxykey105. The router-initializing and router-finalizing steps both read proxykey102, and the
 * finalizing step also reads proxykey105, so this step must run before both.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
  public VertxHttpProcessor$preinitializeRouter1141331088() {
  }

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
    this.deploy_0(context, this.$quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
    Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
    Object managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
    Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
    Object managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
    Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
    // The value registry comes from the startup context under its class name, not from config.
    Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
    RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
    RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
    RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
    RuntimeValue valueRegistryValue = new RuntimeValue(valueRegistry);
    // The recorder is set up the same way as in the other steps: build-time mappings are passed
    // directly, and the runtime mappings and registry are wrapped in RuntimeValue.
    VertxHttpRecorder recorder = new VertxHttpRecorder((VertxHttpBuildTimeConfig) httpBuildTimeConfig, (ManagementInterfaceBuildTimeConfig) managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue);
    // The Vert.x supplier must already be stored under proxykey94.
    context.putValue("proxykey102", recorder.initializeRouter((Supplier) context.getValue("proxykey94")));
    // This reads back the router stored under proxykey102 on the line above, so the two puts must
    // stay in this order. The Mutiny router is built from that same RuntimeValue.
    context.putValue("proxykey105", recorder.createMutinyRouter((RuntimeValue) context.getValue("proxykey102")));
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
