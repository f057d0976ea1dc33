/*
 * Calls VertxHttpRecorder.startServer with the ShutdownContext, an empty WebSocket subprotocol
 * list and four fixed booleans. deploy_0 runs all its work inside one try block. Any Throwable,
 * checked or not, therefore leaves through sneakyThrow with its original type instead of being
 * wrapped.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Starts the HTTP server using the Vert.x supplier and the I/O thread count supplier stored by earlier steps.
 */
public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {
  public VertxHttpProcessor$openSocket1873327713() {
  }

  /**
   * Rethrows any throwable without having to declare it.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(
      Throwable t) throws T {
    // T is inferred as RuntimeException at the call site and the cast is unchecked, so nothing is
    // converted at runtime. The original throwable, including a checked exception, propagates with
    // its own type and stack trace, and the method never returns normally.
    throw (T) t;
  }

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
    this.deploy_0(context, this.$quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
    // The try covers the config reads as well as startServer, so a failure in either comes out of
    // deploy as the original exception.
    try {
      Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
      Object managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
      Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
      Object managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
      Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
      Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
      RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
      RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
      RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
      RuntimeValue valueRegistryValue = new RuntimeValue(valueRegistry);
      VertxHttpRecorder recorder = new VertxHttpRecorder((VertxHttpBuildTimeConfig) httpBuildTimeConfig, (ManagementInterfaceBuildTimeConfig) managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue);
      // The list is left empty, so startServer gets no WebSocket subprotocols from this step.
      ArrayList websocketSubProtocols = new ArrayList();
      Object vertxSupplier = context.getValue("proxykey94");
      // Unlike the proxykey values, the ShutdownContext is stored under its fully qualified class
      // name.
      Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
      LaunchMode mode = LaunchMode.valueOf("NORMAL");
      Object ioThreadsSupplier = context.getValue("proxykey51");
      // The four boolean literals (false, true, then false, true after the list) are bound only by
      // parameter position, so swapping them still compiles but changes what startServer receives.
      recorder.startServer((Supplier) vertxSupplier, (ShutdownContext) shutdownContext, mode, false, true, (Supplier) ioThreadsSupplier, (List) websocketSubProtocols, false, true);
    }
    catch (Throwable t) {
      // The throw keyword tells the compiler this path ends, since sneakyThrow never actually
      // returns a value.
      throw sneakyThrow(t);
    }
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
