/*
 * Resolves the OIDC and security config mappings, wraps them in RuntimeValue holders and asks
 * OidcRecorder to initialise its tenant config bean. Unlike the other OIDC tasks that read config,
 * it reads and writes no StartupContext keys, so its whole effect lies inside the recorder call.
 */
package io.quarkus.runner.recorded;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class OidcBuildStep$initTenantConfigBean149435388 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("OidcBuildStep.initTenantConfigBean");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] $quarkus) {
    Object oidcConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(OidcConfig.class, "quarkus.oidc");
    Object securityConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(SecurityConfig.class, "quarkus.security");
    RuntimeValue oidcConfigValue = new RuntimeValue<>(oidcConfig);
    RuntimeValue securityConfigValue = new RuntimeValue<>(securityConfig);
    // Nothing from this call is stored in the context; only the build step name set in deploy is
    // recorded there.
    new OidcRecorder(oidcConfigValue, securityConfigValue).initTenantConfigBean();
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
