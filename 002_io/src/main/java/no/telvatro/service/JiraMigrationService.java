/*
 * Pages through a Jira project's issues with the search API, oldest first, and stores each issue
 * not stored before as an email with source Jira, with its comments and attachment files, then
 * backs it up. migrate drives the paging and counting, migrateIssue checks for an earlier copy by
 * issue key and downloads attachments, and store builds the rows inside a new transaction. Every
 * HTTP call goes through get, which sends basic auth from the configured username and password.
 * Failures become JiraException carrying the HTTP status to answer with and the counts reached so
 * far. rebackup rewrites the backups of all emails from Jira.
 */
package no.telvatro.service;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.narayana.jta.QuarkusTransaction;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import no.telvatro.entity.CommentEntity;
import no.telvatro.entity.EmailEntity;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * Copies the issues of a Jira project into the inbox through Jira's REST API v2 (basic auth).
 * Each issue is stored in its own transaction, with its comments and attachments, so an issue is
 * either fully stored or not at all; a failed run keeps the issues stored before the failure and
 * the next run skips them.
 */
@ApplicationScoped
public class JiraMigrationService {

    private static final Logger LOG = Logger.getLogger(JiraMigrationService.class);

    /**
     * Issues asked for per search request; the loop advances by the count actually returned, so a
     * server that sends fewer per page still gets paged through.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * Only the fields read by migrateIssue and store are requested.
     */
    private static final String FIELDS = "summary,description,reporter,created,comment,attachment";
    /** Jira writes times as 2024-03-01T09:15:00.000+0100. */
    private static final DateTimeFormatter JIRA_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][XXX][XX]");

    @ConfigProperty(name = "jira.base-url")
    Optional<String> baseUrl;

    @ConfigProperty(name = "jira.username")
    Optional<String> username;

    @ConfigProperty(name = "jira.password")
    Optional<String> password;

    @Inject
    ObjectMapper mapper;

    @Inject
    AttachmentStorageService storageService;

    @Inject
    BackupService backupService;

    /**
     * One client for all calls; NORMAL follows redirects except from HTTPS to HTTP.
     */
    private final HttpClient http = HttpClient.newBuilder()
            .connectTimeout(Duration.ofSeconds(10))
            .followRedirects(HttpClient.Redirect.NORMAL)
            .build();

    public record Result(int migrated, int skipped) {}

    /** A failed run: the HTTP status and message to answer with, and how far the run got. */
    public static class JiraException extends RuntimeException {
        /**
         * The status to answer the caller with, not Jira's own; migrated and skipped are set by
         * migrate just before it rethrows.
         */
        public final int status;
        public int migrated;
        public int skipped;

        JiraException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private record Download(String filename, String contentType, byte[] data) {}

    /**
     * Answers how many issues were stored and how many were skipped because their key was already
     * stored; fails with 503 when not configured, 404 for an unknown project, 502 for Jira errors
     * or unreadable answers and 500 otherwise.
     */
    public Result migrate(String projectKey) {
        List<String> missing = new ArrayList<>();
        // Every missing setting is collected so one message names them all.
        if (baseUrl.isEmpty()) missing.add("jira.base-url");
        if (username.isEmpty()) missing.add("jira.username");
        if (password.isEmpty()) missing.add("jira.password");
        if (!missing.isEmpty()) {
            throw new JiraException(503, "Jira is not configured: missing " + String.join(", ", missing));
        }

        // Trailing slashes are stripped so the API path joins with exactly one, e.g. a base ending
        // in "//" loses both.
        String base = baseUrl.get().replaceAll("/+$", "");
        // Creation order keeps paging stable across pages and across reruns.
        String jql = "project=" + projectKey + " ORDER BY created ASC";
        int migrated = 0, skipped = 0;
        try {
            int startAt = 0, total;
            JsonNode issues;
            do {
                String url = base + "/rest/api/2/search?jql=" + encode(jql) + "&startAt=" + startAt
                        + "&maxResults=" + PAGE_SIZE + "&fields=" + encode(FIELDS);
                HttpResponse<byte[]> response = get(url);
                int status = response.statusCode();
                // A 400 or 404 from the search is taken as an unknown project; checked before
                // checkStatus, which would turn them into 502.
                if (status == 400 || status == 404) throw new JiraException(404, "Unknown Jira project " + projectKey);
                checkStatus(response, "the search");
                JsonNode page = mapper.readTree(response.body());
                issues = page.path("issues");
                for (JsonNode issue : issues) {
                    if (migrateIssue(issue)) migrated++;
                    else skipped++;
                }
                // Advances by what this page held: with total 120 and 50 per page, startAt goes 0,
                // 50, 100, 120 and the loop stops; an empty page also ends it.
                startAt += issues.size();
                total = page.path("total").asInt(0);
            } while (issues.size() > 0 && startAt < total);
        } catch (RuntimeException | IOException e) {
            // A JiraException thrown by get, checkStatus or the checks above passes through
            // unchanged; other IOExceptions, such as an unreadable JSON page, become 502.
            JiraException failure;
            if (e instanceof JiraException je) {
                failure = je;
            } else if (e instanceof IOException) {
                failure = new JiraException(502, "Jira sent an unreadable answer: " + e.getMessage());
            } else {
                // Only unexpected failures are logged with a stack trace.
                LOG.errorf(e, "Jira migration of %s failed", projectKey);
                failure = new JiraException(500, "Jira migration failed: " + e.getMessage());
            }
            // Issues stored before the failure stay stored, and the counts tell the caller how far
            // the run got.
            failure.migrated = migrated;
            failure.skipped = skipped;
            throw failure;
        }
        return new Result(migrated, skipped);
    }

    /** Backs up every email migrated from Jira again, overwriting the files in its backup folder. */
    public int rebackup() {
        // Loaded in its own transaction; the backups below run after it has ended, on entities no
        // longer managed.
        List<EmailEntity> emails = QuarkusTransaction.requiringNew().call(() -> {
            List<EmailEntity> list = EmailEntity.list("source", EmailEntity.SOURCE_JIRA);
            // Touching size() loads the attachment collection while the transaction is still open,
            // so the backup can read it later.
            list.forEach(email -> email.attachments.size()); // loads them before the transaction ends
            return list;
        });
        emails.forEach(email -> backupService.backup(email, email.attachments));
        return emails.size();
    }

    /** Stores one issue unless it was migrated before; answers whether it was stored. */
    private boolean migrateIssue(JsonNode issue) {
        String key = issue.path("key").asText();
        // Checked in its own transaction before any download, so an issue already stored costs no
        // downloads and counts as skipped.
        if (QuarkusTransaction.requiringNew().call(() -> EmailEntity.count("jiraIssueKey", key) > 0)) {
            return false;
        }
        JsonNode fields = issue.path("fields");
        // Downloads come first, so a refused download leaves nothing of this issue behind.
        List<Download> downloads = new ArrayList<>();
        for (JsonNode att : fields.path("attachment")) {
            // Attachment links are fetched with the same basic auth; a refused download ends the
            // whole run, not just this issue.
            HttpResponse<byte[]> response = get(att.path("content").asText());
            checkStatus(response, "attachment " + att.path("filename").asText() + " of " + key);
            // textValue gives null for a missing filename or mimeType, and that null is passed on
            // to storage.
            downloads.add(new Download(att.path("filename").textValue(), att.path("mimeType").textValue(), response.body()));
        }
        // The email, its comments and its attachment rows commit together in one new transaction
        // per issue.
        EmailEntity email = QuarkusTransaction.requiringNew().call(() -> store(key, fields, downloads));
        // Runs after the commit, so a backup that throws leaves the issue stored and ends the run
        // through migrate's catch.
        backupService.backup(email, email.attachments);
        return true;
    }

    private EmailEntity store(String key, JsonNode fields, List<Download> downloads) throws IOException {
        EmailEntity email = new EmailEntity();
        email.subject = fields.path("summary").textValue();
        email.bodyText = fields.path("description").textValue();
        JsonNode reporter = fields.path("reporter");
        // The reporter's email address when present, otherwise the display name; with neither,
        // fromAddress is null.
        email.fromAddress = reporter.hasNonNull("emailAddress") ? reporter.path("emailAddress").textValue()
                : reporter.path("displayName").textValue();
        // A missing or blank created time leaves receivedAt null.
        email.receivedAt = time(fields, "created");
        email.fetchedAt = OffsetDateTime.now();
        email.source = EmailEntity.SOURCE_JIRA;
        email.status = EmailEntity.STATUS_NEW;
        email.jiraIssueKey = key;
        email.persist();

        for (JsonNode c : fields.path("comment").path("comments")) {
            JsonNode author = c.path("author");
            CommentEntity comment = new CommentEntity();
            comment.email = email;
            // The display name is preferred, with name as the fallback.
            comment.authorUsername = author.hasNonNull("displayName") ? author.path("displayName").textValue()
                    : author.path("name").textValue();
            // accountId is preferred, with name as the fallback when it is absent.
            comment.authorSub = author.hasNonNull("accountId") ? author.path("accountId").textValue()
                    : author.path("name").textValue();
            // A comment without a body is stored with empty text rather than null.
            comment.text = c.path("body").asText("");
            OffsetDateTime created = time(c, "created");
            // A comment without a created time gets the time this issue was fetched.
            comment.createdAt = created != null ? created : email.fetchedAt;
            comment.updatedAt = time(c, "updated");
            comment.persist();
        }
        for (Download d : downloads) {
            // Stored from the bytes already downloaded, inside the same transaction as the email
            // row.
            storageService.store(email, d.filename(), d.contentType(), new ByteArrayInputStream(d.data()));
        }
        return email;
    }

    private HttpResponse<byte[]> get(String url) {
        // Basic auth is username:password in UTF-8, Base64-encoded, sent on every request
        // including attachment downloads.
        String credentials = username.orElse("") + ":" + password.orElse("");
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                    .timeout(Duration.ofSeconds(60))
                    .header("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)))
                    .header("Accept", "application/json")
                    .GET()
                    .build();
            // Each request waits at most 60 s for its answer, on top of the 10 s connect timeout.
            return http.send(request, HttpResponse.BodyHandlers.ofByteArray());
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException comes from URI.create on a malformed URL; only the
            // exception's class name is reported.
            throw new JiraException(502, "Jira is unreachable at " + baseUrl.orElse("") + " (" + e.getClass().getSimpleName() + ")");
        } catch (InterruptedException e) {
            // Restores the interrupt flag before turning the interruption into a 502.
            Thread.currentThread().interrupt();
            throw new JiraException(502, "Interrupted while calling Jira");
        }
    }

    private static void checkStatus(HttpResponse<byte[]> response, String what) {
        int status = response.statusCode();
        // 401 and 403 are reported as a refused login; any other non-2xx answer, including a 3xx
        // left after redirects, as a 502 naming what was asked for.
        if (status == 401 || status == 403) throw new JiraException(502, "Jira refused the login");
        if (status / 100 != 2) throw new JiraException(502, "Jira answered HTTP " + status + " for " + what);
    }

    private static OffsetDateTime time(JsonNode node, String field) {
        String text = node.path(field).textValue();
        // The optional sections accept both offset forms, +0100 through XX and +01:00 through XXX;
        // a missing or blank field gives null, and an unparsable one throws.
        return text == null || text.isBlank() ? null : OffsetDateTime.parse(text, JIRA_TIME);
    }

    private static String encode(String value) {
        // Query-string encoding: spaces become + and commas %2C, as in the JQL and FIELDS values.
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
