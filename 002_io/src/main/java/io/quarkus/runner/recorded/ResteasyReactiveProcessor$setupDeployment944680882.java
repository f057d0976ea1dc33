/*
 * Builds the complete server model for nine REST resource classes and hands it to
 * ResteasyReactiveRecorder, which turns it into a running deployment with its request and failure
 * handlers. That model covers each HTTP method, path, parameter, media type, security customizer
 * and exception mapper. deploy runs deploy_0, deploy_1 and deploy_2 in that order over one 33-slot
 * Object array, which carries half-built objects from one part to the next. Bean containers, bean
 * factories and method invokers are read from the StartupContext by key. Results go back into it
 * under new keys: the deployment under proxykey318, its initial handler under proxykey319, and the
 * route and failure handlers under proxykey321 and proxykey322.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import jakarta.ws.rs.core.Application;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.ExceptionUnwrapStrategy;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ListConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Holds no instance fields. All state lives in the StartupContext and in the array that each call
 * to deploy creates, so nothing is carried between calls except values put into the context.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Records the step name on the context before any other work, then runs the three parts. The
     * array is local to this call. Anything a later startup step needs must therefore be put into
     * startupContext, as deploy_0 and deploy_2 do, not left in the array.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        // Objects built in one step and needed by a later one are passed through this array.
        Object[] fields = $quarkus$createArray();
        // The three parts must run in this order and share one array. deploy_1 reads slots 0 to 13
        // written by deploy_0. deploy_2 reads slots 14 to 30 from deploy_1 and slots 2, 5, 10, 11,
        // 31 and 32 from deploy_0. Run in any other order, a slot is still null and the first
        // cast-and-call on it throws a NullPointerException.
        deploy_0(startupContext, fields);
        deploy_1(startupContext, fields);
        deploy_2(startupContext, fields);
    }

    /**
     * Registers bean factories and helper functions in startupContext, then assembles the core of
     * the DeploymentInfo: application supplier, exception mapping, interceptors and the global
     * customizer. It also builds three complete resource classes (/admin/migrate, /auth,
     * /settings) and the EmailResource shell with its first two methods. Objects the later parts
     * need are left in slots 0 to 13, 31 and 32.
     */
    public void deploy_0(StartupContext startupContext, Object[] fields) {
        // Only this part needs the catch: Class.forName throws the checked ClassNotFoundException,
        // and deploy_0 declares nothing. rethrow passes that exception, or a failed valueOf, on to
        // the caller unchanged.
        try {
            // This one recorder creates the bean factories here and, taken back from fields[32] in
            // deploy_2, also creates the deployment and its handlers.
            ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
            // Each exception mapper class gets a bean factory built from its class name and the
            // BeanContainer stored under proxykey192. The keys pair up as follows: 304
            // unauthorized, 305 forbidden, 306 mismatched input, 307 invalid definition, 308
            // authentication failed, 309 redirect, 310 completion. They are read back below when
            // each ResourceExceptionMapper is given its factory, so these puts must come first.
            startupContext.putValue("proxykey304", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07", (BeanContainer)startupContext.getValue("proxykey192")));
            startupContext.putValue("proxykey305", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper", (BeanContainer)startupContext.getValue("proxykey192")));
            startupContext.putValue("proxykey306", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper", (BeanContainer)startupContext.getValue("proxykey192")));
            startupContext.putValue("proxykey307", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c", (BeanContainer)startupContext.getValue("proxykey192")));
            startupContext.putValue("proxykey308", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8", (BeanContainer)startupContext.getValue("proxykey192")));
            startupContext.putValue("proxykey309", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper", (BeanContainer)startupContext.getValue("proxykey192")));
            startupContext.putValue("proxykey310", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper", (BeanContainer)startupContext.getValue("proxykey192")));
            // proxykey311 is not used anywhere in deploy_0. deploy_2 reads it back as the init
            // BeanFactory passed to createDeployment, so this dependency crosses parts through the
            // context and not through the array.
            startupContext.putValue("proxykey311", recorder.factory("io.quarkus.rest.runtime.__QuarkusInit", (BeanContainer)startupContext.getValue("proxykey192")));
            // Stored as proxykey313 and read back a few lines below as the DeploymentInfo client
            // proxy unwrapper, cast to Function.
            startupContext.putValue("proxykey313", recorder.clientProxyUnwrapper());
            // The class is loaded and initialised (second argument true) through the thread's
            // context class loader. If it is missing, ClassNotFoundException reaches the catch at
            // the end. The supplier put under proxykey315 becomes the application supplier a few
            // lines below.
            startupContext.putValue("proxykey315", recorder.handleApplication((Class<? extends Application>)Class.forName("jakarta.ws.rs.core.Application", true, Thread.currentThread().getContextClassLoader()), true));
            // Stored as proxykey316 and read back below by setFactoryCreator, again through the
            // context rather than a local variable.
            startupContext.putValue("proxykey316", recorder.factoryCreator((BeanContainer)startupContext.getValue("proxykey192")));
            // The DeploymentInfo is filled in across all three parts. It waits in fields[31] until
            // deploy_2 adds the resource class list, the ResteasyReactiveConfig and the
            // serialisers, and only then passes it to createDeployment.
            DeploymentInfo info = new DeploymentInfo();
            // The same "/" is passed as the first argument of createDeployment in deploy_2.
            // Resource class paths such as "/auth" are set relative to it.
            info.setApplicationPath("/");
            info.setApplicationSupplier((Supplier)startupContext.getValue("proxykey315"));
            info.setClientProxyUnwrapper((Function)startupContext.getValue("proxykey313"));
            // ContextResolvers, DynamicFeatures and, further down, Features and
            // ParamConverterProviders are set as new empty holders. This step registers nothing
            // into any of them.
            info.setCtxResolvers(new ContextResolvers());
            // Matches LaunchMode NORMAL, which deploy_2 passes to createDeployment.
            info.setDevelopmentMode(false);
            info.setDynamicFeatures(new DynamicFeatures());
            // Holds three tables that are filled below: predicates for exceptions treated as
            // blocking problems, mappers keyed by exception class name, and unwrap strategies
            // keyed by wrapper exception class name.
            ExceptionMapping exceptionMapping = new ExceptionMapping();
            // Each predicate matches one exception type, loaded by name through the context class
            // loader. A missing class fails the whole part through the catch.
            ExceptionMapping.ExceptionTypePredicate blockingOperationPredicate = new ExceptionMapping.ExceptionTypePredicate();
            blockingOperationPredicate.setThrowable((Class)Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException", true, Thread.currentThread().getContextClassLoader()));
            ExceptionMapping.ExceptionTypePredicate blockingNotAllowedPredicate = new ExceptionMapping.ExceptionTypePredicate();
            blockingNotAllowedPredicate.setThrowable((Class)Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException", true, Thread.currentThread().getContextClassLoader()));
            // Two predicates are registered, one per exception class. Adding a third kind of
            // blocking exception means building another predicate the same way and adding it here.
            List blockingProblemPredicates = exceptionMapping.getBlockingProblemPredicates();
            blockingProblemPredicates.add(blockingOperationPredicate);
            blockingProblemPredicates.add(blockingNotAllowedPredicate);
            // Each mapper gets three values: the mapper class name, which matches the name its
            // factory was built from above; the factory itself; and a priority. The five security
            // mappers use 5001 and the two JSON mappers use 5100. When mappers compete in Jakarta
            // REST, the lower number ranks first.
            ResourceExceptionMapper unauthorizedMapper = new ResourceExceptionMapper();
            unauthorizedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07");
            unauthorizedMapper.setFactory((BeanFactory)startupContext.getValue("proxykey304"));
            unauthorizedMapper.setPriority(5001);
            ResourceExceptionMapper forbiddenMapper = new ResourceExceptionMapper();
            forbiddenMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            forbiddenMapper.setFactory((BeanFactory)startupContext.getValue("proxykey305"));
            forbiddenMapper.setPriority(5001);
            ResourceExceptionMapper mismatchedInputMapper = new ResourceExceptionMapper();
            mismatchedInputMapper.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
            mismatchedInputMapper.setFactory((BeanFactory)startupContext.getValue("proxykey306"));
            mismatchedInputMapper.setPriority(5100);
            ResourceExceptionMapper invalidDefinitionMapper = new ResourceExceptionMapper();
            invalidDefinitionMapper.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c");
            invalidDefinitionMapper.setFactory((BeanFactory)startupContext.getValue("proxykey307"));
            invalidDefinitionMapper.setPriority(5100);
            ResourceExceptionMapper authenticationFailedMapper = new ResourceExceptionMapper();
            authenticationFailedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8");
            authenticationFailedMapper.setFactory((BeanFactory)startupContext.getValue("proxykey308"));
            authenticationFailedMapper.setPriority(5001);
            ResourceExceptionMapper authenticationRedirectMapper = new ResourceExceptionMapper();
            authenticationRedirectMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            authenticationRedirectMapper.setFactory((BeanFactory)startupContext.getValue("proxykey309"));
            authenticationRedirectMapper.setPriority(5001);
            ResourceExceptionMapper authenticationCompletionMapper = new ResourceExceptionMapper();
            authenticationCompletionMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            authenticationCompletionMapper.setFactory((BeanFactory)startupContext.getValue("proxykey310"));
            authenticationCompletionMapper.setPriority(5001);
            // The map is keyed by the fully qualified name of the exception each mapper handles,
            // so there is one mapper per exception name. A second put under an existing key would
            // replace the earlier mapper.
            Map mappers = exceptionMapping.getMappers();
            mappers.put("io.quarkus.security.UnauthorizedException", unauthorizedMapper);
            mappers.put("io.quarkus.security.ForbiddenException", forbiddenMapper);
            mappers.put("com.fasterxml.jackson.databind.exc.MismatchedInputException", mismatchedInputMapper);
            mappers.put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", invalidDefinitionMapper);
            mappers.put("io.quarkus.security.AuthenticationFailedException", authenticationFailedMapper);
            mappers.put("io.quarkus.security.AuthenticationRedirectException", authenticationRedirectMapper);
            mappers.put("io.quarkus.security.AuthenticationCompletionException", authenticationCompletionMapper);
            // Each strategy is resolved from its constant name with valueOf. An unknown name would
            // throw IllegalArgumentException, which goes out through the catch at the end of this
            // part.
            Map unwrappedExceptions = exceptionMapping.getUnwrappedExceptions();
            unwrappedExceptions.put("jakarta.transaction.RollbackException", ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            unwrappedExceptions.put("io.quarkus.arc.ArcUndeclaredThrowableException", ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            unwrappedExceptions.put("jakarta.persistence.PersistenceException", ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            info.setExceptionMapping(exceptionMapping);
            info.setFactoryCreator((Function)startupContext.getValue("proxykey316"));
            info.setFeatures(new Features());
            // This list applies to the deployment as a whole, unlike the per-method customizer
            // lists built for each resource method below. Its capacity of 1 fits its single
            // SecurityContextOverrideHandler customizer.
            ArrayList globalHandlerCustomizers = new ArrayList(1);
            SecurityContextOverrideHandler.Customizer securityContextCustomizer = new SecurityContextOverrideHandler.Customizer();
            globalHandlerCustomizers.add(securityContextCustomizer);
            info.setGlobalHandlerCustomizers(globalHandlerCustomizers);
            // All four interceptor containers start empty. Response filters get the Reversed
            // container, request filters a PreMatchInterceptorContainer, and reader and writer
            // interceptors the plain one.
            ResourceInterceptors interceptors = new ResourceInterceptors();
            interceptors.setContainerRequestFilters(new PreMatchInterceptorContainer());
            interceptors.setContainerResponseFilters((InterceptorContainer)new InterceptorContainer.Reversed());
            interceptors.setReaderInterceptors(new InterceptorContainer());
            interceptors.setWriterInterceptors(new InterceptorContainer());
            info.setInterceptors(interceptors);
            info.setLocatableResourceClasses(new ArrayList());
            info.setParamConverterProviders(new ParamConverterProviders());
            // The capacity of 9 equals the number of resource classes added over the three parts,
            // in this order: /admin/migrate, /auth, /settings here; /emails in deploy_1; then
            // /profile, /public, /oauth2/callback, /emails/{emailId}/comments and /audit-log in
            // deploy_2. The list travels as fields[10].
            ArrayList resourceClasses = new ArrayList(9);
            // The resource at /admin/migrate, with its bean factory from proxykey211 and two POST
            // methods.
            ResourceClass jiraMigrationResource = new ResourceClass();
            // This single empty map is handed to all nine resource classes, the later six through
            // fields[11]. Adding an entry through any one class would change the class-level
            // mappers of all of them.
            HashMap classLevelExceptionMappers = new HashMap();
            jiraMigrationResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
            jiraMigrationResource.setClassName("no.telvatro.resource.JiraMigrationResource");
            jiraMigrationResource.setFactory((BeanFactory)startupContext.getValue("proxykey211"));
            jiraMigrationResource.setFormParamRequired(false);
            // Each method gets its own new one-element customizer list and its own customizer
            // instance. Annotation sets, in contrast, are shared between methods with the same
            // annotations.
            ArrayList migrateJiraProjectCustomizers = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer migrateJiraProjectCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            migrateJiraProjectCustomizers.add(migrateJiraProjectCustomizer);
            // Holds the names of the annotations on the Java method, not annotation objects. Sets
            // with identical contents are reused: postPathAnnotations, for example, serves three
            // POST methods.
            HashSet migrateJiraProjectAnnotations = new HashSet();
            migrateJiraProjectAnnotations.add("jakarta.ws.rs.POST");
            migrateJiraProjectAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
            migrateJiraProjectAnnotations.add("jakarta.ws.rs.PathParam");
            migrateJiraProjectAnnotations.add("jakarta.ws.rs.Path");
            // One empty set serves many roles. It is the sixth constructor argument of every
            // method here, each method's file form names, and the path parameters of eight
            // classes; only the comment resource has its own. Putting anything into it would
            // change all of those at once.
            HashSet emptySet = new HashSet();
            // A PATH parameter whose name must match the {projectKey} template in the method path.
            // The value is already a String, so no converter is given; the converter argument is
            // null.
            ServerMethodParameter projectKeyParam = new ServerMethodParameter("projectKey", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("PATH"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
            // partFileName is a public field and is set to null after construction on each
            // parameter built in this file.
            projectKeyParam.partFileName = null;
            MethodParameter[] migrateJiraProjectParams = new MethodParameter[]{projectKeyParam};
            String[] migrateJiraProjectProduces = new String[]{"application/json"};
            Object migrateJiraProjectInvoker = startupContext.getValue("proxykey213");
            // The positional arguments start with the HTTP verb, the method path, produces, null
            // and consumes (null here, so no request type is declared). Next come the shared empty
            // set, the Java method name, its return signature and return type name, the
            // parameters, four flags, null, and the invoker read from proxykey213. The annotation
            // names and the customizer list close the main arguments. The served path is the class
            // path followed by the method path.
            ServerResourceMethod migrateJiraProjectMethod = new ServerResourceMethod("POST", "/jira/{projectKey}", migrateJiraProjectProduces, null, null, emptySet, "migrateJiraProject", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", migrateJiraProjectParams, true, false, false, false, null, (Supplier)migrateJiraProjectInvoker, migrateJiraProjectAnnotations, migrateJiraProjectCustomizers, null, false);
            migrateJiraProjectMethod.setActualDeclaringClassName("no.telvatro.resource.JiraMigrationResource");
            migrateJiraProjectMethod.setFileFormNames(emptySet);
            // Both setters are called on each method in this file. The declaring class name always
            // equals the class name of the resource the method is added to, and virtual threads
            // are turned off for each method.
            migrateJiraProjectMethod.setRunOnVirtualThread(false);
            ArrayList rebackupJiraCustomizers = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer rebackupJiraCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            rebackupJiraCustomizers.add(rebackupJiraCustomizer);
            HashSet postPathAnnotations = new HashSet();
            postPathAnnotations.add("jakarta.ws.rs.POST");
            postPathAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
            postPathAnnotations.add("jakarta.ws.rs.Path");
            MethodParameter[] rebackupJiraParams = new MethodParameter[]{};
            String[] rebackupJiraProduces = new String[]{"application/json"};
            Object rebackupJiraInvoker = startupContext.getValue("proxykey214");
            // postPathAnnotations is used again for backfillDueDates and remindPastDue on the
            // email resource. A change to it therefore reaches all three methods.
            ServerResourceMethod rebackupJiraMethod = new ServerResourceMethod("POST", "/jira/rebackup", rebackupJiraProduces, null, null, emptySet, "rebackupJira", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", rebackupJiraParams, true, false, false, false, null, (Supplier)rebackupJiraInvoker, postPathAnnotations, rebackupJiraCustomizers, null, false);
            rebackupJiraMethod.setActualDeclaringClassName("no.telvatro.resource.JiraMigrationResource");
            rebackupJiraMethod.setFileFormNames(emptySet);
            rebackupJiraMethod.setRunOnVirtualThread(false);
            // Methods are appended to the class's list in the order they are added here.
            // getMethods is filled in place; no setter is called.
            List jiraMigrationMethods = jiraMigrationResource.getMethods();
            jiraMigrationMethods.add(migrateJiraProjectMethod);
            jiraMigrationMethods.add(rebackupJiraMethod);
            jiraMigrationResource.setPath("/admin/migrate");
            jiraMigrationResource.setPathParameters(emptySet);
            jiraMigrationResource.setPerRequestResource(false);
            resourceClasses.add(jiraMigrationResource);
            // The /auth resource, with its bean factory from proxykey215. Its two GET methods,
            // config and me, share authAnnotations, whose names include PermitAll.
            ResourceClass authResource = new ResourceClass();
            authResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
            authResource.setClassName("no.telvatro.resource.AuthResource");
            authResource.setFactory((BeanFactory)startupContext.getValue("proxykey215"));
            authResource.setFormParamRequired(false);
            ArrayList configCustomizers = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer configCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            configCustomizers.add(configCustomizer);
            HashSet authAnnotations = new HashSet();
            authAnnotations.add("jakarta.annotation.security.PermitAll");
            authAnnotations.add("jakarta.ws.rs.GET");
            authAnnotations.add("jakarta.ws.rs.Path");
            MethodParameter[] configParams = new MethodParameter[]{};
            String[] configProduces = new String[]{"application/json"};
            Object configInvoker = startupContext.getValue("proxykey216");
            // The class path "/auth" plus the method path "/config" gives GET /auth/config, with
            // an empty parameter array and the invoker from proxykey216.
            ServerResourceMethod configMethod = new ServerResourceMethod("GET", "/config", configProduces, null, null, emptySet, "config", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", configParams, true, false, false, false, null, (Supplier)configInvoker, authAnnotations, configCustomizers, null, false);
            configMethod.setActualDeclaringClassName("no.telvatro.resource.AuthResource");
            configMethod.setFileFormNames(emptySet);
            configMethod.setRunOnVirtualThread(false);
            ArrayList meCustomizers = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer meCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            meCustomizers.add(meCustomizer);
            MethodParameter[] meParams = new MethodParameter[]{};
            String[] meProduces = new String[]{"application/json"};
            Object meInvoker = startupContext.getValue("proxykey217");
            ServerResourceMethod meMethod = new ServerResourceMethod("GET", "/me", meProduces, null, null, emptySet, "me", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", meParams, true, false, false, false, null, (Supplier)meInvoker, authAnnotations, meCustomizers, null, false);
            meMethod.setActualDeclaringClassName("no.telvatro.resource.AuthResource");
            meMethod.setFileFormNames(emptySet);
            meMethod.setRunOnVirtualThread(false);
            List authMethods = authResource.getMethods();
            authMethods.add(configMethod);
            authMethods.add(meMethod);
            authResource.setPath("/auth");
            authResource.setPathParameters(emptySet);
            authResource.setPerRequestResource(false);
            resourceClasses.add(authResource);
            // The /settings resource. Its three methods share one consumes array of
            // application/json, and that includes the two GET methods.
            ResourceClass settingsResource = new ResourceClass();
            settingsResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
            settingsResource.setClassName("no.telvatro.resource.SettingsResource");
            settingsResource.setFactory((BeanFactory)startupContext.getValue("proxykey218"));
            settingsResource.setFormParamRequired(false);
            String[] settingsConsumes = new String[]{"application/json"};
            ArrayList getAuthUrlCustomizers = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer getAuthUrlCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            getAuthUrlCustomizers.add(getAuthUrlCustomizer);
            // This set is reused by getMailStatus here and by getVapidPublicKey on the profile
            // resource, which reads it back from fields[12].
            HashSet getPathAnnotations = new HashSet();
            getPathAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
            getPathAnnotations.add("jakarta.ws.rs.GET");
            getPathAnnotations.add("jakarta.ws.rs.Path");
            MethodParameter[] getAuthUrlParams = new MethodParameter[]{};
            String[] getAuthUrlProduces = new String[]{"application/json"};
            Object getAuthUrlInvoker = startupContext.getValue("proxykey219");
            ServerResourceMethod getAuthUrlMethod = new ServerResourceMethod("GET", "/mail/auth-url", getAuthUrlProduces, null, settingsConsumes, emptySet, "getAuthUrl", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", getAuthUrlParams, true, false, false, false, null, (Supplier)getAuthUrlInvoker, getPathAnnotations, getAuthUrlCustomizers, null, false);
            getAuthUrlMethod.setActualDeclaringClassName("no.telvatro.resource.SettingsResource");
            getAuthUrlMethod.setFileFormNames(emptySet);
            getAuthUrlMethod.setRunOnVirtualThread(false);
            ArrayList getMailStatusCustomizers = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer getMailStatusCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            getMailStatusCustomizers.add(getMailStatusCustomizer);
            MethodParameter[] getMailStatusParams = new MethodParameter[]{};
            String[] getMailStatusProduces = new String[]{"application/json"};
            Object getMailStatusInvoker = startupContext.getValue("proxykey220");
            ServerResourceMethod getMailStatusMethod = new ServerResourceMethod("GET", "/mail", getMailStatusProduces, null, settingsConsumes, emptySet, "getMailStatus", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", getMailStatusParams, true, false, false, false, null, (Supplier)getMailStatusInvoker, getPathAnnotations, getMailStatusCustomizers, null, false);
            getMailStatusMethod.setActualDeclaringClassName("no.telvatro.resource.SettingsResource");
            getMailStatusMethod.setFileFormNames(emptySet);
            getMailStatusMethod.setRunOnVirtualThread(false);
            ArrayList disconnectMailCustomizers = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer disconnectMailCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            disconnectMailCustomizers.add(disconnectMailCustomizer);
            // Shared with deletePushSubscription on the profile resource through fields[13]. Both
            // are DELETE methods carrying Transactional.
            HashSet transactionalDeletePathAnnotations = new HashSet();
            transactionalDeletePathAnnotations.add("jakarta.transaction.Transactional");
            transactionalDeletePathAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
            transactionalDeletePathAnnotations.add("jakarta.ws.rs.DELETE");
            transactionalDeletePathAnnotations.add("jakarta.ws.rs.Path");
            MethodParameter[] disconnectMailParams = new MethodParameter[]{};
            String[] disconnectMailProduces = new String[]{"application/json"};
            Object disconnectMailInvoker = startupContext.getValue("proxykey221");
            // DELETE and GET both use "/mail", so /settings/mail is told apart only by the verb:
            // getMailStatus handles GET and disconnectMail handles DELETE.
            ServerResourceMethod disconnectMailMethod = new ServerResourceMethod("DELETE", "/mail", disconnectMailProduces, null, settingsConsumes, emptySet, "disconnectMail", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", disconnectMailParams, true, false, false, false, null, (Supplier)disconnectMailInvoker, transactionalDeletePathAnnotations, disconnectMailCustomizers, null, false);
            disconnectMailMethod.setActualDeclaringClassName("no.telvatro.resource.SettingsResource");
            disconnectMailMethod.setFileFormNames(emptySet);
            disconnectMailMethod.setRunOnVirtualThread(false);
            List settingsMethods = settingsResource.getMethods();
            settingsMethods.add(getAuthUrlMethod);
            settingsMethods.add(getMailStatusMethod);
            settingsMethods.add(disconnectMailMethod);
            settingsResource.setPath("/settings");
            settingsResource.setPathParameters(emptySet);
            settingsResource.setPerRequestResource(false);
            resourceClasses.add(settingsResource);
            // EmailResource is only started here, with its name, factory (proxykey222) and form
            // flag. Its path, its remaining ten methods and its place in resourceClasses are added
            // in deploy_1 through fields[7].
            ResourceClass emailResource = new ResourceClass();
            emailResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
            emailResource.setClassName("no.telvatro.resource.EmailResource");
            emailResource.setFactory((BeanFactory)startupContext.getValue("proxykey222"));
            emailResource.setFormParamRequired(false);
            // This array travels as fields[6]. Every email method except uploadAttachments reuses
            // it, so the consumes value for all of those comes from this one array.
            String[] emailConsumes = new String[]{"application/json"};
            ArrayList backfillDueDatesCustomizers = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer backfillDueDatesCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            backfillDueDatesCustomizers.add(backfillDueDatesCustomizer);
            MethodParameter[] backfillDueDatesParams = new MethodParameter[]{};
            String[] backfillDueDatesProduces = new String[]{"application/json"};
            Object backfillDueDatesInvoker = startupContext.getValue("proxykey223");
            // The class path "/emails" plus "/backfill-due-dates" gives POST
            // /emails/backfill-due-dates. This method and remindPastDue are finished here but only
            // appended to the class in deploy_1, through fields[8] and fields[9].
            ServerResourceMethod backfillDueDatesMethod = new ServerResourceMethod("POST", "/backfill-due-dates", backfillDueDatesProduces, null, emailConsumes, emptySet, "backfillDueDates", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", backfillDueDatesParams, true, false, false, false, null, (Supplier)backfillDueDatesInvoker, postPathAnnotations, backfillDueDatesCustomizers, null, false);
            backfillDueDatesMethod.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
            backfillDueDatesMethod.setFileFormNames(emptySet);
            backfillDueDatesMethod.setRunOnVirtualThread(false);
            ArrayList remindPastDueCustomizers = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer remindPastDueCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            remindPastDueCustomizers.add(remindPastDueCustomizer);
            MethodParameter[] remindPastDueParams = new MethodParameter[]{};
            String[] remindPastDueProduces = new String[]{"application/json"};
            Object remindPastDueInvoker = startupContext.getValue("proxykey224");
            ServerResourceMethod remindPastDueMethod = new ServerResourceMethod("POST", "/remind-past-due", remindPastDueProduces, null, emailConsumes, emptySet, "remindPastDue", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", remindPastDueParams, true, false, false, false, null, (Supplier)remindPastDueInvoker, postPathAnnotations, remindPastDueCustomizers, null, false);
            remindPastDueMethod.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
            remindPastDueMethod.setFileFormNames(emptySet);
            remindPastDueMethod.setRunOnVirtualThread(false);
            // This array is not used in deploy_0. It reaches uploadAttachments as its consumes
            // array through fields[1].
            String[] multipartConsumes = new String[]{"multipart/form-data"};
            ArrayList uploadAttachmentsCustomizers = new ArrayList(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer uploadAttachmentsCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            uploadAttachmentsCustomizers.add(uploadAttachmentsCustomizer);
            // The only set here that includes Consumes. deploy_1 gets it back through fields[3],
            // together with its customizer list through fields[4].
            HashSet uploadAttachmentsAnnotations = new HashSet();
            uploadAttachmentsAnnotations.add("jakarta.ws.rs.Consumes");
            uploadAttachmentsAnnotations.add("jakarta.ws.rs.POST");
            uploadAttachmentsAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
            uploadAttachmentsAnnotations.add("jakarta.ws.rs.PathParam");
            uploadAttachmentsAnnotations.add("jakarta.ws.rs.Path");
            // This one converter instance is shared by the emailId, attachmentId, id and commentId
            // path parameters across all three parts. The later two parts take it from fields[5].
            LoadedParameterConverter uuidConverter = new LoadedParameterConverter();
            // The build puts converters for java.* types under javaq.*, since no class may be
            // defined in a java package.
            uuidConverter.setClassName("javaq.util.UUID$quarkusrestparamConverter$");
            // emailIdParam is used by uploadAttachments, getAttachment and deleteAttachment, and
            // by all four comment methods, where it matches the class-level {emailId} template.
            // Changing it changes all of them.
            ServerMethodParameter emailIdParam = new ServerMethodParameter("emailId", "java.util.UUID", "java.util.UUID", "java.util.UUID", ParameterType.valueOf("PATH"), true, "Ljava/util/UUID;", uuidConverter, null, false, false, false, null, null, null);
            // Slots 0 to 13 are read by deploy_1. Of these, slots 2, 5, 10 and 11 are also read by
            // deploy_2. Each cast in the later parts must match the type stored here, or a
            // ClassCastException follows.
            fields[0] = emailIdParam;
            fields[1] = multipartConsumes;
            fields[2] = emptySet;
            fields[3] = uploadAttachmentsAnnotations;
            fields[4] = uploadAttachmentsCustomizers;
            fields[5] = uuidConverter;
            fields[6] = emailConsumes;
            fields[7] = emailResource;
            fields[8] = backfillDueDatesMethod;
            fields[9] = remindPastDueMethod;
            fields[10] = resourceClasses;
            fields[11] = classLevelExceptionMappers;
            fields[12] = getPathAnnotations;
            fields[13] = transactionalDeletePathAnnotations;
            // Slots 14 to 30 are left for deploy_1 to fill. The DeploymentInfo and the recorder go
            // to the last two slots, where deploy_2 reads them.
            fields[31] = info;
            fields[32] = recorder;
        }
        catch (Throwable throwable) {
            // rethrow never returns normally. Its RuntimeException return type only lets this be
            // written as a throw statement, so the compiler sees the catch end here.
            throw rethrow(throwable);
        }
    }

    /**
     * Finishes the email resource: it adds ten more methods, sets the path "/emails" and appends
     * the class to resourceClasses. It also starts the profile resource with five of its six
     * methods and stores parameters, annotation sets and the int converter in slots 14 to 30 for
     * deploy_2.
     */
    public void deploy_1(StartupContext startupContext, Object[] fields) {
        ((ServerMethodParameter)fields[0]).partFileName = null;
        // The same parameter object as in deploy_0, so a change made through either reference is
        // seen by every method that holds it.
        ServerMethodParameter emailIdParam = (ServerMethodParameter)fields[0];
        // A multipart parameter with a null name, whose whole multipart body is taken as one
        // MultipartFormDataInput. The same object is reused by submit on /public through
        // fields[23].
        ServerMethodParameter multipartParam = new ServerMethodParameter(null, null, "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput", "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput", ParameterType.valueOf("MULTI_PART_DATA_INPUT"), true, "Lorg/jboss/resteasy/reactive/server/multipart/MultipartFormDataInput;", null, null, false, false, false, null, null, null);
        multipartParam.partFileName = null;
        MethodParameter[] uploadAttachmentsParams = new MethodParameter[]{emailIdParam, multipartParam};
        String[] uploadAttachmentsProduces = new String[]{"application/json"};
        HashSet emptySet = (HashSet)fields[2];
        Object uploadAttachmentsInvoker = startupContext.getValue("proxykey225");
        // POST /emails/{emailId}/attachments. This method consumes multipart/form-data from
        // fields[1]. Its fourth boolean flag is true, which is the case only here and for submit,
        // the two methods that take the MultipartFormDataInput parameter.
        ServerResourceMethod uploadAttachmentsMethod = new ServerResourceMethod("POST", "/{emailId}/attachments", uploadAttachmentsProduces, null, (String[])fields[1], emptySet, "uploadAttachments", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", uploadAttachmentsParams, true, false, false, true, null, (Supplier)uploadAttachmentsInvoker, (Set)fields[3], (List)fields[4], null, false);
        uploadAttachmentsMethod.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        uploadAttachmentsMethod.setFileFormNames(emptySet);
        uploadAttachmentsMethod.setRunOnVirtualThread(false);
        ArrayList getAttachmentCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer getAttachmentCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        getAttachmentCustomizers.add(getAttachmentCustomizer);
        HashSet getAttachmentAnnotations = new HashSet();
        getAttachmentAnnotations.add("jakarta.transaction.Transactional");
        getAttachmentAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        getAttachmentAnnotations.add("jakarta.ws.rs.GET");
        getAttachmentAnnotations.add("jakarta.ws.rs.Produces");
        getAttachmentAnnotations.add("jakarta.ws.rs.PathParam");
        getAttachmentAnnotations.add("jakarta.ws.rs.Path");
        LoadedParameterConverter uuidConverter = (LoadedParameterConverter)fields[5];
        ServerMethodParameter attachmentIdParam = new ServerMethodParameter("attachmentId", "java.util.UUID", "java.util.UUID", "java.util.UUID", ParameterType.valueOf("PATH"), true, "Ljava/util/UUID;", uuidConverter, null, false, false, false, null, null, null);
        attachmentIdParam.partFileName = null;
        MethodParameter[] getAttachmentParams = new MethodParameter[]{emailIdParam, attachmentIdParam};
        String[] getAttachmentProduces = new String[]{"*/*"};
        Object getAttachmentInvoker = startupContext.getValue("proxykey226");
        // GET /emails/{emailId}/attachments/{attachmentId}. Both path values are turned into UUIDs
        // by the shared uuidConverter, and each parameter name matches its template.
        ServerResourceMethod getAttachmentMethod = new ServerResourceMethod("GET", "/{emailId}/attachments/{attachmentId}", getAttachmentProduces, null, (String[])fields[6], emptySet, "getAttachment", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", getAttachmentParams, true, false, false, false, null, (Supplier)getAttachmentInvoker, getAttachmentAnnotations, getAttachmentCustomizers, null, false);
        getAttachmentMethod.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        getAttachmentMethod.setFileFormNames(emptySet);
        getAttachmentMethod.setRunOnVirtualThread(false);
        ArrayList getEmailCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer getEmailCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        getEmailCustomizers.add(getEmailCustomizer);
        HashSet getEmailAnnotations = new HashSet();
        getEmailAnnotations.add("jakarta.transaction.Transactional");
        getEmailAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        getEmailAnnotations.add("jakarta.ws.rs.GET");
        getEmailAnnotations.add("jakarta.ws.rs.PathParam");
        getEmailAnnotations.add("jakarta.ws.rs.Path");
        // idParam serves every /emails method with {id} in its path: getEmail, clearAccountNumber,
        // clearDueDate, clearKidNumber, patchEmail and updateStatus. Through fields[24] it also
        // serves getPublicEmail and setAccountNumber on /public.
        ServerMethodParameter idParam = new ServerMethodParameter("id", "java.util.UUID", "java.util.UUID", "java.util.UUID", ParameterType.valueOf("PATH"), true, "Ljava/util/UUID;", uuidConverter, null, false, false, false, null, null, null);
        idParam.partFileName = null;
        MethodParameter[] getEmailParams = new MethodParameter[]{idParam};
        String[] getEmailProduces = new String[]{"application/json"};
        Object getEmailInvoker = startupContext.getValue("proxykey227");
        // GET /emails/{id}, with the single idParam and the invoker from proxykey227.
        ServerResourceMethod getEmailMethod = new ServerResourceMethod("GET", "/{id}", getEmailProduces, null, (String[])fields[6], emptySet, "getEmail", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", getEmailParams, true, false, false, false, null, (Supplier)getEmailInvoker, getEmailAnnotations, getEmailCustomizers, null, false);
        getEmailMethod.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        getEmailMethod.setFileFormNames(emptySet);
        getEmailMethod.setRunOnVirtualThread(false);
        ArrayList listEmailsCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer listEmailsCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        listEmailsCustomizers.add(listEmailsCustomizer);
        // Among these annotation names is DefaultValue, which fits the default texts given to page
        // and pageSize below. The audit-log list method reuses this same set through fields[30].
        HashSet listEmailsAnnotations = new HashSet();
        listEmailsAnnotations.add("jakarta.ws.rs.DefaultValue");
        listEmailsAnnotations.add("jakarta.ws.rs.QueryParam");
        listEmailsAnnotations.add("jakarta.transaction.Transactional");
        listEmailsAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        listEmailsAnnotations.add("jakarta.ws.rs.GET");
        // A single int converter is shared by page and pageSize here and by the audit-log pageSize
        // in deploy_2, through fields[28].
        LoadedParameterConverter intConverter = new LoadedParameterConverter();
        intConverter.setClassName("io.quarkus.generated.int$quarkusrestparamConverter$");
        // The ninth argument, "0", is the default text for page. It is converted by intConverter
        // like any supplied value.
        ServerMethodParameter pageParam = new ServerMethodParameter("page", "int", "int", "int", ParameterType.valueOf("QUERY"), true, "I", intConverter, "0", false, false, false, null, null, null);
        pageParam.partFileName = null;
        // pageSize defaults to "20" here. The audit-log method cannot reuse this object because it
        // needs "50", so deploy_2 builds its own parameter while still sharing pageParam.
        ServerMethodParameter pageSizeParam = new ServerMethodParameter("pageSize", "int", "int", "int", ParameterType.valueOf("QUERY"), true, "I", intConverter, "20", false, false, false, null, null, null);
        pageSizeParam.partFileName = null;
        ListConverter.ListSupplier listSupplier = new ListConverter.ListSupplier();
        // A multi-valued query parameter. The element type is String, the declared type is
        // java.util.List, and a ListSupplier is the converter. It is the only parameter here whose
        // sixth argument is false and tenth is true. A query of ?status=a&status=b yields a
        // two-element list.
        ServerMethodParameter statusParam = new ServerMethodParameter("status", "java.lang.String", "java.util.List", "java.util.List", ParameterType.valueOf("QUERY"), false, "Ljava/util/List<Ljava/lang/String;>;", listSupplier, null, true, false, false, null, null, null);
        statusParam.partFileName = null;
        // q and the four date parameters are plain String query parameters with no converter and
        // no default text. The date filters arrive as text, and any date parsing is left to the
        // invoked method.
        ServerMethodParameter queryParam = new ServerMethodParameter("q", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        queryParam.partFileName = null;
        ServerMethodParameter dateFromParam = new ServerMethodParameter("dateFrom", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        dateFromParam.partFileName = null;
        ServerMethodParameter dateToParam = new ServerMethodParameter("dateTo", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        dateToParam.partFileName = null;
        ServerMethodParameter commentDateFromParam = new ServerMethodParameter("commentDateFrom", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        commentDateFromParam.partFileName = null;
        ServerMethodParameter commentDateToParam = new ServerMethodParameter("commentDateTo", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        commentDateToParam.partFileName = null;
        // Eight query parameters in total; only page and pageSize carry default texts.
        MethodParameter[] listEmailsParams = new MethodParameter[]{pageParam, pageSizeParam, statusParam, queryParam, dateFromParam, dateToParam, commentDateFromParam, commentDateToParam};
        String[] listEmailsProduces = new String[]{"application/json"};
        Object listEmailsInvoker = startupContext.getValue("proxykey228");
        // An empty method path puts this on the class path itself: GET /emails with the eight
        // query parameters above.
        ServerResourceMethod listEmailsMethod = new ServerResourceMethod("GET", "", listEmailsProduces, null, (String[])fields[6], emptySet, "listEmails", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", listEmailsParams, true, false, false, false, null, (Supplier)listEmailsInvoker, listEmailsAnnotations, listEmailsCustomizers, null, false);
        listEmailsMethod.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        listEmailsMethod.setFileFormNames(emptySet);
        listEmailsMethod.setRunOnVirtualThread(false);
        ArrayList clearAccountNumberCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer clearAccountNumberCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        clearAccountNumberCustomizers.add(clearAccountNumberCustomizer);
        // Shared by clearAccountNumber, clearDueDate, clearKidNumber and deleteAttachment here.
        // deleteComment reuses it in deploy_2 through fields[26].
        HashSet deleteByIdAnnotations = new HashSet();
        deleteByIdAnnotations.add("jakarta.transaction.Transactional");
        deleteByIdAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        deleteByIdAnnotations.add("jakarta.ws.rs.DELETE");
        deleteByIdAnnotations.add("jakarta.ws.rs.PathParam");
        deleteByIdAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] clearAccountNumberParams = new MethodParameter[]{idParam};
        String[] clearAccountNumberProduces = new String[]{"application/json"};
        Object clearAccountNumberInvoker = startupContext.getValue("proxykey229");
        // DELETE /emails/{id}/account-number. The two clear methods below follow the same pattern
        // with /due-date and /kid-number, and each one reuses idParam as its only parameter.
        ServerResourceMethod clearAccountNumberMethod = new ServerResourceMethod("DELETE", "/{id}/account-number", clearAccountNumberProduces, null, (String[])fields[6], emptySet, "clearAccountNumber", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", clearAccountNumberParams, true, false, false, false, null, (Supplier)clearAccountNumberInvoker, deleteByIdAnnotations, clearAccountNumberCustomizers, null, false);
        clearAccountNumberMethod.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        clearAccountNumberMethod.setFileFormNames(emptySet);
        clearAccountNumberMethod.setRunOnVirtualThread(false);
        ArrayList clearDueDateCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer clearDueDateCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        clearDueDateCustomizers.add(clearDueDateCustomizer);
        MethodParameter[] clearDueDateParams = new MethodParameter[]{idParam};
        String[] clearDueDateProduces = new String[]{"application/json"};
        Object clearDueDateInvoker = startupContext.getValue("proxykey230");
        ServerResourceMethod clearDueDateMethod = new ServerResourceMethod("DELETE", "/{id}/due-date", clearDueDateProduces, null, (String[])fields[6], emptySet, "clearDueDate", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", clearDueDateParams, true, false, false, false, null, (Supplier)clearDueDateInvoker, deleteByIdAnnotations, clearDueDateCustomizers, null, false);
        clearDueDateMethod.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        clearDueDateMethod.setFileFormNames(emptySet);
        clearDueDateMethod.setRunOnVirtualThread(false);
        ArrayList clearKidNumberCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer clearKidNumberCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        clearKidNumberCustomizers.add(clearKidNumberCustomizer);
        MethodParameter[] clearKidNumberParams = new MethodParameter[]{idParam};
        String[] clearKidNumberProduces = new String[]{"application/json"};
        Object clearKidNumberInvoker = startupContext.getValue("proxykey231");
        ServerResourceMethod clearKidNumberMethod = new ServerResourceMethod("DELETE", "/{id}/kid-number", clearKidNumberProduces, null, (String[])fields[6], emptySet, "clearKidNumber", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", clearKidNumberParams, true, false, false, false, null, (Supplier)clearKidNumberInvoker, deleteByIdAnnotations, clearKidNumberCustomizers, null, false);
        clearKidNumberMethod.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        clearKidNumberMethod.setFileFormNames(emptySet);
        clearKidNumberMethod.setRunOnVirtualThread(false);
        ArrayList deleteAttachmentCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer deleteAttachmentCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        deleteAttachmentCustomizers.add(deleteAttachmentCustomizer);
        MethodParameter[] deleteAttachmentParams = new MethodParameter[]{emailIdParam, attachmentIdParam};
        String[] deleteAttachmentProduces = new String[]{"application/json"};
        Object deleteAttachmentInvoker = startupContext.getValue("proxykey232");
        // DELETE /emails/{emailId}/attachments/{attachmentId} shares its path with getAttachment;
        // the verb tells them apart. Both reuse the same two parameter objects.
        ServerResourceMethod deleteAttachmentMethod = new ServerResourceMethod("DELETE", "/{emailId}/attachments/{attachmentId}", deleteAttachmentProduces, null, (String[])fields[6], emptySet, "deleteAttachment", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", deleteAttachmentParams, true, false, false, false, null, (Supplier)deleteAttachmentInvoker, deleteByIdAnnotations, deleteAttachmentCustomizers, null, false);
        deleteAttachmentMethod.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        deleteAttachmentMethod.setFileFormNames(emptySet);
        deleteAttachmentMethod.setRunOnVirtualThread(false);
        ArrayList patchEmailCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer patchEmailCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        patchEmailCustomizers.add(patchEmailCustomizer);
        // Shared by patchEmail and updateStatus here. updateComment reuses it in deploy_2 through
        // fields[27].
        HashSet patchByIdAnnotations = new HashSet();
        patchByIdAnnotations.add("jakarta.transaction.Transactional");
        patchByIdAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        patchByIdAnnotations.add("jakarta.ws.rs.PathParam");
        patchByIdAnnotations.add("jakarta.ws.rs.PATCH");
        patchByIdAnnotations.add("jakarta.ws.rs.Path");
        // A BODY parameter named "body" of type EmailPatchRequest. No converter is given; it is
        // the second parameter after idParam.
        ServerMethodParameter emailPatchBodyParam = new ServerMethodParameter("body", "no.telvatro.resource.EmailResource$EmailPatchRequest", "no.telvatro.resource.EmailResource$EmailPatchRequest", "no.telvatro.resource.EmailResource$EmailPatchRequest", ParameterType.valueOf("BODY"), true, "Lno/telvatro/resource/EmailResource$EmailPatchRequest;", null, null, false, false, false, null, null, null);
        emailPatchBodyParam.partFileName = null;
        MethodParameter[] patchEmailParams = new MethodParameter[]{idParam, emailPatchBodyParam};
        String[] patchEmailProduces = new String[]{"application/json"};
        Object patchEmailInvoker = startupContext.getValue("proxykey233");
        ServerResourceMethod patchEmailMethod = new ServerResourceMethod("PATCH", "/{id}", patchEmailProduces, null, (String[])fields[6], emptySet, "patchEmail", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", patchEmailParams, true, false, false, false, null, (Supplier)patchEmailInvoker, patchByIdAnnotations, patchEmailCustomizers, null, false);
        patchEmailMethod.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        patchEmailMethod.setFileFormNames(emptySet);
        patchEmailMethod.setRunOnVirtualThread(false);
        ArrayList updateStatusCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer updateStatusCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        updateStatusCustomizers.add(updateStatusCustomizer);
        ServerMethodParameter statusUpdateBodyParam = new ServerMethodParameter("body", "no.telvatro.resource.EmailResource$StatusUpdateRequest", "no.telvatro.resource.EmailResource$StatusUpdateRequest", "no.telvatro.resource.EmailResource$StatusUpdateRequest", ParameterType.valueOf("BODY"), true, "Lno/telvatro/resource/EmailResource$StatusUpdateRequest;", null, null, false, false, false, null, null, null);
        statusUpdateBodyParam.partFileName = null;
        MethodParameter[] updateStatusParams = new MethodParameter[]{idParam, statusUpdateBodyParam};
        String[] updateStatusProduces = new String[]{"application/json"};
        Object updateStatusInvoker = startupContext.getValue("proxykey234");
        // PATCH /emails/{id}/status, which reads idParam from the path and a StatusUpdateRequest
        // from the body.
        ServerResourceMethod updateStatusMethod = new ServerResourceMethod("PATCH", "/{id}/status", updateStatusProduces, null, (String[])fields[6], emptySet, "updateStatus", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", updateStatusParams, true, false, false, false, null, (Supplier)updateStatusInvoker, patchByIdAnnotations, updateStatusCustomizers, null, false);
        updateStatusMethod.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        updateStatusMethod.setFileFormNames(emptySet);
        updateStatusMethod.setRunOnVirtualThread(false);
        // EmailResource ends with twelve methods: the two built in deploy_0 and taken from
        // fields[8] and fields[9], then the ten built in this part. The path and flags are set
        // next, and the class goes into resourceClasses as its fourth entry.
        List emailMethods = ((ResourceClass)fields[7]).getMethods();
        emailMethods.add(fields[8]);
        emailMethods.add(fields[9]);
        emailMethods.add(uploadAttachmentsMethod);
        emailMethods.add(getAttachmentMethod);
        emailMethods.add(getEmailMethod);
        emailMethods.add(listEmailsMethod);
        emailMethods.add(clearAccountNumberMethod);
        emailMethods.add(clearDueDateMethod);
        emailMethods.add(clearKidNumberMethod);
        emailMethods.add(deleteAttachmentMethod);
        emailMethods.add(patchEmailMethod);
        emailMethods.add(updateStatusMethod);
        ((ResourceClass)fields[7]).setPath("/emails");
        ((ResourceClass)fields[7]).setPathParameters(emptySet);
        ((ResourceClass)fields[7]).setPerRequestResource(false);
        ((Collection)fields[10]).add(fields[7]);
        // ProfileResource is only partly built here: five of its six methods are ready. Its path,
        // its method list and its place in resourceClasses are finished in deploy_2 through
        // fields[17] to fields[22].
        ResourceClass profileResource = new ResourceClass();
        profileResource.setClassLevelExceptionMappers((HashMap)fields[11]);
        profileResource.setClassName("no.telvatro.resource.ProfileResource");
        profileResource.setFactory((BeanFactory)startupContext.getValue("proxykey235"));
        profileResource.setFormParamRequired(false);
        // This array serves all six profile methods as their consumes value; patchProfile takes it
        // from fields[15].
        String[] profileConsumes = new String[]{"application/json"};
        ArrayList savePushSubscriptionCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer savePushSubscriptionCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        savePushSubscriptionCustomizers.add(savePushSubscriptionCustomizer);
        HashSet savePushSubscriptionAnnotations = new HashSet();
        savePushSubscriptionAnnotations.add("jakarta.ws.rs.POST");
        savePushSubscriptionAnnotations.add("jakarta.transaction.Transactional");
        savePushSubscriptionAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        savePushSubscriptionAnnotations.add("jakarta.ws.rs.Path");
        // A BODY parameter named "req" of type PushSubscriptionRequest. The other profile body
        // parameters below use the same name with their own request types.
        ServerMethodParameter pushSubscriptionParam = new ServerMethodParameter("req", "no.telvatro.resource.ProfileResource$PushSubscriptionRequest", "no.telvatro.resource.ProfileResource$PushSubscriptionRequest", "no.telvatro.resource.ProfileResource$PushSubscriptionRequest", ParameterType.valueOf("BODY"), true, "Lno/telvatro/resource/ProfileResource$PushSubscriptionRequest;", null, null, false, false, false, null, null, null);
        pushSubscriptionParam.partFileName = null;
        MethodParameter[] savePushSubscriptionParams = new MethodParameter[]{pushSubscriptionParam};
        String[] savePushSubscriptionProduces = new String[]{"application/json"};
        Object savePushSubscriptionInvoker = startupContext.getValue("proxykey236");
        ServerResourceMethod savePushSubscriptionMethod = new ServerResourceMethod("POST", "/push-subscription", savePushSubscriptionProduces, null, profileConsumes, emptySet, "savePushSubscription", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", savePushSubscriptionParams, true, false, false, false, null, (Supplier)savePushSubscriptionInvoker, savePushSubscriptionAnnotations, savePushSubscriptionCustomizers, null, false);
        savePushSubscriptionMethod.setActualDeclaringClassName("no.telvatro.resource.ProfileResource");
        savePushSubscriptionMethod.setFileFormNames(emptySet);
        savePushSubscriptionMethod.setRunOnVirtualThread(false);
        ArrayList getProfileCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer getProfileCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        getProfileCustomizers.add(getProfileCustomizer);
        HashSet getProfileAnnotations = new HashSet();
        getProfileAnnotations.add("jakarta.transaction.Transactional");
        getProfileAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        getProfileAnnotations.add("jakarta.ws.rs.GET");
        MethodParameter[] getProfileParams = new MethodParameter[]{};
        String[] getProfileProduces = new String[]{"application/json"};
        Object getProfileInvoker = startupContext.getValue("proxykey237");
        // An empty path gives GET /profile. updateProfile and patchProfile use the same empty path
        // with PUT and PATCH.
        ServerResourceMethod getProfileMethod = new ServerResourceMethod("GET", "", getProfileProduces, null, profileConsumes, emptySet, "getProfile", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", getProfileParams, true, false, false, false, null, (Supplier)getProfileInvoker, getProfileAnnotations, getProfileCustomizers, null, false);
        getProfileMethod.setActualDeclaringClassName("no.telvatro.resource.ProfileResource");
        getProfileMethod.setFileFormNames(emptySet);
        getProfileMethod.setRunOnVirtualThread(false);
        ArrayList getVapidPublicKeyCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer getVapidPublicKeyCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        getVapidPublicKeyCustomizers.add(getVapidPublicKeyCustomizer);
        MethodParameter[] getVapidPublicKeyParams = new MethodParameter[]{};
        String[] getVapidPublicKeyProduces = new String[]{"application/json"};
        Object getVapidPublicKeyInvoker = startupContext.getValue("proxykey238");
        // The same set as getAuthUrl and getMailStatus on /settings, taken back from fields[12].
        HashSet getPathAnnotations = (HashSet)fields[12];
        ServerResourceMethod getVapidPublicKeyMethod = new ServerResourceMethod("GET", "/vapid-public-key", getVapidPublicKeyProduces, null, profileConsumes, emptySet, "getVapidPublicKey", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", getVapidPublicKeyParams, true, false, false, false, null, (Supplier)getVapidPublicKeyInvoker, getPathAnnotations, getVapidPublicKeyCustomizers, null, false);
        getVapidPublicKeyMethod.setActualDeclaringClassName("no.telvatro.resource.ProfileResource");
        getVapidPublicKeyMethod.setFileFormNames(emptySet);
        getVapidPublicKeyMethod.setRunOnVirtualThread(false);
        ArrayList deletePushSubscriptionCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer deletePushSubscriptionCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        deletePushSubscriptionCustomizers.add(deletePushSubscriptionCustomizer);
        ServerMethodParameter pushUnsubscribeParam = new ServerMethodParameter("req", "no.telvatro.resource.ProfileResource$PushUnsubscribeRequest", "no.telvatro.resource.ProfileResource$PushUnsubscribeRequest", "no.telvatro.resource.ProfileResource$PushUnsubscribeRequest", ParameterType.valueOf("BODY"), true, "Lno/telvatro/resource/ProfileResource$PushUnsubscribeRequest;", null, null, false, false, false, null, null, null);
        pushUnsubscribeParam.partFileName = null;
        MethodParameter[] deletePushSubscriptionParams = new MethodParameter[]{pushUnsubscribeParam};
        String[] deletePushSubscriptionProduces = new String[]{"application/json"};
        Object deletePushSubscriptionInvoker = startupContext.getValue("proxykey239");
        HashSet transactionalDeletePathAnnotations = (HashSet)fields[13];
        // DELETE /profile/push-subscription shares its path with savePushSubscription (POST). Its
        // annotation set is the one from disconnectMail, taken from fields[13].
        ServerResourceMethod deletePushSubscriptionMethod = new ServerResourceMethod("DELETE", "/push-subscription", deletePushSubscriptionProduces, null, profileConsumes, emptySet, "deletePushSubscription", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", deletePushSubscriptionParams, true, false, false, false, null, (Supplier)deletePushSubscriptionInvoker, transactionalDeletePathAnnotations, deletePushSubscriptionCustomizers, null, false);
        deletePushSubscriptionMethod.setActualDeclaringClassName("no.telvatro.resource.ProfileResource");
        deletePushSubscriptionMethod.setFileFormNames(emptySet);
        deletePushSubscriptionMethod.setRunOnVirtualThread(false);
        ArrayList updateProfileCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer updateProfileCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        updateProfileCustomizers.add(updateProfileCustomizer);
        HashSet updateProfileAnnotations = new HashSet();
        updateProfileAnnotations.add("jakarta.transaction.Transactional");
        updateProfileAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        updateProfileAnnotations.add("jakarta.ws.rs.PUT");
        ServerMethodParameter profileUpdateParam = new ServerMethodParameter("req", "no.telvatro.resource.ProfileResource$ProfileUpdateRequest", "no.telvatro.resource.ProfileResource$ProfileUpdateRequest", "no.telvatro.resource.ProfileResource$ProfileUpdateRequest", ParameterType.valueOf("BODY"), true, "Lno/telvatro/resource/ProfileResource$ProfileUpdateRequest;", null, null, false, false, false, null, null, null);
        profileUpdateParam.partFileName = null;
        MethodParameter[] updateProfileParams = new MethodParameter[]{profileUpdateParam};
        String[] updateProfileProduces = new String[]{"application/json"};
        Object updateProfileInvoker = startupContext.getValue("proxykey240");
        ServerResourceMethod updateProfileMethod = new ServerResourceMethod("PUT", "", updateProfileProduces, null, profileConsumes, emptySet, "updateProfile", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", updateProfileParams, true, false, false, false, null, (Supplier)updateProfileInvoker, updateProfileAnnotations, updateProfileCustomizers, null, false);
        updateProfileMethod.setActualDeclaringClassName("no.telvatro.resource.ProfileResource");
        updateProfileMethod.setFileFormNames(emptySet);
        updateProfileMethod.setRunOnVirtualThread(false);
        ArrayList patchProfileCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer patchProfileCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        patchProfileCustomizers.add(patchProfileCustomizer);
        // At this point the set holds only Transactional. deploy_2 adds Operation and PATCH before
        // patchProfileMethod is built, so both parts must run before the set is complete.
        HashSet patchProfileAnnotations = new HashSet();
        patchProfileAnnotations.add("jakarta.transaction.Transactional");
        // Slots 14 to 30 are all read by deploy_2. Slot 23 (multipart parameter), slot 24
        // (idParam) and slot 25 (emailIdParam) let /public and the comment resource reuse
        // parameter objects built for /emails.
        fields[14] = patchProfileAnnotations;
        fields[15] = profileConsumes;
        fields[16] = patchProfileCustomizers;
        fields[17] = profileResource;
        fields[18] = savePushSubscriptionMethod;
        fields[19] = getProfileMethod;
        fields[20] = getVapidPublicKeyMethod;
        fields[21] = deletePushSubscriptionMethod;
        fields[22] = updateProfileMethod;
        fields[23] = multipartParam;
        fields[24] = idParam;
        fields[25] = emailIdParam;
        fields[26] = deleteByIdAnnotations;
        fields[27] = patchByIdAnnotations;
        fields[28] = intConverter;
        fields[29] = pageParam;
        fields[30] = listEmailsAnnotations;
    }

    /**
     * Finishes ProfileResource and builds /public, /oauth2/callback, the comment resource and
     * /audit-log. It then completes the DeploymentInfo and calls the recorder, whose results are
     * chained through startupContext keys 318 to 322.
     */
    public void deploy_2(StartupContext startupContext, Object[] fields) {
        ((HashSet)fields[14]).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((HashSet)fields[14]).add("jakarta.ws.rs.PATCH");
        // A BODY parameter named "req" of type HideSubmitFormRequest, the only parameter of
        // patchProfile.
        ServerMethodParameter hideSubmitFormParam = new ServerMethodParameter("req", "no.telvatro.resource.ProfileResource$HideSubmitFormRequest", "no.telvatro.resource.ProfileResource$HideSubmitFormRequest", "no.telvatro.resource.ProfileResource$HideSubmitFormRequest", ParameterType.valueOf("BODY"), true, "Lno/telvatro/resource/ProfileResource$HideSubmitFormRequest;", null, null, false, false, false, null, null, null);
        hideSubmitFormParam.partFileName = null;
        MethodParameter[] patchProfileParams = new MethodParameter[]{hideSubmitFormParam};
        String[] patchProfileProduces = new String[]{"application/json"};
        HashSet emptySet = (HashSet)fields[2];
        Object patchProfileInvoker = startupContext.getValue("proxykey241");
        // PATCH /profile. By this point fields[14] holds three names (Transactional, Operation,
        // PATCH), and the customizer list from fields[16] was built in deploy_1.
        ServerResourceMethod patchProfileMethod = new ServerResourceMethod("PATCH", "", patchProfileProduces, null, (String[])fields[15], emptySet, "patchProfile", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", patchProfileParams, true, false, false, false, null, (Supplier)patchProfileInvoker, (Set)fields[14], (List)fields[16], null, false);
        patchProfileMethod.setActualDeclaringClassName("no.telvatro.resource.ProfileResource");
        patchProfileMethod.setFileFormNames(emptySet);
        patchProfileMethod.setRunOnVirtualThread(false);
        // ProfileResource ends with six methods: the five from fields[18] to fields[22], then
        // patchProfile. It becomes the fifth entry in resourceClasses.
        List profileMethods = ((ResourceClass)fields[17]).getMethods();
        profileMethods.add(fields[18]);
        profileMethods.add(fields[19]);
        profileMethods.add(fields[20]);
        profileMethods.add(fields[21]);
        profileMethods.add(fields[22]);
        profileMethods.add(patchProfileMethod);
        ((ResourceClass)fields[17]).setPath("/profile");
        ((ResourceClass)fields[17]).setPathParameters(emptySet);
        ((ResourceClass)fields[17]).setPerRequestResource(false);
        ((Collection)fields[10]).add(fields[17]);
        // The /public resource. Its bean factory comes from proxykey242, and it has three methods.
        ResourceClass publicEmailResource = new ResourceClass();
        publicEmailResource.setClassLevelExceptionMappers((HashMap)fields[11]);
        publicEmailResource.setClassName("no.telvatro.resource.PublicEmailResource");
        publicEmailResource.setFactory((BeanFactory)startupContext.getValue("proxykey242"));
        publicEmailResource.setFormParamRequired(false);
        // A new array, separate from fields[1], with the same single multipart/form-data entry.
        String[] submitConsumes = new String[]{"multipart/form-data"};
        ArrayList submitCustomizers = new ArrayList(1);
        // The three /public methods get HttpPermissionsOnlyCustomizer. All other methods in this
        // file get HttpPermissionsAndSecurityChecksCustomizer instead.
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer submitCustomizer = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        submitCustomizers.add(submitCustomizer);
        HashSet submitAnnotations = new HashSet();
        submitAnnotations.add("jakarta.ws.rs.Consumes");
        submitAnnotations.add("jakarta.ws.rs.POST");
        submitAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        submitAnnotations.add("jakarta.ws.rs.Produces");
        submitAnnotations.add("jakarta.ws.rs.Path");
        // Reuses the nameless MultipartFormDataInput parameter from uploadAttachments, taken from
        // fields[23].
        MethodParameter[] submitParams = new MethodParameter[]{(MethodParameter)fields[23]};
        String[] submitProduces = new String[]{"application/json"};
        Object submitInvoker = startupContext.getValue("proxykey243");
        // POST /public/submit, with multipart consumes and the fourth boolean flag set true, as
        // for uploadAttachments.
        ServerResourceMethod submitMethod = new ServerResourceMethod("POST", "/submit", submitProduces, null, submitConsumes, emptySet, "submit", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", submitParams, true, false, false, true, null, (Supplier)submitInvoker, submitAnnotations, submitCustomizers, null, false);
        submitMethod.setActualDeclaringClassName("no.telvatro.resource.PublicEmailResource");
        submitMethod.setFileFormNames(emptySet);
        submitMethod.setRunOnVirtualThread(false);
        ArrayList getPublicEmailCustomizers = new ArrayList(1);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer getPublicEmailCustomizer = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getPublicEmailCustomizers.add(getPublicEmailCustomizer);
        HashSet getPublicEmailAnnotations = new HashSet();
        getPublicEmailAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        getPublicEmailAnnotations.add("jakarta.ws.rs.GET");
        getPublicEmailAnnotations.add("jakarta.ws.rs.Produces");
        getPublicEmailAnnotations.add("jakarta.ws.rs.PathParam");
        getPublicEmailAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] getPublicEmailParams = new MethodParameter[]{(MethodParameter)fields[24]};
        String[] getPublicEmailProduces = new String[]{"application/json"};
        Object getPublicEmailInvoker = startupContext.getValue("proxykey244");
        // GET /public/e/{id} reuses idParam from fields[24], so the {id} text is converted to a
        // UUID. Consumes is null here.
        ServerResourceMethod getPublicEmailMethod = new ServerResourceMethod("GET", "/e/{id}", getPublicEmailProduces, null, null, emptySet, "getPublicEmail", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", getPublicEmailParams, true, false, false, false, null, (Supplier)getPublicEmailInvoker, getPublicEmailAnnotations, getPublicEmailCustomizers, null, false);
        getPublicEmailMethod.setActualDeclaringClassName("no.telvatro.resource.PublicEmailResource");
        getPublicEmailMethod.setFileFormNames(emptySet);
        getPublicEmailMethod.setRunOnVirtualThread(false);
        String[] setAccountNumberConsumes = new String[]{"application/json"};
        ArrayList setAccountNumberCustomizers = new ArrayList(1);
        io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer setAccountNumberCustomizer = new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        setAccountNumberCustomizers.add(setAccountNumberCustomizer);
        HashSet setAccountNumberAnnotations = new HashSet();
        setAccountNumberAnnotations.add("jakarta.ws.rs.Consumes");
        setAccountNumberAnnotations.add("jakarta.transaction.Transactional");
        setAccountNumberAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        setAccountNumberAnnotations.add("jakarta.ws.rs.Produces");
        setAccountNumberAnnotations.add("jakarta.ws.rs.PathParam");
        setAccountNumberAnnotations.add("jakarta.ws.rs.PATCH");
        setAccountNumberAnnotations.add("jakarta.ws.rs.Path");
        ServerMethodParameter accountNumberBodyParam = new ServerMethodParameter("body", "no.telvatro.resource.PublicEmailResource$AccountNumberRequest", "no.telvatro.resource.PublicEmailResource$AccountNumberRequest", "no.telvatro.resource.PublicEmailResource$AccountNumberRequest", ParameterType.valueOf("BODY"), true, "Lno/telvatro/resource/PublicEmailResource$AccountNumberRequest;", null, null, false, false, false, null, null, null);
        accountNumberBodyParam.partFileName = null;
        MethodParameter[] setAccountNumberParams = new MethodParameter[]{(MethodParameter)fields[24], accountNumberBodyParam};
        String[] setAccountNumberProduces = new String[]{"application/json"};
        Object setAccountNumberInvoker = startupContext.getValue("proxykey245");
        // PATCH /public/e/{id}/account-number takes idParam from the path and an
        // AccountNumberRequest body, and consumes application/json.
        ServerResourceMethod setAccountNumberMethod = new ServerResourceMethod("PATCH", "/e/{id}/account-number", setAccountNumberProduces, null, setAccountNumberConsumes, emptySet, "setAccountNumber", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", setAccountNumberParams, true, false, false, false, null, (Supplier)setAccountNumberInvoker, setAccountNumberAnnotations, setAccountNumberCustomizers, null, false);
        setAccountNumberMethod.setActualDeclaringClassName("no.telvatro.resource.PublicEmailResource");
        setAccountNumberMethod.setFileFormNames(emptySet);
        setAccountNumberMethod.setRunOnVirtualThread(false);
        List publicEmailMethods = publicEmailResource.getMethods();
        publicEmailMethods.add(submitMethod);
        publicEmailMethods.add(getPublicEmailMethod);
        publicEmailMethods.add(setAccountNumberMethod);
        publicEmailResource.setPath("/public");
        publicEmailResource.setPathParameters(emptySet);
        publicEmailResource.setPerRequestResource(false);
        ((Collection)fields[10]).add(publicEmailResource);
        // The /oauth2/callback resource, with its bean factory from proxykey246 and one GET method
        // on the class path itself.
        ResourceClass oauthCallbackResource = new ResourceClass();
        oauthCallbackResource.setClassLevelExceptionMappers((HashMap)fields[11]);
        oauthCallbackResource.setClassName("no.telvatro.resource.OAuth2CallbackResource");
        oauthCallbackResource.setFactory((BeanFactory)startupContext.getValue("proxykey246"));
        oauthCallbackResource.setFormParamRequired(false);
        ArrayList callbackCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer callbackCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        callbackCustomizers.add(callbackCustomizer);
        HashSet callbackAnnotations = new HashSet();
        callbackAnnotations.add("jakarta.ws.rs.QueryParam");
        callbackAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        callbackAnnotations.add("jakarta.ws.rs.GET");
        ServerMethodParameter codeParam = new ServerMethodParameter("code", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        codeParam.partFileName = null;
        ServerMethodParameter errorParam = new ServerMethodParameter("error", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        errorParam.partFileName = null;
        // code and error are plain String query parameters with no converter and no default text,
        // so either may be absent from a request.
        MethodParameter[] callbackParams = new MethodParameter[]{codeParam, errorParam};
        // The only method in this file that produces text/html.
        String[] callbackProduces = new String[]{"text/html"};
        Object callbackInvoker = startupContext.getValue("proxykey247");
        ServerResourceMethod callbackMethod = new ServerResourceMethod("GET", "", callbackProduces, null, null, emptySet, "callback", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", callbackParams, true, false, false, false, null, (Supplier)callbackInvoker, callbackAnnotations, callbackCustomizers, null, false);
        callbackMethod.setActualDeclaringClassName("no.telvatro.resource.OAuth2CallbackResource");
        callbackMethod.setFileFormNames(emptySet);
        callbackMethod.setRunOnVirtualThread(false);
        oauthCallbackResource.getMethods().add(callbackMethod);
        oauthCallbackResource.setPath("/oauth2/callback");
        oauthCallbackResource.setPathParameters(emptySet);
        oauthCallbackResource.setPerRequestResource(false);
        ((Collection)fields[10]).add(oauthCallbackResource);
        // The comment resource. Its class path carries the {emailId} template, so each method path
        // is relative to /emails/{emailId}/comments.
        ResourceClass commentResource = new ResourceClass();
        commentResource.setClassLevelExceptionMappers((HashMap)fields[11]);
        commentResource.setClassName("no.telvatro.resource.CommentResource");
        commentResource.setFactory((BeanFactory)startupContext.getValue("proxykey248"));
        commentResource.setFormParamRequired(false);
        String[] commentConsumes = new String[]{"application/json"};
        ArrayList postCommentCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer postCommentCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        postCommentCustomizers.add(postCommentCustomizer);
        HashSet postCommentAnnotations = new HashSet();
        postCommentAnnotations.add("jakarta.ws.rs.POST");
        postCommentAnnotations.add("jakarta.transaction.Transactional");
        postCommentAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        postCommentAnnotations.add("jakarta.ws.rs.PathParam");
        ServerMethodParameter postCommentBodyParam = new ServerMethodParameter("req", "no.telvatro.resource.CommentResource$PostCommentRequest", "no.telvatro.resource.CommentResource$PostCommentRequest", "no.telvatro.resource.CommentResource$PostCommentRequest", ParameterType.valueOf("BODY"), true, "Lno/telvatro/resource/CommentResource$PostCommentRequest;", null, null, false, false, false, null, null, null);
        postCommentBodyParam.partFileName = null;
        // fields[25] is emailIdParam. Its name matches the class-level {emailId} template, so the
        // email id comes from the class path here, not from the method path.
        MethodParameter[] postCommentParams = new MethodParameter[]{(MethodParameter)fields[25], postCommentBodyParam};
        String[] postCommentProduces = new String[]{"application/json"};
        Object postCommentInvoker = startupContext.getValue("proxykey249");
        // An empty method path gives POST /emails/{emailId}/comments. listComments below uses the
        // same path with GET.
        ServerResourceMethod postCommentMethod = new ServerResourceMethod("POST", "", postCommentProduces, null, commentConsumes, emptySet, "postComment", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", postCommentParams, true, false, false, false, null, (Supplier)postCommentInvoker, postCommentAnnotations, postCommentCustomizers, null, false);
        postCommentMethod.setActualDeclaringClassName("no.telvatro.resource.CommentResource");
        postCommentMethod.setFileFormNames(emptySet);
        postCommentMethod.setRunOnVirtualThread(false);
        ArrayList listCommentsCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer listCommentsCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        listCommentsCustomizers.add(listCommentsCustomizer);
        HashSet listCommentsAnnotations = new HashSet();
        listCommentsAnnotations.add("jakarta.transaction.Transactional");
        listCommentsAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        listCommentsAnnotations.add("jakarta.ws.rs.GET");
        listCommentsAnnotations.add("jakarta.ws.rs.PathParam");
        MethodParameter[] listCommentsParams = new MethodParameter[]{(MethodParameter)fields[25]};
        String[] listCommentsProduces = new String[]{"application/json"};
        Object listCommentsInvoker = startupContext.getValue("proxykey250");
        ServerResourceMethod listCommentsMethod = new ServerResourceMethod("GET", "", listCommentsProduces, null, commentConsumes, emptySet, "listComments", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", listCommentsParams, true, false, false, false, null, (Supplier)listCommentsInvoker, listCommentsAnnotations, listCommentsCustomizers, null, false);
        listCommentsMethod.setActualDeclaringClassName("no.telvatro.resource.CommentResource");
        listCommentsMethod.setFileFormNames(emptySet);
        listCommentsMethod.setRunOnVirtualThread(false);
        ArrayList deleteCommentCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer deleteCommentCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        deleteCommentCustomizers.add(deleteCommentCustomizer);
        LoadedParameterConverter uuidConverter = (LoadedParameterConverter)fields[5];
        // A new PATH parameter for {commentId}. It shares the UUID converter taken from fields[5]
        // and is used by both deleteComment and updateComment.
        ServerMethodParameter commentIdParam = new ServerMethodParameter("commentId", "java.util.UUID", "java.util.UUID", "java.util.UUID", ParameterType.valueOf("PATH"), true, "Ljava/util/UUID;", uuidConverter, null, false, false, false, null, null, null);
        commentIdParam.partFileName = null;
        MethodParameter[] deleteCommentParams = new MethodParameter[]{(MethodParameter)fields[25], commentIdParam};
        String[] deleteCommentProduces = new String[]{"application/json"};
        Object deleteCommentInvoker = startupContext.getValue("proxykey251");
        // DELETE /emails/{emailId}/comments/{commentId}, with the annotation set from fields[26]
        // that the /emails DELETE methods also use.
        ServerResourceMethod deleteCommentMethod = new ServerResourceMethod("DELETE", "/{commentId}", deleteCommentProduces, null, commentConsumes, emptySet, "deleteComment", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", deleteCommentParams, true, false, false, false, null, (Supplier)deleteCommentInvoker, (Set)fields[26], deleteCommentCustomizers, null, false);
        deleteCommentMethod.setActualDeclaringClassName("no.telvatro.resource.CommentResource");
        deleteCommentMethod.setFileFormNames(emptySet);
        deleteCommentMethod.setRunOnVirtualThread(false);
        ArrayList updateCommentCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer updateCommentCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        updateCommentCustomizers.add(updateCommentCustomizer);
        ServerMethodParameter commentPatchBodyParam = new ServerMethodParameter("req", "no.telvatro.resource.CommentResource$CommentPatchRequest", "no.telvatro.resource.CommentResource$CommentPatchRequest", "no.telvatro.resource.CommentResource$CommentPatchRequest", ParameterType.valueOf("BODY"), true, "Lno/telvatro/resource/CommentResource$CommentPatchRequest;", null, null, false, false, false, null, null, null);
        commentPatchBodyParam.partFileName = null;
        MethodParameter[] updateCommentParams = new MethodParameter[]{(MethodParameter)fields[25], commentIdParam, commentPatchBodyParam};
        String[] updateCommentProduces = new String[]{"application/json"};
        Object updateCommentInvoker = startupContext.getValue("proxykey252");
        // PATCH on the same path as deleteComment. Its three parameters are the email id, the
        // comment id and a CommentPatchRequest body, and it uses the annotation set from
        // fields[27].
        ServerResourceMethod updateCommentMethod = new ServerResourceMethod("PATCH", "/{commentId}", updateCommentProduces, null, commentConsumes, emptySet, "updateComment", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", updateCommentParams, true, false, false, false, null, (Supplier)updateCommentInvoker, (Set)fields[27], updateCommentCustomizers, null, false);
        updateCommentMethod.setActualDeclaringClassName("no.telvatro.resource.CommentResource");
        updateCommentMethod.setFileFormNames(emptySet);
        updateCommentMethod.setRunOnVirtualThread(false);
        List commentMethods = commentResource.getMethods();
        commentMethods.add(postCommentMethod);
        commentMethods.add(listCommentsMethod);
        commentMethods.add(deleteCommentMethod);
        commentMethods.add(updateCommentMethod);
        commentResource.setPath("/emails/{emailId}/comments");
        // The only class in this file whose path parameter set is not the shared empty one. It
        // holds "emailId" to match the {emailId} template in the class path.
        HashSet commentPathParameters = new HashSet();
        commentPathParameters.add("emailId");
        commentResource.setPathParameters(commentPathParameters);
        commentResource.setPerRequestResource(false);
        ((Collection)fields[10]).add(commentResource);
        // The /audit-log resource. Its bean factory comes from proxykey253, and it has one GET
        // method on the class path.
        ResourceClass auditLogResource = new ResourceClass();
        auditLogResource.setClassLevelExceptionMappers((HashMap)fields[11]);
        auditLogResource.setClassName("no.telvatro.resource.AuditLogResource");
        auditLogResource.setFactory((BeanFactory)startupContext.getValue("proxykey253"));
        auditLogResource.setFormParamRequired(false);
        ArrayList listCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer listCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        listCustomizers.add(listCustomizer);
        // A new pageSize parameter whose default text is "50". It converts with the same int
        // converter as the /emails parameters, taken from fields[28].
        ServerMethodParameter auditPageSizeParam = new ServerMethodParameter("pageSize", "int", "int", "int", ParameterType.valueOf("QUERY"), true, "I", (ParameterConverterSupplier)fields[28], "50", false, false, false, null, null, null);
        auditPageSizeParam.partFileName = null;
        ServerMethodParameter actionParam = new ServerMethodParameter("action", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        actionParam.partFileName = null;
        ServerMethodParameter userParam = new ServerMethodParameter("user", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        userParam.partFileName = null;
        // page is the same object as on GET /emails (fields[29]), so its default is also "0". A
        // request to /audit-log with no query therefore gets page 0 and pageSize 50, while /emails
        // gets page 0 and pageSize 20.
        MethodParameter[] listParams = new MethodParameter[]{(MethodParameter)fields[29], auditPageSizeParam, actionParam, userParam};
        String[] listProduces = new String[]{"application/json"};
        Object listInvoker = startupContext.getValue("proxykey254");
        // GET /audit-log with consumes null. It reuses the listEmails annotation set from
        // fields[30].
        ServerResourceMethod listMethod = new ServerResourceMethod("GET", "", listProduces, null, null, emptySet, "list", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", listParams, true, false, false, false, null, (Supplier)listInvoker, (Set)fields[30], listCustomizers, null, false);
        listMethod.setActualDeclaringClassName("no.telvatro.resource.AuditLogResource");
        listMethod.setFileFormNames(emptySet);
        listMethod.setRunOnVirtualThread(false);
        auditLogResource.getMethods().add(listMethod);
        auditLogResource.setPath("/audit-log");
        auditLogResource.setPathParameters(emptySet);
        auditLogResource.setPerRequestResource(false);
        ((Collection)fields[10]).add(auditLogResource);
        ((DeploymentInfo)fields[31]).setResourceClasses((List)fields[10]);
        // By now resourceClasses holds all nine classes and has been set on the DeploymentInfo
        // just above. This config follows it: an input buffer of 10240 (10 × 1024), a minimum
        // chunk of 128 and an output buffer of 8191.
        ResteasyReactiveConfig config = new ResteasyReactiveConfig();
        config.setDefaultProduces(true);
        config.setInputBufferSize(10240L);
        config.setMinChunkSize(128);
        config.setOutputBufferSize(8191);
        config.setSingleDefaultProduces(true);
        ((DeploymentInfo)fields[31]).setResteasyReactiveConfig(config);
        ((DeploymentInfo)fields[31]).setSerialisers((ServerSerialisers)startupContext.getValue("proxykey256"));
        ((DeploymentInfo)fields[31]).setServletPresent(false);
        // The cast needs the active MicroProfile Config to be a SmallRyeConfig, or a
        // ClassCastException is thrown. Config values are read under the "quarkus.http" prefix.
        Object httpBuildTimeConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // These three values were put by other steps; this step only reads them. proxykey311 is
        // the init factory that deploy_0 registered.
        Object beanContainer = startupContext.getValue("proxykey192");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object initFactory = startupContext.getValue("proxykey311");
        // Resolved by name; this matches setDevelopmentMode(false) in deploy_0.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        // The same recorder instance that created the bean factories in deploy_0.
        ResteasyReactiveRecorder recorder = (ResteasyReactiveRecorder)fields[32];
        // Builds the deployment from the finished DeploymentInfo and stores the result under
        // proxykey318. The next line reads it back from there as a RuntimeValue.
        startupContext.putValue("proxykey318", (recorder.createDeployment("/", (DeploymentInfo)fields[31], (BeanContainer)beanContainer, (ShutdownContext)shutdownContext, ((VertxHttpBuildTimeConfig)httpBuildTimeConfig), null, (BeanFactory)initFactory, launchMode, false)));
        // Needs proxykey318 from the line above. Its result under proxykey319 feeds both handlers
        // below, so this line must run before them.
        startupContext.putValue("proxykey319", recorder.restInitialHandler((RuntimeValue)startupContext.getValue("proxykey318")));
        // The route handler is built from the initial handler under proxykey319 and stored under
        // proxykey321.
        startupContext.putValue("proxykey321", recorder.handler((RuntimeValue)startupContext.getValue("proxykey319")));
        // The failure handler is also built from proxykey319, with four boolean flags all true,
        // and is stored under proxykey322.
        startupContext.putValue("proxykey322", recorder.failureHandler((RuntimeValue)startupContext.getValue("proxykey319"), true, true, true, true));
    }

    /**
     * Slots 0 to 32 are used: 0 to 13 and 31 to 32 by deploy_0, and 14 to 30 by deploy_1. A new
     * cross-part value needs a free index, and the size here must grow to hold it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[33];
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
    throws T {
        // T is erased, so the cast checks nothing at run time and the original throwable is thrown
        // as is. No RuntimeException is ever returned.
        throw (T)throwable;
    }
}
