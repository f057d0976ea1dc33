/*
 * Registers values from the shared StartupContext as beans for runtime initialization. deploy
 * names the step and hands off to deploy_0. deploy_0 wraps a series of context values with
 * ArcRecorder.createFunction and stores each result back under a new key. It then reads those and
 * other keys into a map from bean identifier to value, builds a second map of check-active values
 * for some of the same identifiers, and passes both maps to initRuntimeSupplierBeans. All inputs
 * are context keys, so the tasks that write them, such as those storing "proxykey69" and
 * "proxykey85", have to run before this one.
 */
package io.quarkus.runner.recorded;

/**
 * Runs as a StartupTask. The caller invokes deploy with the context shared by the startup tasks,
 * and no instance state is kept between calls.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements
        io.quarkus.runtime.StartupTask {

    /**
     * Entry point
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set before deploy_0 starts, so it is the current name for all of the
        // work below.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The same context is passed through, so every read and write in deploy_0 goes to the
        // store shared with the other startup tasks.
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Actual implementation
     */

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] args) {
        // A single recorder instance serves every createFunction call and the final
        // initRuntimeSupplierBeans call in this method.
        final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();

        // Each block reads a value, casts it, wraps it with createFunction and stores the result
        // under a new key. The key it reads must already be filled: "proxykey69" is written by the
        // ValueRegistryProcessor task, so that task has to run first. A value of another type
        // makes the cast throw ClassCastException during startup.
        context
                .putValue(
                        "proxykey164",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey69")))));
        context
                .putValue(
                        "proxykey165",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey71")))));
        // The raw command-line arguments, stored under the context's own key, are wrapped like the
        // other values; the result later becomes bean1 under the java_lang_Object identifier.
        context
                .putValue(
                        "proxykey170",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")))));
        context
                .putValue(
                        "proxykey171",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey62")))));
        context
                .putValue(
                        "proxykey172",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey55")))));
        // Here, and at "proxykey180" and "proxykey181" below, the value is cast to RuntimeValue
        // instead of Supplier. The static type of the argument decides at compile time which
        // createFunction signature is bound, so changing a cast can change the call. These three
        // become the DataSourceSupport entry and the two Router entries.
        context
                .putValue(
                        "proxykey173",
                        recorder
                                .createFunction(((io.quarkus.runtime.RuntimeValue) (context
                                        .getValue("proxykey44")))));
        // There is no cast, so the argument keeps the static type Object. "proxykey85" is filled
        // by ThreadPoolSetup.createExecutor with the result of setupRunTime, so that task must run
        // before this one. The wrapped value becomes bean9, the ScheduledExecutorService entry.
        context
                .putValue(
                        "proxykey174",
                        recorder
                                .createFunction(context
                                        .getValue("proxykey85")));
        context
                .putValue(
                        "proxykey175",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey36")))));
        context
                .putValue(
                        "proxykey176",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey94")))));
        context
                .putValue(
                        "proxykey177",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey108")))));
        context
                .putValue(
                        "proxykey178",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey98")))));
        context
                .putValue(
                        "proxykey179",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey97")))));
        context
                .putValue(
                        "proxykey180",
                        recorder
                                .createFunction(((io.quarkus.runtime.RuntimeValue) (context
                                        .getValue("proxykey102")))));
        context
                .putValue(
                        "proxykey181",
                        recorder
                                .createFunction(((io.quarkus.runtime.RuntimeValue) (context
                                        .getValue("proxykey105")))));
        context
                .putValue(
                        "proxykey182",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey87")))));
        context
                .putValue(
                        "proxykey183",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey96")))));
        context
                .putValue(
                        "proxykey184",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey34")))));
        context
                .putValue(
                        "proxykey185",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey162")))));
        // This is the last of these writes, storing "proxykey186", and the map below reads it
        // first as bean0. Every write of this kind has to stay above the reads that use it.
        context
                .putValue(
                        "proxykey186",
                        recorder
                                .createFunction(((java.util.function.Supplier) (context
                                        .getValue("proxykey158")))));

        // Maps each bean identifier to its value. The 31 entries mix values wrapped above with
        // values read straight from the context.
        java.util.Map supplierBeans = new java.util.HashMap();
        Object bean0 = context.getValue("proxykey186");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",
                        bean0);

        Object bean1 = context.getValue("proxykey170");
        ((java.util.Map) supplierBeans)
                .put(
                        "java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
                        bean1);

        Object bean2 = context.getValue("proxykey180");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                        bean2);

        // bean3 is the wrapper built from the value that ValueRegistryProcessor stored under
        // "proxykey69", registered under the ValueRegistry identifier.
        Object bean3 = context.getValue("proxykey164");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854",
                        bean3);

        // Unlike bean0 to bean3, "proxykey104" is not written in this method, so its value goes
        // into the map as found in the context, with no createFunction wrapper. The same holds for
        // every key below numbered from proxykey113 to proxykey128, and for proxykey160.
        Object bean4 = context.getValue("proxykey104");
        ((java.util.Map) supplierBeans)
                .put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680",
                        bean4);

        Object bean5 = context.getValue("proxykey119");
        ((java.util.Map) supplierBeans)
                .put(
                        "jakarta_persistence_metamodel_Metamodel_62e206967124a0021b812ff2831e546e73807e7e",
                        bean5);

        Object bean6 = context.getValue("proxykey183");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415",
                        bean6);

        Object bean7 = context.getValue("proxykey122");
        ((java.util.Map) supplierBeans)
                .put(
                        "jakarta_persistence_PersistenceUnitUtil_6ceac4ae6269cf779a88c8bfb54e8729c8d1f6f3",
                        bean7);

        // Two entries use the EventLoopGroup type: bean8 here and bean16 below. Their identifiers
        // differ only in the suffix. HashMap.put replaces the value of an equal key, so that
        // difference is what keeps both entries.
        Object bean8 = context.getValue("proxykey179");
        ((java.util.Map) supplierBeans)
                .put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                        bean8);

        Object bean9 = context.getValue("proxykey174");
        ((java.util.Map) supplierBeans)
                .put(
                        "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                        bean9);

        Object bean10 = context.getValue("proxykey160");
        ((java.util.Map) supplierBeans)
                .put("io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f",
                        bean10);

        Object bean11 = context.getValue("proxykey121");
        ((java.util.Map) supplierBeans)
                .put("org_hibernate_Cache_63448c2cdf8226e0b6d5c2270814b3c15deb7144",
                        bean11);

        Object bean12 = context.getValue("proxykey113");
        ((java.util.Map) supplierBeans)
                .put("org_hibernate_SessionFactory_47e01e529a97c919400bd0b8b0e83c10c1a7f331",
                        bean12);

        Object bean13 = context.getValue("proxykey176");
        ((java.util.Map) supplierBeans)
                .put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
                        bean13);

        Object bean14 = context.getValue("proxykey185");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5",
                        bean14);

        Object bean15 = context.getValue("proxykey177");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0",
                        bean15);

        Object bean16 = context.getValue("proxykey178");
        ((java.util.Map) supplierBeans)
                .put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                        bean16);

        Object bean17 = context.getValue("proxykey128");
        ((java.util.Map) supplierBeans)
                .put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222",
                        bean17);

        Object bean18 = context.getValue("proxykey126");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3",
                        bean18);

        Object bean19 = context.getValue("proxykey171");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f",
                        bean19);

        Object bean20 = context.getValue("proxykey117");
        ((java.util.Map) supplierBeans)
                .put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7",
                        bean20);

        Object bean21 = context.getValue("proxykey184");
        ((java.util.Map) supplierBeans)
                .put(
                        "java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                        bean21);

        Object bean22 = context.getValue("proxykey172");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_quarkus_proxy_runtime_ProxyConfigurationRegistryImpl_c16c76ba79d0b95cbdf71a6d0169aca33601dc53",
                        bean22);

        Object bean23 = context.getValue("proxykey175");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                        bean23);

        Object bean24 = context.getValue("proxykey120");
        ((java.util.Map) supplierBeans)
                .put("org_hibernate_relational_SchemaManager_625c1557f86da531eafba61c8e9bb6f38ba7b564",
                        bean24);

        Object bean25 = context.getValue("proxykey182");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                        bean25);

        Object bean26 = context.getValue("proxykey116");
        ((java.util.Map) supplierBeans)
                .put("org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e",
                        bean26);

        Object bean27 = context.getValue("proxykey173");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4",
                        bean27);

        // bean28 comes from "proxykey165", the wrapper built near the top around "proxykey71".
        Object bean28 = context.getValue("proxykey165");
        ((java.util.Map) supplierBeans)
                .put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003",
                        bean28);

        Object bean29 = context.getValue("proxykey118");
        ((java.util.Map) supplierBeans)
                .put(
                        "org_hibernate_query_criteria_HibernateCriteriaBuilder_d3003e7ca02215e3f4019913d117e7d57204d8db",
                        bean29);

        Object bean30 = context.getValue("proxykey181");
        ((java.util.Map) supplierBeans)
                .put(
                        "io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                        bean30);

        // This map holds the check-active supplier for a subset of the keys in supplierBeans: 11 of
        // the 31. Every key here also appears in supplierBeans, and beans absent from this map get
        // no active check.
        java.util.Map checkActiveSuppliers = new java.util.HashMap();
        // The value under "proxykey111" is shared by eight entries in this map. All eight point to
        // the same object.
        Object checkActive0 = context.getValue("proxykey111");
        // Each identifier given a check belongs to a bean whose value came from the context
        // without a createFunction wrapper. Of those 12 beans, only the TenantConfigBean from
        // "proxykey160" has no check.
        checkActiveSuppliers
                .put(
                        "jakarta_persistence_metamodel_Metamodel_62e206967124a0021b812ff2831e546e73807e7e",
                        checkActive0);

        // The order of these puts does not change the result, since every identifier is distinct
        // and HashMap keeps no insertion order.
        Object checkActive1 = context.getValue("proxykey111");
        checkActiveSuppliers
                .put("org_hibernate_relational_SchemaManager_625c1557f86da531eafba61c8e9bb6f38ba7b564",
                        checkActive1);

        Object checkActive2 = context.getValue("proxykey111");
        checkActiveSuppliers
                .put(
                        "jakarta_persistence_PersistenceUnitUtil_6ceac4ae6269cf779a88c8bfb54e8729c8d1f6f3",
                        checkActive2);

        // The Flyway and FlywayContainer entries use different keys, "proxykey127" and
        // "proxykey124".
        Object checkActive3 = context.getValue("proxykey127");
        checkActiveSuppliers
                .put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222",
                        checkActive3);

        Object checkActive4 = context.getValue("proxykey124");
        checkActiveSuppliers
                .put(
                        "io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3",
                        checkActive4);

        Object checkActive5 = context.getValue("proxykey111");
        checkActiveSuppliers
                .put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7",
                        checkActive5);

        Object checkActive6 = context.getValue("proxykey111");
        checkActiveSuppliers
                .put("org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e",
                        checkActive6);

        // The AgroalDataSource entry takes its check from "proxykey100", separate from the
        // "proxykey111" value that the Hibernate entries use.
        Object checkActive7 = context.getValue("proxykey100");
        checkActiveSuppliers
                .put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680",
                        checkActive7);

        Object checkActive8 = context.getValue("proxykey111");
        checkActiveSuppliers
                .put("org_hibernate_Cache_63448c2cdf8226e0b6d5c2270814b3c15deb7144",
                        checkActive8);

        Object checkActive9 = context.getValue("proxykey111");
        checkActiveSuppliers
                .put(
                        "org_hibernate_query_criteria_HibernateCriteriaBuilder_d3003e7ca02215e3f4019913d117e7d57204d8db",
                        checkActive9);

        Object checkActive10 = context.getValue("proxykey111");
        checkActiveSuppliers
                .put("org_hibernate_SessionFactory_47e01e529a97c919400bd0b8b0e83c10c1a7f331",
                        checkActive10);

        // This call comes last so that it sees all 31 bean entries and all 11 check entries; any
        // new entry must be put before it.
        recorder.initRuntimeSupplierBeans(supplierBeans, checkActiveSuppliers);

    }

    /**
     * Returns a new zero-length array on each call. deploy passes it as the args argument of
     * deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
