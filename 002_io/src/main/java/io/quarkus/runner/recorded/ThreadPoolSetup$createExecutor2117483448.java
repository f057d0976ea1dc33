/*
 * Creates the main executor from the quarkus.thread-pool config mapping and stores it under
 * proxykey84, where VertxCoreProcessor.build and SyntheticBeansProcessor.initRuntime read it. It
 * needs proxykey76 from VertxCoreProcessor.createVertxContextHandlers and proxykey46, so it must
 * run after the tasks that put them.
 */
package io.quarkus.runner.recorded;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        java.lang.Object[] parameters;
        parameters = $quarkus$createArray();
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        // The cast requires the active MicroProfile config to be a SmallRyeConfig; any other
        // implementation fails here with ClassCastException.
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        java.lang.Object threadPoolConfig = config.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfigValue);
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL; valueOf throws IllegalArgumentException if the name
        // matches no constant.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object threadFactory = context.getValue("proxykey46");
        java.lang.Object contextHandler = context.getValue("proxykey76");
        // The casts require proxykey76 to hold a ContextHandler and proxykey46 a ThreadFactory; a
        // value of another type fails with ClassCastException before setupRunTime runs.
        context.putValue("proxykey84", recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) shutdownContext, launchMode, (java.util.concurrent.ThreadFactory) threadFactory, (org.jboss.threads.ContextHandler) contextHandler));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
