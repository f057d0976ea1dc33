/*
 * Checks the backup made at startup. A PDF and a same-named .txt are written into the attachment
 * storage folder, and an email with that attachment is persisted. Then onStart(null) is called
 * directly, and the test reads the email's backup folder. It expects an email.txt header and body
 * and copies of both files.
 */
package no.telvatro.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;
import jakarta.transaction.Transactional;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.UUID;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.Test;

@QuarkusTest
class BackupServiceTest {

    @Inject
    BackupService backupService;

    @ConfigProperty(name = "attachment.storage-path")
    String storagePath;

    @ConfigProperty(name = "backup.storage-path")
    String backupPath;

    @Test
    void startupBackupWritesEmailTxtAndCopiesAttachmentWithItsText() throws Exception {
        // A random folder name keeps these files apart from other tests' attachments.
        Path dir = Files.createDirectories(Path.of(storagePath, UUID.randomUUID().toString()));
        Path pdf = Files.write(dir.resolve("invoice.pdf"), new byte[]{1, 2, 3});
        // The .txt shares the PDF's base name, and the backup is expected to copy it along with
        // the PDF.
        Files.writeString(dir.resolve("invoice.txt"), "Forfallsdato 01.02.2026");
        UUID id = store(pdf);

        // Passing null as the startup event means the backup run cannot depend on its argument.
        backupService.onStart(null);

        // The subject "March invoice" becomes "march_invoice", lowercased with its space turned
        // into an underscore.
        Path backupDir = Path.of(backupPath, "2026-01", "2026-01-15_example.test_march_invoice_" + id.toString().substring(0, 8));
        String emailTxt = Files.readString(backupDir.resolve("email.txt"), StandardCharsets.UTF_8);
        // Header labels are padded so values line up. The body comes last after a separator line,
        // with no trailing newline.
        assertTrue(emailTxt.startsWith("From:     Billing <billing@example.test>\n"), emailTxt);
        assertTrue(emailTxt.contains("Account:  12345678903\n"), emailTxt);
        assertTrue(emailTxt.endsWith("--- Body ---\nPlease pay."), emailTxt);
        assertEquals(3, Files.size(backupDir.resolve("invoice.pdf")));
        assertEquals("Forfallsdato 01.02.2026", Files.readString(backupDir.resolve("invoice.txt")));
    }

    /**
     * Runs in a transaction that commits when the method returns, so the rows exist before onStart
     * reads them.
     */
    @Transactional
    UUID store(Path pdf) {
        EmailEntity email = new EmailEntity();
        email.fromAddress = "Billing <billing@example.test>";
        email.toAddresses = "inbox@example.test";
        email.subject = "March invoice";
        email.bodyText = "Please pay.";
        email.accountNumber = "12345678903";
        email.receivedAt = OffsetDateTime.of(2026, 1, 15, 10, 0, 0, 0, ZoneOffset.UTC);
        email.fetchedAt = email.receivedAt;
        email.source = EmailEntity.SOURCE_GMAIL;
        email.status = EmailEntity.STATUS_NEW;
        email.hasAttachments = true;
        email.persist();
        AttachmentEntity att = new AttachmentEntity();
        att.email = email;
        att.filename = "invoice.pdf";
        att.contentType = "application/pdf";
        // fileSize 3 matches the three bytes written to the PDF, and the backup copy is checked
        // for that size.
        att.filePath = pdf.toString();
        att.fileSize = 3L;
        att.createdAt = OffsetDateTime.now();
        att.persist();
        return email.id;
    }
}
