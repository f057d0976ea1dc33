/*
 * Validates TLS certificates and publishes the recorder's supplier under "proxykey158". The
 * "quarkus.tls" mapping feeds the recorder. Validation also needs the Vert.x runtime value under
 * "proxykey155" and the ShutdownContext, so those must be stored before this step runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class CertificatesProcessor$initializeCertificate829381569 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Object tlsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class, "quarkus.tls");
        RuntimeValue tlsConfigValue = new RuntimeValue<>(tlsConfig);
        CertificateRecorder recorder = new CertificateRecorder(tlsConfigValue);
        // The set of config names passed to validation is empty.
        HashSet configNames = new HashSet<>();
        Object vertxValue = context.getValue("proxykey155");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.validateCertificates((Set) configNames, (RuntimeValue) vertxValue, (ShutdownContext) shutdownContext);
        // The supplier is taken after validation, so it is stored only if validateCertificates
        // returns without throwing.
        context.putValue("proxykey158", recorder.getSupplier());
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }
}
