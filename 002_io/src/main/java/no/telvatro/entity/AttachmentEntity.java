package no.telvatro.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import io.quarkus.hibernate.orm.panache.PanacheQuery;
import io.quarkus.hibernate.orm.panache.runtime.JpaOperations;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EntityManager;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.LockModeType;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.xml.bind.annotation.XmlTransient;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Stream;

import org.hibernate.Session;
import org.hibernate.annotations.UuidGenerator;

/**
 * Entity for the attachments table. Setting email here does not update anything on the
 * EmailEntity side: its attachments list is the inverse of this association.
 */
@Entity
@Table(name = "attachments")
public class AttachmentEntity extends PanacheEntityBase {

    /**
     * Filled by the UUID generator on persist. Never written by an UPDATE, because the column is
     * not updatable.
     */
    @Id
    @UuidGenerator
    @Column(name = "id", updatable = false, nullable = false)
    @XmlTransient
    public UUID id;

    /**
     * Lazy and required: reading it may load the email row, and the email_id column is NOT NULL,
     * so an attachment must have an email before it is flushed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "email_id", nullable = false)
    @XmlTransient
    public EmailEntity email;

    @Column(name = "filename", nullable = false, columnDefinition = "TEXT")
    @XmlTransient
    public String filename;

    @Column(name = "content_type")
    @XmlTransient
    public String contentType;

    @Column(name = "file_path", nullable = false, columnDefinition = "TEXT")
    @XmlTransient
    public String filePath;

    @Column(name = "file_size")
    @XmlTransient
    public Long fileSize;

    @Column(name = "created_at", nullable = false)
    @XmlTransient
    public OffsetDateTime createdAt;

    /**
     * Primitive, so a new instance starts as false and the NOT NULL column always receives a
     * value.
     */
    @Column(name = "text_extracted", nullable = false)
    @XmlTransient
    public boolean textExtracted;

    /**
     * Declared with length 20; kidNumber below is declared with 25.
     */
    @Column(name = "account_number", length = 20)
    @XmlTransient
    public String accountNumber;

    @Column(name = "kid_number", length = 25)
    @XmlTransient
    public String kidNumber;

    /**
     * A calendar date with no time or offset, unlike createdAt.
     */
    @Column(name = "due_date")
    @XmlTransient
    public LocalDate dueDate;








    /**
     * Panache shorthand: a query that is only a property path becomes "where email.id = ?1".
     * Returns an empty list when the email has no attachments.
     */
    public static List<AttachmentEntity> findByEmailId(UUID emailId) {
        return find("email.id", new Object[]{emailId}).list();
    }

    @JsonProperty
    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @JsonProperty
    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @JsonProperty
    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    @JsonProperty
    public LocalDate getDueDate() {
        return dueDate;
    }

    public void setDueDate(LocalDate dueDate) {
        this.dueDate = dueDate;
    }

    @JsonProperty
    public EmailEntity getEmail() {
        return email;
    }

    public void setEmail(EmailEntity email) {
        this.email = email;
    }

    @JsonProperty
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @JsonProperty
    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    @JsonProperty
    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    @JsonProperty
    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    @JsonProperty
    public String getKidNumber() {
        return kidNumber;
    }

    public void setKidNumber(String kidNumber) {
        this.kidNumber = kidNumber;
    }

    @JsonProperty
    public boolean isTextExtracted() {
        return textExtracted;
    }

    public void setTextExtracted(boolean textExtracted) {
        this.textExtracted = textExtracted;
    }

    /**
     * Static Panache operations follow. Each passes AttachmentEntity.class explicitly, because a
     * static method on PanacheEntityBase cannot tell which entity class it was called through.
     */
    public static long count() {
        return JpaOperations.INSTANCE.count(AttachmentEntity.class);
    }

    public static long count(String query, Object[] params) {
        return JpaOperations.INSTANCE.count(AttachmentEntity.class, query, params);
    }

    public static long count(String query, Parameters params) {
        return JpaOperations.INSTANCE.count(AttachmentEntity.class, query, params);
    }

    public static long count(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.count(AttachmentEntity.class, query, params);
    }

    /**
     * Returns the number of rows removed, as a long.
     */
    public static long delete(String query, Object[] params) {
        return JpaOperations.INSTANCE.delete(AttachmentEntity.class, query, params);
    }

    public static long delete(String query, Parameters params) {
        return JpaOperations.INSTANCE.delete(AttachmentEntity.class, query, params);
    }

    public static long delete(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.delete(AttachmentEntity.class, query, params);
    }

    public static long deleteAll() {
        return JpaOperations.INSTANCE.deleteAll(AttachmentEntity.class);
    }

    /**
     * Returns false when no row has that id.
     */
    public static boolean deleteById(Object id) {
        return JpaOperations.INSTANCE.deleteById(AttachmentEntity.class, id);
    }

    /**
     * The raw cast is needed because JpaOperations returns an untyped query. T is whatever the
     * caller assigns to, and a wrong T only fails when the results are used.
     */
    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Object[] params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(AttachmentEntity.class, query, params);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Parameters params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(AttachmentEntity.class, query, params);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort, Object[] params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(AttachmentEntity.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort, Parameters params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(AttachmentEntity.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort,
            Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(AttachmentEntity.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(AttachmentEntity.class, query, params);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> findAll() {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(AttachmentEntity.class);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> findAll(Sort sort) {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(AttachmentEntity.class, sort);
    }

    /**
     * Returns null when no row has that id; findByIdOptional returns an empty Optional instead.
     */
    public static <T extends PanacheEntityBase> T findById(Object id) {
        return (T) JpaOperations.INSTANCE.findById(AttachmentEntity.class, id);
    }

    public static <T extends PanacheEntityBase> T findById(Object id, LockModeType lockModeType) {
        return (T) JpaOperations.INSTANCE.findById(AttachmentEntity.class, id, lockModeType);
    }

    public static <T extends PanacheEntityBase> Optional<T> findByIdOptional(Object id) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(AttachmentEntity.class, id);
    }

    public static <T extends PanacheEntityBase> Optional<T> findByIdOptional(Object id, LockModeType lockModeType) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(AttachmentEntity.class, id, lockModeType);
    }

    public static <T extends PanacheEntityBase> List<T> findByIds(List<?> ids) {
        return (List) JpaOperations.INSTANCE.findByIds(AttachmentEntity.class, ids);
    }

    public static void flush() {
        JpaOperations.INSTANCE.flush(AttachmentEntity.class);
    }

    public static EntityManager getEntityManager() {
        return (EntityManager) JpaOperations.INSTANCE.getEntityManager(AttachmentEntity.class);
    }

    public static Session getSession() {
        return (Session) JpaOperations.INSTANCE.getSession(AttachmentEntity.class);
    }

    public static <T extends PanacheEntityBase> List<T> list(String query, Object[] params) {
        return (List) JpaOperations.INSTANCE.list(AttachmentEntity.class, query, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String query, Parameters params) {
        return (List) JpaOperations.INSTANCE.list(AttachmentEntity.class, query, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String query, Sort sort, Object[] params) {
        return (List) JpaOperations.INSTANCE.list(AttachmentEntity.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String query, Sort sort, Parameters params) {
        return (List) JpaOperations.INSTANCE.list(AttachmentEntity.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String query, Sort sort, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(AttachmentEntity.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String query, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(AttachmentEntity.class, query, params);
    }

    public static <T extends PanacheEntityBase> List<T> listAll() {
        return (List) JpaOperations.INSTANCE.listAll(AttachmentEntity.class);
    }

    public static <T extends PanacheEntityBase> List<T> listAll(Sort sort) {
        return (List) JpaOperations.INSTANCE.listAll(AttachmentEntity.class, sort);
    }

    /**
     * Delegates to the base class; the elements are typed as Object and are not checked to be
     * attachments here.
     */
    public static void persist(Iterable<?> entities) {
        PanacheEntityBase.persist(entities);
    }

    public static void persist(Object firstEntity, Object[] entities) {
        PanacheEntityBase.persist(firstEntity, entities);
    }

    public static void persist(Stream<?> entities) {
        PanacheEntityBase.persist(entities);
    }

    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Object[] params) {
        return (Stream) JpaOperations.INSTANCE.stream(AttachmentEntity.class, query, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Parameters params) {
        return (Stream) JpaOperations.INSTANCE.stream(AttachmentEntity.class, query, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Object[] params) {
        return (Stream) JpaOperations.INSTANCE.stream(AttachmentEntity.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Parameters params) {
        return (Stream) JpaOperations.INSTANCE.stream(AttachmentEntity.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(AttachmentEntity.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(AttachmentEntity.class, query, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> streamAll() {
        return (Stream) JpaOperations.INSTANCE.streamAll(AttachmentEntity.class);
    }

    public static <T extends PanacheEntityBase> Stream<T> streamAll(Sort sort) {
        return (Stream) JpaOperations.INSTANCE.streamAll(AttachmentEntity.class, sort);
    }

    /**
     * Returns the affected row count as an int, while count and delete return long.
     */
    public static int update(String query, Object[] params) {
        return JpaOperations.INSTANCE.update(AttachmentEntity.class, query, params);
    }

    public static int update(String query, Parameters params) {
        return JpaOperations.INSTANCE.update(AttachmentEntity.class, query, params);
    }

    public static int update(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.update(AttachmentEntity.class, query, params);
    }
}
