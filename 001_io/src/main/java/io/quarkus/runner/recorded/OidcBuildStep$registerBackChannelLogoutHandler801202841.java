/*
 * Builds the OIDC back-channel logout handler by passing the BeanContainer under "proxykey193" to
 * OidcRecorder, and stores the result under "proxykey209". No config is read, so the recorder gets
 * empty RuntimeValue holders. An earlier task must already have put "proxykey193" in the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$registerBackChannelLogoutHandler801202841 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("OidcBuildStep.registerBackChannelLogoutHandler");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] $quarkus) {
    RuntimeValue oidcConfigValue = new RuntimeValue<>();
    RuntimeValue securityConfigValue = new RuntimeValue<>();
    startupContext.putValue("proxykey209",
        new OidcRecorder(oidcConfigValue, securityConfigValue)
            .getBackChannelLogoutHandler((BeanContainer) startupContext.getValue("proxykey193")));
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
