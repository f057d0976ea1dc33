/*
 * Completes the main HTTP router. It mounts the framework router, collects seven filters built
 * from handlers that earlier tasks left in the startup context, and passes them to
 * VertxHttpRecorder.finalizeRouter along with the routers, body handler, graceful shutdown filter
 * and executor. Several keys it reads come from other tasks: proxykey104 and proxykey105 from
 * preinitializeRouter, proxykey332 from initializeRouter, proxykey209 from cors, and proxykey51
 * from bodyHandler, so those tasks must have run first. Its recorder is built from the same
 * configuration mappings and value registry as in the other HTTP tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask  {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] proxies) {
        final VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        
        final ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        
        final VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        
        final ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        
        final ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        
        final Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");

        // runtime configuration is handed to the recorder wrapped in RuntimeValue
        final RuntimeValue<?> httpConfigValue = new RuntimeValue(httpConfig);

        final RuntimeValue<?> managementConfigValue = new RuntimeValue(managementConfig);

        final RuntimeValue<?> shutdownConfigValue = new RuntimeValue(shutdownConfig);

        final RuntimeValue<?> valueRegistryValue = new RuntimeValue(valueRegistry);

        // This one recorder is used for every call below, from creating the graceful shutdown
        // handler to finalizeRouter.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)httpBuildTimeConfig, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig)managementBuildTimeConfig, (io.quarkus.runtime.RuntimeValue)httpConfigValue, (io.quarkus.runtime.RuntimeValue)managementConfigValue, (io.quarkus.runtime.RuntimeValue)shutdownConfigValue, (io.quarkus.runtime.RuntimeValue)valueRegistryValue);

        // The handler is stored under proxykey334 and read back further down as
        // gracefulShutdownFilter. The cast there means createGracefulShutdownHandler must return a
        // GracefulShutdownFilter, or a ClassCastException ends this step.
        context.putValue("proxykey334", recorder.createGracefulShutdownHandler());
        // Mounts the router that initializeRouter stored under proxykey332 at /q/ on the main
        // router from proxykey104. The OpenAPI routes added to that router have paths such as
        // /openapi and names such as /q/openapi, which matches this prefix.
        recorder.mountFrameworkRouter((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey104"), (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey332"), "/q/");
        // The initial capacity of 7 equals the number of filters added below. Each
        // filterCollectionN is just another reference to this same list.
        final java.util.ArrayList filters = new java.util.ArrayList(7);

        // filters registered on the main router, each with its handler and priority
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        // Each filter combines a handler, a failure-handler flag and an integer priority. In
        // insertion order the priorities are 200, 100, 300, 50, 50, one above Integer.MIN_VALUE,
        // and 199. The list is not sorted here, so finalizeRouter receives it in that order.
        boolean failureHandler1 = false;

        filter1.setFailureHandler(failureHandler1);

        filter1.setHandler((io.vertx.core.Handler) context.getValue("proxykey80"));

        int priority1 = 200;

        filter1.setPriority(priority1);
        java.util.Collection filterCollection1 = filters;

        filterCollection1.add(filter1);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        boolean failureHandler2 = false;

        filter2.setFailureHandler(failureHandler2);

        filter2.setHandler((io.vertx.core.Handler) context.getValue("proxykey81"));

        int priority2 = 100;

        filter2.setPriority(priority2);
        java.util.Collection filterCollection2 = filters;

        filterCollection2.add(filter2);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        boolean failureHandler3 = false;

        filter3.setFailureHandler(failureHandler3);

        // The CORS handler stored by the cors task gets 300, the highest priority in this list.
        filter3.setHandler((io.vertx.core.Handler) context.getValue("proxykey209"));

        int priority3 = 300;

        filter3.setPriority(priority3);
        java.util.Collection filterCollection3 = filters;

        filterCollection3.add(filter3);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter4 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        boolean failureHandler4 = false;

        filter4.setFailureHandler(failureHandler4);

        filter4.setHandler((io.vertx.core.Handler) context.getValue("proxykey198"));

        // Filters four and five share priority 50, with proxykey198 added before proxykey196. How
        // that tie is resolved is left to finalizeRouter.
        int priority4 = 50;

        filter4.setPriority(priority4);
        java.util.Collection filterCollection4 = filters;

        filterCollection4.add(filter4);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter5 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        boolean failureHandler5 = false;

        filter5.setFailureHandler(failureHandler5);

        filter5.setHandler((io.vertx.core.Handler) context.getValue("proxykey196"));

        int priority5 = 50;

        filter5.setPriority(priority5);
        java.util.Collection filterCollection5 = filters;

        filterCollection5.add(filter5);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter6 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        // This is the only filter with the failure-handler flag set to true.
        boolean failureHandler6 = true;

        filter6.setFailureHandler(failureHandler6);

        filter6.setHandler((io.vertx.core.Handler) context.getValue("proxykey322"));

        // -2147483647 is Integer.MIN_VALUE + 1, far below every other priority in the list.
        int priority6 = -2147483647;

        filter6.setPriority(priority6);
        java.util.Collection filterCollection6 = filters;

        filterCollection6.add(filter6);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter7 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        boolean failureHandler7 = false;

        filter7.setFailureHandler(failureHandler7);

        filter7.setHandler((io.vertx.core.Handler) context.getValue("proxykey326"));

        // 199 is one below filter1's 200, so no other filter here has a priority between those
        // two.
        int priority7 = 199;

        filter7.setPriority(priority7);
        java.util.Collection filterCollection7 = filters;

        filterCollection7.add(filter7);
        // managementFilters and errorPageActions are passed to finalizeRouter empty.
        final java.util.ArrayList managementFilters = new java.util.ArrayList();

        final LiveReloadConfig liveReloadConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");

        // This single empty Optional instance fills both Optional parameters of finalizeRouter.
        java.util.Optional emptyOptional = java.util.Optional.empty();
        int supplierCount = 0;
        // supplierCount is 0, so the array has length zero and passes no body-handler conditions.
        java.util.function.BooleanSupplier[] requireBodyHandlerConditions = new java.util.function.BooleanSupplier[supplierCount];

        final LogBuildTimeConfig logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");

        final java.util.ArrayList errorPageActions = new java.util.ArrayList();

        // The context values below are cast to the parameter types of finalizeRouter. A value of
        // any other type throws ClassCastException at its cast, before finalizeRouter is called.
        java.util.function.Consumer defaultRouteHandler = (java.util.function.Consumer) context.getValue("proxykey207");

        java.util.function.Supplier vertxSupplier = (java.util.function.Supplier) context.getValue("proxykey100");

        // routerValue and frameworkRouterValue are the same two context entries that were passed
        // to mountFrameworkRouter above.
        io.quarkus.runtime.RuntimeValue routerValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey104");

        io.quarkus.runtime.RuntimeValue mutinyRouterValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey105");

        io.quarkus.runtime.RuntimeValue frameworkRouterValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey332");

        // The launch mode is fixed to NORMAL by name, as in the other tasks.
        io.quarkus.runtime.LaunchMode launchMode = Enum.valueOf(io.quarkus.runtime.LaunchMode.class, "NORMAL");

        // This is the handler the bodyHandler task stored; it is passed separately rather than as
        // one of the filters.
        io.vertx.core.Handler bodyHandler = (io.vertx.core.Handler) context.getValue("proxykey51");

        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownFilter = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey334");

        java.util.concurrent.Executor executor = (java.util.concurrent.Executor) context.getValue("proxykey84");

        {
            // The literal arguments are null in three places, "/" and "/q/" as the two path
            // strings (the second is the same prefix used in mountFrameworkRouter), and the shared
            // empty Optional twice. Every other argument is a local prepared above.
            recorder.finalizeRouter(defaultRouteHandler, filters, managementFilters, vertxSupplier, liveReloadConfig, emptyOptional, routerValue, mutinyRouterValue, frameworkRouterValue, null, "/", "/q/", launchMode, requireBodyHandlerConditions, bodyHandler, gracefulShutdownFilter, executor, logBuildTimeConfig, null, null, errorPageActions, emptyOptional);
        }
    }

    /**
     * Returns a fresh empty array, and deploy_0 never uses proxies.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
