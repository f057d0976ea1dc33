/*
 * Maps one row of the attachments table to an entity with public fields and plain accessors, and
 * findByEmailId lists the attachments that belong to one email.
 */
package no.telvatro.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import org.hibernate.annotations.UuidGenerator;

/**
 * Entity for the attachments table. Setting email here does not update anything on the
 * EmailEntity side: its attachments list is the inverse of this association.
 */
@Entity
@Table(name = "attachments")
public class AttachmentEntity extends PanacheEntityBase {

    @Id
    @UuidGenerator
    @Column(name = "id", updatable = false, nullable = false)
    public UUID id;

    /**
     * LAZY means loading an attachment does not load its email, so getEmail may yield an
     * EmailEntity proxy. nullable = false means email must be set before the row is flushed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "email_id", nullable = false)
    public EmailEntity email;

    @Column(name = "filename", nullable = false, columnDefinition = "TEXT")
    public String filename;

    @Column(name = "content_type")
    public String contentType;

    @Column(name = "file_path", nullable = false, columnDefinition = "TEXT")
    public String filePath;

    /**
     * This is a boxed Long, so a missing size can be stored as null, unlike the primitive
     * textExtracted below.
     */
    @Column(name = "file_size")
    public Long fileSize;

    @Column(name = "created_at", nullable = false)
    public OffsetDateTime createdAt;

    /**
     * As a primitive boolean it is never null and is false on a new instance, which fits the
     * not-null column.
     */
    @Column(name = "text_extracted", nullable = false)
    public boolean textExtracted;

    /**
     * length 20 here and 25 on kidNumber set the column sizes; nothing in this class checks string
     * length before a value is stored.
     */
    @Column(name = "account_number", length = 20)
    public String accountNumber;

    @Column(name = "kid_number", length = 25)
    public String kidNumber;

    @Column(name = "due_date")
    public LocalDate dueDate;

    /**
     * A single property path given to Panache's find becomes the condition email.id = ?1. list()
     * runs the query and returns every matching attachment, or an empty list when none match.
     */
    public static List<AttachmentEntity> findByEmailId(UUID emailId) {
        return find("email.id", emailId).list();
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public LocalDate getDueDate() {
        return dueDate;
    }

    public void setDueDate(LocalDate dueDate) {
        this.dueDate = dueDate;
    }

    public EmailEntity getEmail() {
        return email;
    }

    public void setEmail(EmailEntity email) {
        this.email = email;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public String getKidNumber() {
        return kidNumber;
    }

    public void setKidNumber(String kidNumber) {
        this.kidNumber = kidNumber;
    }

    public boolean isTextExtracted() {
        return textExtracted;
    }

    public void setTextExtracted(boolean textExtracted) {
        this.textExtracted = textExtracted;
    }
}
