/*
 * Tests the mail poller against a GreenMail server that MailTestResource provides for this class
 * only. Each test first empties the GreenMail mailboxes and the attachment, email and token
 * tables. It then delivers messages straight into the mailbox user and, when wanted, stores a
 * token row for that mailbox. Finally it calls pollEmails directly instead of waiting for the
 * schedule. Results are read back in a fresh transaction. Each backup folder on disk is found by
 * the first eight characters of its email id.
 */
package no.telvatro.scheduler;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;

import jakarta.activation.DataHandler;
import jakarta.inject.Inject;
import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;
import jakarta.mail.util.ByteArrayDataSource;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import no.telvatro.MailTestResource;
import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;
import no.telvatro.entity.MailOAuth2TokenEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * restrictToAnnotatedClass keeps the mail server resource to this class, so other test classes run
 * without it.
 */
@QuarkusTest
@QuarkusTestResource(value = MailTestResource.class, restrictToAnnotatedClass = true)
class EmailFetchSchedulerTest {

    /** A PDF header with the usual binary comment line, so the part goes base64 like a real PDF. */
    private static final byte[] PDF = "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1);

    @Inject
    EmailFetchScheduler scheduler;

    @BeforeEach
    void emptyMailboxAndInbox() throws Exception {
        MailTestResource.greenMail.purgeEmailFromAllMailboxes();
        // Attachments go before emails because attachment rows point at their email. Clearing the
        // token table means only a test that calls connect has a mailbox to poll.
        QuarkusTransaction.requiringNew().run(() -> {
            AttachmentEntity.deleteAll();
            EmailEntity.deleteAll();
            MailOAuth2TokenEntity.deleteAll();
        });
    }

    @Test
    void pollStoresNewMessagesWithAttachmentsAndBackupOnce() throws Exception {
        deliverTwoInvoices();
        connect(MailTestResource.ACCESS_TOKEN);

        // Polling twice checks that the second run does not store the same messages again; the
        // count must still be two.
        scheduler.pollEmails();
        scheduler.pollEmails();

        QuarkusTransaction.requiringNew().run(() -> {
            // Sorting by subject puts the invoice before the reminder whatever order the poller
            // fetched them in.
            List<EmailEntity> emails = EmailEntity.list("order by subject");
            assertEquals(2, emails.size());
            EmailEntity withPdf = emails.get(0);
            assertEquals("Invoice 1001", withPdf.subject);
            // The display name and address are kept together in one string, as in the From header.
            assertEquals("Power Company <billing@power.example>", withPdf.fromAddress);
            assertEquals(MailTestResource.MAILBOX, withPdf.toAddresses);
            // trim is used because the stored text part may carry a trailing line break.
            assertEquals("Please pay by the due date.", withPdf.bodyText.trim());
            // The stored message id keeps the angle brackets of the Message-ID header set by
            // saveChanges.
            assertTrue(withPdf.gmailMessageId.startsWith("<"));
            assertEquals(EmailEntity.SOURCE_GMAIL, withPdf.source);
            assertEquals(EmailEntity.STATUS_NEW, withPdf.status);
            assertTrue(withPdf.hasAttachments);
            assertTrue(withPdf.receivedAt != null && withPdf.fetchedAt != null);
            AttachmentEntity pdf = withPdf.attachments.get(0);
            assertEquals(1, withPdf.attachments.size());
            assertEquals("faktura 1001.pdf", pdf.filename);
            assertEquals("application/pdf", pdf.contentType);
            // The lambda given to run cannot throw a checked exception, so the IOException is
            // rewrapped as an assertion failure.
            try {
                assertArrayEquals(PDF, Files.readAllBytes(Path.of(pdf.filePath)));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }

            // A text/html alternative yields both bodies on one email and counts as having no
            // attachments.
            EmailEntity html = emails.get(1);
            assertEquals("Reminder 77", html.subject);
            assertFalse(html.hasAttachments);
            assertEquals("Text version", html.bodyText);
            assertEquals("<p>HTML version</p>", html.bodyHtml);
            // Every email gets an email.txt in its backup folder; the PDF email's folder must also
            // hold the attachment under its stored file name.
            for (EmailEntity email : emails) assertTrue(backupDirOf(email).resolve("email.txt").toFile().isFile());
            assertTrue(backupDirOf(withPdf).resolve(Path.of(pdf.filePath).getFileName()).toFile().isFile());
        });
    }

    @Test
    void pollWithoutAConnectedMailboxDoesNothing() throws Exception {
        // No token row exists, so the poll has no mailbox to read and must store nothing.
        deliverTwoInvoices();
        scheduler.pollEmails();
        QuarkusTransaction.requiringNew().run(() -> assertEquals(0, EmailEntity.count()));
    }

    @Test
    void aMailboxThatRefusesTheTokenIsLoggedAndLeftForTheNextPoll() throws Exception {
        deliverTwoInvoices();
        // The stored token does not match the mailbox password, so login fails. The poll must
        // return normally with no rows written.
        connect("not-the-password");
        scheduler.pollEmails();
        QuarkusTransaction.requiringNew().run(() -> assertEquals(0, EmailEntity.count()));
    }

    /**
     * expiresAt lies an hour ahead, so the token is not yet expired when the poll runs.
     */
    private static void connect(String accessToken) {
        QuarkusTransaction.requiringNew().run(() -> {
            MailOAuth2TokenEntity token = new MailOAuth2TokenEntity();
            token.emailAddress = MailTestResource.MAILBOX;
            token.accessToken = accessToken;
            token.refreshToken = "refresh-1";
            token.expiresAt = OffsetDateTime.now().plusHours(1);
            token.createdAt = OffsetDateTime.now();
            token.updatedAt = token.createdAt;
            token.persist();
        });
    }

    /**
     * Builds two messages for the test mailbox: a multipart/mixed one with a text part and a PDF
     * whose file name contains a space, and a multipart/alternative one with plain and HTML
     * versions.
     */
    private static void deliverTwoInvoices() throws Exception {
        Session session = Session.getInstance(new Properties());

        MimeMessage pdfMail = new MimeMessage(session);
        pdfMail.setFrom(new InternetAddress("billing@power.example", "Power Company"));
        pdfMail.setRecipient(Message.RecipientType.TO, new InternetAddress(MailTestResource.MAILBOX));
        pdfMail.setSubject("Invoice 1001");
        MimeBodyPart text = new MimeBodyPart();
        text.setText("Please pay by the due date.");
        MimeBodyPart attachment = new MimeBodyPart();
        attachment.setDataHandler(new DataHandler(new ByteArrayDataSource(PDF, "application/pdf")));
        attachment.setFileName("faktura 1001.pdf");
        pdfMail.setContent(new MimeMultipart(text, attachment));
        // saveChanges fills in headers such as Message-ID, which the poller stores.
        pdfMail.saveChanges();

        MimeMessage htmlMail = new MimeMessage(session);
        htmlMail.setFrom(new InternetAddress("dues@club.example"));
        htmlMail.setRecipient(Message.RecipientType.TO, new InternetAddress(MailTestResource.MAILBOX));
        htmlMail.setSubject("Reminder 77");
        MimeBodyPart plain = new MimeBodyPart();
        plain.setText("Text version");
        MimeBodyPart html = new MimeBodyPart();
        html.setContent("<p>HTML version</p>", "text/html; charset=utf-8");
        htmlMail.setContent(new MimeMultipart("alternative", plain, html));
        htmlMail.saveChanges();

        // Delivering through the user manager puts both messages straight into the mailbox without
        // going through SMTP.
        var user = MailTestResource.greenMail.getUserManager().getUser(MailTestResource.MAILBOX);
        user.deliver(pdfMail);
        user.deliver(htmlMail);
    }

    /** The email's backup folder: backup.storage-path/yyyy-MM/..._<first 8 of the id>. */
    private static Path backupDirOf(EmailEntity email) {
        String id8 = email.id.toString().substring(0, 8);
        // Depth 2 covers the month folders and the email folders beneath them. The first name
        // ending in "_" plus the id prefix wins; if none matches, the test fails and names the
        // subject.
        try (Stream<Path> dirs = Files.walk(Path.of("target/test-data/backup"), 2)) {
            return dirs.filter(p -> p.getFileName().toString().endsWith("_" + id8)).findFirst()
                    .orElseThrow(() -> new AssertionError("no backup folder for " + email.subject));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
