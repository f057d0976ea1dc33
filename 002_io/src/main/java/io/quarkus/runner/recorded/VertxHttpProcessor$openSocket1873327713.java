/*
 * Starts the HTTP server. deploy_0 builds a VertxHttpRecorder from the HTTP, management and
 * shutdown configuration and calls startServer with the Vert.x supplier, the shutdown context, the
 * I/O thread supplier and a fixed set of flags. The whole body sits in a try block whose catch
 * passes every Throwable to rethrow. This lets checked exceptions from the configuration lookups
 * or from startServer leave deploy unwrapped, even though deploy declares none.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask  {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] proxies) {try {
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

        // This recorder exists only to call startServer below.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)httpBuildTimeConfig, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig)managementBuildTimeConfig, (io.quarkus.runtime.RuntimeValue)httpConfigValue, (io.quarkus.runtime.RuntimeValue)managementConfigValue, (io.quarkus.runtime.RuntimeValue)shutdownConfigValue, (io.quarkus.runtime.RuntimeValue)valueRegistryValue);

        // The sub-protocol list is empty, and disableWebSockets is set to true further down.
        final java.util.ArrayList websocketSubProtocols = new java.util.ArrayList();

        java.util.function.Supplier vertxSupplier = (java.util.function.Supplier) context.getValue("proxykey100");

        // The shutdown context is read using its class name as the key and goes to startServer
        // together with the launch mode.
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");

        io.quarkus.runtime.LaunchMode launchMode = Enum.valueOf(io.quarkus.runtime.LaunchMode.class, "NORMAL");

        // The flags request a socket start (startSocket true) without the virtual one, not as an
        // auxiliary application, and with WebSockets disabled. startServer takes these booleans by
        // position, so swapping two of them in the call changes behaviour without any compile
        // error.
        boolean startVirtual = false;
        boolean startSocket = true;

        // proxykey48 must hold a Supplier stored by an earlier startup task; it is passed through
        // unchanged as the I/O thread supplier.
        java.util.function.Supplier ioThreadsSupplier = (java.util.function.Supplier) context.getValue("proxykey48");

        boolean auxiliaryApplication = false;
        boolean disableWebSockets = true;

        recorder.startServer(vertxSupplier, shutdownContext, launchMode, startVirtual, startSocket, ioThreadsSupplier, websocketSubProtocols, auxiliaryApplication, disableWebSockets);

    } catch (Throwable thrown) {
        // rethrow never returns normally. The throw keyword in front of it lets the compiler treat
        // the catch block as ending here.
        throw rethrow(thrown);
    }
    }

    /**
     * Returns a fresh empty array, and deploy_0 ignores proxies.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }

    // rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast is not checked at runtime and the original throwable is
        // thrown as is, whether checked or not. At the call site T is inferred as
        // RuntimeException, so deploy_0 needs no throws clause.
        throw (T) thrown;
    }
}
