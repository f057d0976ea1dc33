package no.telvatro.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Response;

import no.telvatro.service.AuditService;
import no.telvatro.service.PdfExtractionService;

import org.eclipse.microprofile.openapi.annotations.Operation;

@Path("/emails")
@Consumes("application/json")
@Produces("application/json")
@RolesAllowed("invoice-inbox-admin")
public class EmailResource {

    // ── Due-date backfill (PDF extraction issue) ─────────────────────────────

    @Inject
    AuditService auditService;

    @Inject
    PdfExtractionService pdfExtractionService;

    record BackfillResult(int filled) {}

    /**
     * Fills missing due dates from the attachments' extracted text; filled counts attachments
     * and emails given a due date.
     */
    @POST
    @Path("/backfill-due-dates")
    @Operation(summary = "Fill missing due dates from extracted attachment text")
    public Response backfillDueDates() {
        int filled = pdfExtractionService.backfillDueDates();
        auditService.log("BACKFILL_DUE_DATES", "filled=" + filled);
        return Response.ok(new BackfillResult(filled)).build();
    }
}
