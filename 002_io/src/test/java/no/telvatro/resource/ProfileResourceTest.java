/*
 * Tests the /profile endpoints for reading and changing notification settings and for managing
 * push subscriptions. Each test uses its own sub claim, so the profile or subscription rows one
 * test creates cannot affect another.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.security.TestSecurity;
import io.quarkus.test.security.oidc.Claim;
import io.quarkus.test.security.oidc.OidcSecurity;

import no.telvatro.entity.PushSubscriptionEntity;

import org.junit.jupiter.api.Test;

@QuarkusTest
@TestSecurity(user = "alice", roles = "invoice-inbox-admin")
class ProfileResourceTest {

    @Test
    @OidcSecurity(claims = {@Claim(key = "sub", value = "sub-defaults"), @Claim(key = "preferred_username", value = "alice")})
    void getProfileStartsWithTheDefaults() {
        given().when().get("/profile").then().statusCode(200)
                .body("username", equalTo("alice"))
                .body("notificationEmail", nullValue())
                .body("notifyNewEmails", equalTo(true))
                .body("notifyDueDates", equalTo(true))
                .body("hideSubmitForm", equalTo(false));
    }

    @Test
    @OidcSecurity(claims = {@Claim(key = "sub", value = "sub-put")})
    void putIsReflectedByGet() {
        // PUT sends three fields, and the GET below checks exactly those three.
        given().contentType("application/json")
                .body("{\"notificationEmail\":\"put@example.test\",\"notifyNewEmails\":false,\"notifyDueDates\":true}")
                .when().put("/profile").then().statusCode(200);
        given().when().get("/profile").then().statusCode(200)
                .body("notificationEmail", equalTo("put@example.test"))
                .body("notifyNewEmails", equalTo(false))
                .body("notifyDueDates", equalTo(true));
    }

    @Test
    @OidcSecurity(claims = {@Claim(key = "sub", value = "sub-patch")})
    void patchIsReflectedByGet() {
        // PATCH sends one field. notifyNewEmails keeps its default true, so fields left out are
        // untouched.
        given().contentType("application/json").body("{\"hideSubmitForm\":true}")
                .when().patch("/profile").then().statusCode(200);
        given().when().get("/profile").then().statusCode(200)
                .body("hideSubmitForm", equalTo(true))
                .body("notifyNewEmails", equalTo(true));
    }

    @Test
    @OidcSecurity(claims = {@Claim(key = "sub", value = "sub-vapid")})
    void vapidPublicKeyIsUnavailableWithoutAKey() {
        // No VAPID key is configured in this setup, so the key endpoint answers 503.
        given().when().get("/profile/vapid-public-key").then().statusCode(503)
                .body("error", equalTo("Push notifications are not configured (no VAPID key)"));
    }

    @Test
    @OidcSecurity(claims = {@Claim(key = "sub", value = "sub-push")})
    void savingTheSameEndpointAgainUpdatesIt() {
        String endpoint = "https://push.example.test/send/abc";
        // The same endpoint is posted twice with different keys. One row is expected, holding the
        // second key and owned by the caller's sub.
        save(endpoint, "key-1");
        save(endpoint, "key-2");
        // The count and the fetch share one new transaction.
        PushSubscriptionEntity saved = QuarkusTransaction.requiringNew().call(() -> {
            assertEquals(1, PushSubscriptionEntity.count("endpoint", endpoint));
            return PushSubscriptionEntity.<PushSubscriptionEntity>find("endpoint", endpoint).firstResult();
        });
        assertEquals("key-2", saved.p256dh);
        assertEquals("sub-push", saved.userSub);
    }

    @Test
    @OidcSecurity(claims = {@Claim(key = "sub", value = "sub-unsubscribe")})
    void deleteRemovesTheSubscription() {
        String endpoint = "https://push.example.test/send/gone";
        save(endpoint, "key-1");
        // The endpoint to remove is sent in a JSON body on DELETE, and the answer is 204 with no
        // body.
        given().contentType("application/json").body("{\"endpoint\":\"" + endpoint + "\"}")
                .when().delete("/profile/push-subscription").then().statusCode(204);
        assertEquals(0L, QuarkusTransaction.requiringNew().call(() -> PushSubscriptionEntity.count("endpoint", endpoint)));
    }

    /**
     * Posts a subscription with its p256dh key and a fixed auth key, and expects the endpoint
     * echoed back.
     */
    private static void save(String endpoint, String p256dh) {
        given().contentType("application/json")
                .body("{\"endpoint\":\"" + endpoint + "\",\"keys\":{\"p256dh\":\"" + p256dh + "\",\"auth\":\"auth-1\"}}")
                .when().post("/profile/push-subscription").then().statusCode(200)
                .body("endpoint", equalTo(endpoint));
    }
}
