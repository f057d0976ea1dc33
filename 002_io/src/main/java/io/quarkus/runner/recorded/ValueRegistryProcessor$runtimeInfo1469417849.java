/*
 * Loads the HTTP server class by name and passes it, with the context's value registry, to
 * ValueRegistryRecorder.runtimeInfo. The result is stored under proxykey70, which
 * SyntheticBeansProcessor.initRuntime reads as a Supplier. Any exception leaves deploy_0 unchanged
 * through rethrow.
 */
package io.quarkus.runner.recorded;

public class ValueRegistryProcessor$runtimeInfo1469417849 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        java.lang.Object[] parameters;
        parameters = $quarkus$createArray();
        context.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        try {
            java.lang.Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
            io.quarkus.runtime.RuntimeValue registryValue = new io.quarkus.runtime.RuntimeValue(valueRegistry);
            io.quarkus.arc.runtime.ValueRegistryRecorder recorder = new io.quarkus.arc.runtime.ValueRegistryRecorder(registryValue);
            // Passing true initializes the class, which is looked up through the current thread's
            // context class loader; a missing class raises ClassNotFoundException, which the catch
            // below handles.
            java.lang.Class httpServerClass = java.lang.Class.forName("io.quarkus.vertx.http.HttpServer", true, java.lang.Thread.currentThread().getContextClassLoader());
            context.putValue("proxykey70", recorder.runtimeInfo(httpServerClass));
        } catch (java.lang.Exception e) {
            // rethrow never returns normally, so this throw only satisfies the compiler; the
            // original exception is what propagates.
            throw rethrow(e);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable t) throws  T{
        // The cast to T is unchecked and erased at run time, so no ClassCastException occurs and t
        // is thrown as the very same object.
        throw (T) t;
    }
}
