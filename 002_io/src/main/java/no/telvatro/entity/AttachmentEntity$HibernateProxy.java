/*
 * Stands in for an AttachmentEntity whose data has not been loaded. It subclasses the entity and
 * sends each instance getter and setter, each $$_hibernate_read_ and $$_hibernate_write_ field
 * accessor, the four Panache calls, equals, hashCode, toString, clone, writeReplace and
 * getHibernateLazyInitializer to ProxyConfiguration.InterceptorDispatcher.intercept. Each call
 * passes a reflected Method fetched once in the static initializer and a stub value to return when
 * there is no interceptor. Which object finally answers is up to the interceptor stored by
 * $$_hibernate_set_interceptor, so that call has to come before forwarded calls can do real work.
 * The entity-tracking methods, from $$_hibernate_getEntityInstance to
 * $$_hibernate_getCollectionTracker, skip the interceptor and run the inherited code on the proxy
 * object itself. Any Throwable from a forwarded call leaves unchanged through rethrow.
 */
package no.telvatro.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.UUID;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclassing AttachmentEntity lets this object be assigned to any AttachmentEntity variable or
 * parameter and pass instanceof AttachmentEntity checks, while getClass() still reports this
 * subclass. ProxyConfiguration adds the $$_hibernate_set_interceptor entry point through which the
 * interceptor arrives.
 */
public class AttachmentEntity$HibernateProxy extends AttachmentEntity implements HibernateProxy, ProxyConfiguration {

   /**
    * Null until $$_hibernate_set_interceptor is called. While it is null, every forwarded call
    * returns the stub value passed to intercept instead of reaching a target, except
    * getHibernateLazyInitializer (see there).
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

   /**
    * The argument is boxed into a one-element array, and the Object that comes back is cast to
    * Boolean and unboxed. The stub passed is false rather than null, because unboxing a null
    * Boolean would throw NullPointerException. The same reasoning gives hashCode its stub 0 and
    * the boolean readers their stub false.
    */
   @Override
   public boolean equals(Object arg0) {
      try {
         return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.equalsMethod, new Object[] {arg0}, false, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         // rethrow never returns normally. Putting throw in front of its call satisfies Java's
         // rule that a non-void method must not fall off its end. Because rethrow throws the
         // original object, checked exceptions raised by intercept reach the caller without a
         // wrapper, even though equals declares none.
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * The stub is null, so without an interceptor toString returns null rather than a String, and
    * code that calls a method on the result would throw NullPointerException.
    */
   @Override
   public String toString() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * This is forwarded like equals, so both answers come from the same interceptor. With no
    * interceptor the stub 0 is returned, so every such proxy has hash 0 and they all land in one
    * bucket of a HashMap or HashSet.
    */
   @Override
   public int hashCode() {
      try {
         return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * clone is protected on Object, which is why its Method is fetched with getDeclaredMethod in
    * the static block. CloneNotSupportedException is not the only thing that can escape, because
    * rethrow passes any Throwable from intercept through untouched.
    */
   @Override
   protected Object clone() throws CloneNotSupportedException {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * The four Panache calls carry Methods looked up on PanacheEntityBase, the class that declares
    * them, rather than on AttachmentEntity. For void calls like this one the value from intercept
    * is discarded, so the null stub only decides what gets ignored.
    */
   @Override
   public void delete() {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * The result is a Boolean with stub false, so a proxy with no interceptor reports that it is
    * not persistent.
    */
   @Override
   public boolean isPersistent() {
      try {
         return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * This is forwarded instead of running PanacheEntityBase.persist on the proxy object, so what
    * gets persisted is decided by the interceptor, not by this instance's own inherited fields.
    */
   @Override
   public void persist() {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * This takes the same path as persist; the flush is part of the forwarded call and is not done
    * in this class.
    */
   @Override
   public void persistAndFlush() {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * Each getter follows this shape: no arguments, a Method looked up on AttachmentEntity, stub
    * null, and a cast of the result. Casting null to String always succeeds, so a null stub and a
    * null column value both come back as plain null.
    */
   @Override
   public String getAccountNumber() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.getAccountNumberMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * Each setter wraps its single argument in an Object[] of length one, and the interceptor
    * receives the value unchanged and decides where it lands. The proxy's own inherited
    * accountNumber field is not written here.
    */
   @Override
   public void setAccountNumber(String arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.setAccountNumberMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * The stub is null, as for every String getter. content_type is also a nullable column, so
    * callers already have to handle null from this method.
    */
   @Override
   public String getContentType() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.getContentTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void setContentType(String arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.setContentTypeMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * created_at is declared not null on the entity, yet this getter returns the null stub when no
    * interceptor is set. A null here therefore does not by itself mean the row lacks a value.
    */
   @Override
   public OffsetDateTime getCreatedAt() {
      try {
         return (OffsetDateTime) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.getCreatedAtMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void setCreatedAt(OffsetDateTime arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.setCreatedAtMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public LocalDate getDueDate() {
      try {
         return (LocalDate) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.getDueDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * The LocalDate reference is handed over as is. LocalDate is immutable, so sharing it between
    * caller and target cannot change either side later.
    */
   @Override
   public void setDueDate(LocalDate arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.setDueDateMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * Only the method call is forwarded; the proxy's own inherited email field is never read here.
    * The EmailEntity that comes back is whatever the interceptor produces, and the entity maps
    * this association as LAZY.
    */
   @Override
   public EmailEntity getEmail() {
      try {
         return (EmailEntity) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.getEmailMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void setEmail(EmailEntity arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.setEmailMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public String getFilePath() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.getFilePathMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void setFilePath(String arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.setFilePathMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * Long stays boxed end to end, so a null file size passes the cast without any unboxing.
    * Callers that assign the result to a long must check for null first.
    */
   @Override
   public Long getFileSize() {
      try {
         return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.getFileSizeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void setFileSize(Long arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.setFileSizeMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public String getFilename() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.getFilenameMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void setFilename(String arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.setFilenameMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * Even the identifier getter goes through the interceptor with stub null. Nothing in this
    * method reads an id stored on the proxy object itself.
    */
   @Override
   public UUID getId() {
      try {
         return (UUID) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void setId(UUID arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.setIdMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public String getKidNumber() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.getKidNumberMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void setKidNumber(String arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.setKidNumberMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * This has a primitive boolean result: the Boolean from intercept is unboxed, and the non-null
    * stub false keeps that unboxing from throwing when no interceptor is set.
    */
   @Override
   public boolean isTextExtracted() {
      try {
         return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.isTextExtractedMethod, new Object[0], false, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * The boolean argument is autoboxed into Boolean.TRUE or Boolean.FALSE for the array. The
    * matching Method was looked up with boolean.class, and Method.invoke unboxes the Boolean
    * again, so the primitive-parameter setter can be called with it.
    */
   @Override
   public void setTextExtracted(boolean arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.setTextExtractedMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * From here through $$_hibernate_getCollectionTracker, each method calls the superclass version
    * directly, with no interceptor and no try/catch. So each one acts on the state held by this
    * proxy object, not on any loaded target.
    */
   @Override
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   @Override
   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   @Override
   public void $$_hibernate_setEntityEntry(EntityEntry arg0) {
      super.$$_hibernate_setEntityEntry(arg0);
   }

   @Override
   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   @Override
   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity arg0) {
      super.$$_hibernate_setPreviousManagedEntity(arg0);
   }

   @Override
   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   @Override
   public void $$_hibernate_setNextManagedEntity(ManagedEntity arg0) {
      super.$$_hibernate_setNextManagedEntity(arg0);
   }

   @Override
   public boolean $$_hibernate_useTracker() {
      return super.$$_hibernate_useTracker();
   }

   @Override
   public void $$_hibernate_setUseTracker(boolean arg0) {
      super.$$_hibernate_setUseTracker(arg0);
   }

   @Override
   public int $$_hibernate_getInstanceId() {
      return super.$$_hibernate_getInstanceId();
   }

   @Override
   public void $$_hibernate_setInstanceId(int arg0) {
      super.$$_hibernate_setInstanceId(arg0);
   }

   /**
    * All four arguments pass straight to the inherited method in the same order, and its
    * EntityEntry result is returned unchanged.
    */
   @Override
   public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry arg0, ManagedEntity arg1, ManagedEntity arg2, int arg3) {
      return super.$$_hibernate_setPersistenceInfo(arg0, arg1, arg2, arg3);
   }

   @Override
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   @Override
   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor arg0) {
      super.$$_hibernate_setInterceptor(arg0);
   }

   /**
    * arg0 goes to the inherited tracking code on the proxy object itself. None of the forwarded
    * setters in this class calls this method.
    */
   @Override
   public void $$_hibernate_trackChange(String arg0) {
      super.$$_hibernate_trackChange(arg0);
   }

   @Override
   public String[] $$_hibernate_getDirtyAttributes() {
      return super.$$_hibernate_getDirtyAttributes();
   }

   @Override
   public boolean $$_hibernate_hasDirtyAttributes() {
      return super.$$_hibernate_hasDirtyAttributes();
   }

   @Override
   public void $$_hibernate_clearDirtyAttributes() {
      super.$$_hibernate_clearDirtyAttributes();
   }

   @Override
   public void $$_hibernate_suspendDirtyTracking(boolean arg0) {
      super.$$_hibernate_suspendDirtyTracking(arg0);
   }

   @Override
   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   /**
    * The $$_hibernate_read_ and $$_hibernate_write_ accessors, one pair for each of the eleven
    * mapped fields, are forwarded the same way as the public getters and setters. Each has its own
    * Method, looked up on AttachmentEntity by its exact name.
    */
   @Override
   public UUID $$_hibernate_read_id() {
      try {
         return (UUID) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void $$_hibernate_write_id(UUID arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.writeIdMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * The association read is forwarded like any other field read, so the proxy's own email field
    * plays no part in the result.
    */
   @Override
   public EmailEntity $$_hibernate_read_email() {
      try {
         return (EmailEntity) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.readEmailMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void $$_hibernate_write_email(EmailEntity arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.writeEmailMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public String $$_hibernate_read_filename() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.readFilenameMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void $$_hibernate_write_filename(String arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.writeFilenameMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public String $$_hibernate_read_contentType() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.readContentTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void $$_hibernate_write_contentType(String arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.writeContentTypeMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public String $$_hibernate_read_filePath() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.readFilePathMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void $$_hibernate_write_filePath(String arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.writeFilePathMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public Long $$_hibernate_read_fileSize() {
      try {
         return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.readFileSizeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void $$_hibernate_write_fileSize(Long arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.writeFileSizeMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public OffsetDateTime $$_hibernate_read_createdAt() {
      try {
         return (OffsetDateTime) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.readCreatedAtMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void $$_hibernate_write_createdAt(OffsetDateTime arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.writeCreatedAtMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * This is the second boolean reader besides isTextExtracted. It also uses stub false, so
    * unboxing the result cannot hit null.
    */
   @Override
   public boolean $$_hibernate_read_textExtracted() {
      try {
         return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.readTextExtractedMethod, new Object[0], false, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * This uses writeTextExtractedMethod, which was looked up with boolean.class. A lookup with
    * Boolean.class would not match the primitive parameter, and the static block would fail.
    */
   @Override
   public void $$_hibernate_write_textExtracted(boolean arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.writeTextExtractedMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public String $$_hibernate_read_accountNumber() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.readAccountNumberMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void $$_hibernate_write_accountNumber(String arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.writeAccountNumberMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public String $$_hibernate_read_kidNumber() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.readKidNumberMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void $$_hibernate_write_kidNumber(String arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.writeKidNumberMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public LocalDate $$_hibernate_read_dueDate() {
      try {
         return (LocalDate) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.readDueDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   @Override
   public void $$_hibernate_write_dueDate(LocalDate arg0) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.writeDueDateMethod, new Object[] {arg0}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * HibernateProxy extends Serializable, and Java serialization calls a writeReplace method when
    * one exists, so the object actually written is what the interceptor returns here. The Method
    * comes from HibernateProxy and the stub is null.
    */
   @Override
   public Object writeReplace() {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * The interceptor supplies the lazy initializer. With no interceptor set, the dispatcher returns
    * the proxy itself here instead of the null stub, so the cast throws ClassCastException.
    */
   @Override
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, AttachmentEntity$HibernateProxy.getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * Plain assignment, not intercepted. Until it runs, every forwarded call except
    * getHibernateLazyInitializer returns its stub value.
    */
   @Override
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor arg0) {
      // Assigning again replaces the interceptor, and assigning null puts the proxy back into the
      // stub-returning state. Nothing here checks the argument.
      this.$$_hibernate_interceptor = arg0;
   }

   /**
    * Each forwarded method has one final Method field, set once in the static block and passed to
    * intercept on every call, so the interceptor can tell which operation was invoked.
    */
   private static final Method readAccountNumberMethod;

   private static final Method readContentTypeMethod;

   private static final Method readCreatedAtMethod;

   private static final Method readDueDateMethod;

   private static final Method readEmailMethod;

   private static final Method readFileSizeMethod;

   private static final Method readFilenameMethod;

   private static final Method readFilePathMethod;

   private static final Method readIdMethod;

   private static final Method readKidNumberMethod;

   private static final Method readTextExtractedMethod;

   private static final Method writeAccountNumberMethod;

   private static final Method writeContentTypeMethod;

   private static final Method writeCreatedAtMethod;

   private static final Method writeDueDateMethod;

   private static final Method writeEmailMethod;

   private static final Method writeFileSizeMethod;

   private static final Method writeFilenameMethod;

   private static final Method writeFilePathMethod;

   private static final Method writeIdMethod;

   private static final Method writeKidNumberMethod;

   private static final Method writeTextExtractedMethod;

   /**
    * The setter and getter Methods below use the public accessor names of AttachmentEntity, while
    * the ones above use the $$_hibernate_read_ and $$_hibernate_write_ names.
    */
   private static final Method setAccountNumberMethod;

   private static final Method setContentTypeMethod;

   private static final Method setCreatedAtMethod;

   private static final Method setDueDateMethod;

   private static final Method setEmailMethod;

   private static final Method setFileSizeMethod;

   private static final Method setFilenameMethod;

   private static final Method setFilePathMethod;

   private static final Method setIdMethod;

   private static final Method setKidNumberMethod;

   private static final Method setTextExtractedMethod;

   private static final Method getAccountNumberMethod;

   private static final Method getContentTypeMethod;

   private static final Method getCreatedAtMethod;

   private static final Method getDueDateMethod;

   private static final Method getEmailMethod;

   private static final Method getFileSizeMethod;

   private static final Method getFilenameMethod;

   private static final Method getFilePathMethod;

   private static final Method getIdMethod;

   private static final Method getKidNumberMethod;

   private static final Method isTextExtractedMethod;

   /**
    * These are looked up on PanacheEntityBase, where isPersistent, delete, persist and
    * persistAndFlush are declared.
    */
   private static final Method isPersistentMethod;

   private static final Method deleteMethod;

   private static final Method persistMethod;

   private static final Method persistAndFlushMethod;

   /**
    * These are the Object methods; clone among them needs getDeclaredMethod because it is
    * protected.
    */
   private static final Method equalsMethod;

   private static final Method toStringMethod;

   private static final Method hashCodeMethod;

   private static final Method cloneMethod;

   /**
    * These are looked up on HibernateProxy, which declares writeReplace and
    * getHibernateLazyInitializer.
    */
   private static final Method writeReplaceMethod;

   private static final Method getHibernateLazyInitializerMethod;

   static {
      // This runs once when the class initializes, before any forwarded method can be called.
      // Every lookup needs the exact name and parameter types declared on the named class.
      // Renaming a field or accessor in AttachmentEntity without changing the matching string here
      // makes getMethod throw NoSuchMethodException.
      try {
         readAccountNumberMethod = AttachmentEntity.class.getMethod("$$_hibernate_read_accountNumber");
         readContentTypeMethod = AttachmentEntity.class.getMethod("$$_hibernate_read_contentType");
         readCreatedAtMethod = AttachmentEntity.class.getMethod("$$_hibernate_read_createdAt");
         readDueDateMethod = AttachmentEntity.class.getMethod("$$_hibernate_read_dueDate");
         readEmailMethod = AttachmentEntity.class.getMethod("$$_hibernate_read_email");
         readFileSizeMethod = AttachmentEntity.class.getMethod("$$_hibernate_read_fileSize");
         readFilenameMethod = AttachmentEntity.class.getMethod("$$_hibernate_read_filename");
         readFilePathMethod = AttachmentEntity.class.getMethod("$$_hibernate_read_filePath");
         readIdMethod = AttachmentEntity.class.getMethod("$$_hibernate_read_id");
         readKidNumberMethod = AttachmentEntity.class.getMethod("$$_hibernate_read_kidNumber");
         readTextExtractedMethod = AttachmentEntity.class.getMethod("$$_hibernate_read_textExtracted");
         // Write accessors and setters take one parameter, so each lookup names its type.
         // getMethod matches parameter types exactly, so Long.class would not find a long
         // parameter, and the reverse also fails.
         writeAccountNumberMethod = AttachmentEntity.class.getMethod("$$_hibernate_write_accountNumber", String.class);
         writeContentTypeMethod = AttachmentEntity.class.getMethod("$$_hibernate_write_contentType", String.class);
         writeCreatedAtMethod = AttachmentEntity.class.getMethod("$$_hibernate_write_createdAt", OffsetDateTime.class);
         writeDueDateMethod = AttachmentEntity.class.getMethod("$$_hibernate_write_dueDate", LocalDate.class);
         writeEmailMethod = AttachmentEntity.class.getMethod("$$_hibernate_write_email", EmailEntity.class);
         writeFileSizeMethod = AttachmentEntity.class.getMethod("$$_hibernate_write_fileSize", Long.class);
         writeFilenameMethod = AttachmentEntity.class.getMethod("$$_hibernate_write_filename", String.class);
         writeFilePathMethod = AttachmentEntity.class.getMethod("$$_hibernate_write_filePath", String.class);
         writeIdMethod = AttachmentEntity.class.getMethod("$$_hibernate_write_id", UUID.class);
         writeKidNumberMethod = AttachmentEntity.class.getMethod("$$_hibernate_write_kidNumber", String.class);
         writeTextExtractedMethod = AttachmentEntity.class.getMethod("$$_hibernate_write_textExtracted", boolean.class);
         setAccountNumberMethod = AttachmentEntity.class.getMethod("setAccountNumber", String.class);
         setContentTypeMethod = AttachmentEntity.class.getMethod("setContentType", String.class);
         setCreatedAtMethod = AttachmentEntity.class.getMethod("setCreatedAt", OffsetDateTime.class);
         setDueDateMethod = AttachmentEntity.class.getMethod("setDueDate", LocalDate.class);
         setEmailMethod = AttachmentEntity.class.getMethod("setEmail", EmailEntity.class);
         setFileSizeMethod = AttachmentEntity.class.getMethod("setFileSize", Long.class);
         setFilenameMethod = AttachmentEntity.class.getMethod("setFilename", String.class);
         setFilePathMethod = AttachmentEntity.class.getMethod("setFilePath", String.class);
         setIdMethod = AttachmentEntity.class.getMethod("setId", UUID.class);
         setKidNumberMethod = AttachmentEntity.class.getMethod("setKidNumber", String.class);
         setTextExtractedMethod = AttachmentEntity.class.getMethod("setTextExtracted", boolean.class);
         getAccountNumberMethod = AttachmentEntity.class.getMethod("getAccountNumber");
         getContentTypeMethod = AttachmentEntity.class.getMethod("getContentType");
         getCreatedAtMethod = AttachmentEntity.class.getMethod("getCreatedAt");
         getDueDateMethod = AttachmentEntity.class.getMethod("getDueDate");
         getEmailMethod = AttachmentEntity.class.getMethod("getEmail");
         getFileSizeMethod = AttachmentEntity.class.getMethod("getFileSize");
         getFilenameMethod = AttachmentEntity.class.getMethod("getFilename");
         getFilePathMethod = AttachmentEntity.class.getMethod("getFilePath");
         getIdMethod = AttachmentEntity.class.getMethod("getId");
         getKidNumberMethod = AttachmentEntity.class.getMethod("getKidNumber");
         isTextExtractedMethod = AttachmentEntity.class.getMethod("isTextExtracted");
         isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
         deleteMethod = PanacheEntityBase.class.getMethod("delete");
         persistMethod = PanacheEntityBase.class.getMethod("persist");
         persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
         equalsMethod = Object.class.getMethod("equals", Object.class);
         toStringMethod = Object.class.getMethod("toString");
         hashCodeMethod = Object.class.getMethod("hashCode");
         // getMethod returns public members only, and clone is protected on Object, so
         // getDeclaredMethod on Object.class is used here.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      } catch (Throwable throwable) {
         // A NoSuchMethodException from any lookup leaves the static initializer through rethrow.
         // The JVM then reports ExceptionInInitializerError, the class stays unusable, and each
         // later use fails with NoClassDefFoundError.
         throw AttachmentEntity$HibernateProxy.rethrow(throwable);
      }
   }

   /**
    * T is inferred as RuntimeException at each call site, and the cast to T is erased, so it never
    * fails at runtime and a checked Throwable is thrown as itself. The RuntimeException return
    * type lets callers write throw rethrow(...) so Java accepts the method as ending there.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }

}
