/*
 * Builds the bean container from the ArcContainer stored under "proxykey191" and a one-item
 * listener list, then stores the result under "proxykey193". The listener comes from
 * "proxykey115", so the steps writing both keys must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            // Capacity 1 matches the single listener added below.
            ArrayList listeners = new ArrayList<>(1);
            Object listener = context.getValue("proxykey115");
            ((Collection) listeners).add(listener);
            context.putValue("proxykey193", recorder.initBeanContainer(
                    (ArcContainer) context.getValue("proxykey191"),
                    (List) listeners));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
