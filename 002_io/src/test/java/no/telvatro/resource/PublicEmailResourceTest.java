/*
 * Drives the /public endpoints over HTTP with RestAssured and checks two things: the JSON answers,
 * and the email, attachment and audit rows the calls leave behind. submit() posts a minimal
 * multipart form with one PDF and returns the new id. The view and account-number tests each start
 * from their own submission this way. Database reads run in QuarkusTransaction.requiringNew, so
 * they see what the request committed rather than anything cached in the test's own context.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasKey;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.AuditLogEntity;
import no.telvatro.entity.EmailEntity;

import org.junit.jupiter.api.Test;

@QuarkusTest
class PublicEmailResourceTest {

    /**
     * Seven bytes that begin with the PDF marker letters; the stored file must equal this array
     * byte for byte.
     */
    private static final byte[] PDF = {'%', 'P', 'D', 'F', 1, 2, 3};

    /**
     * A 201 is required before the id is pulled from the JSON answer, so a failed submit stops the
     * calling test here rather than passing a null id on.
     */
    private static String submit() {
        return given().multiPart("from", "anna@example.test").multiPart("subject", "Faktura 7")
                .multiPart("message", "Se vedlegg").multiPart("files", "a.pdf", PDF, "application/pdf")
                .when().post("/public/submit").then().statusCode(201).extract().path("id");
    }

    @Test
    void submitStoresAPublicEmailWithItsFilesAndAnAuditEntry() throws Exception {
        // Two parts share the name "files", so the endpoint must take repeated file parts; two
        // attachment rows are expected later.
        String id = given().multiPart("from", "anna@example.test").multiPart("subject", "Faktura 7")
                .multiPart("message", "Se vedlegg")
                .multiPart("files", "a.pdf", PDF, "application/pdf")
                .multiPart("files", "b.png", new byte[]{9, 8}, "image/png")
                .when().post("/public/submit").then().statusCode(201)
                .extract().path("id");

        UUID emailId = UUID.fromString(id);
        EmailEntity email = QuarkusTransaction.requiringNew().call(() -> EmailEntity.findById(emailId));
        assertEquals(EmailEntity.SOURCE_PUBLIC, email.source);
        assertEquals(EmailEntity.STATUS_NEW, email.status);
        assertEquals("anna@example.test", email.fromAddress);
        assertEquals("Se vedlegg", email.bodyText);
        assertTrue(email.hasAttachments);
        List<AttachmentEntity> atts = QuarkusTransaction.requiringNew().call(() -> AttachmentEntity.findByEmailId(emailId));
        assertEquals(2, atts.size());
        // Attachment order is not relied on; the PDF row is picked by its filename.
        AttachmentEntity pdf = atts.stream().filter(a -> a.filename.equals("a.pdf")).findFirst().orElseThrow();
        // filePath is read back from disk, so the upload must really be written to a file, not
        // only recorded in the row.
        assertArrayEquals(PDF, Files.readAllBytes(Path.of(pdf.filePath)));
        // The id sits somewhere inside the free-text detail column, so wildcards on both sides are
        // needed. Matching on it counts only this submission's row even when other tests left
        // audit rows behind.
        long audits = QuarkusTransaction.requiringNew().call(() -> AuditLogEntity.count(
                "action = ?1 and isPublic = true and detail like ?2", "PUBLIC_SUBMIT", "%" + id + "%"));
        assertEquals(1, audits);
    }

    @Test
    void submitWithoutAFileIsRefused() {
        // Only sender and subject are sent, with no files part at all, and a 400 is expected.
        given().multiPart("from", "anna@example.test").multiPart("subject", "Faktura")
                .when().post("/public/submit").then().statusCode(400);
    }

    @Test
    void submitWithoutASenderIsRefused() {
        given().multiPart("subject", "Faktura").multiPart("files", "a.pdf", PDF, "application/pdf")
                .when().post("/public/submit").then().statusCode(400);
    }

    @Test
    void publicViewShowsOnlyWhatTheSubmitterMaySee() {
        String id = submit();
        // The view must echo id, subject, lowercase status and the file names. The body text and
        // sender address must be absent as keys, not merely null.
        given().when().get("/public/e/" + id).then().statusCode(200)
                .body("id", equalTo(id))
                .body("subject", equalTo("Faktura 7"))
                .body("status", equalTo("new"))
                .body("attachments", contains("a.pdf"))
                .body("$", not(hasKey("bodyText")))
                .body("$", not(hasKey("fromAddress")));
    }

    @Test
    void publicViewOfAnUnknownEmailIsNotFound() {
        given().when().get("/public/e/" + UUID.randomUUID()).then().statusCode(404);
    }

    @Test
    void accountNumberIsStoredAsPlainDigits() {
        String id = submit();
        // The number is sent with dots; the answer must hold it with them removed: "1234.56.78903"
        // becomes "12345678903".
        given().contentType("application/json").body("{\"accountNumber\":\"1234.56.78903\"}")
                .when().patch("/public/e/" + id + "/account-number").then().statusCode(200)
                .body("accountNumber", equalTo("12345678903"));
        long audits = QuarkusTransaction.requiringNew().call(() -> AuditLogEntity.count(
                "action = ?1 and isPublic = true and detail like ?2", "PUBLIC_ACCOUNT_NUMBER", "%" + id + "%"));
        assertEquals(1, audits);
    }

    @Test
    void accountNumberThatIsNotElevenDigitsIsRefused() {
        String id = submit();
        given().contentType("application/json").body("{\"accountNumber\":\"abc\"}")
                .when().patch("/public/e/" + id + "/account-number").then().statusCode(400);
    }

    @Test
    void accountNumberForAnUnknownEmailIsNotFound() {
        // A well-formed eleven-digit number is sent, so the 404 can only come from the random,
        // unknown id and not from validation.
        given().contentType("application/json").body("{\"accountNumber\":\"12345678903\"}")
                .when().patch("/public/e/" + UUID.randomUUID() + "/account-number").then().statusCode(404);
    }
}
