package no.telvatro.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Response;

import java.util.Map;

import no.telvatro.service.AuditService;
import no.telvatro.service.JiraMigrationService;
import no.telvatro.service.JiraMigrationService.JiraException;
import no.telvatro.service.JiraMigrationService.Result;

import org.eclipse.microprofile.openapi.annotations.Operation;

@Path("/admin/migrate")
@Produces("application/json")
@RolesAllowed("invoice-inbox-admin")
public class JiraMigrationResource {

    @Inject
    JiraMigrationService migrationService;

    @Inject
    AuditService auditService;

    record MigrationResultDto(String projectKey, int migrated, int skipped) {}

    record RebackupResultDto(int rebackedUp) {}

    @POST
    @Path("/jira/{projectKey}")
    @Operation(summary = "Migrate every issue of a Jira project into the inbox, skipping issues migrated before")
    public Response migrateJiraProject(@PathParam("projectKey") String projectKey) {
        try {
            Result result = migrationService.migrate(projectKey);
            auditService.log("JIRA_MIGRATE", "project=" + projectKey + " migrated=" + result.migrated()
                    + " skipped=" + result.skipped());
            return Response.ok(new MigrationResultDto(projectKey, result.migrated(), result.skipped())).build();
        } catch (JiraException e) {
            auditService.log("JIRA_MIGRATE", "project=" + projectKey + " migrated=" + e.migrated
                    + " skipped=" + e.skipped + " error=" + e.getMessage());
            return Response.status(e.status).entity(Map.of("error", e.getMessage())).build();
        }
    }

    @POST
    @Path("/jira/rebackup")
    @Operation(summary = "Back up every email migrated from Jira again, overwriting its backup folder")
    public Response rebackupJira() {
        int count = migrationService.rebackup();
        auditService.log("JIRA_REBACKUP", "rebackedUp=" + count);
        return Response.ok(new RebackupResultDto(count)).build();
    }
}
