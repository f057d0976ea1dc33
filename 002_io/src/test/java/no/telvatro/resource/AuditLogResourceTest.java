/*
 * Makes three audited changes through the email endpoints as one admin caller, then reads them
 * back from the audit log. It checks filtering by action and by user, newest-first order, the
 * recorded identity fields and the total count.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.security.TestSecurity;
import io.quarkus.test.security.oidc.Claim;
import io.quarkus.test.security.oidc.OidcSecurity;

import java.util.UUID;

import org.junit.jupiter.api.Test;

@QuarkusTest
class AuditLogResourceTest {

    @Test
    @TestSecurity(user = "auditor", roles = "invoice-inbox-admin")
    @OidcSecurity(claims = {@Claim(key = "preferred_username", value = "Auditor"), @Claim(key = "sub", value = "sub-auditor")})
    void listFiltersByActionAndUserNewestFirst() {
        UUID id = TestEmails.insert("audited");
        // Going from new to paid to ignored gives two EMAIL_STATUS entries, and clearing the KID
        // adds a third entry with another action.
        given().contentType("application/json").body("{\"status\":\"paid\"}").patch("/emails/" + id + "/status");
        given().contentType("application/json").body("{\"status\":\"ignored\"}").patch("/emails/" + id + "/status");
        given().delete("/emails/" + id + "/kid-number");

        // contains checks the exact order, with the later change listed first.
        given().queryParam("action", "EMAIL_STATUS").queryParam("user", "auditor").get("/audit-log").then()
                .statusCode(200)
                .body("total", equalTo(2))
                .body("items.detail", contains("email " + id + ": status paid -> ignored", "email " + id + ": status new -> paid"))
                .body("items[0].username", equalTo("Auditor"))
                .body("items[0].userSub", equalTo("sub-auditor"))
                .body("items[0].isPublic", equalTo(false));
        // The upper-case sub still matches the caller's entries, and total counts all three while
        // pageSize 1 returns only the newest.
        given().queryParam("user", "SUB-AUDITOR").queryParam("pageSize", 1).get("/audit-log").then()
                .body("total", equalTo(3))
                .body("items.action", contains("EMAIL_CLEAR_KID_NUMBER"));
    }
}
