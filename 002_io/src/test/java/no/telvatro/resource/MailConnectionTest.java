/*
 * Tests connecting a mailbox through OAuth2 against MailTestResource, whose constants and
 * lastTokenRequest record the expected values and the last token call. A @BeforeEach hook wipes
 * stored tokens and the audit log so each test starts disconnected. The tests cover the consent
 * URL, the callback code exchange, error pages, disconnecting, the admin-role check, and
 * refreshing an expired token through MailTokenService. The connect helper stores a token that has
 * already expired, so any later use must refresh it first.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.security.TestSecurity;
import io.quarkus.test.security.oidc.Claim;
import io.quarkus.test.security.oidc.OidcSecurity;

import jakarta.inject.Inject;

import java.time.OffsetDateTime;

import no.telvatro.MailTestResource;
import no.telvatro.entity.AuditLogEntity;
import no.telvatro.entity.MailOAuth2TokenEntity;
import no.telvatro.service.MailTokenService;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@QuarkusTest
@QuarkusTestResource(value = MailTestResource.class, restrictToAnnotatedClass = true)
class MailConnectionTest {

    @Inject
    MailTokenService mailTokenService;

    /**
     * With both tables empty, singleResult and count in each test see only that test's rows.
     */
    @BeforeEach
    void forgetMailbox() {
        QuarkusTransaction.requiringNew().run(() -> {
            MailOAuth2TokenEntity.deleteAll();
            AuditLogEntity.deleteAll();
        });
    }

    @Test
    @TestSecurity(user = "admin", roles = "invoice-inbox-admin")
    void authUrlAsksForOfflineMailAccess() {
        // The URL is expected to point at the local auth server from the test resource, ask for
        // offline access with forced consent, and carry form-encoded parameters.
        given().when().get("/settings/mail/auth-url").then().statusCode(200)
                .body("url", startsWith("http://127.0.0.1:"))
                .body("url", containsString("/auth?client_id=test-client"))
                .body("url", containsString("redirect_uri=http%3A%2F%2Flocalhost%3A8080%2Foauth2%2Fcallback"))
                .body("url", containsString("response_type=code"))
                .body("url", containsString("scope=https%3A%2F%2Fmail.google.com%2F+openid+email"))
                .body("url", containsString("access_type=offline"))
                .body("url", containsString("prompt=consent"));
    }

    @Test
    @TestSecurity(user = "admin", roles = "invoice-inbox-admin")
    @OidcSecurity(claims = {@Claim(key = "sub", value = "sub-admin")})
    void callbackConnectsTheMailboxAndStatusShowsIt() {
        // An older token for another address already exists. singleResult further down expects one
        // token afterwards, so the callback replaces the old one rather than adding a second.
        connect("old@localhost");
        given().when().get("/oauth2/callback?code=good-code").then().statusCode(200)
                .contentType(containsString("text/html"))
                .body(containsString("Mailbox connected"))
                .body(containsString(MailTestResource.MAILBOX + " is connected"));
        // The code exchange must send the configured client credentials and the same redirect URI
        // used in the consent URL.
        assertEquals("test-client", MailTestResource.lastTokenRequest.get("client_id"));
        assertEquals("test-secret", MailTestResource.lastTokenRequest.get("client_secret"));
        assertEquals("http://localhost:8080/oauth2/callback", MailTestResource.lastTokenRequest.get("redirect_uri"));

        given().when().get("/settings/mail").then().statusCode(200)
                .body("connected", equalTo(true))
                .body("emailAddress", equalTo(MailTestResource.MAILBOX))
                .body("expiresAt", notNullValue());
        QuarkusTransaction.requiringNew().run(() -> {
            MailOAuth2TokenEntity token = MailOAuth2TokenEntity.findAll().singleResult();
            assertEquals("refresh-1", token.refreshToken);
            assertEquals(MailTestResource.ACCESS_TOKEN, token.accessToken);
            // The connect event is logged as a public audit entry.
            assertEquals(1, AuditLogEntity.count("action = ?1 and isPublic = true", "MAIL_CONNECT"));
        });
    }

    @Test
    void callbackWithAnErrorShowsItEscaped() {
        // Markup in the error parameter must appear HTML-escaped and never raw.
        given().queryParam("error", "<script>alert(1)</script>").when().get("/oauth2/callback").then().statusCode(400)
                .body(containsString("Mailbox not connected"))
                .body(containsString("Google answered: &lt;script&gt;alert(1)&lt;/script&gt;"))
                .body(not(containsString("<script>alert")));
        QuarkusTransaction.requiringNew().run(() -> assertEquals(0, MailOAuth2TokenEntity.count()));
    }

    @Test
    void callbackWithARejectedCodeSaysWhy() {
        // The test token endpoint rejects this code. The page shows its status and error, and
        // nothing is stored.
        given().when().get("/oauth2/callback?code=stale-code").then().statusCode(502)
                .body(containsString("The code exchange failed: the token endpoint answered 400: invalid_grant"));
        QuarkusTransaction.requiringNew().run(() -> assertEquals(0, MailOAuth2TokenEntity.count()));
    }

    @Test
    @TestSecurity(user = "admin", roles = "invoice-inbox-admin")
    @OidcSecurity(claims = {@Claim(key = "sub", value = "sub-admin"), @Claim(key = "preferred_username", value = "admin")})
    void disconnectForgetsTheMailbox() {
        connect(MailTestResource.MAILBOX);
        // The DELETE answers with the new, disconnected status.
        given().when().delete("/settings/mail").then().statusCode(200).body("connected", equalTo(false));
        given().when().get("/settings/mail").then().statusCode(200)
                .body("connected", equalTo(false))
                .body("emailAddress", nullValue());
        QuarkusTransaction.requiringNew().run(() -> {
            assertEquals(0, MailOAuth2TokenEntity.count());
            AuditLogEntity entry = AuditLogEntity.find("action", "MAIL_DISCONNECT").singleResult();
            // The disconnect audit entry takes its username from the preferred_username claim.
            assertEquals("admin", entry.username);
        });
    }

    @Test
    @TestSecurity(user = "viewer")
    void settingsNeedTheAdminRole() {
        given().when().get("/settings/mail").then().statusCode(403);
    }

    @Test
    void anExpiredAccessTokenIsRefreshed() {
        connect(MailTestResource.MAILBOX);
        // The stored token has expired, so getValidToken must refresh it using the stored refresh
        // token. The new expiry is expected to be more than 30 minutes ahead.
        MailOAuth2TokenEntity token = mailTokenService.getValidToken().orElseThrow();
        assertEquals(MailTestResource.REFRESHED_TOKEN, token.accessToken);
        assertEquals("refresh-1", MailTestResource.lastTokenRequest.get("refresh_token"));
        QuarkusTransaction.requiringNew().run(() -> {
            MailOAuth2TokenEntity stored = MailOAuth2TokenEntity.findAll().singleResult();
            assertEquals(MailTestResource.REFRESHED_TOKEN, stored.accessToken);
            assertTrue(stored.expiresAt.isAfter(OffsetDateTime.now().plusMinutes(30)));
        });
    }

    /** A stored connection whose access token has just expired. */
    private static void connect(String address) {
        // The expiry is set one minute in the past so that any call needing a token has to refresh
        // it.
        QuarkusTransaction.requiringNew().run(() -> {
            MailOAuth2TokenEntity token = new MailOAuth2TokenEntity();
            token.emailAddress = address;
            token.accessToken = "expired-token";
            token.refreshToken = "refresh-1";
            token.expiresAt = OffsetDateTime.now().minusMinutes(1);
            token.createdAt = OffsetDateTime.now();
            token.updatedAt = token.createdAt;
            token.persist();
        });
    }
}
