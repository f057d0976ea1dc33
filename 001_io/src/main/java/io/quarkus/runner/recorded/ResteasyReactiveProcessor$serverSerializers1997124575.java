/*
 * Registers the server's built-in message body writers and readers at startup. A fresh recorder
 * creates a server Serialisers object and stores it in the StartupContext under "proxykey242".
 * Then, for each provider class name, it builds a BeanFactory from the BeanContainer stored under
 * "proxykey193" and stores that factory under a key of its own. It wraps the factory in a
 * ResourceWriter or ResourceReader with media types and a priority, and registers the entry
 * against a Java type name. The work is split between deploy_0 and deploy_1, which deploy calls in
 * that order; deploy_0 leaves the last, half-built reader and the recorder in a two-slot array
 * that deploy_1 finishes and registers.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Declares no fields, so the only state carried between its methods is the StartupContext values
 * and the array that deploy passes to both parts.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    /**
     * Entry point for the task: names the step, creates the shared array, then runs both parts on
     * the same context and array.
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // Recorded on the context before either part does any work.
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // Create array of length 2
        Object[] localArr = $quarkus$createArray();
        // Must run first: it creates the Serialisers under "proxykey242", stores the factory under
        // "proxykey286" and fills both array slots, and deploy_1 reads all of these.
        deploy_0(startupContext, localArr);
        // Completes and registers the reader that deploy_0 began; run alone, it would find null in
        // both slots.
        deploy_1(startupContext, localArr);
    }

    /**
     * Creates the Serialisers, then builds and registers 35 of the 36 entries, each one from its
     * own factory. The last reader is only started here and is handed to deploy_1 through arr,
     * together with the recorder.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] arr) {
        // This one recorder instance creates the Serialisers and performs every registration,
        // including the one in deploy_1, which reaches it through arr[1].
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // These four locals are reassigned for every entry; no value is carried from one entry
        // block to the next through them.
        BeanContainer beancontainer;
        BeanFactory factory;
        ResourceWriter writer;
        ResourceReader reader;
        // Each string is a lookup key into the StartupContext and its text equals the variable's
        // name. Every key except this one is both stored and read back within this task.
        String proxykey193 = "proxykey193";
        // Key of the Serialisers object that every registerWriter and registerReader call in both
        // parts reads back.
        String proxykey242 = "proxykey242";
        // Keys 251 through 286 each hold exactly one BeanFactory: 36 keys for 36 entries, assigned
        // in the order the entries are built.
        String proxykey251 = "proxykey251";
        String proxykey252 = "proxykey252";
        String proxykey253 = "proxykey253";
        String proxykey254 = "proxykey254";
        String proxykey255 = "proxykey255";
        String proxykey256 = "proxykey256";
        String proxykey257 = "proxykey257";
        String proxykey258 = "proxykey258";
        String proxykey259 = "proxykey259";
        String proxykey260 = "proxykey260";
        String proxykey261 = "proxykey261";
        String proxykey262 = "proxykey262";
        String proxykey263 = "proxykey263";
        String proxykey264 = "proxykey264";
        String proxykey265 = "proxykey265";
        String proxykey266 = "proxykey266";
        String proxykey267 = "proxykey267";
        String proxykey268 = "proxykey268";
        String proxykey269 = "proxykey269";
        String proxykey270 = "proxykey270";
        String proxykey271 = "proxykey271";
        String proxykey272 = "proxykey272";
        String proxykey273 = "proxykey273";
        String proxykey274 = "proxykey274";
        String proxykey275 = "proxykey275";
        String proxykey276 = "proxykey276";
        String proxykey277 = "proxykey277";
        String proxykey278 = "proxykey278";
        String proxykey279 = "proxykey279";
        String proxykey280 = "proxykey280";
        String proxykey281 = "proxykey281";
        String proxykey282 = "proxykey282";
        String proxykey283 = "proxykey283";
        String proxykey284 = "proxykey284";
        String proxykey285 = "proxykey285";
        String proxykey286 = "proxykey286";

        // ServerSerialisers
        startupContext.putValue(proxykey242, recorder.createServerSerialisers());

        // Nothing in this task stores "proxykey193"; a BeanContainer must already be in the
        // context under that key before deploy runs, and the cast fails if something else is
        // there.
        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        // The provider is named by its fully qualified class name as a string and resolved through
        // the bean container by the recorder, not referenced as a class literal here.
        factory = recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter",
                beancontainer);
        // The factory is stored in the context and read back from there on the next lines rather
        // than used straight from the local.
        startupContext.putValue(proxykey251, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        // RuntimeType.valueOf maps the name to the SERVER enum constant; a misspelt name would
        // throw IllegalArgumentException at startup.
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey251));
        // A single wildcard media type, held in an immutable one-element list.
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        // All 36 entries in both parts use this same priority value, so no built-in entry here
        // ranks above another on priority alone.
        writer.setPriority(5000);
        // Registered against the type's name as a string; the Serialisers object comes from
        // "proxykey242", stored at the top of this method.
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "io.vertx.core.buffer.Buffer", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter",
                beancontainer);
        startupContext.putValue(proxykey252, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey252));
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setPriority(5000);
        // The Vert.x core Buffer and the Mutiny Buffer are different types, so each gets its own
        // writer, its own handler class and its own factory.
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "io.vertx.mutiny.core.buffer.Buffer", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter",
                beancontainer);
        startupContext.putValue(proxykey253, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey253));
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setPriority(5000);
        // The same split as the two Buffer writers above, this time for the core and Mutiny
        // AsyncFile types.
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "io.vertx.core.file.AsyncFile", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter",
                beancontainer);
        startupContext.putValue(proxykey254, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey254));
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setPriority(5000);
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "io.vertx.mutiny.core.file.AsyncFile", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        // Jackson-based writer for java.lang.Object, limited to the three JSON media types below
        // rather than a wildcard.
        factory = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter",
                beancontainer);
        startupContext.putValue(proxykey255, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey255));
        // Sized for exactly the three JSON media types added next.
        ArrayList<String> mediaTypeList = new ArrayList<>(3);
        mediaTypeList.add("application/json");
        mediaTypeList.add("application/x-ndjson");
        mediaTypeList.add("application/stream+json");
        // This one list object is handed to six entries: the writers for Object, JsonArray and
        // JsonObject, and the readers for the same three types.
        writer.setMediaTypeStrings(mediaTypeList);
        writer.setPriority(5000);
        // The first of two Object writers in this method; the second, at the end of the plain-text
        // writers, uses a wildcard media type and a different handler.
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.lang.Object", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter",
                beancontainer);
        startupContext.putValue(proxykey256, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey256));
        // Same list instance as the Object writer above, not a new list.
        writer.setMediaTypeStrings(mediaTypeList);
        writer.setPriority(5000);
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "io.vertx.core.json.JsonArray", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter",
                beancontainer);
        startupContext.putValue(proxykey257, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey257));
        writer.setMediaTypeStrings(mediaTypeList);
        writer.setPriority(5000);
        // Last of the three JSON writers; the matching readers start after the Path reader below.
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "io.vertx.core.json.JsonObject", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey258, factory);

        // First reader. Readers use ResourceReader and registerReader but are otherwise configured
        // the same way as writers.
        reader = new ResourceReader();
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.valueOf("SERVER"));
        reader.setFactory((BeanFactory) startupContext.getValue(proxykey258));
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setPriority(5000);
        // java.nio.file.Path gets this reader from a Quarkus-specific handler, while its writer,
        // registered later, uses a different handler class.
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.nio.file.Path", reader);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader",
                beancontainer);
        startupContext.putValue(proxykey259, factory);

        reader = new ResourceReader();
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.valueOf("SERVER"));
        reader.setFactory((BeanFactory) startupContext.getValue(proxykey259));
        // The shared JSON media type list again, so this reader accepts the same three types the
        // Object writer produces.
        reader.setMediaTypeStrings(mediaTypeList);
        reader.setPriority(5000);
        // The first of two Object readers; the second, finished in deploy_1, takes text/plain
        // instead of the JSON types.
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.lang.Object", reader);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader",
                beancontainer);
        startupContext.putValue(proxykey260, factory);

        reader = new ResourceReader();
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.valueOf("SERVER"));
        reader.setFactory((BeanFactory) startupContext.getValue(proxykey260));
        reader.setMediaTypeStrings(mediaTypeList);
        reader.setPriority(5000);
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "io.vertx.core.json.JsonArray", reader);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader",
                beancontainer);
        startupContext.putValue(proxykey261, factory);

        reader = new ResourceReader();
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.valueOf("SERVER"));
        reader.setFactory((BeanFactory) startupContext.getValue(proxykey261));
        reader.setMediaTypeStrings(mediaTypeList);
        reader.setPriority(5000);
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "io.vertx.core.json.JsonObject", reader);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey262, factory);

        // From here through the PathPart writer, no entry calls setConstraint, so these writers
        // keep whatever constraint a new ResourceWriter starts with.
        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey262));
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setPriority(5000);
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.lang.String", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        // Same handler class as the String writer, but a separate factory call and key: each
        // registered entry owns its own factory.
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey263, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey263));
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setPriority(5000);
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.lang.Number", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey264, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey264));
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setPriority(5000);
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.lang.Boolean", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey265, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey265));
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setPriority(5000);
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.lang.Character", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey266, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey266));
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setPriority(5000);
        // A second writer for java.lang.Object, this time with a wildcard media type. It sits
        // beside the JSON-only Object writer registered earlier, and both use priority 5000.
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.lang.Object", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey267, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey267));
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setPriority(5000);
        // "[C" is the JVM binary name that Class.getName returns for char[].
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "[C", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey268, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey268));
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setPriority(5000);
        // "[B" is the JVM binary name for byte[]; the same key is used again for the byte array
        // reader.
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "[B", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider",
                beancontainer);
        startupContext.putValue(proxykey269, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey269));
        writer.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        writer.setPriority(5000);
        // The form writer is keyed on the MultivaluedMap interface and produces only the
        // form-urlencoded media type.
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "jakarta.ws.rs.core.MultivaluedMap", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey270, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey270));
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setPriority(5000);
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.io.InputStream", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter",
                beancontainer);
        startupContext.putValue(proxykey271, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey271));
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setPriority(5000);
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "jakarta.ws.rs.core.StreamingOutput", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey272, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey272));
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setPriority(5000);
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.io.Reader", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey273, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey273));
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setPriority(5000);
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.io.File", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey274, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey274));
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setPriority(5000);
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "org.jboss.resteasy.reactive.FilePart", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter",
                beancontainer);
        startupContext.putValue(proxykey275, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey275));
        writer.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        writer.setPriority(5000);
        // The multipart writer is limited to multipart/form-data, unlike the wildcard file and
        // stream writers around it.
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey276, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey276));
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setPriority(5000);
        // The Path writer, which pairs with the Path reader registered near the top of this method
        // under a different handler class.
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.nio.file.Path", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey277, factory);

        writer = new ResourceWriter();
        writer.setBuiltin(true);
        writer.setFactory((BeanFactory) startupContext.getValue(proxykey277));
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setPriority(5000);
        recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "org.jboss.resteasy.reactive.PathPart", writer);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey278, factory);

        // This reader and the others through the byte array reader also skip setConstraint, like
        // the plain-text writers.
        reader = new ResourceReader();
        reader.setBuiltin(true);
        reader.setFactory((BeanFactory) startupContext.getValue(proxykey278));
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setPriority(5000);
        // String is read for any media type, whereas the String writer earlier is limited to
        // text/plain.
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.lang.String", reader);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey279, factory);

        reader = new ResourceReader();
        reader.setBuiltin(true);
        reader.setFactory((BeanFactory) startupContext.getValue(proxykey279));
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setPriority(5000);
        // Boolean, Character and Number readers each use a dedicated handler limited to
        // text/plain, while one shared handler class serves all three as writers.
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.lang.Boolean", reader);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey280, factory);

        reader = new ResourceReader();
        reader.setBuiltin(true);
        reader.setFactory((BeanFactory) startupContext.getValue(proxykey280));
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setPriority(5000);
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.lang.Character", reader);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey281, factory);

        reader = new ResourceReader();
        reader.setBuiltin(true);
        reader.setFactory((BeanFactory) startupContext.getValue(proxykey281));
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setPriority(5000);
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.lang.Number", reader);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey282, factory);

        reader = new ResourceReader();
        reader.setBuiltin(true);
        reader.setFactory((BeanFactory) startupContext.getValue(proxykey282));
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setPriority(5000);
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.io.InputStream", reader);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey283, factory);

        reader = new ResourceReader();
        reader.setBuiltin(true);
        reader.setFactory((BeanFactory) startupContext.getValue(proxykey283));
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setPriority(5000);
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.io.Reader", reader);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        // The File reader uses a Quarkus-specific handler, while the File writer uses
        // ServerFileBodyHandler.
        factory = recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey284, factory);

        reader = new ResourceReader();
        reader.setBuiltin(true);
        reader.setFactory((BeanFactory) startupContext.getValue(proxykey284));
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setPriority(5000);
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "java.io.File", reader);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey285, factory);

        reader = new ResourceReader();
        reader.setBuiltin(true);
        reader.setFactory((BeanFactory) startupContext.getValue(proxykey285));
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setPriority(5000);
        // The same "[B" type name as the byte array writer, so byte[] has both a writer and a
        // reader from one handler class.
        recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) startupContext.getValue(proxykey242), "[B", reader);

        beancontainer = (BeanContainer) startupContext.getValue(proxykey193);
        // The last factory is created and stored here, but it is read back only in deploy_1, which
        // is why "proxykey286" also appears there.
        factory = recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler",
                beancontainer);
        startupContext.putValue(proxykey286, factory);

        // Only builtin is set here. The constraint, factory, media type, priority and registration
        // are finished in deploy_1 from arr[0].
        reader = new ResourceReader();
        reader.setBuiltin(true);

        // The remaining setup of this reader continues in deploy_1
        arr[0] = reader;
        // The recorder goes into the second slot so that deploy_1 registers through the same
        // instance that created the Serialisers.
        arr[1] = recorder;
    }

    /**
     * Finishes the reader left in arr[0] and registers it through the recorder in arr[1]. It
     * depends on deploy_0 having filled both slots and both context keys.
     */
    public void deploy_1(io.quarkus.runtime.StartupContext startupContext, Object[] arr) {
        // These key strings must match the text deploy_0 used, because values are looked up by
        // string value; a mismatch would fetch a different or missing entry.
        final String proxykey286 = "proxykey286";
        final String proxykey242 = "proxykey242";

        ((ResourceReader) arr[0]).setConstraint(RuntimeType.valueOf("SERVER"));
        ((ResourceReader) arr[0]).setFactory((BeanFactory) startupContext.getValue(proxykey286));
        ((ResourceReader) arr[0]).setMediaTypeStrings(Collections.singletonList("text/plain"));
        ((ResourceReader) arr[0]).setPriority(5000);

        ((ResteasyReactiveRecorder) arr[1]).registerReader(
                (Serialisers) startupContext.getValue(proxykey242),
                "java.lang.Object",
                (ResourceReader) arr[0]
        );
    }

    /**
     * Returns a new two-slot array on every call, sized for the reader and recorder that deploy_0
     * places in it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[2];
    }
}
