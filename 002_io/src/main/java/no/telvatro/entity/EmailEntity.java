/*
 * Maps one row of the emails table, the record that comments and attachments hang off. Status and
 * source hold one of the string constants declared here, not an enum, so the columns themselves
 * accept any string up to 20 characters; EmailResource checks status against the three status
 * values. Attachments are the inverse side of a one-to-many owned by the attachment's email field,
 * so adding to the list alone writes nothing; the row is tied through that field. The public
 * fields and the bean-style accessors reach the same state.
 */
package no.telvatro.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.hibernate.annotations.UuidGenerator;

/**
 * An invoice email, fetched from Gmail, handed in through the public form or migrated from Jira
 * ({@link #source}). Account number, KID and due date stand here as the admin sees and edits them;
 * each attachment holds what was read out of it.
 */
@Entity
@Table(name = "emails")
public class EmailEntity extends PanacheEntityBase {

    /**
     * The only status values EmailResource accepts when an admin sets the status.
     */
    public static final String STATUS_NEW = "new";
    public static final String STATUS_PAID = "paid";
    public static final String STATUS_IGNORED = "ignored";

    public static final String SOURCE_GMAIL = "gmail";
    public static final String SOURCE_PUBLIC = "public";
    public static final String SOURCE_JIRA = "jira";

    @Id
    @UuidGenerator
    @Column(name = "id", updatable = false, nullable = false)
    public UUID id;

    @Column(name = "gmail_message_id", columnDefinition = "TEXT")
    public String gmailMessageId;

    @Column(name = "thread_id", columnDefinition = "TEXT")
    public String threadId;

    @Column(name = "from_address", columnDefinition = "TEXT")
    public String fromAddress;

    @Column(name = "to_addresses", columnDefinition = "TEXT")
    public String toAddresses;

    @Column(name = "subject", columnDefinition = "TEXT")
    public String subject;

    @Column(name = "body_text", columnDefinition = "TEXT")
    public String bodyText;

    @Column(name = "body_html", columnDefinition = "TEXT")
    public String bodyHtml;

    /**
     * Nullable: EmailResource falls back to fetchedAt for its date filters and sorts emails
     * without a received time last.
     */
    @Column(name = "received_at")
    public OffsetDateTime receivedAt;

    @Column(name = "fetched_at", nullable = false)
    public OffsetDateTime fetchedAt;

    /**
     * Kept apart from the attachments list, so code that changes the list must also change this
     * flag; deleteAttachment in EmailResource recomputes it after a removal.
     */
    @Column(name = "has_attachments", nullable = false)
    public boolean hasAttachments;

    @Column(name = "source", nullable = false, length = 20)
    public String source;

    @Column(name = "status", nullable = false, length = 20)
    public String status;

    /**
     * Limited to 20 characters here and to 25 for kidNumber.
     */
    @Column(name = "account_number", length = 20)
    public String accountNumber;

    @Column(name = "kid_number", length = 25)
    public String kidNumber;

    /**
     * Starts as an empty list so a new email can be built without a null check; on a loaded entity
     * Hibernate puts its own lazily loaded collection here.
     */
    @OneToMany(mappedBy = "email")
    public List<AttachmentEntity> attachments = new ArrayList<>();

    /**
     * A plain date without time or zone: the admin's value, separate from any due date on an
     * attachment.
     */
    @Column(name = "due_date")
    public LocalDate dueDate;

    /** The key of the Jira issue this email was migrated from, so a second migration skips it. */
    @Column(name = "jira_issue_key", unique = true, columnDefinition = "TEXT")
    public String jiraIssueKey;

    /**
     * Accessors over the public fields; jiraIssueKey has none, so it is reached only through the
     * field.
     */
    public UUID getId() { return id; }
    public void setId(UUID id) { this.id = id; }
    public String getGmailMessageId() { return gmailMessageId; }
    public void setGmailMessageId(String gmailMessageId) { this.gmailMessageId = gmailMessageId; }
    public String getThreadId() { return threadId; }
    public void setThreadId(String threadId) { this.threadId = threadId; }
    public String getFromAddress() { return fromAddress; }
    public void setFromAddress(String fromAddress) { this.fromAddress = fromAddress; }
    public String getToAddresses() { return toAddresses; }
    public void setToAddresses(String toAddresses) { this.toAddresses = toAddresses; }
    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }
    public String getBodyText() { return bodyText; }
    public void setBodyText(String bodyText) { this.bodyText = bodyText; }
    public String getBodyHtml() { return bodyHtml; }
    public void setBodyHtml(String bodyHtml) { this.bodyHtml = bodyHtml; }
    public OffsetDateTime getReceivedAt() { return receivedAt; }
    public void setReceivedAt(OffsetDateTime receivedAt) { this.receivedAt = receivedAt; }
    public OffsetDateTime getFetchedAt() { return fetchedAt; }
    public void setFetchedAt(OffsetDateTime fetchedAt) { this.fetchedAt = fetchedAt; }
    public boolean isHasAttachments() { return hasAttachments; }
    public void setHasAttachments(boolean hasAttachments) { this.hasAttachments = hasAttachments; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getAccountNumber() { return accountNumber; }
    public void setAccountNumber(String accountNumber) { this.accountNumber = accountNumber; }
    public String getKidNumber() { return kidNumber; }
    public void setKidNumber(String kidNumber) { this.kidNumber = kidNumber; }
    public List<AttachmentEntity> getAttachments() { return attachments; }
    public void setAttachments(List<AttachmentEntity> attachments) { this.attachments = attachments; }
    public LocalDate getDueDate() { return dueDate; }
    public void setDueDate(LocalDate dueDate) { this.dueDate = dueDate; }
}
