package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {
  public VertxHttpProcessor$initializeRouter1170558285() {
  }

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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

    // Root routes on the main router
    BasicRoute route = new BasicRoute();
    // Both main-router routes use order 20500 and the same handler from proxykey305, and only
    // their paths differ.
    route.setOrder(20500);
    route.setPath("/");
    Object router = context.getValue("proxykey102");
    Object handler = context.getValue("proxykey305");
    HandlerType type = HandlerType.valueOf("NORMAL");
    // BasicRoute is passed where addRoute takes a Function, so the route settings reach addRoute
    // through that function.
    recorder.addRoute((RuntimeValue) router, (Function) route, (Handler) handler, type);
    BasicRoute route1 = new BasicRoute();
    route1.setOrder(20500);
    route1.setPath("/*");
    Object router1 = context.getValue("proxykey102");
    Object handler1 = context.getValue("proxykey305");
    HandlerType type1 = HandlerType.valueOf("NORMAL");
    recorder.addRoute((RuntimeValue) router1, (Function) route1, (Handler) handler1, type1);
    // This put must come before the four reads of proxykey316 below, which add the OpenAPI routes
    // to this new router.
    context.putValue("proxykey316", recorder.initializeRouter((Supplier) context.getValue("proxykey94")));

    // OpenAPI routes on the framework router
    BasicRoute route2 = new BasicRoute();
    // No order is set on the four OpenAPI routes, unlike the two main-router routes. The
    // finalizing step mounts this router at "/q/", so the path "/openapi" sits under that prefix,
    // as the name records.
    route2.setName("/q/openapi");
    route2.setPath("/openapi");
    Object router2 = context.getValue("proxykey316");
    Object handler2 = context.getValue("proxykey314");
    // This is the only BLOCKING route here; the ".json", ".yaml" and ".yml" routes below use
    // NORMAL with the same handler from proxykey314.
    HandlerType type2 = HandlerType.valueOf("BLOCKING");
    recorder.addRoute((RuntimeValue) router2, (Function) route2, (Handler) handler2, type2);
    BasicRoute route3 = new BasicRoute();
    route3.setName("/q/openapi.json");
    route3.setPath("/openapi.json");
    Object router3 = context.getValue("proxykey316");
    Object handler3 = context.getValue("proxykey314");
    HandlerType type3 = HandlerType.valueOf("NORMAL");
    recorder.addRoute((RuntimeValue) router3, (Function) route3, (Handler) handler3, type3);
    BasicRoute route4 = new BasicRoute();
    route4.setName("/q/openapi.yaml");
    route4.setPath("/openapi.yaml");
    Object router4 = context.getValue("proxykey316");
    Object handler4 = context.getValue("proxykey314");
    HandlerType type4 = HandlerType.valueOf("NORMAL");
    recorder.addRoute((RuntimeValue) router4, (Function) route4, (Handler) handler4, type4);
    BasicRoute route5 = new BasicRoute();
    route5.setName("/q/openapi.yml");
    route5.setPath("/openapi.yml");
    Object router5 = context.getValue("proxykey316");
    Object handler5 = context.getValue("proxykey314");
    HandlerType type5 = HandlerType.valueOf("NORMAL");
    recorder.addRoute((RuntimeValue) router5, (Function) route5, (Handler) handler5, type5);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
