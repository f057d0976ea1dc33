/*
 * Overrides config and me. Once markConstructed has run, each call is sent through a chain of two
 * interceptors bound with PermitAll before the superclass body runs; before that, calls go
 * straight to the superclass. The constructor creates both interceptor instances and stores the
 * list under key "i1" and the bindings under "b1". initMetadata reads them back to build one
 * metadata object per method. The last step of each method's chain calls superConfig or superMe,
 * which reach AuthResource directly and do not re-enter the overrides.
 */
package no.telvatro.resource;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.annotation.security.PermitAll_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.ws.rs.core.Response;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * Intercepted subclass of {@link AuthResource}; routes config and me through the interceptor chain
 * once construction has finished.
 */
public class AuthResource_Subclass
extends AuthResource
implements Subclass {
    private InterceptedMethodMetadata configMetadata;
    private InterceptedMethodMetadata meMetadata;
    /**
     * Volatile, so that threads calling handlers later see the flag set by markConstructed on the
     * creating thread.
     */
    private volatile boolean constructed;

    /**
     * The last step of the chain needs a path to AuthResource.config; calling config here would
     * re-enter this override and loop.
     */
    public Response superConfig() {
        return super.config();
    }

    public Response superMe() {
        return super.me();
    }

    public AuthResource_Subclass(CreationalContext ctx, InjectableInterceptor interceptor1, InjectableInterceptor interceptor2) {
        // Each interceptor instance is created in its own child of ctx, so it depends on this
        // bean's creational context.
        Object interceptorInstance1 = interceptor1.get(CreationalContextImpl.child(ctx));
        Object interceptorInstance2 = interceptor2.get(CreationalContextImpl.child(ctx));
        HashMap<Object, Object> aroundInvokesMap = new HashMap<Object, Object>();
        HashMap<Object, Object> bindingsMap = new HashMap<Object, Object>();
        ArrayList<InterceptorInvocation> aroundInvokes = new ArrayList<InterceptorInvocation>();
        // The order of these adds is the chain order: interceptor1 wraps interceptor2, which wraps
        // the method body.
        aroundInvokes.add(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));
        aroundInvokes.add(InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance2));
        aroundInvokesMap.put("i1", aroundInvokes);
        bindingsMap.put("b1", Set.of(PermitAll_ArcAnnotationLiteral.INSTANCE));
        this.initMetadata(aroundInvokesMap, bindingsMap);
    }

    @Override
    public Response config() {
        // False while the bean is being constructed and injected, so those early calls run the
        // plain body.
        if (!this.constructed) {
            return this.superConfig();
        }
        try {
            return (Response)InvocationContexts.performAroundInvoke(this, null, this.configMetadata);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    @Override
    public Response me() {
        if (!this.constructed) {
            return this.superMe();
        }
        try {
            return (Response)InvocationContexts.performAroundInvoke(this, null, this.meMetadata);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    private void initMetadata(Map interceptorsFromConstructor, Map bindingsFromConstructor) {
        // config and me read the same "i1" list and "b1" set, so they share interceptor instances
        // and bindings. These keys must match those used in the constructor, or the lookup returns
        // null.
        List configInterceptors = (List)interceptorsFromConstructor.get("i1");
        Method configMethod = Reflections.findMethod(AuthResource.class, "config", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        Set configBindings = (Set)bindingsFromConstructor.get("b1");
        this.configMetadata = new InterceptedMethodMetadata(configInterceptors, configMethod, configBindings, new BiFunction(){

            @Override
            public Object apply(Object target, Object invocationContext) {
                // The target is this subclass instance, so the cast holds and superConfig reaches
                // the original body.
                return ((AuthResource_Subclass)target).superConfig();
            }
        });
        List meInterceptors = (List)interceptorsFromConstructor.get("i1");
        Method meMethod = Reflections.findMethod(AuthResource.class, "me", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        Set meBindings = (Set)bindingsFromConstructor.get("b1");
        this.meMetadata = new InterceptedMethodMetadata(meInterceptors, meMethod, meBindings, new BiFunction(){

            @Override
            public Object apply(Object target, Object invocationContext) {
                return ((AuthResource_Subclass)target).superMe();
            }
        });
    }

    /**
     * Called by AuthResource_Bean.create after all fields are injected; it turns interception on
     * for every later call.
     */
    public void markConstructed() {
        this.constructed = true;
    }
}
