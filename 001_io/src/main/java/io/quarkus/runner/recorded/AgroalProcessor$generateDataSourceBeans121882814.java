/*
 * Reads the runtime datasource settings and publishes two suppliers for the "<default>" datasource
 * into the StartupContext. Both config mappings use the "quarkus.datasource" prefix but map to
 * different types: DataSourcesRuntimeConfig and DataSourcesJdbcRuntimeConfig. Each is wrapped in a
 * RuntimeValue to build one AgroalRecorder. The results are stored under "proxykey100" and
 * "proxykey104" for later steps to read by key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

public class AgroalProcessor$generateDataSourceBeans121882814 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Object dataSourcesRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        Object dataSourcesJdbcRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
        RuntimeValue runtimeConfigValue = new RuntimeValue<>(dataSourcesRuntimeConfig);
        RuntimeValue jdbcRuntimeConfigValue = new RuntimeValue<>(dataSourcesJdbcRuntimeConfig);
        AgroalRecorder recorder = new AgroalRecorder(runtimeConfigValue, jdbcRuntimeConfigValue);
        // These keys must match what readers of the StartupContext look up; changing one here
        // breaks its consumer.
        context.putValue("proxykey100", recorder.agroalDataSourceCheckActiveSupplier("<default>"));
        context.putValue("proxykey104", recorder.agroalDataSourceSupplier("<default>", Optional.empty(), (Map) new HashMap<>()));
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }
}
