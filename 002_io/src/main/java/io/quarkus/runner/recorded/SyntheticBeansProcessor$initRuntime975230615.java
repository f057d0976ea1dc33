/*
 * Prepares the inputs for ArcRecorder.initRuntimeSupplierBeans from values that earlier startup
 * tasks put on the shared StartupContext. Nineteen of those values are wrapped with
 * ArcRecorder.createFunction, and each wrapper is stored back under a new proxykey. Those keys are
 * then read back, together with other keys stored elsewhere, into a functions map keyed by bean
 * name. A second map, suppliers, pairs eleven of the same bean keys with further context values,
 * and both maps go to the recorder in one call. Every key read here must already be stored, so
 * this task runs after ValueRegistryProcessor.runtimeInfo, ThreadPoolSetup.createExecutor and
 * VertxCoreProcessor.build.
 */
package io.quarkus.runner.recorded;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        java.lang.Object[] parameters;
        parameters = $quarkus$createArray();
        // The step name is set on the context before deploy_0 runs, so it is already in place for
        // every getValue and putValue that follows.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, parameters);
    }

    /**
     * Works in three phases that must stay in this order: wrap selected context values and store
     * them back, gather bean keys into functions and suppliers, then hand both maps to the
     * recorder.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        // One recorder instance serves every createFunction call and the final
        // initRuntimeSupplierBeans call.
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Each pair of lines reads one proxykey and stores its createFunction wrapper under a new,
        // higher proxykey; for example the supplier under proxykey68 becomes proxykey165, which is
        // read back when the functions map is filled.
        java.util.function.Supplier valueRegistrySupplier = (java.util.function.Supplier) context.getValue("proxykey68");
        context.putValue("proxykey165", recorder.createFunction(valueRegistrySupplier));
        // proxykey70 is the value that ValueRegistryProcessor.runtimeInfo stores from
        // recorder.runtimeInfo, so that task must already have run.
        java.util.function.Supplier httpServerSupplier = (java.util.function.Supplier) context.getValue("proxykey70");
        context.putValue("proxykey168", recorder.createFunction(httpServerSupplier));
        // Unlike the proxykey entries, this key is a fixed StartupContext name, but its value is
        // cast to Supplier and wrapped the same way.
        java.util.function.Supplier commandLineArgsSupplier = (java.util.function.Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        context.putValue("proxykey169", recorder.createFunction(commandLineArgsSupplier));
        java.util.function.Supplier jpaConfigSupplier = (java.util.function.Supplier) context.getValue("proxykey59");
        context.putValue("proxykey170", recorder.createFunction(jpaConfigSupplier));
        java.util.function.Supplier proxyConfigurationSupplier = (java.util.function.Supplier) context.getValue("proxykey53");
        context.putValue("proxykey171", recorder.createFunction(proxyConfigurationSupplier));
        // This value is cast to RuntimeValue rather than Supplier, so createFunction receives a
        // RuntimeValue here, as it also does for proxykey104 and proxykey105.
        io.quarkus.runtime.RuntimeValue dataSourceSupportValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey44");
        context.putValue("proxykey172", recorder.createFunction(dataSourceSupportValue));
        // proxykey84 holds the executor that ThreadPoolSetup.createExecutor stored; it is passed
        // uncast, and its wrapper under proxykey173 later fills the ScheduledExecutorService entry
        // of functions.
        java.lang.Object mainExecutor = context.getValue("proxykey84");
        context.putValue("proxykey173", recorder.createFunction(mainExecutor));
        java.util.function.Supplier basicAuthSupplier = (java.util.function.Supplier) context.getValue("proxykey34");
        context.putValue("proxykey174", recorder.createFunction(basicAuthSupplier));
        // proxykey100, proxykey101 and proxykey102 come from VertxCoreProcessor.build; their
        // wrappers land under proxykey175, proxykey178 and proxykey177 respectively.
        java.util.function.Supplier vertxSupplier = (java.util.function.Supplier) context.getValue("proxykey100");
        context.putValue("proxykey175", recorder.createFunction(vertxSupplier));
        java.util.function.Supplier userInfoCacheSupplier = (java.util.function.Supplier) context.getValue("proxykey107");
        context.putValue("proxykey176", recorder.createFunction(userInfoCacheSupplier));
        java.util.function.Supplier bossEventLoopSupplier = (java.util.function.Supplier) context.getValue("proxykey102");
        context.putValue("proxykey177", recorder.createFunction(bossEventLoopSupplier));
        java.util.function.Supplier mainEventLoopSupplier = (java.util.function.Supplier) context.getValue("proxykey101");
        context.putValue("proxykey178", recorder.createFunction(mainEventLoopSupplier));
        io.quarkus.runtime.RuntimeValue routerValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey104");
        context.putValue("proxykey179", recorder.createFunction(routerValue));
        io.quarkus.runtime.RuntimeValue mutinyRouterValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey105");
        context.putValue("proxykey180", recorder.createFunction(mutinyRouterValue));
        java.util.function.Supplier managedExecutorSupplier = (java.util.function.Supplier) context.getValue("proxykey91");
        context.putValue("proxykey181", recorder.createFunction(managedExecutorSupplier));
        java.util.function.Supplier agroalSupportSupplier = (java.util.function.Supplier) context.getValue("proxykey95");
        context.putValue("proxykey182", recorder.createFunction(agroalSupportSupplier));
        java.util.function.Supplier executorServiceSupplier = (java.util.function.Supplier) context.getValue("proxykey24");
        context.putValue("proxykey183", recorder.createFunction(executorServiceSupplier));
        java.util.function.Supplier schedulerContextSupplier = (java.util.function.Supplier) context.getValue("proxykey161");
        context.putValue("proxykey184", recorder.createFunction(schedulerContextSupplier));
        java.util.function.Supplier tlsRegistrySupplier = (java.util.function.Supplier) context.getValue("proxykey157");
        context.putValue("proxykey185", recorder.createFunction(tlsRegistrySupplier));
        // Values here are either wrappers stored just above or keys read straight from the
        // context, such as proxykey97, proxykey112, proxykey114, proxykey118 to proxykey125 and
        // proxykey159, which earlier tasks must have stored. A repeated HashMap key would replace
        // the earlier entry; the two EventLoopGroup keys differ in their suffix, so the main and
        // boss functions keep separate entries.
        java.util.HashMap functions = new java.util.HashMap();
        // Reads back the wrapper put under proxykey185 above; that put must come before this read.
        java.lang.Object tlsRegistryFunction = context.getValue("proxykey185");
        functions.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", tlsRegistryFunction);
        java.lang.Object commandLineArgsFunction = context.getValue("proxykey169");
        functions.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArgsFunction);
        java.lang.Object routerFunction = context.getValue("proxykey179");
        functions.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", routerFunction);
        java.lang.Object valueRegistryFunction = context.getValue("proxykey165");
        functions.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", valueRegistryFunction);
        // proxykey97 is not among the keys wrapped above, so its value enters the map exactly as
        // an earlier task stored it.
        java.lang.Object agroalDataSourceFunction = context.getValue("proxykey97");
        functions.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", agroalDataSourceFunction);
        java.lang.Object metamodelFunction = context.getValue("proxykey122");
        functions.put("jakarta_persistence_metamodel_Metamodel_62e206967124a0021b812ff2831e546e73807e7e", metamodelFunction);
        java.lang.Object agroalSupportFunction = context.getValue("proxykey182");
        functions.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", agroalSupportFunction);
        java.lang.Object persistenceUnitUtilFunction = context.getValue("proxykey125");
        functions.put("jakarta_persistence_PersistenceUnitUtil_6ceac4ae6269cf779a88c8bfb54e8729c8d1f6f3", persistenceUnitUtilFunction);
        java.lang.Object mainEventLoopFunction = context.getValue("proxykey178");
        functions.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", mainEventLoopFunction);
        // The executor from proxykey84 fills the ScheduledExecutorService entry, the same type
        // VertxCoreProcessor.build casts that executor to.
        java.lang.Object scheduledExecutorFunction = context.getValue("proxykey173");
        functions.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutorFunction);
        java.lang.Object tenantConfigFunction = context.getValue("proxykey159");
        functions.put("io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f", tenantConfigFunction);
        java.lang.Object cacheFunction = context.getValue("proxykey124");
        functions.put("org_hibernate_Cache_63448c2cdf8226e0b6d5c2270814b3c15deb7144", cacheFunction);
        java.lang.Object sessionFactoryFunction = context.getValue("proxykey118");
        functions.put("org_hibernate_SessionFactory_47e01e529a97c919400bd0b8b0e83c10c1a7f331", sessionFactoryFunction);
        java.lang.Object vertxFunction = context.getValue("proxykey175");
        functions.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertxFunction);
        java.lang.Object schedulerContextFunction = context.getValue("proxykey184");
        functions.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", schedulerContextFunction);
        java.lang.Object userInfoCacheFunction = context.getValue("proxykey176");
        functions.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0", userInfoCacheFunction);
        // The boss loop supplier, read from proxykey102 and wrapped as proxykey177, goes under the
        // second EventLoopGroup key.
        java.lang.Object bossEventLoopFunction = context.getValue("proxykey177");
        functions.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", bossEventLoopFunction);
        java.lang.Object flywayFunction = context.getValue("proxykey114");
        functions.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", flywayFunction);
        java.lang.Object flywayContainerFunction = context.getValue("proxykey112");
        functions.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", flywayContainerFunction);
        java.lang.Object jpaConfigFunction = context.getValue("proxykey170");
        functions.put("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f", jpaConfigFunction);
        java.lang.Object statelessSessionFunction = context.getValue("proxykey120");
        functions.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", statelessSessionFunction);
        java.lang.Object executorServiceFunction = context.getValue("proxykey183");
        functions.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", executorServiceFunction);
        java.lang.Object proxyConfigurationFunction = context.getValue("proxykey171");
        functions.put("io_quarkus_proxy_runtime_ProxyConfigurationRegistryImpl_c16c76ba79d0b95cbdf71a6d0169aca33601dc53", proxyConfigurationFunction);
        java.lang.Object basicAuthFunction = context.getValue("proxykey174");
        functions.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", basicAuthFunction);
        java.lang.Object schemaManagerFunction = context.getValue("proxykey123");
        functions.put("org_hibernate_relational_SchemaManager_625c1557f86da531eafba61c8e9bb6f38ba7b564", schemaManagerFunction);
        java.lang.Object managedExecutorFunction = context.getValue("proxykey181");
        functions.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutorFunction);
        java.lang.Object sessionFunction = context.getValue("proxykey119");
        functions.put("org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e", sessionFunction);
        java.lang.Object dataSourceSupportFunction = context.getValue("proxykey172");
        functions.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", dataSourceSupportFunction);
        java.lang.Object httpServerFunction = context.getValue("proxykey168");
        functions.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", httpServerFunction);
        java.lang.Object criteriaBuilderFunction = context.getValue("proxykey121");
        functions.put("org_hibernate_query_criteria_HibernateCriteriaBuilder_d3003e7ca02215e3f4019913d117e7d57204d8db", criteriaBuilderFunction);
        java.lang.Object mutinyRouterFunction = context.getValue("proxykey180");
        functions.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouterFunction);
        // Holds a second value for eleven bean keys, each of which also appears in functions; the
        // remaining functions entries have no counterpart here.
        java.util.HashMap suppliers = new java.util.HashMap();
        // Eight of the eleven entries, this one included, read the same proxykey116 value; only
        // the Flyway (proxykey113), FlywayContainer (proxykey110) and AgroalDataSource
        // (proxykey93) entries read keys of their own.
        java.lang.Object metamodelSupplier = context.getValue("proxykey116");
        suppliers.put("jakarta_persistence_metamodel_Metamodel_62e206967124a0021b812ff2831e546e73807e7e", metamodelSupplier);
        java.lang.Object schemaManagerSupplier = context.getValue("proxykey116");
        suppliers.put("org_hibernate_relational_SchemaManager_625c1557f86da531eafba61c8e9bb6f38ba7b564", schemaManagerSupplier);
        java.lang.Object persistenceUnitUtilSupplier = context.getValue("proxykey116");
        suppliers.put("jakarta_persistence_PersistenceUnitUtil_6ceac4ae6269cf779a88c8bfb54e8729c8d1f6f3", persistenceUnitUtilSupplier);
        java.lang.Object flywaySupplier = context.getValue("proxykey113");
        suppliers.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", flywaySupplier);
        java.lang.Object flywayContainerSupplier = context.getValue("proxykey110");
        suppliers.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", flywayContainerSupplier);
        java.lang.Object statelessSessionSupplier = context.getValue("proxykey116");
        suppliers.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", statelessSessionSupplier);
        java.lang.Object sessionSupplier = context.getValue("proxykey116");
        suppliers.put("org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e", sessionSupplier);
        java.lang.Object agroalDataSourceSupplier = context.getValue("proxykey93");
        suppliers.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", agroalDataSourceSupplier);
        java.lang.Object cacheSupplier = context.getValue("proxykey116");
        suppliers.put("org_hibernate_Cache_63448c2cdf8226e0b6d5c2270814b3c15deb7144", cacheSupplier);
        java.lang.Object criteriaBuilderSupplier = context.getValue("proxykey116");
        suppliers.put("org_hibernate_query_criteria_HibernateCriteriaBuilder_d3003e7ca02215e3f4019913d117e7d57204d8db", criteriaBuilderSupplier);
        java.lang.Object sessionFactorySupplier = context.getValue("proxykey116");
        suppliers.put("org_hibernate_SessionFactory_47e01e529a97c919400bd0b8b0e83c10c1a7f331", sessionFactorySupplier);
        // Called once, only after both maps are fully populated.
        recorder.initRuntimeSupplierBeans(functions, suppliers);
    }

    /**
     * Returns a new zero-length array on every call, which deploy passes to deploy_0 as
     * parameters.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
