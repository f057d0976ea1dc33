/*
 * Drives the /emails REST endpoints over HTTP against the running app, as an admin with the
 * invoice-inbox-admin role and OIDC username and subject claims. Each test creates its own rows
 * through the TestEmails helpers. It then checks list filtering and paging, single fetch, status
 * and field patches, field clearing, and attachment upload, download and deletion. Checks cover
 * the JSON answer and the side effects in the database, on disk and in the audit log. Audit checks
 * read items[0] of a log filtered by action and expect it to be the entry the test just caused.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.security.TestSecurity;
import io.quarkus.test.security.oidc.Claim;
import io.quarkus.test.security.oidc.OidcSecurity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;

import org.junit.jupiter.api.Test;

@QuarkusTest
@TestSecurity(user = "admin", roles = "invoice-inbox-admin")
@OidcSecurity(claims = {@Claim(key = "preferred_username", value = "admin"), @Claim(key = "sub", value = "sub-admin")})
class EmailResourceTest {

    @Test
    void listFiltersAndSortsNewestFirst() {
        // A random tag in every subject lets the q search match only this run's three rows, even
        // though rows from other tests stay in the shared database.
        String tag = "list-" + UUID.randomUUID();
        // The three rows are one month apart, so newest-first order is recent, mid, old.
        OffsetDateTime jan = OffsetDateTime.parse("2024-01-10T10:00:00Z");
        UUID old = TestEmails.insert(tag + " old", "paid", jan);
        UUID mid = TestEmails.insert(tag + " mid", "new", jan.plusMonths(1));
        UUID recent = TestEmails.insert(tag + " recent", "ignored", jan.plusMonths(2));
        // Only mid gets a comment. That is why items[1], which is mid in the sorted list, has
        // commentCount 1, and why the comment-date filter below finds only mid.
        TestEmails.comment(mid, "checked", OffsetDateTime.parse("2024-05-05T12:00:00Z"));

        // The tag is upper-cased here but the rows were stored with it lower-case, so the search
        // is expected to be case-insensitive.
        given().queryParam("q", tag.toUpperCase()).get("/emails").then().statusCode(200)
                .body("total", equalTo(3))
                .body("items.id", contains(recent.toString(), mid.toString(), old.toString()))
                .body("items[1].commentCount", equalTo(1));
        // Passing status twice sends a repeated parameter, and a row matching either value is
        // expected. The result keeps newest-first order.
        given().queryParam("q", tag).queryParam("status", "paid", "ignored").get("/emails").then()
                .body("items.id", contains(recent.toString(), old.toString()));
        // This date window covers only the second month, so only mid falls inside it.
        given().queryParam("q", tag).queryParam("dateFrom", "2024-02-01").queryParam("dateTo", "2024-02-10")
                .get("/emails").then().body("items.id", contains(mid.toString()));
        // A one-day range where from equals to still matches, so both ends are expected to be
        // inclusive.
        given().queryParam("q", tag).queryParam("commentDateFrom", "2024-05-05").queryParam("commentDateTo", "2024-05-05")
                .get("/emails").then().body("items.id", contains(mid.toString()));
        // With page size 2, page 1 holds only the third row, so pages count from zero. The total
        // is still 3 because it ignores paging.
        given().queryParam("q", tag).queryParam("pageSize", 2).queryParam("page", 1).get("/emails").then()
                .body("total", equalTo(3)).body("items.id", contains(old.toString()));
        // A day.month.year date is refused with 400 rather than ignored.
        given().queryParam("dateFrom", "10.01.2024").get("/emails").then().statusCode(400);
    }

    @Test
    void getEmailAnswersFieldsAndAttachments() {
        UUID id = TestEmails.insert("get one");
        // A fresh email answers an empty attachments list, not a missing one.
        given().get("/emails/" + id).then().statusCode(200)
                .body("subject", equalTo("get one"))
                .body("bodyText", equalTo("Body of get one"))
                .body("attachments", hasSize(0));
        // A random UUID matches no row.
        given().get("/emails/" + UUID.randomUUID()).then().statusCode(404);
    }

    @Test
    void updateStatusSetsAKnownStatusOnly() {
        UUID id = TestEmails.insert("status");
        given().contentType("application/json").body("{\"status\":\"paid\"}")
                .patch("/emails/" + id + "/status").then().statusCode(200).body("status", equalTo("paid"));
        // An unknown status is refused, and the GET below confirms the earlier value was kept.
        given().contentType("application/json").body("{\"status\":\"archived\"}")
                .patch("/emails/" + id + "/status").then().statusCode(400);
        given().get("/emails/" + id).then().body("status", equalTo("paid"));
        // The detail records both the old and new status; the old one is the status this row
        // starts with.
        given().get("/audit-log?action=EMAIL_STATUS").then().body("items[0].detail", equalTo("email " + id + ": status new -> paid"));
    }

    @Test
    void patchSetsOnlyTheGivenFields() {
        UUID id = TestEmails.insert("patch");
        // The two PATCH calls set disjoint fields. The GET below shows that fields left out of a
        // body stay unchanged instead of being cleared.
        given().contentType("application/json").body("{\"accountNumber\":\"12345678903\",\"dueDate\":\"2024-06-30\"}")
                .patch("/emails/" + id).then().statusCode(200);
        given().contentType("application/json").body("{\"kidNumber\":\"1234567890\"}")
                .patch("/emails/" + id).then().statusCode(200);
        given().get("/emails/" + id).then()
                .body("accountNumber", equalTo("12345678903"))
                .body("kidNumber", equalTo("1234567890"))
                .body("dueDate", equalTo("2024-06-30"));
        // Even an empty body on an unknown id answers 404, so the email must exist before anything
        // is applied.
        given().contentType("application/json").body("{}").patch("/emails/" + UUID.randomUUID()).then().statusCode(404);
    }

    @Test
    void clearEmptiesEachField() {
        UUID id = TestEmails.insert("clear");
        given().contentType("application/json").body("{\"accountNumber\":\"12345678903\",\"kidNumber\":\"55\",\"dueDate\":\"2024-06-30\"}")
                .patch("/emails/" + id).then().statusCode(200);
        // Each DELETE on a field sub-path clears only that field and answers the updated email, so
        // kidNumber still reads 55.
        given().delete("/emails/" + id + "/account-number").then().statusCode(200).body("accountNumber", nullValue())
                .body("kidNumber", equalTo("55"));
        given().delete("/emails/" + id + "/kid-number").then().statusCode(200).body("kidNumber", nullValue());
        given().delete("/emails/" + id + "/due-date").then().statusCode(200).body("dueDate", nullValue());
        // The audit username comes from the test security identity.
        given().get("/audit-log?action=EMAIL_CLEAR_DUE_DATE").then().body("items[0].username", equalTo("admin"));
    }

    @Test
    void uploadStoresFilesBacksUpAndDownloadGivesTheSameBytes() throws Exception {
        UUID id = TestEmails.insert("upload");
        // The bytes only need to round-trip unchanged; nothing here parses them as a real PDF.
        byte[] pdf = "%PDF-1.4 fake".getBytes(StandardCharsets.UTF_8);
        byte[] txt = "hello".getBytes(StandardCharsets.UTF_8);
        // Both parts share the form name files. The answer lists them in upload order, and their
        // ids are kept for the download.
        List<String> ids = given().multiPart("files", "invoice.pdf", pdf, "application/pdf")
                .multiPart("files", "note.txt", txt, "text/plain")
                .post("/emails/" + id + "/attachments").then().statusCode(200)
                .body("filename", contains("invoice.pdf", "note.txt"))
                .extract().path("id");

        // The download must repeat the stored content type and the original filename in
        // Content-Disposition.
        byte[] got = given().get("/emails/" + id + "/attachments/" + ids.get(0)).then().statusCode(200)
                .contentType("application/pdf")
                .header("Content-Disposition", "attachment; filename=\"invoice.pdf\"")
                .extract().asByteArray();
        assertArrayEquals(pdf, got);
        given().get("/emails/" + id).then().body("hasAttachments", equalTo(true)).body("attachments", hasSize(2));

        // Backup folder names are expected to end with the first 8 characters of the email UUID.
        // The try block closes the walk stream.
        String id8 = id.toString().substring(0, 8);
        try (Stream<Path> dirs = Files.walk(Path.of("target/test-data/backup"))) {
            // orElseThrow fails the test when no backup folder was written.
            Path dir = dirs.filter(p -> p.getFileName().toString().endsWith(id8)).findFirst().orElseThrow();
            assertArrayEquals(pdf, Files.readAllBytes(dir.resolve("invoice.pdf")));
            assertArrayEquals(txt, Files.readAllBytes(dir.resolve("note.txt")));
        }
    }

    @Test
    void uploadRefusesAFormWithoutFilesAndAnUnknownEmail() {
        UUID id = TestEmails.insert("no file");
        // A form with only a text part and no files part is refused with 400.
        given().multiPart("comment", "just text").post("/emails/" + id + "/attachments").then().statusCode(400);
        // A valid file posted to an unknown email answers 404.
        given().multiPart("files", "a.txt", new byte[] {1}, "text/plain")
                .post("/emails/" + UUID.randomUUID() + "/attachments").then().statusCode(404);
    }

    @Test
    void attachmentOfAnotherEmailIsNotFound() {
        UUID owner = TestEmails.insert("owner");
        UUID other = TestEmails.insert("other");
        List<String> ids = given().multiPart("files", "a.txt", new byte[] {1, 2}, "text/plain")
                .post("/emails/" + owner + "/attachments").then().statusCode(200).extract().path("id");
        // The attachment id is real but belongs to owner, so both GET and DELETE under other must
        // answer 404. Lookups therefore check that the attachment and the email belong together.
        given().get("/emails/" + other + "/attachments/" + ids.get(0)).then().statusCode(404);
        given().delete("/emails/" + other + "/attachments/" + ids.get(0)).then().statusCode(404);
        given().get("/emails/" + owner + "/attachments/" + UUID.randomUUID()).then().statusCode(404);
    }

    @Test
    void deleteRemovesRowAndFile() {
        UUID id = TestEmails.insert("delete");
        List<String> ids = given().multiPart("files", "gone.txt", new byte[] {7}, "text/plain")
                .post("/emails/" + id + "/attachments").then().statusCode(200).extract().path("id");
        UUID attId = UUID.fromString(ids.get(0));
        // The entity is read outside any request, so requiringNew opens its own transaction to
        // load the stored file path.
        String path = QuarkusTransaction.requiringNew().call(() -> AttachmentEntity.<AttachmentEntity>findById(attId).filePath);
        assertTrue(Files.exists(Path.of(path)));

        given().delete("/emails/" + id + "/attachments/" + attId).then().statusCode(204);
        // Deletion removes the stored file as well as the row.
        assertFalse(Files.exists(Path.of(path)));
        assertNull(QuarkusTransaction.requiringNew().call(() -> AttachmentEntity.findById(attId)));
        // The flag drops back to false once the only attachment is gone.
        assertEquals(false, QuarkusTransaction.requiringNew().call(() -> EmailEntity.<EmailEntity>findById(id).hasAttachments));
        given().get("/audit-log?action=ATTACHMENT_DELETE").then().body("items[0].detail", equalTo(
                "email " + id + ": deleted attachment " + attId + " (gone.txt)"));
    }

    @Test
    @TestSecurity(user = "viewer")
    void callerWithoutTheRoleIsForbidden() {
        given().get("/emails").then().statusCode(403);
    }
}
