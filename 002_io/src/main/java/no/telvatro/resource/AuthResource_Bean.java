/*
 * Describes AuthResource to the ArC container as a Singleton bean and builds its instance. The
 * constructor takes one supplier per injected field and one per interceptor. It wraps the
 * suppliers for the three config-property strings with injection-point metadata: qualifiers,
 * annotations and the target field. create builds an AuthResource_Subclass carrying the
 * interceptors and fills its six fields one after another. Only then does it call markConstructed,
 * so interception starts after injection is complete. get(CreationalContext) asks the active
 * Singleton context for the instance, passing this bean. Identity, equality and hashing all rest
 * on one fixed identifier string.
 */
package no.telvatro.resource;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.security.identity.SecurityIdentity;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import no.telvatro.service.AppVersionService;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.eclipse.microprofile.jwt.JsonWebToken;

public class AuthResource_Bean implements InjectableBean, Supplier {
    /**
     * The bean types are exactly the AuthResource class and Object, fixed once in the constructor.
     */
    private final Set<Type> types;
    /**
     * Wrapped by the constructor so that get yields a provider aware of the appBaseUrl injection
     * point.
     */
    private final Supplier appBaseUrlProvider;
    private final Supplier appVersionServiceProvider;
    private final Supplier authServerUrlProvider;
    private final Supplier clientIdProvider;
    /**
     * Unlike the three config-string suppliers, the suppliers for identity, jwt and
     * appVersionService are stored exactly as passed.
     */
    private final Supplier identityProvider;
    private final Supplier jwtProvider;
    /**
     * Order matters: interceptor1 becomes the first entry in the subclass chain and so runs
     * outermost.
     */
    private final Supplier interceptorProvider1;
    private final Supplier interceptorProvider2;

    public AuthResource_Bean(Supplier appBaseUrlSupplier, Supplier appVersionServiceProvider,
            Supplier authServerUrlSupplier, Supplier clientIdSupplier, Supplier identityProvider,
            Supplier jwtProvider, Supplier interceptorProvider1, Supplier interceptorProvider2) {
        // The whole constructor is wrapped so that a checked exception, such as one from
        // Class.forName, escapes unchanged through rethrow$.
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Passing false loads the class without initializing it, so AuthResource's static
            // initializers do not run here.
            Class beanClass = Class.forName("no.telvatro.resource.AuthResource", false, contextClassLoader);
            this.types = Set.of(beanClass, Object.class);

            // The qualifier set holds only the ConfigProperty literal, with the property name and
            // the annotation's default-value attribute. The annotation set also contains Inject,
            // mirroring the annotations declared on the field.
            HashSet appBaseUrlQualifiers = new HashSet<>();
            appBaseUrlQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("app.base-url",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            HashSet appBaseUrlAnnotations = new HashSet<>();
            appBaseUrlAnnotations.add(InjectLiteral.INSTANCE);
            appBaseUrlAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("app.base-url",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            Field appBaseUrlField = Reflections.findField(AuthResource.class, "appBaseUrl");
            // The raw supplier is tied to this field injection point, with String as the required
            // type. FixedValueSupplier returns this same provider on every get, so the wrapping
            // happens once, here.
            this.appBaseUrlProvider = new FixedValueSupplier<>(new CurrentInjectionPointProvider<>(this,
                    appBaseUrlSupplier, String.class, appBaseUrlQualifiers, appBaseUrlAnnotations,
                    appBaseUrlField, -1, false));

            this.appVersionServiceProvider = appVersionServiceProvider;

            HashSet authServerUrlQualifiers = new HashSet<>();
            authServerUrlQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.oidc.auth-server-url",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            HashSet authServerUrlAnnotations = new HashSet<>();
            authServerUrlAnnotations.add(InjectLiteral.INSTANCE);
            authServerUrlAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.oidc.auth-server-url",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            Field authServerUrlField = Reflections.findField(AuthResource.class, "authServerUrl");
            this.authServerUrlProvider = new FixedValueSupplier<>(new CurrentInjectionPointProvider<>(this,
                    authServerUrlSupplier, String.class, authServerUrlQualifiers, authServerUrlAnnotations,
                    authServerUrlField, -1, false));

            HashSet clientIdQualifiers = new HashSet<>();
            clientIdQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.oidc.client-id",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            HashSet clientIdAnnotations = new HashSet<>();
            // The same two annotations are added in the opposite order; a HashSet keeps no order,
            // so this has no effect.
            clientIdAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.oidc.client-id",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            clientIdAnnotations.add(InjectLiteral.INSTANCE);
            Field clientIdField = Reflections.findField(AuthResource.class, "clientId");
            this.clientIdProvider = new FixedValueSupplier<>(new CurrentInjectionPointProvider<>(this,
                    clientIdSupplier, String.class, clientIdQualifiers, clientIdAnnotations,
                    clientIdField, -1, false));

            this.identityProvider = identityProvider;
            this.jwtProvider = jwtProvider;
            this.interceptorProvider1 = interceptorProvider1;
            this.interceptorProvider2 = interceptorProvider2;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public AuthResource create(CreationalContext creationalContext) {
        try {
            // Both interceptors must be resolved before the subclass is built, because the
            // subclass constructor instantiates them and assembles its chain.
            Object interceptor1 = this.interceptorProvider1.get();
            Object interceptor2 = this.interceptorProvider2.get();
            AuthResource_Subclass authResource = new AuthResource_Subclass(creationalContext,
                    (InjectableInterceptor) interceptor1, (InjectableInterceptor) interceptor2);
            try {
                // Each field follows the same pattern. The stored supplier yields a provider, and
                // the provider creates the value in a child of creationalContext, which ties the
                // value's dependents to this instance's context.
                Object provider = this.appBaseUrlProvider.get();
                authResource.appBaseUrl = (String) ((InjectableReferenceProvider) provider)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext));
            }
            catch (RuntimeException e) {
                // The failure is rewrapped with the field's type and name, so the message names
                // the injection that failed; fields later in the order are not attempted.
                throw new RuntimeException("Error injecting java.lang.String no.telvatro.resource.AuthResource.appBaseUrl", e);
            }
            try {
                Object provider = this.appVersionServiceProvider.get();
                authResource.appVersionService = (AppVersionService) ((InjectableReferenceProvider) provider)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext));
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting no.telvatro.service.AppVersionService no.telvatro.resource.AuthResource.appVersionService", e);
            }
            try {
                Object provider = this.authServerUrlProvider.get();
                authResource.authServerUrl = (String) ((InjectableReferenceProvider) provider)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext));
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.String no.telvatro.resource.AuthResource.authServerUrl", e);
            }
            try {
                Object provider = this.clientIdProvider.get();
                authResource.clientId = (String) ((InjectableReferenceProvider) provider)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext));
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.String no.telvatro.resource.AuthResource.clientId", e);
            }
            try {
                Object provider = this.identityProvider.get();
                authResource.identity = (SecurityIdentity) ((InjectableReferenceProvider) provider)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext));
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.quarkus.security.identity.SecurityIdentity no.telvatro.resource.AuthResource.identity", e);
            }
            try {
                Object provider = this.jwtProvider.get();
                authResource.jwt = (JsonWebToken) ((InjectableReferenceProvider) provider)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext));
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.eclipse.microprofile.jwt.JsonWebToken no.telvatro.resource.AuthResource.jwt", e);
            }
            // This must come last. Until the flag is set, the subclass runs config and me without
            // interceptors, so any call made during injection bypasses the chain.
            authResource.markConstructed();
            return authResource;
        } catch (Exception e) {
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        // As a Supplier, the bean returns itself, so it can be handed wherever a supplier of this
        // bean is expected.
        return this;
    }

    @Override
    public AuthResource get(CreationalContext creationalContext) {
        // The passed context is not used. The Singleton context receives this bean together with a
        // new CreationalContextImpl owned by it.
        return (AuthResource) Arc.requireContainer().getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl(this));
    }

    @Override
    public Class<?> getBeanClass() {
        return AuthResource.class;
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
    public String getIdentifier() {
        // equals compares this identifier alone, and the fixed hashCode below goes with it.
        return "ilK3ALqoWzhDf8JqYoXwUCrHIsY";
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash, the same for every instance of this class.
        return -964433430;
    }

    @Override
    public boolean equals(Object other) {
        // Any InjectableBean reporting the same identifier counts as equal, even if its class is
        // different.
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        InjectableBean bean = (InjectableBean)other;
        return "ilK3ALqoWzhDf8JqYoXwUCrHIsY".equals(bean.getIdentifier());
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
