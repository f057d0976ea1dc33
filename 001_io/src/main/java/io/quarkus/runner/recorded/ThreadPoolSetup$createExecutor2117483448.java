/*
 * Builds the runtime executor and publishes it under "proxykey85" in the shared StartupContext.
 * deploy_0 reads the "quarkus.thread-pool" config mapping and wraps it in a RuntimeValue to
 * construct an ExecutorRecorder. It then collects the shutdown context, a fixed NORMAL launch
 * mode, a thread factory and a context handler, and passes them to setupRunTime.
 * SyntheticBeansProcessor.initRuntime later reads "proxykey85", so this task must run first.
 */
package io.quarkus.runner.recorded;

public class ThreadPoolSetup$createExecutor2117483448 implements
        io.quarkus.runtime.StartupTask {

    /**
     * Entry point
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Actual implementation
     */

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        // The locals are typed Object and cast only at the setupRunTime call, so a value of the
        // wrong type fails there with ClassCastException rather than when it is read.
        Object recorder = null;
        Object shutdownContext = null;
        Object launchMode = null;
        Object threadFactory = null;
        Object contextHandler = null;

        // The cast to SmallRyeConfig throws ClassCastException if the returned config is another
        // implementation.
        Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig()).getConfigMapping(
                io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        recorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfigValue);

        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");

        // The launch mode is fixed here; Enum.valueOf throws IllegalArgumentException for a name
        // with no matching constant.
        launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");

        threadFactory = (context.getValue("proxykey49"));

        contextHandler = (context.getValue("proxykey79"));

        context
                .putValue(
                        "proxykey85",
                        ((io.quarkus.runtime.ExecutorRecorder) (recorder))
                                .setupRunTime(
                                        ((io.quarkus.runtime.ShutdownContext) (shutdownContext)),
                                        ((io.quarkus.runtime.LaunchMode) (launchMode)),
                                        ((java.util.concurrent.ThreadFactory) (threadFactory)),
                                        ((org.jboss.threads.ContextHandler) (contextHandler))));

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
