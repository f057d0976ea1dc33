/*
 * Registers three values from the shared StartupContext as beans during static initialization.
 * deploy names the step and calls deploy_0. deploy_0 wraps three context values with
 * ArcRecorder.createFunction, stores each under a new key, and reads them back into a map keyed by
 * bean identifier. It then passes that map, together with an empty second map, to
 * initStaticSupplierBeans.
 */
package io.quarkus.runner.recorded;

public class SyntheticBeansProcessor$initStatic1190120725 implements
        io.quarkus.runtime.StartupTask {

    /**
     * Entry point
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Actual implementation
     */

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();

        // The source keys "proxykey73", "proxykey25" and "proxykey152" must already be in the
        // context, so the tasks writing them have to run before this one. The Supplier casts throw
        // ClassCastException on any other type.
        context
                .putValue(
                        "proxykey167",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey73")))));
        context
                .putValue(
                        "proxykey168",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey25")))));
        // This value is passed without a cast, so the compiler resolves createFunction against
        // Object here rather than Supplier.
        context
                .putValue(
                        "proxykey169",
                        recorder
                                .createFunction(context
                                        .getValue("proxykey152")));

        // Each of the three identifiers takes the value written just above, so these puts must
        // stay after those writes.
        java.util.Map supplierBeans = new java.util.HashMap();
        Object bean0 = context.getValue("proxykey167");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7",
                        bean0);

        Object bean1 = context.getValue("proxykey169");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc",
                        bean1);

        Object bean2 = context.getValue("proxykey168");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                        bean2);

        // This map is left empty because no bean here has a check-active supplier. It is still
        // passed, so the call receives a map rather than null.
        java.util.Map supplierBeanDetails = new java.util.HashMap();

        recorder.initStaticSupplierBeans(supplierBeans, supplierBeanDetails);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
