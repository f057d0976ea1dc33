/*
 * Starts the app with the default config, without the Jira test profile, and expects migration to
 * answer 503 naming all three missing Jira settings in that order.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.security.TestSecurity;
import io.quarkus.test.security.oidc.Claim;
import io.quarkus.test.security.oidc.OidcSecurity;

import org.junit.jupiter.api.Test;

@QuarkusTest
class JiraNotConfiguredTest {

    @Test
    @TestSecurity(user = "admin", roles = "invoice-inbox-admin")
    @OidcSecurity(claims = {@Claim(key = "sub", value = "sub-admin")})
    void migrateWithoutJiraSettingsNamesTheMissingOnes() {
        given().when().post("/admin/migrate/jira/INV").then().statusCode(503)
                .body("error", equalTo("Jira is not configured: missing jira.base-url, jira.username, jira.password"));
    }
}
