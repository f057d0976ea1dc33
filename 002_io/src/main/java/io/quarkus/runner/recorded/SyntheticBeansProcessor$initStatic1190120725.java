/*
 * Follows the same pattern as the runtime task on a smaller scale. Three context values
 * (proxykey74, proxykey27, proxykey151) are wrapped with ArcRecorder.createFunction and stored as
 * proxykey164, proxykey166 and proxykey167. They are then read back into a functions map keyed by
 * bean name, which goes with an empty suppliers map to initStaticSupplierBeans. The three source
 * keys must be stored by earlier tasks.
 */
package io.quarkus.runner.recorded;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        java.lang.Object[] parameters;
        parameters = $quarkus$createArray();
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        java.util.function.Supplier securityConstrainerSupplier = (java.util.function.Supplier) context.getValue("proxykey74");
        context.putValue("proxykey164", recorder.createFunction(securityConstrainerSupplier));
        java.util.function.Supplier jacksonSupportSupplier = (java.util.function.Supplier) context.getValue("proxykey27");
        context.putValue("proxykey166", recorder.createFunction(jacksonSupportSupplier));
        // proxykey151 is read as a plain Object, not cast to Supplier, and handed to
        // createFunction as it is.
        java.lang.Object securityCheckStorage = context.getValue("proxykey151");
        context.putValue("proxykey167", recorder.createFunction(securityCheckStorage));
        java.util.HashMap functions = new java.util.HashMap();
        // Every key read in this block was put earlier in this same method, so the wrapping lines
        // above must stay first.
        java.lang.Object securityConstrainerFunction = context.getValue("proxykey164");
        functions.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", securityConstrainerFunction);
        java.lang.Object securityCheckStorageFunction = context.getValue("proxykey167");
        functions.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", securityCheckStorageFunction);
        java.lang.Object jacksonSupportFunction = context.getValue("proxykey166");
        functions.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupportFunction);
        // Stays empty, because none of these beans has a check-active supplier.
        java.util.HashMap suppliers = new java.util.HashMap();
        // functions holds exactly three entries at this point.
        recorder.initStaticSupplierBeans(functions, suppliers);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
