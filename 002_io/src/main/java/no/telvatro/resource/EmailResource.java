package no.telvatro.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Response;

import java.util.Map;

import no.telvatro.service.DueDateReminderService;

import org.eclipse.microprofile.openapi.annotations.Operation;

@Path("/emails")
@Consumes("application/json")
@Produces("application/json")
@RolesAllowed("invoice-inbox-admin")
public class EmailResource {

    @Inject
    DueDateReminderService dueDateReminderService;

    @POST
    @Path("/remind-past-due")
    @Operation(summary = "Queue a due-date notice for every unpaid email past its due date")
    public Response remindPastDue() {
        int reminded = dueDateReminderService.remindPastDue();
        return Response.ok(Map.of("reminded", reminded)).build();
    }
}
