/*
 * Resolves the "quarkus.proxy" config mapping, wraps it in a RuntimeValue, and stores the result
 * of ProxyConfigurationRecorder.init under "proxykey55". The OIDC setup task later reads that
 * value as one of its three suppliers.
 */
package io.quarkus.runner.recorded;

import io.quarkus.proxy.runtime.ProxyConfigurationRecorder;
import io.quarkus.proxy.runtime.config.ProxyConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ProxyRegistryProcessor$initializeProxyConfigurationRegistry235496636 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("ProxyRegistryProcessor.initializeProxyConfigurationRegistry");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    Object proxyConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(ProxyConfig.class, "quarkus.proxy");
    RuntimeValue proxyConfigValue = new RuntimeValue<>(proxyConfig);
    // This task reads nothing from the context, so it waits on no earlier producer, but it must
    // run before any task that reads "proxykey55".
    startupContext.putValue("proxykey55", new ProxyConfigurationRecorder(proxyConfigValue).init());
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
