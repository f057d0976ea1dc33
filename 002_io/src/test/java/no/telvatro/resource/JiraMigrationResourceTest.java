/*
 * Tests the Jira-to-inbox migration endpoints against FakeJira, a small in-process HTTP server
 * standing in for Jira. The WithJira profile starts that server while the app's config is built,
 * and points the jira settings at it. FakeJira checks Basic auth on every request, answers a
 * project search at most two issues per page, and serves one attachment file. The tests check
 * stored emails, comments, attachments, backup folders and audit rows after a migration. They also
 * check how failures are answered: a refused login and a failed download give 502, and an unknown
 * project gives 404.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.quarkus.test.security.TestSecurity;
import io.quarkus.test.security.oidc.Claim;
import io.quarkus.test.security.oidc.OidcSecurity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.AuditLogEntity;
import no.telvatro.entity.CommentEntity;
import no.telvatro.entity.EmailEntity;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(JiraMigrationResourceTest.WithJira.class)
@TestSecurity(user = "admin", roles = "invoice-inbox-admin")
@OidcSecurity(claims = {@Claim(key = "preferred_username", value = "admin"), @Claim(key = "sub", value = "sub-admin")})
class JiraMigrationResourceTest {

    // The profile gives this class its own app start. getConfigOverrides runs before the app reads
    // its config, so FakeJira is listening and its address is known by the time jira.base-url is
    // used.
    public static class WithJira implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // The username and password must match what FakeJira.handle encodes, or every request
            // gets 401.
            return Map.of("jira.base-url", FakeJira.start(), "jira.username", "jira-user", "jira.password", "secret");
        }
    }

    // The app's backup root, so backupDir searches where the app wrote.
    @ConfigProperty(name = "backup.storage-path")
    String backupPath;

    @Test
    void migrateStoresIssuesWithCommentsAttachmentsAndBackupsThenSkipsThemOnASecondRun() throws IOException {
        // INV has three issues and the fake returns at most two per page. The app must request a
        // second page at startAt 2 to reach migrated 3.
        given().when().post("/admin/migrate/jira/INV").then().statusCode(200)
                .body("projectKey", equalTo("INV")).body("migrated", equalTo(3)).body("skipped", equalTo(0));

        // The issue key is stored in jiraIssueKey. singleResult fails if the issue was stored zero
        // times or twice.
        EmailEntity email = QuarkusTransaction.requiringNew().call(() -> EmailEntity.find("jiraIssueKey", "INV-1").singleResult());
        assertEquals("Invoice 1001", email.subject);
        assertEquals("Please pay by March 15.", email.bodyText);
        assertEquals("kari@supplier.example", email.fromAddress);
        // Compared as Instants because the stored offset may differ from the +01:00 that Jira
        // sent.
        assertEquals(OffsetDateTime.parse("2024-03-01T09:15:00+01:00").toInstant(), email.receivedAt.toInstant());
        assertEquals(EmailEntity.SOURCE_JIRA, email.source);
        assertEquals(EmailEntity.STATUS_NEW, email.status);
        // The INV-2 reporter carries only a display name, so that name is expected to stand in for
        // the missing address.
        assertEquals("Ola Hansen", QuarkusTransaction.requiringNew().call(
                () -> EmailEntity.<EmailEntity>find("jiraIssueKey", "INV-2").singleResult().fromAddress));

        // Sorted by createdAt so index 0 is the earlier of the two comments.
        List<CommentEntity> comments = QuarkusTransaction.requiringNew().call(
                () -> CommentEntity.list("email.id = ?1 order by createdAt", email.id));
        assertEquals(2, comments.size());
        // The comment author's display name becomes the username and the Jira account name becomes
        // the subject.
        assertEquals("Kari Nordmann", comments.get(0).authorUsername);
        assertEquals("kari", comments.get(0).authorSub);
        assertEquals("Paid?", comments.get(0).text);
        assertEquals(OffsetDateTime.parse("2024-03-02T10:00:00+01:00").toInstant(), comments.get(0).createdAt.toInstant());

        List<AttachmentEntity> attachments = QuarkusTransaction.requiringNew().call(() -> AttachmentEntity.findByEmailId(email.id));
        assertEquals(1, attachments.size());
        assertEquals("invoice-1001.pdf", attachments.get(0).filename);
        // The stored file must hold exactly the bytes FakeJira served.
        assertArrayEquals(FakeJira.PDF, Files.readAllBytes(Path.of(attachments.get(0).filePath)));

        Path backupDir = backupDir(email);
        assertTrue(Files.exists(backupDir.resolve("email.txt")));
        assertTrue(Files.exists(backupDir.resolve("invoice-1001.pdf")));

        // The same project run again stores nothing new: all three keys already exist, so all are
        // skipped.
        given().when().post("/admin/migrate/jira/INV").then().statusCode(200)
                .body("migrated", equalTo(0)).body("skipped", equalTo(3));
    }

    @Test
    void rebackupAnswersTheCountAndRewritesTheFolders() throws IOException {
        given().when().post("/admin/migrate/jira/INV").then().statusCode(200);
        EmailEntity email = QuarkusTransaction.requiringNew().call(() -> EmailEntity.find("jiraIssueKey", "INV-1").singleResult());
        Path emailTxt = backupDir(email).resolve("email.txt");
        // One backup file is removed so that rebackup has something to recreate.
        Files.delete(emailTxt);

        // Every Jira-sourced email is counted, including any stored by other tests in this class,
        // because rebackup covers them all.
        long jiraEmails = QuarkusTransaction.requiringNew().call(() -> EmailEntity.count("source", EmailEntity.SOURCE_JIRA));
        given().when().post("/admin/migrate/jira/rebackup").then().statusCode(200).body("rebackedUp", equalTo((int) jiraEmails));
        assertTrue(Files.exists(emailTxt));
    }

    @Test
    void wrongPasswordIsAClearErrorAndStoresNothing() {
        // FakeJira now expects a different password, so the app's configured login gets 401. The
        // finally block restores it so later tests can log in.
        FakeJira.password = "changed";
        try {
            given().when().post("/admin/migrate/jira/ACC").then().statusCode(502)
                    .body("error", equalTo("Jira refused the login"));
        } finally {
            FakeJira.password = "secret";
        }
        // The failed run stores no ACC email, but still writes one audit row with zero counts and
        // the error text.
        assertEquals(0L, QuarkusTransaction.requiringNew().call(() -> EmailEntity.count("jiraIssueKey like 'ACC-%'")));
        assertEquals(1L, QuarkusTransaction.requiringNew().call(() -> AuditLogEntity.count(
                "action = ?1 and detail = ?2", "JIRA_MIGRATE", "project=ACC migrated=0 skipped=0 error=Jira refused the login")));
    }

    @Test
    void aFailedDownloadLeavesThatIssueOutWhileEarlierIssuesStayComplete() {
        // The lost.pdf URL has no route in FakeJira, so its download answers 404. The error names
        // both the file and the issue.
        given().when().post("/admin/migrate/jira/BAD").then().statusCode(502)
                .body("error", equalTo("Jira answered HTTP 404 for attachment lost.pdf of BAD-2"));
        // BAD-1 was handled before BAD-2 failed and stays stored, while BAD-2 is left out
        // entirely.
        assertEquals(1L, QuarkusTransaction.requiringNew().call(() -> EmailEntity.count("jiraIssueKey", "BAD-1")));
        assertEquals(0L, QuarkusTransaction.requiringNew().call(() -> EmailEntity.count("jiraIssueKey", "BAD-2")));
    }

    @Test
    void unknownProjectIsNotFound() {
        // FakeJira answers 400 for a project it does not know, and the app is expected to turn
        // that into 404.
        given().when().post("/admin/migrate/jira/NOPE").then().statusCode(404)
                .body("error", equalTo("Unknown Jira project NOPE"));
    }

    // Walks at most two levels below the backup root. It returns the first folder whose name ends
    // with an underscore plus the first 8 characters of the email UUID, and fails if none exists.
    private Path backupDir(EmailEntity email) throws IOException {
        String suffix = "_" + email.id.toString().substring(0, 8);
        try (Stream<Path> dirs = Files.walk(Path.of(backupPath), 2)) {
            return dirs.filter(p -> p.getFileName().toString().endsWith(suffix)).findFirst().orElseThrow();
        }
    }

    /** Jira as the app sees it: paged search by project (at most 2 issues a page) and attachment downloads. */
    static class FakeJira {
        /**
         * The only attachment content FakeJira can serve; tests compare stored files against it.
         */
        static final byte[] PDF = "%PDF-1.4 invoice 1001".getBytes(StandardCharsets.US_ASCII);
        static final ObjectMapper JSON = new ObjectMapper();
        /**
         * Volatile because the server thread reads it while a test thread may change it.
         */
        static volatile String password = "secret";
        /**
         * Set once by start and shared by every test in the JVM.
         */
        static HttpServer server;
        static String base;

        /**
         * Synchronized with a null check, so repeated profile starts reuse one server. Port 0 lets
         * the system pick a free port, and base is kept for attachment URLs.
         */
        static synchronized String start() {
            if (server == null) {
                try {
                    server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                server.createContext("/", FakeJira::handle);
                server.start();
                base = "http://localhost:" + server.getAddress().getPort();
            }
            return base;
        }

        static void handle(HttpExchange ex) throws IOException {
            // Rebuilt on each request from the current password, so a change by a test takes
            // effect immediately.
            String login = "Basic " + Base64.getEncoder().encodeToString(("jira-user:" + password).getBytes(StandardCharsets.UTF_8));
            String path = ex.getRequestURI().getPath();
            // The login is checked before the path, so wrong credentials get 401 on any path.
            if (!login.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                send(ex, 401, "{\"errorMessages\":[\"Login failed\"]}");
            } else if (path.equals("/secure/attachment/1/invoice-1001.pdf")) {
                ex.sendResponseHeaders(200, PDF.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(PDF);
                }
            } else if (path.equals("/rest/api/2/search")) {
                Map<String, String> query = new HashMap<>();
                // Pairs are split on & before their values are decoded, so an encoded separator
                // inside jql stays within its value.
                for (String pair : ex.getRequestURI().getRawQuery().split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
                // Pulls KEY out of a jql of the form project=KEY ORDER BY created ASC. Any other
                // jql is left whole, which no project matches, so it gets a 400.
                String project = query.get("jql").replaceFirst("^project=(\\w+) ORDER BY created ASC$", "$1");
                List<ObjectNode> issues = issues(project);
                if (issues == null) {
                    send(ex, 400, "{\"errorMessages\":[\"The value '" + project + "' does not exist for the field 'project'.\"]}");
                    return;
                }
                // Paging follows the request but caps each page at two. For INV with startAt 2 and
                // maxResults 50: max is 2 and the sublist is 2..3, giving only INV-3. A startAt of
                // 4 gives 3..3, an empty page.
                int startAt = Integer.parseInt(query.get("startAt"));
                int max = Math.min(2, Integer.parseInt(query.get("maxResults")));
                ObjectNode page = JSON.createObjectNode().put("startAt", startAt).put("maxResults", max).put("total", issues.size());
                page.putArray("issues").addAll(issues.subList(Math.min(startAt, issues.size()), Math.min(startAt + max, issues.size())));
                send(ex, 200, page.toString());
            } else {
                send(ex, 404, "{\"errorMessages\":[\"Not found\"]}");
            }
        }

        /**
         * Builds the issues of a known project; null marks an unknown one.
         */
        static List<ObjectNode> issues(String project) {
            return switch (project) {
                case "INV" -> {
                    ObjectNode first = issue("INV-1", "Invoice 1001", "Please pay by March 15.", "2024-03-01T09:15:00.000+0100");
                    // with returns the fields object that issue already created, so the comments
                    // are added beside the other fields.
                    ArrayNode comments = first.with("fields").putObject("comment").putArray("comments");
                    comments.add(comment("Paid?", "2024-03-02T10:00:00.000+0100"));
                    comments.add(comment("Yes.", "2024-03-03T10:00:00.000+0100"));
                    attachment(first, "1", "invoice-1001.pdf");
                    // A null description is written as JSON null, not left out.
                    ObjectNode second = issue("INV-2", "Invoice 1002", null, "2024-03-04T09:15:00.000+0100");
                    // putObject replaces the reporter that issue built, so INV-2's reporter has
                    // only a display name and no address.
                    second.with("fields").putObject("reporter").put("displayName", "Ola Hansen");
                    yield List.of(first, second, issue("INV-3", "Invoice 1003", "Third", "2024-03-05T09:15:00.000+0100"));
                }
                case "ACC" -> List.of(issue("ACC-1", "Account", "Text", "2024-04-01T09:15:00.000+0100"));
                // BAD-1 is listed first so it is migrated before BAD-2's download fails.
                case "BAD" -> {
                    ObjectNode second = issue("BAD-2", "Lost attachment", "Text", "2024-05-02T09:15:00.000+0100");
                    attachment(second, "2", "lost.pdf");
                    yield List.of(issue("BAD-1", "Fine", "Text", "2024-05-01T09:15:00.000+0100"), second);
                }
                default -> null;
            };
        }

        static ObjectNode issue(String key, String summary, String description, String created) {
            ObjectNode issue = JSON.createObjectNode().put("key", key);
            ObjectNode fields = issue.putObject("fields").put("summary", summary).put("description", description).put("created", created);
            fields.putObject("reporter").put("name", "kari").put("displayName", "Kari Nordmann").put("emailAddress", "kari@supplier.example");
            return issue;
        }

        static ObjectNode comment(String body, String created) {
            ObjectNode comment = JSON.createObjectNode().put("body", body).put("created", created).put("updated", created);
            comment.putObject("author").put("name", "kari").put("displayName", "Kari Nordmann");
            return comment;
        }

        /**
         * The content URL is built from base, so start must already have run. For id 1 this yields
         * the one path that handle serves.
         */
        static void attachment(ObjectNode issue, String id, String filename) {
            issue.with("fields").withArray("attachment").addObject().put("id", id).put("filename", filename)
                    .put("mimeType", "application/pdf").put("content", base + "/secure/attachment/" + id + "/" + filename);
        }

        /**
         * Sends a JSON error or page with an exact length, so the client reads the body to its
         * end.
         */
        static void send(HttpExchange ex, int status, String body) throws IOException {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
