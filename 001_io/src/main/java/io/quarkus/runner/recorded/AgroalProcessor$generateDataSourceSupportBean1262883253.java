/*
 * Records the datasources known at build time and publishes a supplier of that record under
 * "proxykey96". There is one entry, for "<default>": kind postgresql, no database version, driver
 * org.postgresql.Driver. The recorder gets empty RuntimeValues because this step reads no runtime
 * configuration.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        RuntimeValue runtimeConfigValue = new RuntimeValue<>();
        RuntimeValue jdbcRuntimeConfigValue = new RuntimeValue<>();
        AgroalRecorder recorder = new AgroalRecorder(runtimeConfigValue, jdbcRuntimeConfigValue);
        HashMap entries = new HashMap<>();
        Optional dbVersion = Optional.empty();
        // The map key repeats the entry's own name, "<default>", the same name the other
        // datasource steps use.
        AgroalDataSourceSupport.Entry entry = new AgroalDataSourceSupport.Entry("<default>", "postgresql", dbVersion, "org.postgresql.Driver", true);
        ((Map) entries).put("<default>", entry);
        context.putValue("proxykey96", recorder.dataSourceSupportSupplier(new AgroalDataSourceSupport(false, false, (Map) entries)));
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }
}
