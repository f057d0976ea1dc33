/*
 * Creates the CORS handler from the runtime HTTP config and stores it under proxykey207. The
 * router-finalizing step reads that key for one of its route filters, so this step must run before
 * that one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask {
  public VertxHttpProcessor$cors1160642915() {
  }

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.cors");
    this.deploy_0(context, this.$quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
    Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
    RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
    // The value stored under proxykey201 must be a RuntimeValue, or the cast throws
    // ClassCastException.
    Object corsHandler = new CORSRecorder(httpConfigValue).corsHandler((RuntimeValue) context.getValue("proxykey201"));
    context.putValue("proxykey207", corsHandler);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
