/*
 * Writes email and comment rows straight to the database, each in its own new transaction. The
 * rows are committed before the calling test makes any HTTP request that reads them.
 */
package no.telvatro.resource;

import io.quarkus.narayana.jta.QuarkusTransaction;

import java.time.OffsetDateTime;
import java.util.UUID;

import no.telvatro.entity.CommentEntity;
import no.telvatro.entity.EmailEntity;

/** Puts emails and comments straight into the test database. */
final class TestEmails {

    private TestEmails() {}

    /**
     * Sender, recipient and source are fixed; only subject, status and receivedAt vary. The id is
     * read after persist, so it is the generated key.
     */
    static UUID insert(String subject, String status, OffsetDateTime receivedAt) {
        return QuarkusTransaction.requiringNew().call(() -> {
            EmailEntity email = new EmailEntity();
            email.fromAddress = "billing@vendor.example";
            email.toAddresses = "inbox@invoicehost.example";
            email.subject = subject;
            email.bodyText = "Body of " + subject;
            email.receivedAt = receivedAt;
            email.fetchedAt = OffsetDateTime.now();
            email.source = EmailEntity.SOURCE_GMAIL;
            email.status = status;
            email.persist();
            return email.id;
        });
    }

    /**
     * Shorthand for a new-status email received now.
     */
    static UUID insert(String subject) {
        return insert(subject, EmailEntity.STATUS_NEW, OffsetDateTime.now());
    }

    /**
     * The email is looaded by id inside the same transaction so the comment refers to a managed
     * entity. With an unknown id, findById gives null and the comment gets no email.
     */
    static void comment(UUID emailId, String text, OffsetDateTime createdAt) {
        QuarkusTransaction.requiringNew().run(() -> {
            CommentEntity comment = new CommentEntity();
            comment.email = EmailEntity.findById(emailId);
            comment.authorUsername = "tester";
            comment.text = text;
            comment.createdAt = createdAt;
            comment.persist();
        });
    }
}
