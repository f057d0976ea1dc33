/*
 * Tests the auth endpoints. /auth/config publishes client settings derived from the configured
 * issuer, /auth/me returns the caller's username and sub, and /auth/login sends a signed-in caller
 * back to the app.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.emptyOrNullString;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.security.TestSecurity;
import io.quarkus.test.security.oidc.Claim;
import io.quarkus.test.security.oidc.OidcSecurity;

import org.junit.jupiter.api.Test;

@QuarkusTest
class AuthResourceTest {

    @Test
    void configHandsOutTheRealmEndpointsAndVersion() {
        String issuer = "https://auth.invoicehost.example/realms/invoicehost.example";
        // Each endpoint is expected as the issuer plus a fixed suffix, so changing the issuer
        // setting moves all three endpoints.
        given().when().get("/auth/config").then().statusCode(200)
                .body("issuer", equalTo(issuer))
                .body("clientId", equalTo("invoice-inbox-pwa"))
                .body("redirectUri", equalTo("http://localhost:8080/"))
                .body("authorizationEndpoint", equalTo(issuer + "/protocol/openid-connect/auth"))
                .body("tokenEndpoint", equalTo(issuer + "/protocol/openid-connect/token"))
                .body("endSessionEndpoint", equalTo(issuer + "/protocol/openid-connect/logout"))
                .body("appVersion", not(emptyOrNullString()))
                .body("appVersion", not(equalTo("dev")));
    }

    @Test
    void meIsUnauthorizedWithoutAToken() {
        // With no test identity the request is anonymous, so the endpoint refuses it.
        given().when().get("/auth/me").then().statusCode(401);
    }

    @Test
    @TestSecurity(user = "alice")
    @OidcSecurity(claims = {@Claim(key = "preferred_username", value = "alice"), @Claim(key = "sub", value = "sub-alice")})
    void meAnswersUsernameAndSub() {
        given().when().get("/auth/me").then().statusCode(200)
                .body("username", equalTo("alice"))
                .body("sub", equalTo("sub-alice"));
    }

    @Test
    @TestSecurity(user = "bob")
    @OidcSecurity(claims = {@Claim(key = "preferred_username", value = " "), @Claim(key = "email", value = "bob@example.test"), @Claim(key = "sub", value = "sub-bob")})
    void meFallsBackToEmail() {
        given().when().get("/auth/me").then().statusCode(200)
                .body("username", equalTo("bob@example.test"));
    }

    @Test
    @TestSecurity(user = "alice")
    void loginSendsASignedInCallerToTheApp() {
        // Redirects are not followed, so the 303 status and its Location header can be checked.
        given().redirects().follow(false).when().get("/auth/login").then().statusCode(303)
                .header("Location", equalTo("http://localhost:8080/"));
    }

    @Test
    void loginNeedsASignedInCaller() {
        // An anonymous caller gets 401 instead of a redirect.
        given().redirects().follow(false).when().get("/auth/login").then().statusCode(401);
    }
}
