/*
 * Tests the PDF text extraction run. Attachments are stored through AttachmentStorageService under
 * a freshly persisted email, and extractPdfText is called directly. The tests then check four
 * things: the .txt file beside the attachment; the account number, KID and due date parsed onto
 * both the attachment and its email; that the backup folder gets the text; and that files which
 * cannot be or should not be read are handled. PDFs are made in memory with PDFBox from lists of
 * lines. A third test clears due dates and expects the admin backfill endpoint to restore them.
 */
package no.telvatro.scheduler;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.greaterThanOrEqualTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.security.TestSecurity;

import jakarta.inject.Inject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;
import no.telvatro.service.AttachmentStorageService;
import no.telvatro.service.BackupService;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.Test;

@QuarkusTest
class PdfExtractionSchedulerTest {

    /**
     * One labelled value per line; the account number carries dots, and the expected stored value
     * has them removed.
     */
    static final List<String> INVOICE = List.of(
            "Faktura 1001", "Kontonummer: 1234.56.78903", "KID: 0012345678", "Forfallsdato: 01.02.2026");

    @Inject
    PdfExtractionScheduler scheduler;

    @Inject
    AttachmentStorageService storage;

    @Inject
    BackupService backupService;

    @ConfigProperty(name = "backup.storage-path")
    String backupPath;

    @Test
    void readsPdfIntoTextFileFieldsAndBackup() throws Exception {
        // The extension is upper case, yet the text file is expected as "Invoice.txt", so ".PDF"
        // must be replaced as well as ".pdf".
        AttachmentEntity att = store("Invoice.PDF", "application/pdf", pdf(INVOICE));
        // The email is reloaded in its own transaction so the backup gets a committed entity with
        // its id.
        EmailEntity email = QuarkusTransaction.requiringNew().call(() -> EmailEntity.findById(att.email.id));
        // The backup is made before extraction, so this checks that a later extraction adds its
        // text file to an existing backup folder.
        backupService.backup(email, List.of(att));

        scheduler.extractPdfText();

        Path txt = Path.of(att.filePath).resolveSibling("Invoice.txt");
        assertTrue(Files.readString(txt).contains("Forfallsdato: 01.02.2026"));
        AttachmentEntity read = reload(att);
        assertTrue(read.textExtracted);
        assertEquals("12345678903", read.accountNumber);
        assertEquals("0012345678", read.kidNumber);
        assertEquals(LocalDate.of(2026, 2, 1), read.dueDate);
        EmailEntity readEmail = QuarkusTransaction.requiringNew().call(() -> EmailEntity.findById(email.id));
        assertEquals("12345678903", readEmail.accountNumber);
        assertEquals("0012345678", readEmail.kidNumber);
        assertEquals(LocalDate.of(2026, 2, 1), readEmail.dueDate);
        // The folder name joins the receive date, the sender's domain, the lowercased subject and
        // the first eight characters of the id. The month folder comes from the same fixed receive
        // date set in store().
        String dir = "2026-01-15_example.test_invoice_" + email.id.toString().substring(0, 8);
        assertTrue(Files.exists(Path.of(backupPath, "2026-01", dir, "Invoice.txt")));
    }

    @Test
    void unreadablePdfIsMarkedAndNotRetriedWhileOtherFilesAreLeftAlone() throws Exception {
        // A .pdf name with a generic content type is still read and, being unreadable, marked as
        // done. The .docx holding due-date text is left unmarked.
        AttachmentEntity corrupt = store("broken.pdf", "application/octet-stream", "not a pdf".getBytes());
        AttachmentEntity docx = store("letter.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "Forfallsdato: 01.02.2026".getBytes());

        scheduler.extractPdfText();
        assertTrue(reload(corrupt).textExtracted);
        assertFalse(reload(docx).textExtracted);

        // Once marked it is not read again, even when the file has become readable.
        Files.write(Path.of(corrupt.filePath), pdf(INVOICE));
        scheduler.extractPdfText();
        assertFalse(Files.exists(Path.of(corrupt.filePath).resolveSibling("broken.txt")));
        // The .docx is not handled on the second run either; no text file appears for it.
        assertFalse(Files.exists(Path.of(docx.filePath + ".txt")));
        assertNull(reload(corrupt).dueDate);
    }

    @Test
    @TestSecurity(user = "admin", roles = "invoice-inbox-admin")
    void backfillRestoresClearedDueDates() throws Exception {
        AttachmentEntity att = store("due.pdf", "application/pdf", pdf(INVOICE));
        scheduler.extractPdfText();
        QuarkusTransaction.requiringNew().run(() -> {
            // Both the attachment and its email lose their due date, so the backfill has at least
            // two rows to fill. greaterThanOrEqualTo allows rows left by other tests to be filled
            // as well.
            AttachmentEntity.update("dueDate = null where id = ?1", att.id);
            EmailEntity.update("dueDate = null where id = ?1", att.email.id);
        });

        given().contentType("application/json").when().post("/emails/backfill-due-dates")
                .then().statusCode(200).body("filled", greaterThanOrEqualTo(2));

        assertEquals(LocalDate.of(2026, 2, 1), reload(att).dueDate);
        EmailEntity email = QuarkusTransaction.requiringNew().call(() -> EmailEntity.findById(att.email.id));
        assertEquals(LocalDate.of(2026, 2, 1), email.dueDate);
    }

    /**
     * Persists a new email with a fixed receive time and hands the bytes to storage.store in the
     * same transaction. It returns the attachment that store creates, whose email reference is
     * later used only for its id.
     */
    AttachmentEntity store(String filename, String contentType, byte[] content) {
        return QuarkusTransaction.requiringNew().call(() -> {
            EmailEntity email = new EmailEntity();
            email.fromAddress = "billing@example.test";
            email.subject = "Invoice";
            email.receivedAt = OffsetDateTime.of(2026, 1, 15, 10, 0, 0, 0, ZoneOffset.UTC);
            email.fetchedAt = email.receivedAt;
            email.source = EmailEntity.SOURCE_GMAIL;
            email.status = EmailEntity.STATUS_NEW;
            email.persist();
            return storage.store(email, filename, contentType, new ByteArrayInputStream(content));
        });
    }

    static AttachmentEntity reload(AttachmentEntity att) {
        return QuarkusTransaction.requiringNew().call(() -> AttachmentEntity.findById(att.id));
    }

    /**
     * Writes each line in 12-point Helvetica, starting at (50, 700) and moving down 16 points per
     * line. The content stream is closed before save so the page content is complete.
     */
    static byte[] pdf(List<String> lines) throws Exception {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                content.beginText();
                content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                content.newLineAtOffset(50, 700);
                for (String line : lines) {
                    content.showText(line);
                    content.newLineAtOffset(0, -16);
                }
                content.endText();
            }
            doc.save(out);
            return out.toByteArray();
        }
    }
}
