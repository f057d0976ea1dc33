/*
 * Reads the ValueRegistry from the shared StartupContext, wraps it in a RuntimeValue for a
 * ValueRegistryRecorder, and stores what valueRegistry() returns under "proxykey69".
 */
package io.quarkus.runner.recorded;

public class ValueRegistryProcessor$valueRegistry295811999 implements
        io.quarkus.runtime.StartupTask {

    /**
     * Entry point
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context
                .setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Actual implementation
     */

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");

        io.quarkus.runtime.RuntimeValue valueRegistryValue = new io.quarkus.runtime.RuntimeValue(valueRegistry);
        io.quarkus.arc.runtime.ValueRegistryRecorder recorder = new io.quarkus.arc.runtime.ValueRegistryRecorder(
                valueRegistryValue);

        // SyntheticBeansProcessor.initRuntime casts "proxykey69" to Supplier, so this result must
        // be a Supplier and this task must run before that one.
        context.putValue("proxykey69",
                recorder
                        .valueRegistry());

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
