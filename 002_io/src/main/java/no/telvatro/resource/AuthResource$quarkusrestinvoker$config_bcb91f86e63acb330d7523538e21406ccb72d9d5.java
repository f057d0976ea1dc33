/*
 * Adapts the REST layer's generic invoke call to AuthResource.config by casting the instance; the
 * argument array is ignored.
 */
package no.telvatro.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthResource$quarkusrestinvoker$config_bcb91f86e63acb330d7523538e21406ccb72d9d5 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((AuthResource) instance).config();
    }
}
