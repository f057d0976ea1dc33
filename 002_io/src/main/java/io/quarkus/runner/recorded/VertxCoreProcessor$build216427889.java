/*
 * Reads the quarkus.vertx, quarkus.thread-pool and quarkus.shutdown config mappings and builds a
 * VertxCoreRecorder from them. The recorder is then driven in a fixed order. First the executor
 * from proxykey84 is wrapped for Mutiny. Next Vert.x is configured with that executor and the
 * shutdown context. Only then are the main and boss suppliers taken from the recorder.
 * ThreadPoolSetup.createExecutor must run first, because it stores proxykey84.
 */
package io.quarkus.runner.recorded;

/**
 * Configures Vert.x and stores its supplier under proxykey100, the main event-loop supplier under
 * proxykey101 and the boss supplier under proxykey102. SyntheticBeansProcessor.initRuntime reads
 * all three keys.
 */
public class VertxCoreProcessor$build216427889 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        java.lang.Object[] parameters;
        parameters = $quarkus$createArray();
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        // Each mapping is fetched through its own getConfig call and wrapped in a RuntimeValue for
        // the recorder constructor.
        io.smallrye.config.SmallRyeConfig vertxSource = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        java.lang.Object vertxConfig = vertxSource.getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        io.smallrye.config.SmallRyeConfig threadPoolSource = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        java.lang.Object threadPoolConfig = threadPoolSource.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.smallrye.config.SmallRyeConfig shutdownSource = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        java.lang.Object shutdownConfig = shutdownSource.getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.RuntimeValue shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // The proxykey84 value is cast to ScheduledExecutorService here and to ExecutorService
        // below; since ScheduledExecutorService extends ExecutorService, one executor satisfies
        // both casts.
        java.lang.Object mainExecutor = context.getValue("proxykey84");
        recorder.wrapMainExecutorForMutiny((java.util.concurrent.ScheduledExecutorService) mainExecutor);
        // All three lists stay empty, so configureVertx receives no customizers, service providers
        // or verticle factories.
        java.util.ArrayList customizers = new java.util.ArrayList();
        java.util.ArrayList vertxServiceProviders = new java.util.ArrayList();
        java.util.ArrayList verticleFactories = new java.util.ArrayList();
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object executor = context.getValue("proxykey84");
        // SyntheticBeansProcessor.initRuntime wraps this stored value as proxykey175.
        context.putValue("proxykey100", recorder.configureVertx(launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, customizers, vertxServiceProviders, verticleFactories, (java.util.concurrent.ExecutorService) executor));
        java.util.function.Supplier mainSupplier = recorder.mainSupplier();
        // initRuntime wraps proxykey101 as proxykey178 and proxykey102 as proxykey177.
        context.putValue("proxykey101", mainSupplier);
        java.util.function.Supplier bossSupplier = recorder.bossSupplier();
        context.putValue("proxykey102", bossSupplier);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
