/*
 * Configures Vert.x event-bus consumers and then forces Vert.x to start, storing the result in the
 * startup context under proxykey153. Both calls use the supplier stored under proxykey100, so that
 * key must be set before this task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build1135732207 implements StartupTask  {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] proxies) {
        io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder recorder = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();

        final java.util.ArrayList messageConsumerConfigurations = new java.util.ArrayList();

        final java.util.HashMap codecByClass = new java.util.HashMap();

        final java.util.ArrayList selectorTypes = new java.util.ArrayList();

        java.util.function.Supplier vertxSupplier = (java.util.function.Supplier) context.getValue("proxykey100");

        // The launch mode is fixed to NORMAL by name, the same as in the HTTP tasks.
        io.quarkus.runtime.LaunchMode launchMode = Enum.valueOf(io.quarkus.runtime.LaunchMode.class, "NORMAL");

        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");

        // The consumer configurations, codec map and selector types are all passed empty.
        recorder.configureVertx(vertxSupplier, messageConsumerConfigurations, launchMode, shutdownContext, codecByClass, selectorTypes);

        {
            // started is declared in its own block, so its scope ends once it has been stored.
            Object started;

            // forceStart runs after configureVertx and reads the supplier from proxykey100 a
            // second time instead of reusing the local vertxSupplier.
            started = recorder.forceStart((java.util.function.Supplier) context.getValue("proxykey100"));

            context.putValue("proxykey153", started);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
