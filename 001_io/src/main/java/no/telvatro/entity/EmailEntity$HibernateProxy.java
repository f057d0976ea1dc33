/*
 * Stands in for an EmailEntity by subclassing it and routing its public accessors, the Panache
 * persistence calls, the per-field read and write hooks, equals, hashCode, toString, clone and
 * writeReplace through one interceptor held in a field. A static block resolves one reflective
 * Method handle per routed call, once, when the class initialises. Each routed override hands the
 * dispatcher four things: this object, its handle, its arguments packed into an Object array, and
 * a fallback result. It then casts what comes back to its declared return type. The interceptor
 * must be installed through $$_hibernate_set_interceptor before the routed methods yield anything
 * but their fallbacks. The ManagedEntity and dirty-tracking members are not routed: they call
 * EmailEntity's own versions on this object directly.
 */
package no.telvatro.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extending EmailEntity lets an instance go wherever an EmailEntity is expected. HibernateProxy
 * adds the lazy-initializer and writeReplace hooks, and ProxyConfiguration adds the interceptor
 * setter.
 */
public class EmailEntity$HibernateProxy extends EmailEntity implements HibernateProxy, ProxyConfiguration {
   /**
    * One interceptor per proxy instance, read by every routed method. It is null until
    * $$_hibernate_set_interceptor runs, and no other shown code assigns it. The fourth argument of
    * each dispatch is the fallback the dispatcher falls back on while no interceptor is present.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * The handles are static and final. They are resolved once for the class and shared by every
    * proxy instance, so no reflective lookup happens on an individual call; each override picks
    * its handle by field name.
    */
   private static final Method writeReceivedAtMethod;
   private static final Method persistMethod;
   private static final Method getSourceMethod;
   private static final Method writeAttachmentsMethod;
   private static final Method setBodyHtmlMethod;
   private static final Method writeFetchedAtMethod;
   private static final Method hashCodeMethod;
   private static final Method setToAddressesMethod;
   private static final Method readFromAddressMethod;
   private static final Method getStatusMethod;
   private static final Method setAttachmentsMethod;
   private static final Method getThreadIdMethod;
   private static final Method setBodyTextMethod;
   private static final Method writeSourceMethod;
   private static final Method writeToAddressesMethod;
   private static final Method readFetchedAtMethod;
   private static final Method persistAndFlushMethod;
   private static final Method writeReplaceMethod;
   private static final Method writeThreadIdMethod;
   private static final Method getSubjectMethod;
   private static final Method readAttachmentsMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method writeHasAttachmentsMethod;
   private static final Method readKidNumberMethod;
   private static final Method readThreadIdMethod;
   private static final Method readBodyHtmlMethod;
   private static final Method equalsMethod;
   private static final Method setIdMethod;
   private static final Method readStatusMethod;
   private static final Method setFromAddressMethod;
   private static final Method writeAccountNumberMethod;
   private static final Method getFromAddressMethod;
   private static final Method readBodyTextMethod;
   private static final Method getGmailMessageIdMethod;
   private static final Method isHasAttachmentsMethod;
   private static final Method writeIdMethod;
   private static final Method setFetchedAtMethod;
   private static final Method getIdMethod;
   private static final Method setSourceMethod;
   private static final Method getReceivedAtMethod;
   private static final Method writeKidNumberMethod;
   private static final Method getBodyTextMethod;
   private static final Method setThreadIdMethod;
   private static final Method setGmailMessageIdMethod;
   private static final Method readSubjectMethod;
   private static final Method setKidNumberMethod;
   private static final Method writeBodyHtmlMethod;
   private static final Method isPersistentMethod;
   private static final Method toStringMethod;
   private static final Method setHasAttachmentsMethod;
   private static final Method getAttachmentsMethod;
   private static final Method getKidNumberMethod;
   private static final Method readAccountNumberMethod;
   private static final Method writeBodyTextMethod;
   private static final Method setStatusMethod;
   private static final Method readSourceMethod;
   private static final Method setAccountNumberMethod;
   private static final Method getFetchedAtMethod;
   private static final Method readHasAttachmentsMethod;
   private static final Method writeFromAddressMethod;
   private static final Method readGmailMessageIdMethod;
   private static final Method writeGmailMessageIdMethod;
   private static final Method writeSubjectMethod;
   private static final Method setReceivedAtMethod;
   private static final Method cloneMethod;
   private static final Method readIdMethod;
   private static final Method readReceivedAtMethod;
   private static final Method readToAddressesMethod;
   private static final Method getBodyHtmlMethod;
   private static final Method getAccountNumberMethod;
   private static final Method getToAddressesMethod;
   private static final Method setSubjectMethod;
   private static final Method writeStatusMethod;
   private static final Method deleteMethod;

   static {
      // Each getMethod call throws NoSuchMethodException if no public method has exactly the named
      // signature. The catch turns that into an unchecked throw, so a mismatch stops class
      // initialisation instead of leaving a handle null.
      try {
         // The $$_hibernate_read_ and $$_hibernate_write_ accessors are looked up on EmailEntity
         // with getMethod. That finds public members only, including inherited ones, so every
         // named accessor must be public with the exact parameter type given.
         writeReceivedAtMethod = EmailEntity.class.getMethod("$$_hibernate_write_receivedAt", OffsetDateTime.class);
         // persist, persistAndFlush, isPersistent and delete are resolved on PanacheEntityBase,
         // which declares them. The handle therefore names the base declaration, even though the
         // call arrives on an EmailEntity subclass.
         persistMethod = PanacheEntityBase.class.getMethod("persist");
         getSourceMethod = EmailEntity.class.getMethod("getSource");
         writeAttachmentsMethod = EmailEntity.class.getMethod("$$_hibernate_write_attachments", List.class);
         setBodyHtmlMethod = EmailEntity.class.getMethod("setBodyHtml", String.class);
         writeFetchedAtMethod = EmailEntity.class.getMethod("$$_hibernate_write_fetchedAt", OffsetDateTime.class);
         // hashCode, equals and toString are resolved on Object, so each handle is Object's
         // declaration whichever class overrides the method.
         hashCodeMethod = Object.class.getMethod("hashCode");
         setToAddressesMethod = EmailEntity.class.getMethod("setToAddresses", String.class);
         readFromAddressMethod = EmailEntity.class.getMethod("$$_hibernate_read_fromAddress");
         getStatusMethod = EmailEntity.class.getMethod("getStatus");
         setAttachmentsMethod = EmailEntity.class.getMethod("setAttachments", List.class);
         getThreadIdMethod = EmailEntity.class.getMethod("getThreadId");
         setBodyTextMethod = EmailEntity.class.getMethod("setBodyText", String.class);
         writeSourceMethod = EmailEntity.class.getMethod("$$_hibernate_write_source", String.class);
         writeToAddressesMethod = EmailEntity.class.getMethod("$$_hibernate_write_toAddresses", String.class);
         readFetchedAtMethod = EmailEntity.class.getMethod("$$_hibernate_read_fetchedAt");
         persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
         // writeReplace and getHibernateLazyInitializer are resolved on the HibernateProxy
         // interface that declares them, not on EmailEntity.
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         writeThreadIdMethod = EmailEntity.class.getMethod("$$_hibernate_write_threadId", String.class);
         getSubjectMethod = EmailEntity.class.getMethod("getSubject");
         readAttachmentsMethod = EmailEntity.class.getMethod("$$_hibernate_read_attachments");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         // Boolean.TYPE is the primitive boolean class, matching a parameter declared as boolean;
         // looking the method up with Boolean.class would find nothing and fail initialisation.
         writeHasAttachmentsMethod = EmailEntity.class.getMethod("$$_hibernate_write_hasAttachments", Boolean.TYPE);
         readKidNumberMethod = EmailEntity.class.getMethod("$$_hibernate_read_kidNumber");
         readThreadIdMethod = EmailEntity.class.getMethod("$$_hibernate_read_threadId");
         readBodyHtmlMethod = EmailEntity.class.getMethod("$$_hibernate_read_bodyHtml");
         equalsMethod = Object.class.getMethod("equals", Object.class);
         setIdMethod = EmailEntity.class.getMethod("setId", UUID.class);
         readStatusMethod = EmailEntity.class.getMethod("$$_hibernate_read_status");
         setFromAddressMethod = EmailEntity.class.getMethod("setFromAddress", String.class);
         writeAccountNumberMethod = EmailEntity.class.getMethod("$$_hibernate_write_accountNumber", String.class);
         getFromAddressMethod = EmailEntity.class.getMethod("getFromAddress");
         readBodyTextMethod = EmailEntity.class.getMethod("$$_hibernate_read_bodyText");
         getGmailMessageIdMethod = EmailEntity.class.getMethod("getGmailMessageId");
         isHasAttachmentsMethod = EmailEntity.class.getMethod("isHasAttachments");
         writeIdMethod = EmailEntity.class.getMethod("$$_hibernate_write_id", UUID.class);
         setFetchedAtMethod = EmailEntity.class.getMethod("setFetchedAt", OffsetDateTime.class);
         getIdMethod = EmailEntity.class.getMethod("getId");
         setSourceMethod = EmailEntity.class.getMethod("setSource", String.class);
         getReceivedAtMethod = EmailEntity.class.getMethod("getReceivedAt");
         writeKidNumberMethod = EmailEntity.class.getMethod("$$_hibernate_write_kidNumber", String.class);
         getBodyTextMethod = EmailEntity.class.getMethod("getBodyText");
         setThreadIdMethod = EmailEntity.class.getMethod("setThreadId", String.class);
         setGmailMessageIdMethod = EmailEntity.class.getMethod("setGmailMessageId", String.class);
         readSubjectMethod = EmailEntity.class.getMethod("$$_hibernate_read_subject");
         setKidNumberMethod = EmailEntity.class.getMethod("setKidNumber", String.class);
         writeBodyHtmlMethod = EmailEntity.class.getMethod("$$_hibernate_write_bodyHtml", String.class);
         isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
         toStringMethod = Object.class.getMethod("toString");
         setHasAttachmentsMethod = EmailEntity.class.getMethod("setHasAttachments", Boolean.TYPE);
         getAttachmentsMethod = EmailEntity.class.getMethod("getAttachments");
         getKidNumberMethod = EmailEntity.class.getMethod("getKidNumber");
         readAccountNumberMethod = EmailEntity.class.getMethod("$$_hibernate_read_accountNumber");
         writeBodyTextMethod = EmailEntity.class.getMethod("$$_hibernate_write_bodyText", String.class);
         setStatusMethod = EmailEntity.class.getMethod("setStatus", String.class);
         readSourceMethod = EmailEntity.class.getMethod("$$_hibernate_read_source");
         setAccountNumberMethod = EmailEntity.class.getMethod("setAccountNumber", String.class);
         getFetchedAtMethod = EmailEntity.class.getMethod("getFetchedAt");
         readHasAttachmentsMethod = EmailEntity.class.getMethod("$$_hibernate_read_hasAttachments");
         writeFromAddressMethod = EmailEntity.class.getMethod("$$_hibernate_write_fromAddress", String.class);
         readGmailMessageIdMethod = EmailEntity.class.getMethod("$$_hibernate_read_gmailMessageId");
         writeGmailMessageIdMethod = EmailEntity.class.getMethod("$$_hibernate_write_gmailMessageId", String.class);
         writeSubjectMethod = EmailEntity.class.getMethod("$$_hibernate_write_subject", String.class);
         setReceivedAtMethod = EmailEntity.class.getMethod("setReceivedAt", OffsetDateTime.class);
         // getDeclaredMethod is needed here: Object.clone is protected, and getMethod returns
         // public members only, so getMethod would throw NoSuchMethodException.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         readIdMethod = EmailEntity.class.getMethod("$$_hibernate_read_id");
         readReceivedAtMethod = EmailEntity.class.getMethod("$$_hibernate_read_receivedAt");
         readToAddressesMethod = EmailEntity.class.getMethod("$$_hibernate_read_toAddresses");
         getBodyHtmlMethod = EmailEntity.class.getMethod("getBodyHtml");
         getAccountNumberMethod = EmailEntity.class.getMethod("getAccountNumber");
         getToAddressesMethod = EmailEntity.class.getMethod("getToAddresses");
         setSubjectMethod = EmailEntity.class.getMethod("setSubject", String.class);
         writeStatusMethod = EmailEntity.class.getMethod("$$_hibernate_write_status", String.class);
         deleteMethod = PanacheEntityBase.class.getMethod("delete");
      } catch (Throwable undeclared$) {
         // A checked or runtime exception escaping a static initializer reaches the first user of
         // the class as ExceptionInInitializerError. Later attempts to use the class fail as well,
         // because it is never marked initialised.
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public boolean equals(Object other) {
      try {
         // The argument travels as the array's only element, so a null other is passed on as null.
         // The fallback false lets the Boolean cast unbox safely. If neither proxy has an
         // interceptor, equals returns false even when a proxy is compared with itself.
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String toString() {
      try {
         // The fallback is null, so without an interceptor this toString returns null rather than
         // a default Object description.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public int hashCode() {
      try {
         // The Integer result is unboxed to int, which is why the fallback is 0 and not null. With
         // no interceptor every proxy hashes to 0, so hashed collections still work but put all
         // such proxies in one bucket.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   protected Object clone() throws CloneNotSupportedException {
      try {
         // The method declares CloneNotSupportedException, but the catch rethrows whatever the
         // dispatch throws, so other checked exceptions can escape too. The result is returned as
         // a plain Object with no cast.
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void delete() {
      try {
         // Void methods pass null as the fallback and drop the dispatcher's return value. Whether
         // anything is deleted depends wholly on what the interceptor does with deleteMethod.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void persist() {
      try {
         // As with delete, the dispatcher's result is discarded. The call has no effect here
         // beyond what the interceptor does with persistMethod.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public boolean isPersistent() {
      try {
         // Primitive boolean return, so the fallback false keeps the unboxing from failing.
         // Without an interceptor the proxy reports itself as not persistent.
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void persistAndFlush() {
      try {
         // Routed with its own handle rather than through persist, so an interceptor sees
         // persistAndFlushMethod as a separate call.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String getAccountNumber() {
      try {
         // Getters pass an empty array, since they take no arguments, and cast the result to their
         // declared type. A result of another type fails with ClassCastException inside the proxy
         // rather than at the caller.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAccountNumberMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setAccountNumber(String value) {
      try {
         // Setters wrap the value as the array's only element, matching the one-parameter
         // signature their handle was resolved with, here setAccountNumber(String).
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setAccountNumberMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public List<AttachmentEntity> getAttachments() {
      try {
         // The cast is to raw List. The element type is erased at runtime, so nothing checks here
         // that the elements are AttachmentEntity; a wrong element would only fail where it is
         // read as one.
         return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAttachmentsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setAttachments(List<AttachmentEntity> value) {
      try {
         // The list reference itself goes into the array, so the interceptor receives the caller's
         // list object; no copy is made in this method.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setAttachmentsMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String getBodyHtml() {
      try {
         // For example, with no interceptor getBodyHtml() returns the fallback null. With one, it
         // returns whatever the interceptor yields for getBodyHtmlMethod, which must be a String
         // or null to pass the cast.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getBodyHtmlMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setBodyHtml(String value) {
      try {
         // A null value is passed through as a null array element; the proxy performs no check on
         // the argument before dispatch.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setBodyHtmlMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String getBodyText() {
      try {
         // Text and HTML bodies use separate handles, so an interceptor can tell getBodyText from
         // getBodyHtml even though both return String.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getBodyTextMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setBodyText(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setBodyTextMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public OffsetDateTime getFetchedAt() {
      try {
         // The cast to OffsetDateTime lets null through unchanged, so a missing timestamp reaches
         // the caller as null, not as an exception.
         return (OffsetDateTime)ProxyConfiguration.InterceptorDispatcher.intercept(this, getFetchedAtMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setFetchedAt(OffsetDateTime value) {
      try {
         // The OffsetDateTime is passed by reference; OffsetDateTime is immutable, so sharing it
         // with the interceptor cannot alter the caller's value.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setFetchedAtMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String getFromAddress() {
      try {
         // Same String getter pattern; the fallback null is what callers see before an interceptor
         // is installed.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getFromAddressMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setFromAddress(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setFromAddressMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String getGmailMessageId() {
      try {
         // The handle is getGmailMessageId with no parameters; any other overload on EmailEntity
         // would not be reached through this proxy method.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getGmailMessageIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setGmailMessageId(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setGmailMessageIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public boolean isHasAttachments() {
      try {
         // Primitive boolean return: the Boolean result is unboxed, which is why the fallback is
         // false rather than null.
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isHasAttachmentsMethod, new Object[0], false, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setHasAttachments(boolean value) {
      try {
         // The boolean argument is autoboxed to Boolean to fit the Object array. Reflection
         // accepts a boxed value for a handle resolved with Boolean.TYPE, so a true here arrives
         // as Boolean.TRUE.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setHasAttachmentsMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public UUID getId() {
      try {
         // The identifier is fetched through the interceptor like every other getter. With no
         // interceptor, getId() returns null even if an id was written through the inherited field
         // accessor.
         return (UUID)ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setId(UUID value) {
      try {
         // Routed like any setter, so setting the id on the proxy changes nothing on this object
         // unless the interceptor applies it.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String getKidNumber() {
      try {
         // String getter; the value comes back only from the interceptor and is not read from a
         // field of this object.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getKidNumberMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setKidNumber(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setKidNumberMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public OffsetDateTime getReceivedAt() {
      try {
         // Same nullable OffsetDateTime cast as getFetchedAt, with its own handle,
         // getReceivedAtMethod.
         return (OffsetDateTime)ProxyConfiguration.InterceptorDispatcher.intercept(this, getReceivedAtMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setReceivedAt(OffsetDateTime value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setReceivedAtMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String getSource() {
      try {
         // Source, status, subject, thread id and recipient getters all follow the same String
         // pattern with a null fallback.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getSourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setSource(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setSourceMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String getStatus() {
      try {
         // A status of any type other than String from the interceptor fails the cast here with
         // ClassCastException.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getStatusMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setStatus(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setStatusMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String getSubject() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getSubjectMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setSubject(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setSubjectMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String getThreadId() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getThreadIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setThreadId(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setThreadIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String getToAddresses() {
      try {
         // Recipients are typed as a single String here, not a list; the proxy passes on whatever
         // String the interceptor returns.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getToAddressesMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void setToAddresses(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setToAddressesMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public Object $$_hibernate_getEntityInstance() {
      // Here and in the ManagedEntity members below, EmailEntity's own versions are called on this
      // proxy object without touching the interceptor. Whatever state those inherited methods keep
      // lives on this object itself.
      return super.$$_hibernate_getEntityInstance();
   }

   @Override
   public EntityEntry $$_hibernate_getEntityEntry() {
      // The entity entry is read from this object by the inherited method, so it reflects what was
      // set on the proxy, not on any object the interceptor forwards to.
      return super.$$_hibernate_getEntityEntry();
   }

   @Override
   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
   }

   @Override
   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      // The previous and next links are read and written on the proxy instance directly, keeping
      // it in whatever list the inherited methods maintain.
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   @Override
   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
      super.$$_hibernate_setPreviousManagedEntity(previous);
   }

   @Override
   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   @Override
   public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
      super.$$_hibernate_setNextManagedEntity(next);
   }

   @Override
   public boolean $$_hibernate_useTracker() {
      return super.$$_hibernate_useTracker();
   }

   @Override
   public void $$_hibernate_setUseTracker(boolean useTracker) {
      super.$$_hibernate_setUseTracker(useTracker);
   }

   @Override
   public int $$_hibernate_getInstanceId() {
      // The instance id round-trips through the inherited getter and setter with no dispatch and
      // no fallback.
      return super.$$_hibernate_getInstanceId();
   }

   @Override
   public void $$_hibernate_setInstanceId(int instanceId) {
      super.$$_hibernate_setInstanceId(instanceId);
   }

   @Override
   public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
      // All four values go to the inherited method in one call, and its EntityEntry result is
      // returned unchanged.
      return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
   }

   @Override
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      // This PersistentAttributeInterceptor, held by EmailEntity's inherited methods, is separate
      // from the $$_hibernate_interceptor field used by the routed calls. Setting either one
      // leaves the other untouched.
      return super.$$_hibernate_getInterceptor();
   }

   @Override
   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      // Stores through the inherited setter only; the routed methods keep dispatching through
      // $$_hibernate_interceptor regardless of what is set here.
      super.$$_hibernate_setInterceptor(interceptor);
   }

   @Override
   public void $$_hibernate_trackChange(String attributeName) {
      // Attribute names recorded here are kept by the inherited tracker on this object, although
      // the matching $$_hibernate_write_ hooks below are routed to the interceptor instead.
      super.$$_hibernate_trackChange(attributeName);
   }

   @Override
   public String[] $$_hibernate_getDirtyAttributes() {
      // Returns what the inherited tracker holds for this object; routed writes through the
      // interceptor do not call trackChange here.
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
   public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
      // Suspension is applied by the inherited method to this object's own tracking only.
      super.$$_hibernate_suspendDirtyTracking(suspend);
   }

   @Override
   public CollectionTracker $$_hibernate_getCollectionTracker() {
      // The collection tracker comes from the inherited method, not from the interceptor, like the
      // other tracking members.
      return super.$$_hibernate_getCollectionTracker();
   }

   @Override
   public boolean $$_hibernate_areCollectionFieldsDirty() {
      return super.$$_hibernate_areCollectionFieldsDirty();
   }

   @Override
   public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
      super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
   }

   @Override
   public void $$_hibernate_clearDirtyCollectionNames() {
      super.$$_hibernate_clearDirtyCollectionNames();
   }

   @Override
   public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
      // The LazyAttributeLoadingInterceptor argument goes straight to the inherited method; it is
      // not the proxy's own interceptor.
      super.$$_hibernate_removeDirtyFields(interceptor);
   }

   @Override
   public UUID $$_hibernate_read_id() {
      try {
         // Unlike the tracking members, the per-field read hooks are routed like the public
         // getters. A read through $$_hibernate_read_id reaches the interceptor with readIdMethod
         // and never reads this object's own field.
         return (UUID)ProxyConfiguration.InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_id(UUID value) {
      try {
         // Field write hooks are routed too. With no interceptor, the write is dropped and the
         // proxy's own field stays as it was.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String $$_hibernate_read_gmailMessageId() {
      try {
         // Same routed read pattern; the handle was resolved with no parameters, so an empty array
         // is passed.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readGmailMessageIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_gmailMessageId(String value) {
      try {
         // The single value goes in a one-element array to match the String parameter of the
         // resolved handle.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGmailMessageIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String $$_hibernate_read_threadId() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readThreadIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_threadId(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeThreadIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String $$_hibernate_read_fromAddress() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readFromAddressMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_fromAddress(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeFromAddressMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String $$_hibernate_read_toAddresses() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readToAddressesMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_toAddresses(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeToAddressesMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String $$_hibernate_read_subject() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readSubjectMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_subject(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSubjectMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String $$_hibernate_read_bodyText() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readBodyTextMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_bodyText(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBodyTextMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String $$_hibernate_read_bodyHtml() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readBodyHtmlMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_bodyHtml(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBodyHtmlMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public OffsetDateTime $$_hibernate_read_receivedAt() {
      try {
         return (OffsetDateTime)ProxyConfiguration.InterceptorDispatcher.intercept(this, readReceivedAtMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_receivedAt(OffsetDateTime value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReceivedAtMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public OffsetDateTime $$_hibernate_read_fetchedAt() {
      try {
         return (OffsetDateTime)ProxyConfiguration.InterceptorDispatcher.intercept(this, readFetchedAtMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_fetchedAt(OffsetDateTime value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeFetchedAtMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public boolean $$_hibernate_read_hasAttachments() {
      try {
         // Primitive boolean read hook: false is the fallback so the unboxing cannot fail when the
         // dispatcher returns it.
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readHasAttachmentsMethod, new Object[0], false, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_hasAttachments(boolean value) {
      try {
         // Autoboxed into the array, matching a handle resolved with Boolean.TYPE, as in
         // setHasAttachments.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeHasAttachmentsMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String $$_hibernate_read_source() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readSourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_source(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSourceMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String $$_hibernate_read_status() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readStatusMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_status(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStatusMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String $$_hibernate_read_accountNumber() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readAccountNumberMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_accountNumber(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAccountNumberMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public String $$_hibernate_read_kidNumber() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readKidNumberMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_kidNumber(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeKidNumberMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public List $$_hibernate_read_attachments() {
      try {
         // Raw List in and out, so no element-type check happens here; the interceptor's list is
         // returned as is.
         return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, readAttachmentsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_write_attachments(List value) {
      try {
         // The caller's list reference is handed on unchanged, with no copy and no check of its
         // elements.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAttachmentsMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public Object writeReplace() {
      try {
         // HibernateProxy extends Serializable, so Java serialization calls this and writes its
         // result in place of the proxy. The result is returned uncast, and with the null fallback
         // a null reference would be written.
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Unlike the ManagedEntity methods, the lazy initializer is obtained through the interceptor,
    * so it is whatever the interceptor returns. With no interceptor set, the dispatcher returns the
    * proxy itself here instead of the null fallback, so the cast throws ClassCastException.
    */
   @Override
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // The only assignment to the field in this class. It is a plain field write with no volatile
      // or locking, so another thread sees the new interceptor only if the proxy reaches it after
      // this call through some happens-before edge.
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at runtime and the original throwable
      // propagates. Each call site infers T as RuntimeException, so callers need no throws clause.
      // They write throw rethrow$(...) so the compiler treats the catch branch as ending, though
      // this method never returns normally.
      throw (T) thrown;
   }
}
