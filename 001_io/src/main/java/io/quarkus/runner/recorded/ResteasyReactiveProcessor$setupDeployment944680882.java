/*
 * Builds the whole REST deployment model at application startup and hands it to
 * ResteasyReactiveRecorder, which turns it into the request handler and the failure handler.
 * deploy runs deploy_0 and then deploy_1 on one 15-slot Object array. deploy_0 registers bean
 * factories, exception mappers, empty interceptor containers and the first resource classes, then
 * parks in the array every object deploy_1 still needs. deploy_1 adds the remaining classes, sets
 * buffer and produce settings, and creates the deployment. Values pass to and from other startup
 * steps as string keys in the StartupContext, so each key must be stored before it is read.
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
 * Holds no fields; all state for one run lives in the StartupContext and in the array made by
 * $quarkus$createArray, so each deploy call starts from scratch.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // Set before any other work, so the whole of the work below runs under this step name on
        // the shared context.
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        // A new 15-slot array for each deploy call; deploy_0 fills slots 0 to 14 and deploy_1 only
        // reads them.
        Object[] objArray = $quarkus$createArray();
        // Must run first: deploy_1 casts every slot it reads, and a slot left null or holding
        // another type would fail there with a NullPointerException or ClassCastException.
        deploy_0(startupContext, objArray);
        // Runs only if deploy_0 returned normally, since any throwable from deploy_0 leaves deploy
        // before this call.
        deploy_1(startupContext, objArray);
    }

    /**
     * Covers the first half of the model: the recorder, the DeploymentInfo with its exception
     * mapping and interceptors, the resource list, the auth and settings classes, and the partly
     * built email class. Precondition: the context already holds the bean container and every
     * factory and invoker key read here.
     */
    public void deploy_0(StartupContext startupContext, Object[] objArray) {
        // Class.forName below throws the checked ClassNotFoundException; the catch passes every
        // throwable through sneakyThrow, so deploy_0 needs no throws clause and the original
        // exception reaches the caller unchanged.
        try {
            // The single recorder instance for this task; slot 14 carries it to deploy_1, so
            // createDeployment runs on the same object that made the factories.
            ResteasyReactiveRecorder resteasyReactiveRecorder = new ResteasyReactiveRecorder();
            // Each factory call takes a mapper class name plus the bean container stored under
            // "proxykey193", and stores its BeanFactory under a new key. The mapper objects below
            // read these keys back: for example, the result stored under "proxykey288" becomes the
            // factory of the mapper for io.quarkus.security.UnauthorizedException.
            startupContext.putValue("proxykey288", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07", (BeanContainer) startupContext.getValue("proxykey193")));
            startupContext.putValue("proxykey289", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper", (BeanContainer) startupContext.getValue("proxykey193")));
            startupContext.putValue("proxykey290", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper", (BeanContainer) startupContext.getValue("proxykey193")));
            startupContext.putValue("proxykey291", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c", (BeanContainer) startupContext.getValue("proxykey193")));
            startupContext.putValue("proxykey292", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8", (BeanContainer) startupContext.getValue("proxykey193")));
            startupContext.putValue("proxykey293", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper", (BeanContainer) startupContext.getValue("proxykey193")));
            startupContext.putValue("proxykey294", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper", (BeanContainer) startupContext.getValue("proxykey193")));
            // Unlike the seven mapper factories above, this one is not read in deploy_0; deploy_1
            // reads "proxykey295" back and passes it to createDeployment as its BeanFactory
            // argument.
            startupContext.putValue("proxykey295", resteasyReactiveRecorder.factory("io.quarkus.rest.runtime.__QuarkusInit", (BeanContainer) startupContext.getValue("proxykey193")));
            // Stored under "proxykey297" and read back a few lines down as the Function given to
            // setClientProxyUnwrapper.
            startupContext.putValue("proxykey297", resteasyReactiveRecorder.clientProxyUnwrapper());
            // The class is loaded with initialization through the thread's context class loader;
            // the cast to Class<? extends Application> is unchecked. The result, stored under
            // "proxykey299", is read back as the Supplier given to setApplicationSupplier.
            startupContext.putValue("proxykey299", resteasyReactiveRecorder.handleApplication((Class<? extends Application>) Class.forName("jakarta.ws.rs.core.Application", true, Thread.currentThread().getContextClassLoader()), true));
            // Stored under "proxykey300" and read back as the Function for setFactoryCreator once
            // the exception mapping is in place.
            startupContext.putValue("proxykey300", resteasyReactiveRecorder.factoryCreator((BeanContainer) startupContext.getValue("proxykey193")));
            // This DeploymentInfo is only partly filled here; slot 13 carries it to deploy_1,
            // which adds the resource classes, the ResteasyReactiveConfig and the serialisers
            // before it is passed to createDeployment.
            DeploymentInfo deploymentInfo = new DeploymentInfo();
            // Matches the "/" passed as the first argument of createDeployment in deploy_1.
            deploymentInfo.setApplicationPath("/");
            deploymentInfo.setApplicationSupplier((Supplier) startupContext.getValue("proxykey299"));
            deploymentInfo.setClientProxyUnwrapper((Function) startupContext.getValue("proxykey297"));
            deploymentInfo.setCtxResolvers(new ContextResolvers());
            // Agrees with the NORMAL launch mode that deploy_1 passes to createDeployment.
            deploymentInfo.setDevelopmentMode(false);
            deploymentInfo.setDynamicFeatures(new DynamicFeatures());
            // Collects three tables: blocking-problem predicates, mappers keyed by exception class
            // name, and unwrap strategies for wrapper exceptions.
            ExceptionMapping exceptionMapping = new ExceptionMapping();
            // Each predicate holds one Throwable class; the two built here go into the
            // blocking-problem list in this order.
            ExceptionMapping.ExceptionTypePredicate blockingOperationPredicate = new ExceptionMapping.ExceptionTypePredicate();
            // If either exception class cannot be loaded, forName throws ClassNotFoundException,
            // which the catch rethrows, and no part of the deployment is built.
            blockingOperationPredicate.setThrowable((Class) Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException", true, Thread.currentThread().getContextClassLoader()));
            ExceptionMapping.ExceptionTypePredicate blockingNotAllowedPredicate = new ExceptionMapping.ExceptionTypePredicate();
            blockingNotAllowedPredicate.setThrowable((Class) Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException", true, Thread.currentThread().getContextClassLoader()));
            List blockingProblemPredicates = exceptionMapping.getBlockingProblemPredicates();
            blockingProblemPredicates.add(blockingOperationPredicate);
            blockingProblemPredicates.add(blockingNotAllowedPredicate);
            // Each mapper is given a class name, the factory from its key and a priority. The
            // RuntimeException type argument is erased, so it places no runtime limit on which
            // exception the mapper is stored for.
            ResourceExceptionMapper resourceExceptionMapper = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07");
            resourceExceptionMapper.setFactory((BeanFactory) startupContext.getValue("proxykey288"));
            // The five security mappers all get 5001 and the two Jackson mappers get 5100; under
            // the Jakarta REST convention, the lower number ranks first when mappers are compared.
            resourceExceptionMapper.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper0 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper0.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            resourceExceptionMapper0.setFactory((BeanFactory) startupContext.getValue("proxykey289"));
            resourceExceptionMapper0.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper1 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper1.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
            resourceExceptionMapper1.setFactory((BeanFactory) startupContext.getValue("proxykey290"));
            resourceExceptionMapper1.setPriority(5100);
            ResourceExceptionMapper resourceExceptionMapper2 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper2.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c");
            resourceExceptionMapper2.setFactory((BeanFactory) startupContext.getValue("proxykey291"));
            resourceExceptionMapper2.setPriority(5100);
            ResourceExceptionMapper resourceExceptionMapper3 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper3.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8");
            resourceExceptionMapper3.setFactory((BeanFactory) startupContext.getValue("proxykey292"));
            resourceExceptionMapper3.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper4 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper4.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            resourceExceptionMapper4.setFactory((BeanFactory) startupContext.getValue("proxykey293"));
            resourceExceptionMapper4.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper5 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper5.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            resourceExceptionMapper5.setFactory((BeanFactory) startupContext.getValue("proxykey294"));
            resourceExceptionMapper5.setPriority(5001);
            // Keys are exception class names as strings, so nothing here loads those classes. Each
            // key holds one mapper, and by the Map contract a second put with the same key would
            // replace the first; the seven keys below are distinct.
            Map map = exceptionMapping.getMappers();
            map.put("io.quarkus.security.UnauthorizedException", resourceExceptionMapper);
            map.put("io.quarkus.security.ForbiddenException", resourceExceptionMapper0);
            map.put("com.fasterxml.jackson.databind.exc.MismatchedInputException", resourceExceptionMapper1);
            map.put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", resourceExceptionMapper2);
            map.put("io.quarkus.security.AuthenticationFailedException", resourceExceptionMapper3);
            map.put("io.quarkus.security.AuthenticationRedirectException", resourceExceptionMapper4);
            map.put("io.quarkus.security.AuthenticationCompletionException", resourceExceptionMapper5);
            // Three wrapper exception types, each stored with the UNWRAP_IF_NO_MATCH strategy;
            // valueOf throws IllegalArgumentException if the enum has no constant of that name.
            Map map0 = exceptionMapping.getUnwrappedExceptions();
            map0.put("jakarta.transaction.RollbackException", ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            map0.put("io.quarkus.arc.ArcUndeclaredThrowableException", ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            map0.put("jakarta.persistence.PersistenceException", ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            deploymentInfo.setExceptionMapping(exceptionMapping);
            // Read now because "proxykey300" was stored at the start of this method.
            deploymentInfo.setFactoryCreator((Function) startupContext.getValue("proxykey300"));
            deploymentInfo.setFeatures(new Features());
            // Capacity 1 fits the one global customizer added next.
            ArrayList arrayList = new ArrayList<>(1);
            SecurityContextOverrideHandler.Customizer customizer = new SecurityContextOverrideHandler.Customizer();
            ((Collection) arrayList).add(customizer);
            deploymentInfo.setGlobalHandlerCustomizers((List) arrayList);
            // All four containers start empty; nothing in this task registers a filter or
            // interceptor in them.
            ResourceInterceptors resourceInterceptors = new ResourceInterceptors();
            resourceInterceptors.setContainerRequestFilters(new PreMatchInterceptorContainer<>());
            // Response filters get the Reversed container, in line with the Jakarta REST rule that
            // response filters run in reverse priority order; the raw cast lets the generic
            // Reversed instance fit the setter's parameter type.
            resourceInterceptors.setContainerResponseFilters((InterceptorContainer) new InterceptorContainer.Reversed<>());
            resourceInterceptors.setReaderInterceptors(new InterceptorContainer<>());
            resourceInterceptors.setWriterInterceptors(new InterceptorContainer<>());
            deploymentInfo.setInterceptors(resourceInterceptors);
            // An empty list: no sub-resource locator classes are registered.
            deploymentInfo.setLocatableResourceClasses((List) new ArrayList<>());
            deploymentInfo.setParamConverterProviders(new ParamConverterProviders());
            // Capacity 8 matches the eight classes appended over both halves: auth, settings and
            // email here and in deploy_1's first lines, then profile, public, OAuth2 callback,
            // comment and audit log.
            ArrayList resourceClasses = new ArrayList<>(8);
            // Class served under "/auth"; its bean factory comes from "proxykey212", which must
            // already be in the context.
            ResourceClass ac = new ResourceClass();
            // One empty map, used as the class-level exception mappers of all eight classes;
            // deploy_1 gets the same instance from slot 10.
            HashMap classLevelExceptionMappers = new HashMap<>();
            ac.setClassLevelExceptionMappers((Map) classLevelExceptionMappers);
            ac.setClassName("no.telvatro.resource.AuthResource");
            ac.setFactory((BeanFactory) startupContext.getValue("proxykey212"));
            ac.setFormParamRequired(false);
            // Every method gets its own list with a fresh customizer, even where the customizer
            // type repeats.
            ArrayList arrayList0 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer0 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) arrayList0).add(customizer0);
            // Annotation class names of the login method, kept as plain strings.
            HashSet hashSet = new HashSet<>();
            ((Collection) hashSet).add("jakarta.ws.rs.GET");
            ((Collection) hashSet).add("jakarta.annotation.security.RolesAllowed");
            ((Collection) hashSet).add("jakarta.ws.rs.Path");
            // one shared empty set serves as path parameters and file form names everywhere
            HashSet emptyNames = new HashSet<>();
            // A zero-length array stands for a method with no parameters.
            MethodParameter[] methodParameterArray = new MethodParameter[0];
            // GET "/login" under the class path "/auth" gives the route GET /auth/login, producing
            // application/json; consumes is null, and the invoker comes from "proxykey214".
            ServerResourceMethod resourceMethod = new ServerResourceMethod("GET", "/login", new String[]{"application/json"}, null, null, (Set) emptyNames, "login", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey214"), (Set) hashSet, (List) arrayList0, null, false);
            resourceMethod.setActualDeclaringClassName("no.telvatro.resource.AuthResource");
            resourceMethod.setFileFormNames((Set) emptyNames);
            resourceMethod.setRunOnVirtualThread(false);
            ArrayList arrayList1 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer1 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) arrayList1).add(customizer1);
            HashSet hashSet0 = new HashSet<>();
            ((Collection) hashSet0).add("jakarta.annotation.security.PermitAll");
            ((Collection) hashSet0).add("jakarta.ws.rs.GET");
            ((Collection) hashSet0).add("jakarta.ws.rs.Path");
            MethodParameter[] methodParameterArray0 = new MethodParameter[0];
            // GET /auth/me, built like login; its annotation set names PermitAll where login's
            // names RolesAllowed, and its invoker comes from "proxykey215".
            ServerResourceMethod resourceMethod0 = new ServerResourceMethod("GET", "/me", new String[]{"application/json"}, null, null, (Set) emptyNames, "me", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray0, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey215"), (Set) hashSet0, (List) arrayList1, null, false);
            resourceMethod0.setActualDeclaringClassName("no.telvatro.resource.AuthResource");
            resourceMethod0.setFileFormNames((Set) emptyNames);
            resourceMethod0.setRunOnVirtualThread(false);
            // Methods are appended in build order: login, then me.
            List list = ac.getMethods();
            ((Collection) list).add(resourceMethod);
            ((Collection) list).add(resourceMethod0);
            ac.setPath("/auth");
            ac.setPathParameters((Set) emptyNames);
            // Every one of the eight classes gets false here.
            ac.setPerRequestResource(false);
            ((Collection) resourceClasses).add(ac);
            // Class served under "/settings", with its bean factory from "proxykey216".
            ResourceClass ac0 = new ResourceClass();
            ac0.setClassLevelExceptionMappers((Map) classLevelExceptionMappers);
            ac0.setClassName("no.telvatro.resource.SettingsResource");
            ac0.setFactory((BeanFactory) startupContext.getValue("proxykey216"));
            ac0.setFormParamRequired(false);
            // One consumes array, shared by all three settings methods.
            String[] settingsConsumes = new String[]{"application/json"};
            ArrayList arrayList2 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer2 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) arrayList2).add(customizer2);
            HashSet hashSet1 = new HashSet<>();
            ((Collection) hashSet1).add("jakarta.transaction.Transactional");
            ((Collection) hashSet1).add("org.eclipse.microprofile.openapi.annotations.Operation");
            ((Collection) hashSet1).add("jakarta.ws.rs.DELETE");
            ((Collection) hashSet1).add("jakarta.ws.rs.Path");
            MethodParameter[] methodParameterArray1 = new MethodParameter[0];
            // DELETE /settings/mail, consuming and producing application/json, with Transactional
            // among its annotations; its invoker comes from "proxykey217".
            ServerResourceMethod resourceMethod1 = new ServerResourceMethod("DELETE", "/mail", new String[]{"application/json"}, null, settingsConsumes, (Set) emptyNames, "disconnectMail", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray1, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey217"), (Set) hashSet1, (List) arrayList2, null, false);
            resourceMethod1.setActualDeclaringClassName("no.telvatro.resource.SettingsResource");
            resourceMethod1.setFileFormNames((Set) emptyNames);
            resourceMethod1.setRunOnVirtualThread(false);
            ArrayList arrayList3 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer3 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) arrayList3).add(customizer3);
            // This set is handed to two methods, getAuthUrl and getMailStatus, which therefore
            // report the same annotations.
            HashSet hashSet2 = new HashSet<>();
            ((Collection) hashSet2).add("org.eclipse.microprofile.openapi.annotations.Operation");
            ((Collection) hashSet2).add("jakarta.ws.rs.GET");
            ((Collection) hashSet2).add("jakarta.ws.rs.Path");
            MethodParameter[] methodParameterArray2 = new MethodParameter[0];
            // GET /settings/mail/auth-url, with the invoker from "proxykey218".
            ServerResourceMethod resourceMethod2 = new ServerResourceMethod("GET", "/mail/auth-url", new String[]{"application/json"}, null, settingsConsumes, (Set) emptyNames, "getAuthUrl", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray2, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey218"), (Set) hashSet2, (List) arrayList3, null, false);
            resourceMethod2.setActualDeclaringClassName("no.telvatro.resource.SettingsResource");
            resourceMethod2.setFileFormNames((Set) emptyNames);
            resourceMethod2.setRunOnVirtualThread(false);
            ArrayList arrayList4 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer4 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) arrayList4).add(customizer4);
            // getMailStatus builds no annotation set of its own and takes the one made for
            // getAuthUrl.
            MethodParameter[] methodParameterArray3 = new MethodParameter[0];
            // Same "/mail" path as the DELETE above; the HTTP method tells them apart, so GET
            // /settings/mail and DELETE /settings/mail are separate routes. Invoker from
            // "proxykey219".
            ServerResourceMethod resourceMethod3 = new ServerResourceMethod("GET", "/mail", new String[]{"application/json"}, null, settingsConsumes, (Set) emptyNames, "getMailStatus", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray3, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey219"), (Set) hashSet2, (List) arrayList4, null, false);
            resourceMethod3.setActualDeclaringClassName("no.telvatro.resource.SettingsResource");
            resourceMethod3.setFileFormNames((Set) emptyNames);
            resourceMethod3.setRunOnVirtualThread(false);
            // Order kept: disconnectMail, getAuthUrl, getMailStatus.
            List list0 = ac0.getMethods();
            ((Collection) list0).add(resourceMethod1);
            ((Collection) list0).add(resourceMethod2);
            ((Collection) list0).add(resourceMethod3);
            ac0.setPath("/settings");
            ac0.setPathParameters((Set) emptyNames);
            ac0.setPerRequestResource(false);
            ((Collection) resourceClasses).add(ac0);
            // The email class (factory "proxykey220") is only started here; slot 5 carries it to
            // deploy_1, which adds three more methods, sets its path "/emails" and appends it to
            // the resource list.
            ResourceClass ac1 = new ResourceClass();
            ac1.setClassLevelExceptionMappers((Map) classLevelExceptionMappers);
            ac1.setClassName("no.telvatro.resource.EmailResource");
            ac1.setFactory((BeanFactory) startupContext.getValue("proxykey220"));
            ac1.setFormParamRequired(false);
            // Only the upload method consumes multipart/form-data.
            String[] multipartConsumes = new String[]{"multipart/form-data"};
            ArrayList arrayList5 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer5 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) arrayList5).add(customizer5);
            HashSet hashSet3 = new HashSet<>();
            ((Collection) hashSet3).add("jakarta.ws.rs.Consumes");
            ((Collection) hashSet3).add("jakarta.ws.rs.POST");
            ((Collection) hashSet3).add("org.eclipse.microprofile.openapi.annotations.Operation");
            ((Collection) hashSet3).add("jakarta.ws.rs.PathParam");
            ((Collection) hashSet3).add("jakarta.ws.rs.Path");
            // One converter object, shared by the three UUID path parameters emailId, attachmentId
            // and id.
            LoadedParameterConverter uuidConverter = new LoadedParameterConverter();
            // The build puts converters for java.* types under javaq.*, since no class may be
            // defined in a java package.
            uuidConverter.setClassName("javaq.util.UUID$quarkusrestparamConverter$");
            // The emailId path parameter; its name matches the "{emailId}" placeholder in the
            // attachment paths and in the comment class path. The same object appears in the three
            // attachment methods and, through slot 12, in both comment methods.
            ServerMethodParameter serverMethodParameter = new ServerMethodParameter("emailId", "java.util.UUID", "java.util.UUID", "java.util.UUID", ParameterType.valueOf("PATH"), true, "Ljava/util/UUID;", (ParameterConverterSupplier) uuidConverter, null, false, false, false, null, null, null);
            // Set to null on every parameter built in both halves.
            serverMethodParameter.partFileName = null;
            // A parameter with no name and no declared type, of kind MULTI_PART_DATA_INPUT; slot
            // 11 carries it to deploy_1, where the public submit method uses it as its only
            // parameter.
            ServerMethodParameter serverMethodParameter0 = new ServerMethodParameter(null, null, "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput", "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput", ParameterType.valueOf("MULTI_PART_DATA_INPUT"), true, "Lorg/jboss/resteasy/reactive/server/multipart/MultipartFormDataInput;", null, null, false, false, false, null, null, null);
            serverMethodParameter0.partFileName = null;
            MethodParameter[] methodParameterArray4 = new MethodParameter[]{serverMethodParameter, serverMethodParameter0};
            // POST /emails/{emailId}/attachments, taking emailId and then the multipart input. The
            // fourth boolean is true here and for submit, the two multipart/form-data methods, and
            // false for all sixteen others.
            ServerResourceMethod resourceMethod4 = new ServerResourceMethod("POST", "/{emailId}/attachments", new String[]{"application/json"}, null, multipartConsumes, (Set) emptyNames, "uploadAttachments", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray4, true, false, false, true, null, (Supplier) startupContext.getValue("proxykey221"), (Set) hashSet3, (List) arrayList5, null, false);
            resourceMethod4.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
            resourceMethod4.setFileFormNames((Set) emptyNames);
            resourceMethod4.setRunOnVirtualThread(false);
            // Shared by the two attachment methods below and, through slot 1, by the three email
            // methods built in deploy_1.
            String[] emailConsumes = new String[]{"application/json"};
            ArrayList arrayList6 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer6 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) arrayList6).add(customizer6);
            HashSet hashSet4 = new HashSet<>();
            ((Collection) hashSet4).add("jakarta.transaction.Transactional");
            ((Collection) hashSet4).add("org.eclipse.microprofile.openapi.annotations.Operation");
            ((Collection) hashSet4).add("jakarta.ws.rs.DELETE");
            ((Collection) hashSet4).add("jakarta.ws.rs.PathParam");
            ((Collection) hashSet4).add("jakarta.ws.rs.Path");
            // The attachmentId path parameter, converted with the same UUID converter as emailId.
            ServerMethodParameter serverMethodParameter1 = new ServerMethodParameter("attachmentId", "java.util.UUID", "java.util.UUID", "java.util.UUID", ParameterType.valueOf("PATH"), true, "Ljava/util/UUID;", (ParameterConverterSupplier) uuidConverter, null, false, false, false, null, null, null);
            serverMethodParameter1.partFileName = null;
            // Order emailId, attachmentId follows the order of the placeholders in
            // "/{emailId}/attachments/{attachmentId}".
            MethodParameter[] methodParameterArray5 = new MethodParameter[]{serverMethodParameter, serverMethodParameter1};
            // DELETE /emails/{emailId}/attachments/{attachmentId}, invoker from "proxykey222".
            ServerResourceMethod resourceMethod5 = new ServerResourceMethod("DELETE", "/{emailId}/attachments/{attachmentId}", new String[]{"application/json"}, null, emailConsumes, (Set) emptyNames, "deleteAttachment", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray5, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey222"), (Set) hashSet4, (List) arrayList6, null, false);
            resourceMethod5.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
            resourceMethod5.setFileFormNames((Set) emptyNames);
            resourceMethod5.setRunOnVirtualThread(false);
            ArrayList arrayList7 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer7 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) arrayList7).add(customizer7);
            HashSet hashSet5 = new HashSet<>();
            ((Collection) hashSet5).add("jakarta.transaction.Transactional");
            ((Collection) hashSet5).add("org.eclipse.microprofile.openapi.annotations.Operation");
            ((Collection) hashSet5).add("jakarta.ws.rs.GET");
            ((Collection) hashSet5).add("jakarta.ws.rs.Produces");
            ((Collection) hashSet5).add("jakarta.ws.rs.PathParam");
            ((Collection) hashSet5).add("jakarta.ws.rs.Path");
            // A separate array with the same two parameter objects as the delete method.
            MethodParameter[] methodParameterArray6 = new MethodParameter[]{serverMethodParameter, serverMethodParameter1};
            ServerResourceMethod resourceMethod6 = new ServerResourceMethod("GET", "/{emailId}/attachments/{attachmentId}", new String[]{"*/*"}, null, emailConsumes, (Set) emptyNames, "getAttachment", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray6, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey223"), (Set) hashSet5, (List) arrayList7, null, false);
            resourceMethod6.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
            resourceMethod6.setFileFormNames((Set) emptyNames);
            resourceMethod6.setRunOnVirtualThread(false);
            // This customizer list and the annotation set below belong to getEmail, which deploy_1
            // builds from slots 4 and 3.
            ArrayList arrayList8 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer8 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            ((Collection) arrayList8).add(customizer8);
            HashSet hashSet6 = new HashSet<>();
            ((Collection) hashSet6).add("jakarta.transaction.Transactional");
            ((Collection) hashSet6).add("org.eclipse.microprofile.openapi.annotations.Operation");
            ((Collection) hashSet6).add("jakarta.ws.rs.GET");
            ((Collection) hashSet6).add("jakarta.ws.rs.PathParam");
            ((Collection) hashSet6).add("jakarta.ws.rs.Path");
            // The "id" path parameter for "/{id}" and "/{id}/status"; deploy_1 reads it from slot
            // 0 and uses it for getEmail and updateStatus.
            ServerMethodParameter serverMethodParameter2 = new ServerMethodParameter("id", "java.util.UUID", "java.util.UUID", "java.util.UUID", ParameterType.valueOf("PATH"), true, "Ljava/util/UUID;", (ParameterConverterSupplier) uuidConverter, null, false, false, false, null, null, null);
            serverMethodParameter2.partFileName = null;
            // hand the shared objects over to deploy_1
            objArray[0] = serverMethodParameter2;
            // Each slot index here must match the cast in deploy_1 that reads it: for example,
            // slot 1 must be the String array and slot 2 the HashSet, or deploy_1 fails with
            // ClassCastException.
            objArray[1] = emailConsumes;
            objArray[2] = emptyNames;
            objArray[3] = hashSet6;
            objArray[4] = arrayList8;
            objArray[5] = ac1;
            objArray[6] = resourceMethod4;
            objArray[7] = resourceMethod5;
            objArray[8] = resourceMethod6;
            objArray[9] = resourceClasses;
            objArray[10] = classLevelExceptionMappers;
            objArray[11] = serverMethodParameter0;
            objArray[12] = serverMethodParameter;
            objArray[13] = deploymentInfo;
            objArray[14] = resteasyReactiveRecorder;
        } catch (Throwable throwable) {
            // Because sneakyThrow is written as returning RuntimeException, the throw keyword here
            // tells the compiler the method cannot go on; in fact sneakyThrow throws the caught
            // throwable itself, so a ClassNotFoundException comes out as-is, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Finishes the model and creates the deployment. Precondition: deploy_0 has run to completion
     * on this same array, and the context holds every key read below, including "proxykey242" for
     * the serialisers.
     */
    public void deploy_1(StartupContext startupContext, Object[] objArray) {
        // The cast is unchecked at compile time and checked at runtime; a wrong object in slot 0
        // throws ClassCastException here.
        ServerMethodParameter idParameter = (ServerMethodParameter) objArray[0];
        // getEmail takes the single id parameter.
        MethodParameter[] methodParameters = new MethodParameter[]{idParameter};
        String[] emailConsumes = (String[]) objArray[1];
        HashSet emptyNames = (HashSet) objArray[2];
        HashSet getEmailAnnotations = (HashSet) objArray[3];
        List getEmailCustomizers = (List) objArray[4];
        // GET /emails/{id}, using the annotation set and customizer list prepared in deploy_0
        // (slots 3 and 4); invoker from "proxykey224".
        ServerResourceMethod resourceMethod0 = new ServerResourceMethod("GET", "/{id}", new String[]{"application/json"}, null, emailConsumes, (Set) emptyNames, "getEmail", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameters, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey224"), (Set) getEmailAnnotations, getEmailCustomizers, null, false);
        resourceMethod0.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        resourceMethod0.setFileFormNames((Set) emptyNames);
        resourceMethod0.setRunOnVirtualThread(false);
        ArrayList arrayList0 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer0 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) arrayList0).add(customizer0);
        // Annotations of listEmails; the same set is later handed to the audit-log list method.
        HashSet hashSet = new HashSet<>();
        ((Collection) hashSet).add("jakarta.ws.rs.DefaultValue");
        ((Collection) hashSet).add("jakarta.ws.rs.QueryParam");
        ((Collection) hashSet).add("jakarta.transaction.Transactional");
        ((Collection) hashSet).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) hashSet).add("jakarta.ws.rs.GET");
        // One converter object, shared by the three int query parameters: page, pageSize for
        // emails, and pageSize for the audit log.
        LoadedParameterConverter intConverter = new LoadedParameterConverter();
        intConverter.setClassName("io.quarkus.generated.int$quarkusrestparamConverter$");
        // Query parameter page with default "0". The default is stored as text, as a query value
        // would be; for example, GET /emails with no page gives "0" before conversion to int.
        ServerMethodParameter serverMethodParameter = new ServerMethodParameter("page", "int", "int", "int", ParameterType.valueOf("QUERY"), true, "I", (ParameterConverterSupplier) intConverter, "0", false, false, false, null, null, null);
        serverMethodParameter.partFileName = null;
        // pageSize defaults to "20" for listing emails; the audit log's own pageSize defaults to
        // "50".
        ServerMethodParameter serverMethodParameter0 = new ServerMethodParameter("pageSize", "int", "int", "int", ParameterType.valueOf("QUERY"), true, "I", (ParameterConverterSupplier) intConverter, "20", false, false, false, null, null, null);
        serverMethodParameter0.partFileName = null;
        // A list supplier is used in place of a single-value converter for the status parameter.
        ListConverter.ListSupplier listSupplier = new ListConverter.ListSupplier();
        // Its element type java.lang.String is given apart from the declared java.util.List, and
        // the flag after the parameter kind is false here while it is true for every other
        // parameter in both halves.
        ServerMethodParameter serverMethodParameter1 = new ServerMethodParameter("status", "java.lang.String", "java.util.List", "java.util.List", ParameterType.valueOf("QUERY"), false, "Ljava/util/List<Ljava/lang/String;>;", (ParameterConverterSupplier) listSupplier, null, true, false, false, null, null, null);
        serverMethodParameter1.partFileName = null;
        // No converter and no default are given; the same holds for the other String query
        // parameters and for the body parameters.
        ServerMethodParameter serverMethodParameter2 = new ServerMethodParameter("q", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter2.partFileName = null;
        // Order page, pageSize, status, q.
        MethodParameter[] methodParameterArray0 = new MethodParameter[]{serverMethodParameter, serverMethodParameter0, serverMethodParameter1, serverMethodParameter2};
        // The empty path maps the method onto the class path itself, so the route is GET /emails;
        // invoker from "proxykey225".
        ServerResourceMethod resourceMethod1 = new ServerResourceMethod("GET", "", new String[]{"application/json"}, null, emailConsumes, (Set) emptyNames, "listEmails", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray0, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey225"), (Set) hashSet, (List) arrayList0, null, false);
        resourceMethod1.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        resourceMethod1.setFileFormNames((Set) emptyNames);
        resourceMethod1.setRunOnVirtualThread(false);
        ArrayList arrayList1 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer1 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) arrayList1).add(customizer1);
        HashSet hashSet0 = new HashSet<>();
        ((Collection) hashSet0).add("jakarta.transaction.Transactional");
        ((Collection) hashSet0).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) hashSet0).add("jakarta.ws.rs.PathParam");
        ((Collection) hashSet0).add("jakarta.ws.rs.PATCH");
        ((Collection) hashSet0).add("jakarta.ws.rs.Path");
        // Body parameter read as EmailResource$StatusUpdateRequest.
        ServerMethodParameter serverMethodParameter3 = new ServerMethodParameter("body", "no.telvatro.resource.EmailResource$StatusUpdateRequest", "no.telvatro.resource.EmailResource$StatusUpdateRequest", "no.telvatro.resource.EmailResource$StatusUpdateRequest", ParameterType.valueOf("BODY"), true, "Lno/telvatro/resource/EmailResource$StatusUpdateRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter3.partFileName = null;
        // The id parameter comes first, then the body.
        MethodParameter[] methodParameterArray1 = new MethodParameter[]{idParameter, serverMethodParameter3};
        // PATCH /emails/{id}/status, invoker from "proxykey226".
        ServerResourceMethod resourceMethod2 = new ServerResourceMethod("PATCH", "/{id}/status", new String[]{"application/json"}, null, emailConsumes, (Set) emptyNames, "updateStatus", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray1, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey226"), (Set) hashSet0, (List) arrayList1, null, false);
        resourceMethod2.setActualDeclaringClassName("no.telvatro.resource.EmailResource");
        resourceMethod2.setFileFormNames((Set) emptyNames);
        resourceMethod2.setRunOnVirtualThread(false);
        // The email class started in deploy_0; its list receives the three methods built there, in
        // slot order 6, 7, 8, and then the three built here.
        ResourceClass emailClass = (ResourceClass) objArray[5];
        List list = emailClass.getMethods();
        ServerResourceMethod uploadAttachmentsMethod = (ServerResourceMethod) objArray[6];
        ((Collection) list).add(uploadAttachmentsMethod);
        ServerResourceMethod deleteAttachmentMethod = (ServerResourceMethod) objArray[7];
        ((Collection) list).add(deleteAttachmentMethod);
        ServerResourceMethod getAttachmentMethod = (ServerResourceMethod) objArray[8];
        ((Collection) list).add(getAttachmentMethod);
        ((Collection) list).add(resourceMethod0);
        ((Collection) list).add(resourceMethod1);
        ((Collection) list).add(resourceMethod2);
        // Set only now, after all six methods are attached.
        emailClass.setPath("/emails");
        emailClass.setPathParameters((Set) emptyNames);
        emailClass.setPerRequestResource(false);
        // The list started in deploy_0, which already holds auth and settings; the email class
        // becomes its third entry.
        List resourceClasses = (List) objArray[9];
        ((Collection) resourceClasses).add(emailClass);
        // Class served under "/profile", factory from "proxykey227".
        ResourceClass ac2 = new ResourceClass();
        // The same shared map from slot 10.
        HashMap classLevelExceptionMappers = (HashMap) objArray[10];
        ac2.setClassLevelExceptionMappers((Map) classLevelExceptionMappers);
        ac2.setClassName("no.telvatro.resource.ProfileResource");
        ac2.setFactory((BeanFactory) startupContext.getValue("proxykey227"));
        ac2.setFormParamRequired(false);
        String[] profileConsumes = new String[]{"application/json"};
        ArrayList arrayList2 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer2 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) arrayList2).add(customizer2);
        HashSet hashSet1 = new HashSet<>();
        ((Collection) hashSet1).add("jakarta.transaction.Transactional");
        ((Collection) hashSet1).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) hashSet1).add("jakarta.ws.rs.GET");
        MethodParameter[] methodParameterArray2 = new MethodParameter[0];
        // GET /profile, with no parameters and invoker from "proxykey228".
        ServerResourceMethod resourceMethod3 = new ServerResourceMethod("GET", "", new String[]{"application/json"}, null, profileConsumes, (Set) emptyNames, "getProfile", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray2, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey228"), (Set) hashSet1, (List) arrayList2, null, false);
        resourceMethod3.setActualDeclaringClassName("no.telvatro.resource.ProfileResource");
        resourceMethod3.setFileFormNames((Set) emptyNames);
        resourceMethod3.setRunOnVirtualThread(false);
        ArrayList arrayList3 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer3 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) arrayList3).add(customizer3);
        HashSet hashSet2 = new HashSet<>();
        ((Collection) hashSet2).add("jakarta.transaction.Transactional");
        ((Collection) hashSet2).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) hashSet2).add("jakarta.ws.rs.PUT");
        // Body parameter read as ProfileResource$ProfileUpdateRequest.
        ServerMethodParameter serverMethodParameter4 = new ServerMethodParameter("req", "no.telvatro.resource.ProfileResource$ProfileUpdateRequest", "no.telvatro.resource.ProfileResource$ProfileUpdateRequest", "no.telvatro.resource.ProfileResource$ProfileUpdateRequest", ParameterType.valueOf("BODY"), true, "Lno/telvatro/resource/ProfileResource$ProfileUpdateRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter4.partFileName = null;
        MethodParameter[] methodParameterArray3 = new MethodParameter[]{serverMethodParameter4};
        // PUT /profile, invoker from "proxykey229".
        ServerResourceMethod resourceMethod4 = new ServerResourceMethod("PUT", "", new String[]{"application/json"}, null, profileConsumes, (Set) emptyNames, "updateProfile", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray3, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey229"), (Set) hashSet2, (List) arrayList3, null, false);
        resourceMethod4.setActualDeclaringClassName("no.telvatro.resource.ProfileResource");
        resourceMethod4.setFileFormNames((Set) emptyNames);
        resourceMethod4.setRunOnVirtualThread(false);
        List list0 = ac2.getMethods();
        ((Collection) list0).add(resourceMethod3);
        ((Collection) list0).add(resourceMethod4);
        ac2.setPath("/profile");
        ac2.setPathParameters((Set) emptyNames);
        ac2.setPerRequestResource(false);
        ((Collection) resourceClasses).add(ac2);
        // Class served under "/public", factory from "proxykey230".
        ResourceClass ac3 = new ResourceClass();
        ac3.setClassLevelExceptionMappers((Map) classLevelExceptionMappers);
        ac3.setClassName("no.telvatro.resource.PublicEmailResource");
        ac3.setFactory((BeanFactory) startupContext.getValue("proxykey230"));
        ac3.setFormParamRequired(false);
        String[] submitConsumes = new String[]{"multipart/form-data"};
        ArrayList arrayList4 = new ArrayList<>(1);
        // The one method in both halves given HttpPermissionsOnlyCustomizer; all seventeen others
        // get HttpPermissionsAndSecurityChecksCustomizer.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList4).add(customizer4);
        HashSet hashSet3 = new HashSet<>();
        ((Collection) hashSet3).add("jakarta.ws.rs.Consumes");
        ((Collection) hashSet3).add("jakarta.ws.rs.POST");
        ((Collection) hashSet3).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) hashSet3).add("jakarta.ws.rs.Produces");
        ((Collection) hashSet3).add("jakarta.ws.rs.Path");
        // Reuses the unnamed multipart input parameter built in deploy_0.
        MethodParameter[] methodParameterArray4 = new MethodParameter[]{(ServerMethodParameter) objArray[11]};
        // POST /public/submit, consuming multipart/form-data, invoker from "proxykey231".
        ServerResourceMethod resourceMethod5 = new ServerResourceMethod("POST", "/submit", new String[]{"application/json"}, null, submitConsumes, (Set) emptyNames, "submit", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray4, true, false, false, true, null, (Supplier) startupContext.getValue("proxykey231"), (Set) hashSet3, (List) arrayList4, null, false);
        resourceMethod5.setActualDeclaringClassName("no.telvatro.resource.PublicEmailResource");
        resourceMethod5.setFileFormNames((Set) emptyNames);
        resourceMethod5.setRunOnVirtualThread(false);
        ((Collection) ac3.getMethods()).add(resourceMethod5);
        ac3.setPath("/public");
        ac3.setPathParameters((Set) emptyNames);
        ac3.setPerRequestResource(false);
        ((Collection) resourceClasses).add(ac3);
        // Class served under "/oauth2/callback", factory from "proxykey232".
        ResourceClass ac4 = new ResourceClass();
        ac4.setClassLevelExceptionMappers((Map) classLevelExceptionMappers);
        ac4.setClassName("no.telvatro.resource.OAuth2CallbackResource");
        ac4.setFactory((BeanFactory) startupContext.getValue("proxykey232"));
        ac4.setFormParamRequired(false);
        ArrayList arrayList5 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer5 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) arrayList5).add(customizer5);
        HashSet hashSet4 = new HashSet<>();
        ((Collection) hashSet4).add("jakarta.ws.rs.QueryParam");
        ((Collection) hashSet4).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) hashSet4).add("jakarta.ws.rs.GET");
        // Two plain String query parameters, code and error, with no default.
        ServerMethodParameter serverMethodParameter5 = new ServerMethodParameter("code", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter5.partFileName = null;
        ServerMethodParameter serverMethodParameter6 = new ServerMethodParameter("error", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter6.partFileName = null;
        MethodParameter[] methodParameterArray5 = new MethodParameter[]{serverMethodParameter5, serverMethodParameter6};
        // GET /oauth2/callback produces text/html, the only method with that type; consumes is
        // null, invoker from "proxykey233".
        ServerResourceMethod resourceMethod6 = new ServerResourceMethod("GET", "", new String[]{"text/html"}, null, null, (Set) emptyNames, "callback", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray5, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey233"), (Set) hashSet4, (List) arrayList5, null, false);
        resourceMethod6.setActualDeclaringClassName("no.telvatro.resource.OAuth2CallbackResource");
        resourceMethod6.setFileFormNames((Set) emptyNames);
        resourceMethod6.setRunOnVirtualThread(false);
        ((Collection) ac4.getMethods()).add(resourceMethod6);
        ac4.setPath("/oauth2/callback");
        ac4.setPathParameters((Set) emptyNames);
        ac4.setPerRequestResource(false);
        ((Collection) resourceClasses).add(ac4);
        // Class served under "/emails/{emailId}/comments", factory from "proxykey234".
        ResourceClass ac5 = new ResourceClass();
        ac5.setClassLevelExceptionMappers((Map) classLevelExceptionMappers);
        ac5.setClassName("no.telvatro.resource.CommentResource");
        ac5.setFactory((BeanFactory) startupContext.getValue("proxykey234"));
        ac5.setFormParamRequired(false);
        String[] commentConsumes = new String[]{"application/json"};
        ArrayList arrayList6 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer6 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) arrayList6).add(customizer6);
        HashSet hashSet5 = new HashSet<>();
        ((Collection) hashSet5).add("jakarta.ws.rs.POST");
        ((Collection) hashSet5).add("jakarta.transaction.Transactional");
        ((Collection) hashSet5).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) hashSet5).add("jakarta.ws.rs.PathParam");
        // Body parameter read as CommentResource$PostCommentRequest.
        ServerMethodParameter serverMethodParameter7 = new ServerMethodParameter("req", "no.telvatro.resource.CommentResource$PostCommentRequest", "no.telvatro.resource.CommentResource$PostCommentRequest", "no.telvatro.resource.CommentResource$PostCommentRequest", ParameterType.valueOf("BODY"), true, "Lno/telvatro/resource/CommentResource$PostCommentRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter7.partFileName = null;
        // The same emailId parameter object used by the attachment methods; its name matches the
        // placeholder in this class's path.
        ServerMethodParameter emailIdParameter = (ServerMethodParameter) objArray[12];
        MethodParameter[] methodParameterArray6 = new MethodParameter[]{emailIdParameter, serverMethodParameter7};
        // POST /emails/{emailId}/comments, taking emailId then the body; invoker from
        // "proxykey235".
        ServerResourceMethod resourceMethod7 = new ServerResourceMethod("POST", "", new String[]{"application/json"}, null, commentConsumes, (Set) emptyNames, "postComment", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray6, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey235"), (Set) hashSet5, (List) arrayList6, null, false);
        resourceMethod7.setActualDeclaringClassName("no.telvatro.resource.CommentResource");
        resourceMethod7.setFileFormNames((Set) emptyNames);
        resourceMethod7.setRunOnVirtualThread(false);
        ArrayList arrayList7 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer7 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) arrayList7).add(customizer7);
        HashSet hashSet6 = new HashSet<>();
        ((Collection) hashSet6).add("jakarta.transaction.Transactional");
        ((Collection) hashSet6).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection) hashSet6).add("jakarta.ws.rs.GET");
        ((Collection) hashSet6).add("jakarta.ws.rs.PathParam");
        MethodParameter[] methodParameterArray7 = new MethodParameter[]{emailIdParameter};
        // GET /emails/{emailId}/comments, taking only emailId; invoker from "proxykey236".
        ServerResourceMethod resourceMethod8 = new ServerResourceMethod("GET", "", new String[]{"application/json"}, null, commentConsumes, (Set) emptyNames, "listComments", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray7, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey236"), (Set) hashSet6, (List) arrayList7, null, false);
        resourceMethod8.setActualDeclaringClassName("no.telvatro.resource.CommentResource");
        resourceMethod8.setFileFormNames((Set) emptyNames);
        resourceMethod8.setRunOnVirtualThread(false);
        List list3 = ac5.getMethods();
        ((Collection) list3).add(resourceMethod7);
        ((Collection) list3).add(resourceMethod8);
        // The only class path with a placeholder.
        ac5.setPath("/emails/{emailId}/comments");
        // For that reason this class gets its own set holding "emailId", where the other seven
        // take the shared empty set.
        HashSet hashSet7 = new HashSet<>();
        ((Collection) hashSet7).add("emailId");
        ac5.setPathParameters((Set) hashSet7);
        ac5.setPerRequestResource(false);
        ((Collection) resourceClasses).add(ac5);
        // Class served under "/audit-log", factory from "proxykey237".
        ResourceClass ac6 = new ResourceClass();
        ac6.setClassLevelExceptionMappers((Map) classLevelExceptionMappers);
        ac6.setClassName("no.telvatro.resource.AuditLogResource");
        ac6.setFactory((BeanFactory) startupContext.getValue("proxykey237"));
        ac6.setFormParamRequired(false);
        ArrayList arrayList8 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer8 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        ((Collection) arrayList8).add(customizer8);
        // The audit log's pageSize has default "50", converted by the same int converter.
        ServerMethodParameter serverMethodParameter8 = new ServerMethodParameter("pageSize", "int", "int", "int", ParameterType.valueOf("QUERY"), true, "I", (ParameterConverterSupplier) intConverter, "50", false, false, false, null, null, null);
        serverMethodParameter8.partFileName = null;
        ServerMethodParameter serverMethodParameter9 = new ServerMethodParameter("action", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter9.partFileName = null;
        ServerMethodParameter serverMethodParameter10 = new ServerMethodParameter("user", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter10.partFileName = null;
        // The first entry is the page parameter built for listEmails (default "0"), then this
        // class's pageSize, action and user.
        MethodParameter[] methodParameterArray8 = new MethodParameter[]{serverMethodParameter, serverMethodParameter8, serverMethodParameter9, serverMethodParameter10};
        // GET /audit-log with consumes null. It is given the annotation set object built for
        // listEmails, and its invoker comes from "proxykey238".
        ServerResourceMethod resourceMethod9 = new ServerResourceMethod("GET", "", new String[]{"application/json"}, null, null, (Set) emptyNames, "list", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArray8, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey238"), (Set) hashSet, (List) arrayList8, null, false);
        resourceMethod9.setActualDeclaringClassName("no.telvatro.resource.AuditLogResource");
        resourceMethod9.setFileFormNames((Set) emptyNames);
        resourceMethod9.setRunOnVirtualThread(false);
        ((Collection) ac6.getMethods()).add(resourceMethod9);
        ac6.setPath("/audit-log");
        ac6.setPathParameters((Set) emptyNames);
        ac6.setPerRequestResource(false);
        ((Collection) resourceClasses).add(ac6);
        // The DeploymentInfo from deploy_0, now given the full list of eight classes.
        DeploymentInfo deploymentInfo = (DeploymentInfo) objArray[13];
        deploymentInfo.setResourceClasses(resourceClasses);
        // 10240 is 10 × 1024; the output buffer size is 8191 and the minimum chunk size 128.
        ResteasyReactiveConfig resteasyReactiveConfig = new ResteasyReactiveConfig();
        resteasyReactiveConfig.setDefaultProduces(true);
        resteasyReactiveConfig.setInputBufferSize(10240L);
        resteasyReactiveConfig.setMinChunkSize(128);
        resteasyReactiveConfig.setOutputBufferSize(8191);
        resteasyReactiveConfig.setSingleDefaultProduces(true);
        deploymentInfo.setResteasyReactiveConfig(resteasyReactiveConfig);
        // Serialisers come from "proxykey242", which must be in the context already.
        deploymentInfo.setSerialisers((ServerSerialisers) startupContext.getValue("proxykey242"));
        deploymentInfo.setServletPresent(false);
        // The cast requires the active Config to be a SmallRyeConfig, or this throws
        // ClassCastException; the mapping is looked up under the "quarkus.http" prefix.
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object beanContainer = startupContext.getValue("proxykey193");
        // Unlike the other values, the shutdown context is stored under its class name, not a
        // proxykey.
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object initFactory = startupContext.getValue("proxykey295");
        // valueOf throws IllegalArgumentException if NORMAL is not a LaunchMode constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ResteasyReactiveRecorder resteasyReactiveRecorder = (ResteasyReactiveRecorder) objArray[14];
        // The recorder gets the finished model, the bean container, shutdown context, HTTP config,
        // the init factory and the launch mode; its RuntimeValue is stored under "proxykey302".
        startupContext.putValue("proxykey302", resteasyReactiveRecorder.createDeployment("/", deploymentInfo, (BeanContainer) beanContainer, (ShutdownContext) shutdownContext, (VertxHttpBuildTimeConfig) httpBuildTimeConfig, null, (BeanFactory) initFactory, launchMode, false));
        // Must follow the line above, since it reads "proxykey302"; the initial handler goes under
        // "proxykey303".
        startupContext.putValue("proxykey303", resteasyReactiveRecorder.restInitialHandler((RuntimeValue) startupContext.getValue("proxykey302")));
        // The handler and the failure handler below both wrap the one initial handler from
        // "proxykey303".
        startupContext.putValue("proxykey305", resteasyReactiveRecorder.handler((RuntimeValue) startupContext.getValue("proxykey303")));
        startupContext.putValue("proxykey306", resteasyReactiveRecorder.failureHandler((RuntimeValue) startupContext.getValue("proxykey303"), true, true, true, true));
    }

    /**
     * Fifteen slots cover the highest index used, 14.
     */
    public Object[] $quarkus$createArray() {
        return new Object[15];
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so no check runs; the original throwable is
        // thrown as-is, whatever its type.
        throw (T) t;
    }
}
