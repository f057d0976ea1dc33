package no.telvatro.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;

@Path("/emails")
@Consumes("application/json")
@Produces("application/json")
@RolesAllowed("invoice-inbox-admin")
public class EmailResource {
}
