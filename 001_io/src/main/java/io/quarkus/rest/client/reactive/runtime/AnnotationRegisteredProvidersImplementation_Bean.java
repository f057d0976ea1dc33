/*
 * Describes one singleton bean to the ArC container: the types it can be injected as, how to build
 * an instance, and how to reach the shared instance. The constructor resolves the bean types once
 * through the context class loader. create builds a new
 * AnnotationRegisteredProvidersImplementation. get(CreationalContext) asks the active Singleton
 * context for the instance, and that context calls create when it holds none yet. Identity rests
 * on the identifier string, so equals and hashCode agree for any two objects describing this bean.
 */
package io.quarkus.rest.client.reactive.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class AnnotationRegisteredProvidersImplementation_Bean implements InjectableBean<AnnotationRegisteredProvidersImplementation>, Supplier {
    
    /**
     * The types this bean can be injected as: the implementation, AnnotationRegisteredProviders
     * and Object. The set is filled once in the constructor and returned as is by getTypes.
     */
    private final Set<Type> types;

    public AnnotationRegisteredProvidersImplementation_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();

            // Class.forName with initialize=false loads the class without running its static
            // initializers. A missing class leaves through sneakyThrow as the original
            // ClassNotFoundException, not wrapped.
            Type type0 = Class.forName("io.quarkus.rest.client.reactive.runtime.AnnotationRegisteredProvidersImplementation", false, loader);
            Type type1 = Class.forName("io.quarkus.rest.client.reactive.runtime.AnnotationRegisteredProviders", false, loader);
            Type type2 = Object.class;
            this.types = Set.of(type0, type1, type2);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public AnnotationRegisteredProvidersImplementation create(CreationalContext<AnnotationRegisteredProvidersImplementation> creationalContext) {
        try {
            AnnotationRegisteredProvidersImplementation instance = new AnnotationRegisteredProvidersImplementation();
            return instance;
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return AnnotationRegisteredProvidersImplementation.class;
    }

    @Override
	public Object get() {
		// The Supplier view returns this descriptor itself, not a bean instance.
		return this;
	}

    @Override
    public AnnotationRegisteredProvidersImplementation get(CreationalContext<AnnotationRegisteredProvidersImplementation> creationalContext) {
		// Each call wraps the descriptor in a new CreationalContextImpl. The Singleton context
		// keeps one instance, so repeated calls return the same object.
		return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
	}

    @Override
    public String getIdentifier() {
        return "U7IZwqi_g1iklbTDaQTIIqx9ukw";
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, even one of another class.
        return "U7IZwqi_g1iklbTDaQTIIqx9ukw".equals(((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which compares only the fixed identifier.
        return -112073506;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is unchecked and
     * erased, so callers need not catch or declare checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
