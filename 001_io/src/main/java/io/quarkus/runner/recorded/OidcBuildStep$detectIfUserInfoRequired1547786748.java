/*
 * Creates an OidcRecorder with two empty RuntimeValue holders and tells it that no user-info
 * injection point was detected. Apart from the build step name, nothing is read from or written to
 * the StartupContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$detectIfUserInfoRequired1547786748 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("OidcBuildStep.detectIfUserInfoRequired");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] $quarkus) {
    // No config is loaded here, so the recorder gets holders without values.
    RuntimeValue oidcConfigValue = new RuntimeValue<>();
    RuntimeValue securityConfigValue = new RuntimeValue<>();
    new OidcRecorder(oidcConfigValue, securityConfigValue).setUserInfoInjectionPointDetected(false);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
