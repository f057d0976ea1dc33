/*
 * Tests flushing the pending-notification queue to Web Push and mail. Before each test, a local
 * HTTP server on a free port plays the push service. It records each request's path,
 * Authorization, Content-Encoding, TTL and body size, then answers with pushAnswer. GreenMail,
 * from PushMailTestResource, receives the mail. The notification, subscription, settings and mail
 * token tables are cleared first. A test subscribes a user with a fresh key, queues a notice,
 * calls flush, and checks what reached each server and that the queue ended empty.
 */
package no.telvatro.service;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.sun.net.httpserver.HttpServer;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.security.TestSecurity;
import io.quarkus.test.security.oidc.Claim;
import io.quarkus.test.security.oidc.OidcSecurity;

import jakarta.inject.Inject;
import jakarta.mail.internet.MimeMessage;

import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import no.telvatro.entity.EmailEntity;
import no.telvatro.entity.MailOAuth2TokenEntity;
import no.telvatro.entity.PendingNotificationEntity;
import no.telvatro.entity.PushSubscriptionEntity;
import no.telvatro.entity.UserNotificationSettingEntity;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Flushing with VAPID keys set: the push service is played by this test, the SMTP server by GreenMail. */
@QuarkusTest
@QuarkusTestResource(value = PushMailTestResource.class, restrictToAnnotatedClass = true)
class NotificationFlushTest {

    /**
     * Has no initializer or injection annotation here, so it must be set from outside before setUp
     * purges it.
     */
    GreenMail greenMail;

    @Inject
    NotificationService notificationService;

    @ConfigProperty(name = "vapid.public-key-uncompressed")
    Optional<String> vapidPublicKey;

    HttpServer pushServer;
    /**
     * Written on the HTTP server's handler thread and read by the test, so additions are
     * synchronized on the list.
     */
    final List<Map<String, String>> pushes = new ArrayList<>();
    /**
     * volatile so a status set by the test is seen by the handler thread; the default 201 means
     * the push was accepted.
     */
    volatile int pushAnswer = 201;

    @BeforeEach
    void setUp() throws Exception {
        // Port 0 takes a free port; subscribe reads the actual port back to build the endpoint.
        pushServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        pushServer.createContext("/push/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            var h = exchange.getRequestHeaders();
            synchronized (pushes) {
                // Map.of refuses null values, so a request is recorded only when it carries the
                // Authorization, Content-Encoding and TTL headers.
                pushes.add(Map.of("path", exchange.getRequestURI().getPath(), "authorization", h.getFirst("Authorization"),
                        "encoding", h.getFirst("Content-Encoding"), "ttl", h.getFirst("TTL"), "size", String.valueOf(body.length)));
            }
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(pushAnswer, -1);
            exchange.close();
        });
        pushServer.start();
        greenMail.purgeEmailFromAllMailboxes();
        QuarkusTransaction.requiringNew().run(() -> {
            PendingNotificationEntity.deleteAll();
            PushSubscriptionEntity.deleteAll();
            UserNotificationSettingEntity.deleteAll();
            MailOAuth2TokenEntity.deleteAll();
        });
    }

    @AfterEach
    void tearDown() {
        pushServer.stop(0);
    }

    @Test
    void flushPushesAndMailsAndEmptiesTheQueue() throws Exception {
        // The GreenMail login uses the same access token as the token row stored below, so the
        // flush can send through this mailbox.
        greenMail.setUser("mailbox@example.test", "mailbox@example.test", "access-token-1");
        String endpoint = subscribe("sub-anna", "anna@example.test");
        QuarkusTransaction.requiringNew().run(() -> {
            MailOAuth2TokenEntity token = new MailOAuth2TokenEntity();
            token.emailAddress = "mailbox@example.test";
            token.accessToken = "access-token-1";
            token.expiresAt = OffsetDateTime.now().plusHours(1);
            token.createdAt = OffsetDateTime.now();
            token.updatedAt = token.createdAt;
            token.persist();
        });
        EmailEntity email = QuarkusTransaction.requiringNew().call(() -> {
            EmailEntity e = new EmailEntity();
            e.fromAddress = "billing@power.test";
            e.subject = "Power bill December";
            e.fetchedAt = OffsetDateTime.now();
            e.source = EmailEntity.SOURCE_GMAIL;
            e.status = EmailEntity.STATUS_NEW;
            e.persist();
            return e;
        });
        // notifyNewEmail only queues; nothing is sent until flush, which is checked by the single
        // pending row.
        notificationService.notifyNewEmail(email);
        assertEquals(1, pendingCount());

        notificationService.flush();

        assertEquals(1, pushes.size());
        Map<String, String> push = pushes.get(0);
        // Only the part from "/push/" on is compared, which is the path the recording server saw.
        assertEquals(endpoint.substring(endpoint.indexOf("/push/")), push.get("path"));
        // The header must use the vapid scheme and carry the configured public key after "k=".
        assertTrue(push.get("authorization").startsWith("vapid t="), push.get("authorization"));
        assertTrue(push.get("authorization").contains("k=" + vapidPublicKey.get()), push.get("authorization"));
        assertEquals("aes128gcm", push.get("encoding"));
        // The recorded body size is above zero, so an encrypted payload was sent.
        assertTrue(Integer.parseInt(push.get("size")) > 0);
        MimeMessage[] mails = greenMail.getReceivedMessages();
        assertEquals(1, mails.length);
        assertEquals("New invoice email", mails[0].getSubject());
        // The mail comes from the connected mailbox and goes to the subscriber's notification
        // address.
        assertEquals("mailbox@example.test", mails[0].getFrom()[0].toString());
        assertEquals("anna@example.test", mails[0].getAllRecipients()[0].toString());
        assertTrue(((String) mails[0].getContent()).contains("/email-detail.html?id=" + email.id));
        assertEquals(0, pendingCount());
    }

    @Test
    void goneSubscriptionIsRemoved() {
        // A 410 answer must delete the subscription; the notice still leaves the queue.
        pushAnswer = 410;
        // No notification address is set, so this flush is expected to push only.
        String endpoint = subscribe("sub-ben", null);
        queue("sub-ben");

        notificationService.flush();

        assertEquals(1, pushes.size());
        assertEquals(0L, QuarkusTransaction.requiringNew().call(() -> PushSubscriptionEntity.count("endpoint", endpoint)));
        assertEquals(0, pendingCount());
    }

    @Test
    @TestSecurity(user = "anna", roles = "invoice-inbox-admin")
    @OidcSecurity(claims = {@Claim(key = "sub", value = "sub-anna")})
    void vapidPublicKeyIsHandedOut() {
        given().when().get("/profile/vapid-public-key").then().statusCode(200)
                .body("publicKey", equalTo(vapidPublicKey.get()));
    }

    /** A user wanting every notice, mailed at the given address (or not), with one browser subscription. */
    private String subscribe(String sub, String notificationEmail) {
        // The endpoint ends with the user's sub, so the recorded path shows which subscription was
        // pushed.
        String endpoint = "http://localhost:" + pushServer.getAddress().getPort() + "/push/" + sub;
        // Sixteen random bytes are encoded as unpadded base64url for the subscription's auth
        // secret.
        byte[] auth = new byte[16];
        new SecureRandom().nextBytes(auth);
        QuarkusTransaction.requiringNew().run(() -> {
            UserNotificationSettingEntity settings = new UserNotificationSettingEntity();
            settings.userSub = sub;
            settings.notificationEmail = notificationEmail;
            settings.notifyNewEmails = true;
            settings.notifyDueDates = true;
            settings.createdAt = OffsetDateTime.now();
            settings.updatedAt = settings.createdAt;
            settings.persist();
            PushSubscriptionEntity subscription = new PushSubscriptionEntity();
            subscription.userSub = sub;
            subscription.endpoint = endpoint;
            // A newly generated key from PushKeys fills p256dh, giving the flush a key to encrypt
            // the payload for.
            subscription.p256dh = PushKeys.uncompressed(PushKeys.generate());
            subscription.auth = Base64.getUrlEncoder().withoutPadding().encodeToString(auth);
            subscription.createdAt = OffsetDateTime.now();
            subscription.persist();
        });
        return endpoint;
    }

    /**
     * Queues one past-due notice for the given user with no link set.
     */
    static void queue(String sub) {
        QuarkusTransaction.requiringNew().run(() -> {
            PendingNotificationEntity pending = new PendingNotificationEntity();
            pending.userSub = sub;
            pending.title = "Invoice past due";
            pending.body = "Invoice from billing@power.test was due 2026-01-01.";
            pending.createdAt = OffsetDateTime.now();
            pending.persist();
        });
    }

    /**
     * Counted in a new transaction so rows committed by flush are seen.
     */
    static long pendingCount() {
        return QuarkusTransaction.requiringNew().call(() -> PendingNotificationEntity.count());
    }
}
