/*
 * Reads the runtime configuration mapped under the quarkus.proxy prefix and builds a
 * ProxyConfigurationRecorder around it. It then stores the result of the recorder's init call on
 * the startup context under proxykey53, where later tasks can fetch it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ProxyRegistryProcessor$initializeProxyConfigurationRegistry235496636 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ProxyRegistryProcessor.initializeProxyConfigurationRegistry");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        // The cast assumes the active configuration is a SmallRyeConfig, because getConfigMapping
        // is not on the plain MicroProfile Config interface; any other implementation fails here
        // with a ClassCastException.
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        io.quarkus.runtime.RuntimeValue proxyConfigValue = new io.quarkus.runtime.RuntimeValue(config.getConfigMapping(io.quarkus.proxy.runtime.config.ProxyConfig.class, "quarkus.proxy"));
        io.quarkus.proxy.runtime.ProxyConfigurationRecorder recorder = new io.quarkus.proxy.runtime.ProxyConfigurationRecorder(proxyConfigValue);
        context.putValue("proxykey53", recorder.init());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
