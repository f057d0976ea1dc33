/*
 * Describes a synthetic bean whose RestClientsConfig instance is built from configuration rather
 * than by a constructor. The constructor fixes three things: the bean types, a supplier of the
 * InjectionPoint provider, and a parameter map holding the prefix "quarkus.rest-client" and the
 * mapping class. On create, the current InjectionPoint is resolved through a child creational
 * context. It is packed with the parameters into a SyntheticCreationalContextImpl and handed to
 * ConfigMappingCreator through createSynthetic. get does not cache: each call runs create and,
 * when the context has dependent instances, registers the new instance with its parent context.
 */
package io.quarkus.restclient.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl.TypeAndQualifiers;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class RestClientsConfig_HLg5unUaGVrd6kvLbw1FgK0GzMI_Synthetic_Bean implements InjectableBean<RestClientsConfig>, Supplier {
    
    private final Set<Type> types;
    /**
     * FixedValueSupplier hands out the same InjectionPointProvider on every get.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier;
    /**
     * Reaches createSynthetic only through the synthetic context built in create; its keys are
     * "prefix" and "type".
     */
    private final Map<String, Object> params;

    public RestClientsConfig_HLg5unUaGVrd6kvLbw1FgK0GzMI_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();

            Type type0 = Class.forName("io.quarkus.restclient.config.RestClientsConfig", false, loader);
            Type type1 = Object.class;
            this.types = Set.of(type0, type1);
            this.injectProviderSupplier = new FixedValueSupplier(new InjectionPointProvider());

            // Params
            ClassLoader ccl_1 = Thread.currentThread().getContextClassLoader();
            Map<String, Object> params_1 = new HashMap<>();
            params_1.put("prefix", "quarkus.rest-client");
            params_1.put("type", Class.forName("io.quarkus.restclient.config.RestClientsConfig", false, ccl_1));
            this.params = params_1;
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Delegates to ConfigMappingCreator, which sees the params and injection points only through
     * the context passed in.
     */
    public Object createSynthetic(SyntheticCreationalContext context) {
        return new ConfigMappingCreator().create(context);
    }

    @Override
    public RestClientsConfig create(CreationalContext<RestClientsConfig> creationalContext) {
        try {
            Map<TypeAndQualifiers, Object> injectionPoints = new HashMap<>();
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            try {
                Class<?> injectionPointType = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, loader);
                // The InjectionPoint is keyed by its type with null qualifiers.
                TypeAndQualifiers typeAndQualifiers = new TypeAndQualifiers(injectionPointType, null);
                InjectableReferenceProvider provider = this.injectProviderSupplier.get();
                // The child context ties whatever the provider creates to the bean's own
                // creational context.
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
                Object injected = provider.get(childContext);
                injectionPoints.put(typeAndQualifiers, injected);
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are wrapped here, with the bean identifier in the
                // message; checked exceptions reach the outer catch unchanged.
                throw new RuntimeException("Error injecting synthetic injection point of bean: HLg5unUaGVrd6kvLbw1FgK0GzMI", e);
            }

            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(creationalContext, this.params, injectionPoints);
            try {
                return (RestClientsConfig)this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                // The message joins the identifier and the cause's toString, e.g. "Error creating
                // synthetic bean [HLg5unUaGVrd6kvLbw1FgK0GzMI]: java.lang.IllegalStateException:
                // ...".
                StringBuilder message = new StringBuilder();
                message.append("Error creating synthetic bean [");
                message.append("HLg5unUaGVrd6kvLbw1FgK0GzMI");
                message.append("]: ");
                message.append(e);
                throw new CreationException(message.toString(), e);
            }
        } catch (Exception e) {
            // CreationException is a RuntimeException, so the ones thrown above pass through
            // unchanged; only checked exceptions are wrapped here.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return RestClientsConfig.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        // The implementation class is the same as the bean class, the config type itself.
        return RestClientsConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
	public Object get() {
		return this;
	}

    @Override
    public RestClientsConfig get(CreationalContext<RestClientsConfig> creationalContext) {
		// No context lookup here: each call builds a fresh instance.
		RestClientsConfig instance = create(creationalContext);
		// The cast requires the container to pass a CreationalContextImpl; any other
		// implementation fails with ClassCastException.
		CreationalContextImpl ctx = (CreationalContextImpl) creationalContext;
		// The instance is registered with the parent context only when creation left dependent
		// instances behind.
		if (ctx.hasDependentInstances()) {
			CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
		}
		return instance;
	}

    @Override
    public String getIdentifier() {
        return "HLg5unUaGVrd6kvLbw1FgK0GzMI";
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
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
        // Equality follows the identifier only, matching the constant hashCode below.
        return "HLg5unUaGVrd6kvLbw1FgK0GzMI".equals(((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -2096126834;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
