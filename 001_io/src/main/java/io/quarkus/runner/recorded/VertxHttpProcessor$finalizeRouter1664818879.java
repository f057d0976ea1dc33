/*
 * Completes HTTP routing at startup by storing a graceful-shutdown handler, mounting the framework
 * router under "/q/" on the main router, collecting seven route filters and passing everything to
 * VertxHttpRecorder.finalizeRouter. It reads values other steps left in the startup context: the
 * main router (proxykey102), the Mutiny router (proxykey105), the framework router (proxykey316),
 * the body handler (proxykey47) and the CORS handler (proxykey207). The steps that store these
 * values must therefore run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {
  public VertxHttpProcessor$finalizeRouter1664818879() {
  }

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
    this.deploy_0(context, this.$quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] args) {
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
    // This put must stay above the read of proxykey318 further down. That read passes this same
    // handler to finalizeRouter cast to GracefulShutdownFilter, so the cast fails if
    // createGracefulShutdownHandler returns another type.
    context.putValue("proxykey318", recorder.createGracefulShutdownHandler());
    Object mainRouter = context.getValue("proxykey102");
    Object frameworkRouter = context.getValue("proxykey316");
    // The "/q/" prefix here is the same one passed to finalizeRouter below, so the two values must
    // be changed together.
    recorder.mountFrameworkRouter((RuntimeValue) mainRouter, (RuntimeValue) frameworkRouter, "/q/");

    // Route filters: handler key, failure flag and priority
    ArrayList filters = new ArrayList(7);
    // The initial capacity of seven matches the seven filters added. The priorities are 300, 200,
    // 199, 100, 50, 50 and -2147483647, and finalizeRouter decides the order from them.
    Filters.SimpleFilter filter = new Filters.SimpleFilter();
    filter.setFailureHandler(false);
    filter.setHandler((Handler) context.getValue("proxykey77"));
    filter.setPriority(200);
    filters.add(filter);
    Filters.SimpleFilter filter1 = new Filters.SimpleFilter();
    filter1.setFailureHandler(false);
    filter1.setHandler((Handler) context.getValue("proxykey81"));
    filter1.setPriority(100);
    filters.add(filter1);
    Filters.SimpleFilter filter2 = new Filters.SimpleFilter();
    filter2.setFailureHandler(false);
    filter2.setHandler((Handler) context.getValue("proxykey207"));
    filter2.setPriority(300);
    filters.add(filter2);
    Filters.SimpleFilter filter3 = new Filters.SimpleFilter();
    filter3.setFailureHandler(false);
    filter3.setHandler((Handler) context.getValue("proxykey204"));
    // This filter shares priority 50 with the next one, so finalizeRouter alone settles how the
    // two are ordered.
    filter3.setPriority(50);
    filters.add(filter3);
    Filters.SimpleFilter filter4 = new Filters.SimpleFilter();
    filter4.setFailureHandler(false);
    filter4.setHandler((Handler) context.getValue("proxykey209"));
    filter4.setPriority(50);
    filters.add(filter4);
    Filters.SimpleFilter filter5 = new Filters.SimpleFilter();
    // This is the only filter of the seven flagged as a failure handler.
    filter5.setFailureHandler(true);
    filter5.setHandler((Handler) context.getValue("proxykey306"));
    // -2147483647 is Integer.MIN_VALUE + 1, far below every other priority in the list.
    filter5.setPriority(-2147483647);
    filters.add(filter5);
    Filters.SimpleFilter filter6 = new Filters.SimpleFilter();
    filter6.setFailureHandler(false);
    filter6.setHandler((Handler) context.getValue("proxykey312"));
    filter6.setPriority(199);
    filters.add(filter6);

    // The list stays empty, so this step hands finalizeRouter no management filters.
    ArrayList managementFilters = new ArrayList();
    Object liveReloadConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
    // A single empty Optional is passed for two separate Optional parameters of finalizeRouter.
    Optional empty = Optional.empty();
    // The array has zero length, so it gives finalizeRouter no BooleanSupplier to consult.
    BooleanSupplier[] requireBodyHandlerConditions = new BooleanSupplier[0];
    Object logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
    ArrayList errorPageActions = new ArrayList();
    Object defaultRouteHandler = context.getValue("proxykey199");
    Object vertxSupplier = context.getValue("proxykey94");
    Object httpRouter = context.getValue("proxykey102");
    Object mutinyRouter = context.getValue("proxykey105");
    Object frameworkRouterValue = context.getValue("proxykey316");
    // valueOf needs the exact constant name, and any other string throws IllegalArgumentException.
    LaunchMode mode = LaunchMode.valueOf("NORMAL");
    Object bodyHandler = context.getValue("proxykey47");
    // This is the handler this method stored under proxykey318 near its start.
    Object gracefulShutdownFilter = context.getValue("proxykey318");
    Object executor = context.getValue("proxykey85");
    // The nulls, the empty lists, the array and the Optional are passed positionally. The second
    // path string, "/q/", must match the mount prefix used above.
    recorder.finalizeRouter((Consumer) defaultRouteHandler, (List) filters, (List) managementFilters, (Supplier) vertxSupplier, (LiveReloadConfig) liveReloadConfig, empty, (RuntimeValue) httpRouter, (RuntimeValue) mutinyRouter, (RuntimeValue) frameworkRouterValue, null, "/", "/q/", mode, requireBodyHandlerConditions, (Handler) bodyHandler, (GracefulShutdownFilter) gracefulShutdownFilter, (Executor) executor, (LogBuildTimeConfig) logBuildTimeConfig, null, null, (List) errorPageActions, empty);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
