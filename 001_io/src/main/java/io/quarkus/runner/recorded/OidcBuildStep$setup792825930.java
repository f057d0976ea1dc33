/*
 * Creates the OIDC tenant config bean by resolving the OIDC and security config mappings and
 * passing three suppliers from the StartupContext to OidcRecorder.createTenantConfigBean. The
 * result is stored under "proxykey160". "proxykey55" comes from the proxy registry task, and
 * "proxykey94" is the supplier the token-cache task also reads, so their producers must run before
 * this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class OidcBuildStep$setup792825930 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] $quarkus) {
    Object oidcConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(OidcConfig.class, "quarkus.oidc");
    Object securityConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(SecurityConfig.class, "quarkus.security");
    RuntimeValue oidcConfigValue = new RuntimeValue<>(oidcConfig);
    RuntimeValue securityConfigValue = new RuntimeValue<>(securityConfig);
    OidcRecorder oidcRecorder = new OidcRecorder(oidcConfigValue, securityConfigValue);
    // The three values are fetched as plain Objects and cast to raw Supplier only at the call, so
    // a value of another type fails there with ClassCastException.
    Object supplier94 = startupContext.getValue("proxykey94");
    Object supplier158 = startupContext.getValue("proxykey158");
    Object supplier55 = startupContext.getValue("proxykey55");
    startupContext.putValue("proxykey160",
        oidcRecorder.createTenantConfigBean((Supplier) supplier94, (Supplier) supplier158, (Supplier) supplier55));
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
