/*
 * Reads the OIDC and security config mappings, wraps them in RuntimeValue holders, and passes the
 * supplier under "proxykey94" to OidcRecorder.setupTokenCache, storing the result under
 * "proxykey108" for later startup tasks. An earlier task must already have put the "proxykey94"
 * supplier into the shared StartupContext.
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

public class OidcBuildStep$addDefaultCacheBean1802529874 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] $quarkus) {
    // Both mappings are resolved from the live configuration each time the task runs. The cast
    // throws ClassCastException if the active Config is not a SmallRyeConfig.
    Object oidcConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(OidcConfig.class, "quarkus.oidc");
    Object securityConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(SecurityConfig.class, "quarkus.security");
    RuntimeValue oidcConfigValue = new RuntimeValue<>(oidcConfig);
    RuntimeValue securityConfigValue = new RuntimeValue<>(securityConfig);
    startupContext.putValue("proxykey108",
        new OidcRecorder(oidcConfigValue, securityConfigValue)
            .setupTokenCache((Supplier) startupContext.getValue("proxykey94")));
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
