/*
 * Starts the test mail servers before the app and returns configuration that points the app at
 * them. start brings up GreenMail with SMTP and IMAP on free ports, plus a loopback HTTP server on
 * a free port that answers the OAuth2 token requests. It returns overrides for the mail hosts,
 * ports, TLS flags and the authorize and token URIs, and stop shuts both servers down. The token
 * handler keeps each parsed request form in a static field so tests can check what the app sent.
 */
package no.telvatro;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * The mail world of the tests: GreenMail (IMAP and SMTP on free ports) with the mailbox user, and
 * Google's token endpoint played by a JDK HttpServer. Code "good-code" and refresh token
 * "refresh-1" are accepted; anything else gets invalid_grant.
 */
public class MailTestResource implements QuarkusTestResourceLifecycleManager {

    public static final String MAILBOX = "invoices@localhost";
    public static final String ACCESS_TOKEN = "test-access-token";
    public static final String REFRESHED_TOKEN = "test-refreshed-token";

    /**
     * Static so tests can read delivered mail and manage the mailbox directly.
     */
    public static GreenMail greenMail;
    /** The form of the last token request. */
    public static volatile Map<String, String> lastTokenRequest;

    private HttpServer tokenServer;

    @Override
    public Map<String, String> start() {
        greenMail = new GreenMail(ServerSetup.dynamicPort(ServerSetupTest.SMTP_IMAP));
        greenMail.start();
        // The access token is set as the mailbox user's password, so a login that presents that
        // token as its credential succeeds.
        greenMail.setUser(MAILBOX, MAILBOX, ACCESS_TOKEN);
        try {
            // Port 0 lets the OS pick a free port, and the server is bound to loopback only.
            tokenServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Only /token gets a handler; the auth URI below is passed to the app only as
        // configuration.
        tokenServer.createContext("/token", MailTestResource::token);
        tokenServer.start();
        String google = "http://127.0.0.1:" + tokenServer.getAddress().getPort();
        return Map.of(
                "mail.imap.host", "127.0.0.1",
                "mail.imap.port", String.valueOf(greenMail.getImap().getPort()),
                "mail.imap.ssl", "false",
                "mail.smtp.host", "127.0.0.1",
                "mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()),
                "mail.smtp.starttls", "false",
                "mail.oauth2.auth-uri", google + "/auth",
                "mail.oauth2.token-uri", google + "/token");
    }

    @Override
    public void stop() {
        if (tokenServer != null) tokenServer.stop(0);
        if (greenMail != null) greenMail.stop();
    }

    private static void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        // Parses the URL-encoded form by hand: a pair without '=' is dropped, and the limit of 2
        // keeps any '=' inside a value.
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        lastTokenRequest = form;
        String body;
        int status = 200;
        if ("authorization_code".equals(form.get("grant_type")) && "good-code".equals(form.get("code"))) {
            // The id_token has three dot-separated parts and an empty signature; the middle part
            // is base64url JSON with the mailbox address as its email claim.
            String claims = Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(("{\"email\":\"" + MAILBOX + "\"}").getBytes(StandardCharsets.UTF_8));
            body = "{\"access_token\":\"" + ACCESS_TOKEN + "\",\"expires_in\":3599,\"refresh_token\":\"refresh-1\","
                    + "\"token_type\":\"Bearer\",\"id_token\":\"eyJhbGciOiJub25lIn0." + claims + ".\"}";
        } else if ("refresh_token".equals(form.get("grant_type")) && "refresh-1".equals(form.get("refresh_token"))) {
            // The refresh reply carries no refresh_token, only a new access token.
            body = "{\"access_token\":\"" + REFRESHED_TOKEN + "\",\"expires_in\":3599,\"token_type\":\"Bearer\"}";
        } else {
            // Any other grant or code gets 400 with invalid_grant.
            status = 400;
            body = "{\"error\":\"invalid_grant\",\"error_description\":\"Bad Request\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // Sends the byte length as a fixed Content-Length before writing the body.
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
