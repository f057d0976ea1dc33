/*
 * Builds a VertxCoreRecorder from the same three config mappings as VertxCoreProcessor.build. It
 * asks the recorder for an execution-context handler, given a one-element list holding the
 * supplier from proxykey55. The handler is stored under proxykey76, which
 * ThreadPoolSetup.createExecutor casts to org.jboss.threads.ContextHandler, so this task must run
 * before that one.
 */
package io.quarkus.runner.recorded;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        java.lang.Object[] parameters;
        parameters = $quarkus$createArray();
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        io.smallrye.config.SmallRyeConfig vertxSource = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        java.lang.Object vertxConfig = vertxSource.getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        io.smallrye.config.SmallRyeConfig threadPoolSource = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        java.lang.Object threadPoolConfig = threadPoolSource.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.smallrye.config.SmallRyeConfig shutdownSource = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        java.lang.Object shutdownConfig = shutdownSource.getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.RuntimeValue shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        // This recorder is a separate instance from the one in VertxCoreProcessor.build; the
        // stored handler is the only link between the two tasks.
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // The capacity of 1 matches the single supplier added. proxykey55 must have been stored by
        // an earlier task.
        java.util.ArrayList ignoredKeysSuppliers = new java.util.ArrayList(1);
        java.lang.Object ignoredKeysSupplier = context.getValue("proxykey55");
        ignoredKeysSuppliers.add(ignoredKeysSupplier);
        // The stored value must be a ContextHandler, or the cast in ThreadPoolSetup.createExecutor
        // fails with ClassCastException.
        context.putValue("proxykey76", recorder.executionContextHandler(ignoredKeysSuppliers));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
