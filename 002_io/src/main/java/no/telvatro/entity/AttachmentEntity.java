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
import jakarta.persistence.Transient;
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
import org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.hibernate.internal.util.collections.ArrayHelper;

/**
 * Entity for the attachments table. Besides the mapped columns it holds its own
 * persistence-context links, attribute interceptor and dirty tracker, so Hibernate can list
 * changed fields without comparing snapshots. Association management is off, so setting email here
 * does not update anything on the EmailEntity side.
 */
@Entity
@Table(name = "attachments")
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.4.Final")
public class AttachmentEntity extends PanacheEntityBase implements ManagedEntity, PersistentAttributeInterceptable,
        SelfDirtinessTracker {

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

    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;

    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    @Transient
    private transient boolean $$_hibernate_useTracker;

    @Transient
    private transient int $$_hibernate_instanceId;

    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    /**
     * Panache shorthand: a query that is only a property path becomes "where email.id = ?1".
     * Returns an empty list when the email has no attachments.
     */
    public static List<AttachmentEntity> findByEmailId(UUID emailId) {
        return find("email.id", new Object[]{emailId}).list();
    }

    @JsonProperty
    public String getAccountNumber() {
        return $$_hibernate_read_accountNumber();
    }

    /**
     * Setters route through the write accessors, which record the change in the dirty tracker
     * before storing it.
     */
    public void setAccountNumber(String accountNumber) {
        $$_hibernate_write_accountNumber(accountNumber);
    }

    @JsonProperty
    public String getContentType() {
        return $$_hibernate_read_contentType();
    }

    public void setContentType(String contentType) {
        $$_hibernate_write_contentType(contentType);
    }

    @JsonProperty
    public OffsetDateTime getCreatedAt() {
        return $$_hibernate_read_createdAt();
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        $$_hibernate_write_createdAt(createdAt);
    }

    @JsonProperty
    public LocalDate getDueDate() {
        return $$_hibernate_read_dueDate();
    }

    public void setDueDate(LocalDate dueDate) {
        $$_hibernate_write_dueDate(dueDate);
    }

    @JsonProperty
    public EmailEntity getEmail() {
        return $$_hibernate_read_email();
    }

    public void setEmail(EmailEntity email) {
        $$_hibernate_write_email(email);
    }

    @JsonProperty
    public String getFilePath() {
        return $$_hibernate_read_filePath();
    }

    public void setFilePath(String filePath) {
        $$_hibernate_write_filePath(filePath);
    }

    @JsonProperty
    public Long getFileSize() {
        return $$_hibernate_read_fileSize();
    }

    public void setFileSize(Long fileSize) {
        $$_hibernate_write_fileSize(fileSize);
    }

    @JsonProperty
    public String getFilename() {
        return $$_hibernate_read_filename();
    }

    public void setFilename(String filename) {
        $$_hibernate_write_filename(filename);
    }

    @JsonProperty
    public UUID getId() {
        return $$_hibernate_read_id();
    }

    public void setId(UUID id) {
        $$_hibernate_write_id(id);
    }

    @JsonProperty
    public String getKidNumber() {
        return $$_hibernate_read_kidNumber();
    }

    public void setKidNumber(String kidNumber) {
        $$_hibernate_write_kidNumber(kidNumber);
    }

    @JsonProperty
    public boolean isTextExtracted() {
        return $$_hibernate_read_textExtracted();
    }

    public void setTextExtracted(boolean textExtracted) {
        $$_hibernate_write_textExtracted(textExtracted);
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

    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        $$_hibernate_entityEntryHolder = entry;
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        $$_hibernate_previousManagedEntity = previous;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        $$_hibernate_nextManagedEntity = next;
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        return $$_hibernate_useTracker;
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        $$_hibernate_useTracker = useTracker;
    }

    @Override
    public int $$_hibernate_getInstanceId() {
        return $$_hibernate_instanceId;
    }

    @Override
    public void $$_hibernate_setInstanceId(int instanceId) {
        $$_hibernate_instanceId = instanceId;
    }

    /**
     * Sets all four persistence links in one call. The caller gets back the entry held before,
     * which is null if none was ever set.
     */
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next,
            int instanceId) {
        // Returns the entry that was held before the update
        EntityEntry oldEntry = $$_hibernate_entityEntryHolder;
        $$_hibernate_entityEntryHolder = entry;
        $$_hibernate_previousManagedEntity = previous;
        $$_hibernate_nextManagedEntity = next;
        $$_hibernate_instanceId = instanceId;
        return oldEntry;
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    /**
     * The tracker is created on the first recorded change, so an entity that is never modified
     * carries none.
     */
    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // A missing tracker means nothing changed. This returns an empty array, never null.
        return $$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        // Answers false without creating a tracker.
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    /**
     * Creates the tracker if needed, so that a suspension requested before any change is kept.
     */
    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    /**
     * This entity has no collection attributes, so a shared no-op tracker is enough.
     */
    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return NoopCollectionTracker.INSTANCE;
    }

    /**
     * With an interceptor present, the interceptor's result replaces the field before it is
     * returned, which is how a lazy attribute gets filled on first read. Without one the plain
     * field is returned. All read accessors below follow this rule.
     */
    public UUID $$_hibernate_read_id() {
        if ($$_hibernate_getInterceptor() != null) {
            id = (UUID) $$_hibernate_getInterceptor().readObject(this, "id", id);
        }
        return id;
    }

    /**
     * The id is the one attribute never added to the dirty set. Its column is also declared not
     * updatable.
     */
    public void $$_hibernate_write_id(UUID value) {
        if ($$_hibernate_getInterceptor() != null) {
            id = (UUID) $$_hibernate_getInterceptor().writeObject(this, "id", id, value);
            return;
        }
        id = value;
    }

    public EmailEntity $$_hibernate_read_email() {
        if ($$_hibernate_getInterceptor() != null) {
            email = (EmailEntity) $$_hibernate_getInterceptor().readObject(this, "email", email);
        }
        return email;
    }

    public void $$_hibernate_write_email(EmailEntity value) {
        // The dirty mark is set first, whether or not an interceptor exists. Writing a value equal
        // to the current one leaves no mark, so an entity can be set to its old values without
        // producing an UPDATE.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "email", value, email)) {
            $$_hibernate_trackChange("email");
        }
        if ($$_hibernate_getInterceptor() != null) {
            // With an interceptor, the stored value is whatever writeObject returns, which need
            // not be the argument.
            email = (EmailEntity) $$_hibernate_getInterceptor().writeObject(this, "email", email, value);
            return;
        }
        email = value;
    }

    public String $$_hibernate_read_filename() {
        if ($$_hibernate_getInterceptor() != null) {
            filename = (String) $$_hibernate_getInterceptor().readObject(this, "filename", filename);
        }
        return filename;
    }

    public void $$_hibernate_write_filename(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "filename", value, filename)) {
            $$_hibernate_trackChange("filename");
        }
        if ($$_hibernate_getInterceptor() != null) {
            filename = (String) $$_hibernate_getInterceptor().writeObject(this, "filename", filename, value);
            return;
        }
        filename = value;
    }

    public String $$_hibernate_read_contentType() {
        if ($$_hibernate_getInterceptor() != null) {
            contentType = (String) $$_hibernate_getInterceptor().readObject(this, "contentType", contentType);
        }
        return contentType;
    }

    public void $$_hibernate_write_contentType(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "contentType", value, contentType)) {
            $$_hibernate_trackChange("contentType");
        }
        if ($$_hibernate_getInterceptor() != null) {
            contentType = (String) $$_hibernate_getInterceptor().writeObject(this, "contentType", contentType, value);
            return;
        }
        contentType = value;
    }

    public String $$_hibernate_read_filePath() {
        if ($$_hibernate_getInterceptor() != null) {
            filePath = (String) $$_hibernate_getInterceptor().readObject(this, "filePath", filePath);
        }
        return filePath;
    }

    public void $$_hibernate_write_filePath(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "filePath", value, filePath)) {
            $$_hibernate_trackChange("filePath");
        }
        if ($$_hibernate_getInterceptor() != null) {
            filePath = (String) $$_hibernate_getInterceptor().writeObject(this, "filePath", filePath, value);
            return;
        }
        filePath = value;
    }

    public Long $$_hibernate_read_fileSize() {
        if ($$_hibernate_getInterceptor() != null) {
            fileSize = (Long) $$_hibernate_getInterceptor().readObject(this, "fileSize", fileSize);
        }
        return fileSize;
    }

    public void $$_hibernate_write_fileSize(Long value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "fileSize", value, fileSize)) {
            $$_hibernate_trackChange("fileSize");
        }
        if ($$_hibernate_getInterceptor() != null) {
            fileSize = (Long) $$_hibernate_getInterceptor().writeObject(this, "fileSize", fileSize, value);
            return;
        }
        fileSize = value;
    }

    public OffsetDateTime $$_hibernate_read_createdAt() {
        if ($$_hibernate_getInterceptor() != null) {
            createdAt = (OffsetDateTime) $$_hibernate_getInterceptor().readObject(this, "createdAt", createdAt);
        }
        return createdAt;
    }

    public void $$_hibernate_write_createdAt(OffsetDateTime value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "createdAt", value, createdAt)) {
            $$_hibernate_trackChange("createdAt");
        }
        if ($$_hibernate_getInterceptor() != null) {
            createdAt = (OffsetDateTime) $$_hibernate_getInterceptor().writeObject(this, "createdAt", createdAt, value);
            return;
        }
        createdAt = value;
    }

    public boolean $$_hibernate_read_textExtracted() {
        if ($$_hibernate_getInterceptor() != null) {
            // readBoolean keeps the value primitive, so there is no boxing and no null on this
            // path.
            textExtracted = $$_hibernate_getInterceptor().readBoolean(this, "textExtracted", textExtracted);
        }
        return textExtracted;
    }

    public void $$_hibernate_write_textExtracted(boolean textExtracted) {
        // The parameter shadows the field, so this.textExtracted is the current value and the bare
        // name is the new one.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "textExtracted", textExtracted, this.textExtracted)) {
            $$_hibernate_trackChange("textExtracted");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.textExtracted = $$_hibernate_getInterceptor()
                    .writeBoolean(this, "textExtracted", this.textExtracted, textExtracted);
            return;
        }
        this.textExtracted = textExtracted;
    }

    public String $$_hibernate_read_accountNumber() {
        if ($$_hibernate_getInterceptor() != null) {
            accountNumber = (String) $$_hibernate_getInterceptor().readObject(this, "accountNumber", accountNumber);
        }
        return accountNumber;
    }

    public void $$_hibernate_write_accountNumber(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "accountNumber", value, accountNumber)) {
            $$_hibernate_trackChange("accountNumber");
        }
        if ($$_hibernate_getInterceptor() != null) {
            accountNumber = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "accountNumber", accountNumber, value);
            return;
        }
        accountNumber = value;
    }

    public String $$_hibernate_read_kidNumber() {
        if ($$_hibernate_getInterceptor() != null) {
            kidNumber = (String) $$_hibernate_getInterceptor().readObject(this, "kidNumber", kidNumber);
        }
        return kidNumber;
    }

    public void $$_hibernate_write_kidNumber(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "kidNumber", value, kidNumber)) {
            $$_hibernate_trackChange("kidNumber");
        }
        if ($$_hibernate_getInterceptor() != null) {
            kidNumber = (String) $$_hibernate_getInterceptor().writeObject(this, "kidNumber", kidNumber, value);
            return;
        }
        kidNumber = value;
    }

    public LocalDate $$_hibernate_read_dueDate() {
        if ($$_hibernate_getInterceptor() != null) {
            dueDate = (LocalDate) $$_hibernate_getInterceptor().readObject(this, "dueDate", dueDate);
        }
        return dueDate;
    }

    public void $$_hibernate_write_dueDate(LocalDate value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "dueDate", value, dueDate)) {
            $$_hibernate_trackChange("dueDate");
        }
        if ($$_hibernate_getInterceptor() != null) {
            dueDate = (LocalDate) $$_hibernate_getInterceptor().writeObject(this, "dueDate", dueDate, value);
            return;
        }
        dueDate = value;
    }

}
