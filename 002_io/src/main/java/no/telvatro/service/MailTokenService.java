/*
 * Keeps the single stored OAuth2 token row for the mailbox that the mail poller reads. authUrl
 * starts the consent flow; connect takes the code from the redirect and replaces any stored row
 * with fresh tokens and the address from the id_token; getValidToken hands out the stored access
 * token, refreshing it through the token endpoint once it is within a minute of expiry. Both
 * exchanges go through tokenRequest, which posts a form-encoded body and turns each failure it
 * detects into an IOException with a readable reason.
 */
package no.telvatro.service;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import no.telvatro.config.MailConfig;
import no.telvatro.entity.MailOAuth2TokenEntity;

import org.jboss.logging.Logger;

/**
 * Holds the connected mailbox's OAuth2 tokens: builds Google's consent URL, exchanges the code the
 * callback receives, and refreshes the access token when it has expired.
 */
@ApplicationScoped
public class MailTokenService {

    private static final Logger LOG = Logger.getLogger(MailTokenService.class);

    /** IMAP and SMTP over XOAUTH2, plus the mailbox address in the id_token. */
    static final String SCOPE = "https://mail.google.com/ openid email";

    /**
     * One client reused for every token call; 10 s to connect, and each request has its own 30 s
     * limit.
     */
    private final HttpClient http = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    @Inject
    MailConfig mailConfig;

    @Inject
    ObjectMapper objectMapper;

    /** Google's consent URL; offline access with a forced consent so a refresh token comes back. */
    public String authUrl() {
        MailConfig.Oauth2 oauth2 = mailConfig.oauth2();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("client_id", oauth2.clientId());
        params.put("redirect_uri", oauth2.redirectUri());
        params.put("response_type", "code");
        params.put("scope", SCOPE);
        params.put("access_type", "offline");
        params.put("prompt", "consent");
        // Joins with & when the configured auth URI already has a query, otherwise with ?;
        // parameters keep insertion order and the scope's spaces become +.
        return oauth2.authUri() + (oauth2.authUri().contains("?") ? "&" : "?") + form(params);
    }

    /**
     * Exchanges an authorization code for tokens and stores them as the one connected mailbox,
     * replacing any earlier connection. Fails with an IOException saying why.
     */
    @Transactional
    public MailOAuth2TokenEntity connect(String code) throws IOException {
        MailConfig.Oauth2 oauth2 = mailConfig.oauth2();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("grant_type", "authorization_code");
        params.put("code", code);
        params.put("client_id", oauth2.clientId());
        params.put("client_secret", oauth2.clientSecret());
        params.put("redirect_uri", oauth2.redirectUri());
        JsonNode answer = tokenRequest(params);
        // The address is read before the refresh token is checked, so an answer without an
        // id_token fails first with that reason.
        String email = emailFromIdToken(answer.path("id_token").asText(null));
        // A connection without a refresh token could not outlast its first access token, so it is
        // refused before any stored row is deleted.
        if (answer.path("refresh_token").asText("").isEmpty()) {
            throw new IOException("the token endpoint sent no refresh token");
        }

        // Every stored row is deleted in the same transaction, so at most one mailbox is
        // connected; a failure while persisting rolls the delete back too.
        MailOAuth2TokenEntity.deleteAll();
        OffsetDateTime now = OffsetDateTime.now();
        MailOAuth2TokenEntity token = new MailOAuth2TokenEntity();
        token.emailAddress = email;
        // get rather than path is enough here because tokenRequest has already checked that
        // access_token is present and non-empty.
        token.accessToken = answer.get("access_token").asText();
        token.refreshToken = answer.get("refresh_token").asText();
        token.expiresAt = expiry(answer, now);
        token.createdAt = now;
        token.updatedAt = now;
        token.persist();
        return token;
    }

    /** The connected mailbox with an access token that has not expired (refreshed if needed); empty when none is connected. */
    @Transactional
    public Optional<MailOAuth2TokenEntity> getValidToken() {
        // Takes whichever row there is; connect keeps the table to at most one row.
        MailOAuth2TokenEntity token = MailOAuth2TokenEntity.findAll().firstResult();
        if (token == null) return Optional.empty();
        // A token is used only if it lasts more than one more minute, so one expiring in 30 s is
        // refreshed now; a null expiresAt always goes to a refresh.
        if (token.expiresAt != null && token.expiresAt.isAfter(OffsetDateTime.now().plusMinutes(1))) {
            return Optional.of(token);
        }
        // The expired row is left in place until connect replaces it.
        if (token.refreshToken == null) {
            LOG.warnf("Access token for %s has expired and there is no refresh token", token.emailAddress);
            return Optional.empty();
        }
        MailConfig.Oauth2 oauth2 = mailConfig.oauth2();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", token.refreshToken);
        params.put("client_id", oauth2.clientId());
        params.put("client_secret", oauth2.clientSecret());
        try {
            JsonNode answer = tokenRequest(params);
            OffsetDateTime now = OffsetDateTime.now();
            // token is a managed entity, so these changes are written when the method's
            // transaction commits without a persist call.
            token.accessToken = answer.get("access_token").asText();
            token.expiresAt = expiry(answer, now);
            // The stored refresh token is replaced only when the answer carries a non-empty one.
            if (!answer.path("refresh_token").asText("").isEmpty()) {
                token.refreshToken = answer.get("refresh_token").asText();
            }
            token.updatedAt = now;
            LOG.infof("Refreshed the access token for %s", token.emailAddress);
            return Optional.of(token);
        } catch (IOException e) {
            // The old row stays untouched and the caller gets empty, so the poll skips this round.
            LOG.errorf("Refreshing the access token for %s failed: %s", token.emailAddress, e.getMessage());
            return Optional.empty();
        }
    }

    /** Posts a form to the token endpoint; a non-2xx answer or one without access_token is an IOException. */
    private JsonNode tokenRequest(Map<String, String> params) throws IOException {
        HttpRequest request = HttpRequest.newBuilder(URI.create(mailConfig.oauth2().tokenUri()))
                .timeout(Duration.ofSeconds(30))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .header("Accept", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(form(params)))
                .build();
        HttpResponse<String> response;
        try {
            // Network failures from send are IOExceptions already and pass straight to the caller.
            response = http.send(request, HttpResponse.BodyHandlers.ofString());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted while calling the token endpoint", e);
        }
        JsonNode body;
        try {
            // Parsed before the status is checked, so an error answer's error and
            // error_description fields can be reported.
            body = objectMapper.readTree(response.body());
        } catch (IOException e) {
            // An answer that is not JSON, such as an HTML error page, is reported by its status
            // alone.
            throw new IOException("the token endpoint answered " + response.statusCode() + " without JSON");
        }
        if (response.statusCode() / 100 != 2 || body.path("access_token").asText("").isEmpty()) {
            // E.g. a 400 with error invalid_grant and a description gives "the token endpoint
            // answered 400: invalid_grant (description)".
            String error = body.path("error").asText("no access token");
            String description = body.path("error_description").asText("");
            throw new IOException("the token endpoint answered " + response.statusCode() + ": " + error
                    + (description.isEmpty() ? "" : " (" + description + ")"));
        }
        return body;
    }

    /** The email claim of the id_token. It came straight from the token endpoint over our own call, so it is not verified. */
    private String emailFromIdToken(String idToken) throws IOException {
        // A JWT has the form header.payload.signature, and the claims are in the second part.
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length < 2) throw new IOException("the token endpoint sent no id_token");
        // JWT parts use URL-safe Base64 without padding, which this decoder accepts.
        JsonNode claims = objectMapper.readTree(Base64.getUrlDecoder().decode(parts[1]));
        String email = claims.path("email").asText("");
        if (email.isEmpty()) throw new IOException("the id_token has no email claim");
        return email;
    }

    private static OffsetDateTime expiry(JsonNode answer, OffsetDateTime now) {
        // expires_in counts seconds from now, with 3600 when absent; expires_in 3599 at 10:00:00
        // gives 10:59:59.
        return now.plusSeconds(answer.path("expires_in").asLong(3600));
    }

    private static String form(Map<String, String> params) {
        // Keys and values are URL-encoded in UTF-8 and joined with &, e.g. a scope of "openid
        // email" becomes scope=openid+email.
        return params.entrySet().stream()
                .map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "="
                        + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }
}
