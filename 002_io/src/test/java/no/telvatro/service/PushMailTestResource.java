package no.telvatro.service;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

import java.security.KeyPair;
import java.util.Base64;
import java.util.Map;

/**
 * For the flush tests: a GreenMail SMTP server on a free port and a fresh VAPID key pair, handed
 * to the app as mail.smtp.* and vapid.* settings. The test gets the GreenMail instance injected.
 */
public class PushMailTestResource implements QuarkusTestResourceLifecycleManager {

    private GreenMail greenMail;

    @Override
    public Map<String, String> start() {
        greenMail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        greenMail.start();
        KeyPair vapid = PushKeys.generate();
        return Map.of(
                "mail.smtp.host", "localhost",
                "mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()),
                "mail.smtp.starttls", "false",
                "vapid.public-key-uncompressed", PushKeys.uncompressed(vapid),
                "vapid.private-key-pkcs8", Base64.getUrlEncoder().withoutPadding().encodeToString(vapid.getPrivate().getEncoded()));
    }

    @Override
    public void inject(TestInjector testInjector) {
        testInjector.injectIntoFields(greenMail, new TestInjector.MatchesType(GreenMail.class));
    }

    @Override
    public void stop() {
        if (greenMail != null) greenMail.stop();
    }
}
