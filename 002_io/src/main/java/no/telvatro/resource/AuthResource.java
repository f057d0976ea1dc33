/*
 * Serves JSON under /auth. login redirects signed-in callers to the app, and me reports the
 * caller's username and subject taken from the JWT. config publishes OpenID Connect endpoint URLs
 * derived from the configured auth server URL, together with the app version. The security
 * identity, token, version service and the three URL and client settings are all supplied by
 * injection and configuration.
 */
package no.telvatro.resource;

import io.quarkus.security.identity.SecurityIdentity;

import jakarta.annotation.security.PermitAll;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Response;

import java.net.URI;

import no.telvatro.service.AppVersionService;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.jwt.JsonWebToken;

@Path("/auth")
@Produces("application/json")
public class AuthResource {

    @Inject
    SecurityIdentity identity;

    @Inject
    JsonWebToken jwt;

    @Inject
    AppVersionService appVersionService;

    @ConfigProperty(name = "quarkus.oidc.auth-server-url")
    String authServerUrl;

    @ConfigProperty(name = "quarkus.oidc.client-id")
    String clientId;

    @ConfigProperty(name = "app.base-url")
    String appBaseUrl;

    record MeDto(String username, String sub) {}

    record AuthConfigDto(
            String issuer,
            String clientId,
            String redirectUri,
            String authorizationEndpoint,
            String tokenEndpoint,
            String endSessionEndpoint,
            String appVersion
    ) {}

    /**
     * Any signed-in caller is sent on to the app.
     */
    @GET
    @Path("/login")
    @RolesAllowed("**")
    public Response login() {
        // Answers with 303 See Other to the base URL plus a slash; for example, a base of /app
        // redirects to /app/.
        return Response.seeOther(URI.create(appBaseUrl + "/")).build();
    }

    @GET
    @Path("/me")
    @PermitAll
    public Response me() {
        // me is PermitAll, so anonymous callers do reach this method, and they get a plain 401
        // instead of being sent to a login.
        if (identity.isAnonymous()) {
            return Response.status(Response.Status.UNAUTHORIZED).build();
        }

        // Falls back to the email claim when preferred_username is missing or blank. If neither
        // claim is present, username stays null.
        String username = jwt.getClaim("preferred_username");
        if (username == null || username.isBlank()) {
            username = jwt.getClaim("email");
        }

        var dto = new MeDto(username, jwt.getSubject());
        return Response.ok(dto).build();
    }

    @GET
    @Path("/config")
    @PermitAll
    public Response config() {
        // Every endpoint shares this prefix. For example, a server URL S gives
        // S/protocol/openid-connect/token as the token endpoint. The redirect URI is the app base
        // URL with a trailing slash.
        String base = authServerUrl + "/protocol/openid-connect";
        var dto = new AuthConfigDto(
                authServerUrl,
                clientId,
                appBaseUrl + "/",
                base + "/auth",
                base + "/token",
                base + "/logout",
                appVersionService.getVersion()
        );
        return Response.ok(dto).build();
    }
}
