/*
 * Lets admins list, add, edit and delete the comments under one email, all as JSON below that
 * email's path. Each endpoint runs in one transaction, so a change and its audit entry commit or
 * roll back together. The author name comes from AuditService and the author sub from the injected
 * token. Both edit and delete first check, through findComment, that the comment belongs to the
 * email named in the path.
 */
package no.telvatro.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Response;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import no.telvatro.entity.CommentEntity;
import no.telvatro.entity.EmailEntity;
import no.telvatro.service.AuditService;

import org.eclipse.microprofile.jwt.JsonWebToken;
import org.eclipse.microprofile.openapi.annotations.Operation;

@Path("/emails/{emailId}/comments")
@Consumes("application/json")
@Produces("application/json")
@RolesAllowed("invoice-inbox-admin")
public class CommentResource {

    @Inject
    JsonWebToken jwt;

    @Inject
    AuditService auditService;

    record PostCommentRequest(String text) {}

    record CommentPatchRequest(String text) {}

    record CommentDto(
            UUID id,
            UUID emailId,
            String authorUsername,
            String authorSub,
            String text,
            OffsetDateTime createdAt,
            OffsetDateTime updatedAt
    ) {
        /**
         * Reads c.email.id, so it must be called while the persistence context that loaded the
         * comment is open, which the transactional methods here ensure.
         */
        static CommentDto of(CommentEntity c) {
            return new CommentDto(c.id, c.email.id, c.authorUsername, c.authorSub, c.text, c.createdAt, c.updatedAt);
        }
    }

    @GET
    @Transactional
    @Operation(summary = "List the comments on an email, oldest first")
    public Response listComments(@PathParam("emailId") UUID emailId) {
        // Checks the email first, so an unknown email gives 404 rather than an empty list.
        if (EmailEntity.findById(emailId) == null) return notFound("Email not found");
        // Sorted by createdAt and then id, so comments with equal timestamps still come back in a
        // fixed order.
        List<CommentDto> comments = CommentEntity.<CommentEntity>find(
                        "email.id = :emailId order by createdAt, id", Map.of("emailId", emailId))
                .stream().map(CommentDto::of).toList();
        return Response.ok(comments).build();
    }

    @POST
    @Transactional
    @Operation(summary = "Add a comment to an email")
    public Response postComment(@PathParam("emailId") UUID emailId, PostCommentRequest req) {
        // Text that is null, empty or only whitespace is refused with 400 before any lookup; any
        // other text is stored as sent, without trimming.
        if (req == null || req.text() == null || req.text().isBlank()) return badRequest();
        EmailEntity email = EmailEntity.findById(emailId);
        if (email == null) return notFound("Email not found");

        CommentEntity comment = new CommentEntity();
        comment.email = email;
        comment.authorUsername = auditService.username();
        comment.authorSub = jwt.getSubject();
        comment.text = req.text();
        comment.createdAt = OffsetDateTime.now();
        // Persisting fills the generated id, which the audit detail and the response below both
        // need.
        comment.persist();
        auditService.log("COMMENT_ADD", "email " + emailId + ": comment " + comment.id + " added");
        return Response.status(Response.Status.CREATED).entity(CommentDto.of(comment)).build();
    }

    @PATCH
    @Path("/{commentId}")
    @Transactional
    @Operation(summary = "Change the text of a comment")
    public Response updateComment(@PathParam("emailId") UUID emailId, @PathParam("commentId") UUID commentId,
                                  CommentPatchRequest req) {
        if (req == null || req.text() == null || req.text().isBlank()) return badRequest();
        CommentEntity comment = findComment(emailId, commentId);
        if (comment == null) return notFound("Comment not found");
        // No explicit save: the comment is managed, so the change is flushed when the transaction
        // commits.
        comment.text = req.text();
        comment.updatedAt = OffsetDateTime.now();
        auditService.log("COMMENT_EDIT", "email " + emailId + ": comment " + commentId + " edited");
        return Response.ok(CommentDto.of(comment)).build();
    }

    @DELETE
    @Path("/{commentId}")
    @Transactional
    @Operation(summary = "Delete a comment")
    public Response deleteComment(@PathParam("emailId") UUID emailId, @PathParam("commentId") UUID commentId) {
        CommentEntity comment = findComment(emailId, commentId);
        if (comment == null) return notFound("Comment not found");
        comment.delete();
        auditService.log("COMMENT_DELETE", "email " + emailId + ": comment " + commentId + " deleted");
        return Response.noContent().build();
    }

    /**
     * Returns null both for an unknown id and for a comment under another email, so a comment
     * cannot be reached through the wrong email's path; both cases give the same 404.
     */
    private static CommentEntity findComment(UUID emailId, UUID commentId) {
        CommentEntity comment = CommentEntity.findById(commentId);
        return comment != null && comment.email.id.equals(emailId) ? comment : null;
    }

    private static Response notFound(String message) {
        return Response.status(Response.Status.NOT_FOUND).entity(Map.of("error", message)).build();
    }

    private static Response badRequest() {
        return Response.status(Response.Status.BAD_REQUEST).entity(Map.of("error", "Comment text must not be empty")).build();
    }
}
