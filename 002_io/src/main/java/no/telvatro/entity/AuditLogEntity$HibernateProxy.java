/*
 * Routes calls on an AuditLogEntity subclass through Hibernate's
 * ProxyConfiguration.InterceptorDispatcher, so an audit-log entity can be handed out before its
 * state is loaded. A static initializer resolves one reflected Method for each routed call. Each
 * routed override passes that Method, its arguments packed into an Object array, a fallback value
 * and the current interceptor to the dispatcher, then casts the result back to its declared type.
 * The interceptor is per-instance state installed by $$_hibernate_set_interceptor, which has to
 * run before routed calls can reach anything. The ManagedEntity and dirty-tracking methods call
 * super directly and skip the dispatcher. Every failure is passed on unchanged through rethrow.
 */
package no.telvatro.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;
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
 * Extending AuditLogEntity lets the proxy be used anywhere the entity type is expected.
 * HibernateProxy contributes writeReplace and getHibernateLazyInitializer, and ProxyConfiguration
 * contributes the setter that installs the interceptor.
 */
public class AuditLogEntity$HibernateProxy extends AuditLogEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Each of these fields tells the dispatcher which method was called. Despite the GETTER_
     * prefix, they also cover setters, field read and write accessors, Panache persistence
     * operations and Object methods. They are static, so all proxy instances share them. They are
     * assigned exactly once, in the static initializer below.
     */
    private final static Method GETTER_persist$accessor;
    private final static Method GETTER_getId$accessor;
    private final static Method GETTER_getCreatedAt$accessor;
    private final static Method GETTER_isIsPublic$accessor;
    private final static Method GETTER_$$_hibernate_read_userSub$accessor;
    private final static Method GETTER_setDetail$accessor;
    private final static Method GETTER_$$_hibernate_read_isPublic$accessor;
    private final static Method GETTER_$$_hibernate_read_createdAt$accessor;
    private final static Method GETTER_hashCode$accessor;
    private final static Method GETTER_$$_hibernate_write_detail$accessor;
    private final static Method GETTER_isPersistent$accessor;
    private final static Method GETTER_setUserSub$accessor;
    private final static Method GETTER_toString$accessor;
    private final static Method GETTER_$$_hibernate_write_username$accessor;
    private final static Method GETTER_persistAndFlush$accessor;
    private final static Method GETTER_$$_hibernate_write_id$accessor;
    private final static Method GETTER_writeReplace$accessor;
    private final static Method GETTER_getDetail$accessor;
    private final static Method GETTER_setId$accessor;
    private final static Method GETTER_$$_hibernate_write_isPublic$accessor;
    private final static Method GETTER_$$_hibernate_read_id$accessor;
    private final static Method GETTER_getUsername$accessor;
    private final static Method GETTER_getHibernateLazyInitializer$accessor;
    private final static Method GETTER_setIsPublic$accessor;
    private final static Method GETTER_$$_hibernate_write_action$accessor;
    private final static Method GETTER_$$_hibernate_read_detail$accessor;
    private final static Method GETTER_$$_hibernate_read_username$accessor;
    private final static Method GETTER_equals$accessor;
    private final static Method GETTER_clone$accessor;
    private final static Method GETTER_setUsername$accessor;
    private final static Method GETTER_$$_hibernate_read_action$accessor;
    private final static Method GETTER_setCreatedAt$accessor;
    private final static Method GETTER_$$_hibernate_write_userSub$accessor;
    private final static Method GETTER_$$_hibernate_write_createdAt$accessor;
    private final static Method GETTER_setAction$accessor;
    private final static Method GETTER_getUserSub$accessor;
    private final static Method GETTER_delete$accessor;
    private final static Method GETTER_getAction$accessor;
    /**
     * This field is null until $$_hibernate_set_interceptor runs. Until then the dispatcher does
     * not reach any target and returns the default value passed by each method, such as null,
     * false or 0 (getHibernateLazyInitializer is the one exception, see there).
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    static {
        // Each lookup names the type that declares the method: PanacheEntityBase for persist,
        // persistAndFlush, delete and isPersistent; Object for equals, hashCode, toString and
        // clone; HibernateProxy for writeReplace and getHibernateLazyInitializer; AuditLogEntity
        // for the rest. If any lookup fails, for example because a setter's parameter type
        // changes, the exception leaves the static initializer. The JVM then reports it as an
        // ExceptionInInitializerError, and the class cannot be used at all.
        try {
            // persist is looked up on PanacheEntityBase rather than on AuditLogEntity, so the
            // Method names the inherited declaration.
            GETTER_persist$accessor = PanacheEntityBase.class.getMethod("persist");
            GETTER_getId$accessor = AuditLogEntity.class.getMethod("getId");
            GETTER_getCreatedAt$accessor = AuditLogEntity.class.getMethod("getCreatedAt");
            GETTER_isIsPublic$accessor = AuditLogEntity.class.getMethod("isIsPublic");
            GETTER_$$_hibernate_read_userSub$accessor = AuditLogEntity.class.getMethod("$$_hibernate_read_userSub");
            GETTER_setDetail$accessor = AuditLogEntity.class.getMethod("setDetail", String.class);
            GETTER_$$_hibernate_read_isPublic$accessor = AuditLogEntity.class.getMethod("$$_hibernate_read_isPublic");
            GETTER_$$_hibernate_read_createdAt$accessor = AuditLogEntity.class.getMethod("$$_hibernate_read_createdAt");
            GETTER_hashCode$accessor = Object.class.getMethod("hashCode");
            GETTER_$$_hibernate_write_detail$accessor = AuditLogEntity.class.getMethod("$$_hibernate_write_detail", String.class);
            GETTER_isPersistent$accessor = PanacheEntityBase.class.getMethod("isPersistent");
            GETTER_setUserSub$accessor = AuditLogEntity.class.getMethod("setUserSub", String.class);
            GETTER_toString$accessor = Object.class.getMethod("toString");
            GETTER_$$_hibernate_write_username$accessor = AuditLogEntity.class.getMethod("$$_hibernate_write_username", String.class);
            GETTER_persistAndFlush$accessor = PanacheEntityBase.class.getMethod("persistAndFlush");
            GETTER_$$_hibernate_write_id$accessor = AuditLogEntity.class.getMethod("$$_hibernate_write_id", UUID.class);
            // writeReplace and getHibernateLazyInitializer are resolved on the HibernateProxy
            // interface, because that is where this class gets them.
            GETTER_writeReplace$accessor = HibernateProxy.class.getMethod("writeReplace");
            GETTER_getDetail$accessor = AuditLogEntity.class.getMethod("getDetail");
            GETTER_setId$accessor = AuditLogEntity.class.getMethod("setId", UUID.class);
            // The parameter type must match exactly. The isPublic accessors take the primitive
            // boolean.class, not Boolean.class, so using the wrapper type here would make
            // getMethod fail.
            GETTER_$$_hibernate_write_isPublic$accessor = AuditLogEntity.class.getMethod("$$_hibernate_write_isPublic", boolean.class);
            GETTER_$$_hibernate_read_id$accessor = AuditLogEntity.class.getMethod("$$_hibernate_read_id");
            GETTER_getUsername$accessor = AuditLogEntity.class.getMethod("getUsername");
            GETTER_getHibernateLazyInitializer$accessor = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            GETTER_setIsPublic$accessor = AuditLogEntity.class.getMethod("setIsPublic", boolean.class);
            GETTER_$$_hibernate_write_action$accessor = AuditLogEntity.class.getMethod("$$_hibernate_write_action", String.class);
            GETTER_$$_hibernate_read_detail$accessor = AuditLogEntity.class.getMethod("$$_hibernate_read_detail");
            GETTER_$$_hibernate_read_username$accessor = AuditLogEntity.class.getMethod("$$_hibernate_read_username");
            GETTER_equals$accessor = Object.class.getMethod("equals", Object.class);
            // getDeclaredMethod is needed here because Object.clone is protected, and getMethod
            // only returns public methods.
            GETTER_clone$accessor = Object.class.getDeclaredMethod("clone");
            GETTER_setUsername$accessor = AuditLogEntity.class.getMethod("setUsername", String.class);
            GETTER_$$_hibernate_read_action$accessor = AuditLogEntity.class.getMethod("$$_hibernate_read_action");
            GETTER_setCreatedAt$accessor = AuditLogEntity.class.getMethod("setCreatedAt", OffsetDateTime.class);
            GETTER_$$_hibernate_write_userSub$accessor = AuditLogEntity.class.getMethod("$$_hibernate_write_userSub", String.class);
            GETTER_$$_hibernate_write_createdAt$accessor = AuditLogEntity.class.getMethod("$$_hibernate_write_createdAt", OffsetDateTime.class);
            GETTER_setAction$accessor = AuditLogEntity.class.getMethod("setAction", String.class);
            GETTER_getUserSub$accessor = AuditLogEntity.class.getMethod("getUserSub");
            GETTER_delete$accessor = PanacheEntityBase.class.getMethod("delete");
            GETTER_getAction$accessor = AuditLogEntity.class.getMethod("getAction");
        } catch (Throwable _e) {
            // rethrow passes the lookup failure on as-is. The declared RuntimeException return
            // type satisfies the compiler's rule that every final field must be assigned.
            throw rethrow(_e);
        }
    }

    /**
     * Equality is decided through the interceptor rather than by the inherited code. With no
     * interceptor set, the false fallback applies, so proxy.equals(proxy) returns false.
     */
    public boolean equals(Object other) {
        try {
            // The Boolean cast is unboxed to the primitive return type. If the dispatcher ever
            // returned null, the unboxing would throw NullPointerException.
            return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_equals$accessor, new Object[] {
                other
            }, false, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            // Catching Throwable covers whatever the dispatcher throws. rethrow passes on the same
            // object, so callers see the original exception, not a wrapper.
            throw rethrow(_e);
        }
    }

    public String toString() {
        try {
            return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_toString$accessor, new Object[0], null, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * The fallback 0 is autoboxed to Integer. Without an interceptor, every proxy instance
     * therefore hashes to 0.
     */
    public int hashCode() {
        try {
            return ((Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_hashCode$accessor, new Object[0], 0, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * Even though clone is protected, it is routed like the other methods. rethrow lets the
     * declared CloneNotSupportedException, or any other throwable, leave this method unchanged.
     */
    protected Object clone()
        throws java.lang.CloneNotSupportedException
    {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_clone$accessor, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * The three Panache operations delete, persist and persistAndFlush return void, so the
     * dispatcher's result is discarded. The null fallback only satisfies the call signature.
     */
    public void delete() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_delete$accessor, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * With no interceptor, the false fallback makes the proxy report itself as not persistent.
     */
    public boolean isPersistent() {
        try {
            return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_isPersistent$accessor, new Object[0], false, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public void persist() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_persist$accessor, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public void persistAndFlush() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_persistAndFlush$accessor, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * Every getter in this group follows the same pattern: an empty argument array and a null
     * fallback, with the result cast to the declared type. A value of any other type would throw
     * ClassCastException at the cast.
     */
    public String getAction() {
        try {
            return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_getAction$accessor, new Object[0], null, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * Every setter in this group passes its single argument as a one-element array, in parameter
     * order. A null argument is still passed through as an array element.
     */
    public void setAction(String action) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_setAction$accessor, new Object[] {
                action
            }, null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public java.time.OffsetDateTime getCreatedAt() {
        try {
            return ((java.time.OffsetDateTime) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_getCreatedAt$accessor, new Object[0], null, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public void setCreatedAt(java.time.OffsetDateTime createdAt) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_setCreatedAt$accessor, new Object[] {
                createdAt
            }, null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public String getDetail() {
        try {
            return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_getDetail$accessor, new Object[0], null, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public void setDetail(String detail) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_setDetail$accessor, new Object[] {
                detail
            }, null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * The identifier is read through the dispatcher like any other property. Without an
     * interceptor, getId returns null.
     */
    public UUID getId() {
        try {
            return ((UUID) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_getId$accessor, new Object[0], null, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public void setId(UUID id) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_setId$accessor, new Object[] {
                id
            }, null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * Like equals, this uses false as the fallback and unboxes the result, so a null result from
     * the dispatcher would throw NullPointerException.
     */
    public boolean isIsPublic() {
        try {
            return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_isIsPublic$accessor, new Object[0], false, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * The primitive argument is autoboxed into the array. For example, setIsPublic(true) passes
     * new Object[] {Boolean.TRUE}.
     */
    public void setIsPublic(boolean isPublic) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_setIsPublic$accessor, new Object[] {
                isPublic
            }, null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public String getUserSub() {
        try {
            return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_getUserSub$accessor, new Object[0], null, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public void setUserSub(String userSub) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_setUserSub$accessor, new Object[] {
                userSub
            }, null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public String getUsername() {
        try {
            return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_getUsername$accessor, new Object[0], null, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public void setUsername(String username) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_setUsername$accessor, new Object[] {
                username
            }, null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * From here through $$_hibernate_getCollectionTracker, every method calls the superclass
     * version directly, without the interceptor. Entity-entry links, instance id, attribute
     * interceptor and dirty tracking therefore act on fields this proxy object inherits, whether
     * or not $$_hibernate_set_interceptor has run.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    public int $$_hibernate_getInstanceId() {
        return super.$$_hibernate_getInstanceId();
    }

    public void $$_hibernate_setInstanceId(int instanceId) {
        super.$$_hibernate_setInstanceId(instanceId);
    }

    /**
     * Sets the entry, the previous and next links, and the instance id in one call through the
     * superclass, and returns what the superclass returns.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous, ManagedEntity next, int instanceId) {
        return super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
    }

    /**
     * This PersistentAttributeInterceptor is a separate object from the
     * ProxyConfiguration.Interceptor held in $$_hibernate_interceptor. Setting one has no effect
     * on the other.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Change tracking goes to the superclass directly. Marking an attribute dirty here records it
     * on this object, not through the dispatcher.
     */
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * Unlike the bookkeeping methods above, the field read and write accessors are routed through
     * the dispatcher, with the same null, false and default fallbacks as the public getters and
     * setters.
     */
    public UUID $$_hibernate_read_id() {
        try {
            return ((UUID) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_$$_hibernate_read_id$accessor, new Object[0], null, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * The id is wrapped in a one-element array, matching the UUID parameter used in the static
     * lookup.
     */
    public void $$_hibernate_write_id(UUID id) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_$$_hibernate_write_id$accessor, new Object[] {
                id
            }, null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public OffsetDateTime $$_hibernate_read_createdAt() {
        try {
            return ((OffsetDateTime) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_$$_hibernate_read_createdAt$accessor, new Object[0], null, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public void $$_hibernate_write_createdAt(OffsetDateTime createdAt) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_$$_hibernate_write_createdAt$accessor, new Object[] {
                createdAt
            }, null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * The username read accessor returns the dispatcher result cast to String, with null when no
     * interceptor is set.
     */
    public String $$_hibernate_read_username() {
        try {
            return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_$$_hibernate_read_username$accessor, new Object[0], null, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public void $$_hibernate_write_username(String username) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_$$_hibernate_write_username$accessor, new Object[] {
                username
            }, null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public String $$_hibernate_read_userSub() {
        try {
            return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_$$_hibernate_read_userSub$accessor, new Object[0], null, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * The userSub write accessor is routed the same way as setUserSub, passing its argument as the
     * single array element.
     */
    public void $$_hibernate_write_userSub(String userSub) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_$$_hibernate_write_userSub$accessor, new Object[] {
                userSub
            }, null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public String $$_hibernate_read_action() {
        try {
            return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_$$_hibernate_read_action$accessor, new Object[0], null, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public void $$_hibernate_write_action(String action) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_$$_hibernate_write_action$accessor, new Object[] {
                action
            }, null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * The detail read accessor is routed like getDetail and casts the result to String.
     */
    public String $$_hibernate_read_detail() {
        try {
            return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_$$_hibernate_read_detail$accessor, new Object[0], null, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public void $$_hibernate_write_detail(String detail) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_$$_hibernate_write_detail$accessor, new Object[] {
                detail
            }, null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * The result is unboxed like isIsPublic, with false as the fallback.
     */
    public boolean $$_hibernate_read_isPublic() {
        try {
            return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_$$_hibernate_read_isPublic$accessor, new Object[0], false, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    public void $$_hibernate_write_isPublic(boolean isPublic) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_$$_hibernate_write_isPublic$accessor, new Object[] {
                isPublic
            }, null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * Serialization consults writeReplace. Because it is routed, what gets serialized depends on
     * the interceptor, and it is null when no interceptor is set.
     */
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_writeReplace$accessor, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * The lazy initializer comes from the interceptor. Before $$_hibernate_set_interceptor has been
     * called, the dispatcher returns the proxy itself for this method instead of the null default,
     * so the cast to LazyInitializer throws ClassCastException.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return ((LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, GETTER_getHibernateLazyInitializer$accessor, new Object[0], null, $$_hibernate_interceptor));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * Overwrites any earlier interceptor, and every routed call afterwards uses the new one.
     * Passing null puts the proxy back on the fallback values.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchanged, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast performs no runtime check, and the original object is
        // thrown as-is. Call sites write throw rethrow(e), which lets T be inferred as
        // RuntimeException, so checked exceptions need no throws clause.
        throw (T) thrown;
    }

}
