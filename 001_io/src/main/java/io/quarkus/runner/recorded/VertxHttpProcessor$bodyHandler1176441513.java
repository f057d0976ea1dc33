/*
 * Builds the HTTP request-body handler at startup and stores it in the startup context under
 * proxykey47, where the router-finalizing step reads it back before calling finalizeRouter. deploy
 * records the step name and hands off to deploy_0. deploy_0 reads five config mappings and the
 * value registry, wraps the runtime ones in RuntimeValue, builds a VertxHttpRecorder and asks it
 * for the handler.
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

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
  public VertxHttpProcessor$bodyHandler1176441513() {
  }

  @Override
  public void deploy(StartupContext context) {
    // The step name is set before deploy_0 runs, so it is already in place for all of the step's
    // work.
    context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
    this.deploy_0(context, this.$quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
    // The build-time mappings go to the recorder unwrapped, while the runtime mappings and the
    // registry are wrapped in RuntimeValue below. The cast throws ClassCastException if the active
    // config is not a SmallRyeConfig.
    Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
    Object managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
    Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
    Object managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
    Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
    // This is read from the startup context, not from config, and is wrapped as it is.
    Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
    RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
    RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
    RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
    RuntimeValue valueRegistryValue = new RuntimeValue(valueRegistry);
    // The recorder is used only for this one call, and only the handler it returns is kept.
    Object bodyHandler = new VertxHttpRecorder((VertxHttpBuildTimeConfig) httpBuildTimeConfig, (ManagementInterfaceBuildTimeConfig) managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue).createBodyHandler();
    // Published for later steps that look it up by this key
    context.putValue("proxykey47", bodyHandler);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
