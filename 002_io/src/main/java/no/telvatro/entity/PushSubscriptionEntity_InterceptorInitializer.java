/*
 * Puts the static deleteByEndpoint method of PushSubscriptionEntity behind an interceptor chain
 * with a REQUIRED Transactional binding. init_static_intercepted_methods must run first. It builds
 * the chain, finds the method by reflection and registers the metadata under a key string. The
 * public underscore method then hands its argument to InterceptedStaticMethods.aroundInvoke with
 * that same key. The last step of the chain runs deleteByEndpoint_orig. The key string is the only
 * link between registration and invocation, so both places must use exactly the same text.
 */
package no.telvatro.entity;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptedStaticMethods;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.Reflections;

import jakarta.transaction.Transactional;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

/**
 * Registers the transactional interceptor chain for the static
 * {@code PushSubscriptionEntity.deleteByEndpoint} method.
 */
public final class PushSubscriptionEntity_InterceptorInitializer {
    private static void init_deleteByEndpoint_f63d20781cfb61c1e4cddea3bcff71cfbd163118() {
        // The parent creational context has no owning bean, so the interceptor instance created in
        // a child of it depends on this context alone.
        CreationalContextImpl creationalContext = new CreationalContextImpl<>(null);
        InjectableInterceptor interceptor = (InjectableInterceptor) Arc.requireContainer()
                .bean("V-heHIKUOueehPwyXaHTrCYVYoU");
        // The chain has a single around-invoke step: the interceptor bean registered under that
        // identifier, paired with a fresh instance of it.
        List chain = List.of(InterceptorInvocation.aroundInvoke(interceptor,
                interceptor.get(CreationalContextImpl.child(creationalContext))));
        Method method = Reflections.findMethod(PushSubscriptionEntity.class, "deleteByEndpoint", String.class);
        // The binding is a Transactional literal with type REQUIRED and empty rollbackOn and
        // dontRollbackOn arrays.
        Set bindings = Set.of(new Transactional_ArcAnnotationLiteral(Transactional.TxType.REQUIRED,
                AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY));
        InterceptedStaticMethods.register("f63d20781cfb61c1e4cddea3bcff71cfbd163118",
                new InterceptedMethodMetadata(chain, method, bindings, (ignored, ctx) -> {
            Object[] params = ctx.getParameters();
            PushSubscriptionEntity.deleteByEndpoint_orig((String) params[0]);
            return null;
        }));
    }

    public static void _f63d20781cfb61c1e4cddea3bcff71cfbd163118(String endpoint) {
        try {
            // The endpoint travels as a one-element parameter array. Any throwable from the chain,
            // checked or not, is rethrown unchanged instead of being wrapped.
            InterceptedStaticMethods.aroundInvoke("f63d20781cfb61c1e4cddea3bcff71cfbd163118", new Object[]{endpoint});
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void init_static_intercepted_methods() {
        init_deleteByEndpoint_f63d20781cfb61c1e4cddea3bcff71cfbd163118();
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
