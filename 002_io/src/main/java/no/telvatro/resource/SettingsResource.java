package no.telvatro.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Response;

import java.time.OffsetDateTime;
import java.util.List;

import no.telvatro.entity.MailOAuth2TokenEntity;
import no.telvatro.service.AuditService;
import no.telvatro.service.MailTokenService;

import org.eclipse.microprofile.openapi.annotations.Operation;

@Path("/settings")
@Consumes("application/json")
@Produces("application/json")
@RolesAllowed("invoice-inbox-admin")
public class SettingsResource {

    @Inject
    MailTokenService mailTokenService;

    @Inject
    AuditService auditService;

    record AuthUrlDto(String url) {}

    record MailStatusDto(boolean connected, String emailAddress, OffsetDateTime expiresAt) {}

    @GET
    @Path("/mail/auth-url")
    @Operation(summary = "Google consent URL that connects the invoice mailbox")
    public Response getAuthUrl() {
        return Response.ok(new AuthUrlDto(mailTokenService.authUrl())).build();
    }

    @GET
    @Path("/mail")
    @Operation(summary = "Whether a mailbox is connected, its address and token expiry")
    public Response getMailStatus() {
        MailOAuth2TokenEntity token = MailOAuth2TokenEntity.findAll().firstResult();
        if (token == null) return Response.ok(new MailStatusDto(false, null, null)).build();
        return Response.ok(new MailStatusDto(true, token.emailAddress, token.expiresAt)).build();
    }

    @DELETE
    @Path("/mail")
    @Transactional
    @Operation(summary = "Disconnect the mailbox: forget its stored tokens")
    public Response disconnectMail() {
        List<MailOAuth2TokenEntity> tokens = MailOAuth2TokenEntity.listAll();
        for (MailOAuth2TokenEntity token : tokens) {
            token.delete();
            auditService.log("MAIL_DISCONNECT", "Disconnected mailbox " + token.emailAddress);
        }
        return Response.ok(new MailStatusDto(false, null, null)).build();
    }
}
