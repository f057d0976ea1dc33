/*
 * Serves the audit log to admins as a JSON page of entries, newest first. The list method builds
 * one HQL where clause and its parameter map together. It then uses that same pair for both the
 * count and the page query, so the total matches the filtered rows.
 */
package no.telvatro.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Response;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import no.telvatro.entity.AuditLogEntity;

import org.eclipse.microprofile.openapi.annotations.Operation;

@Path("/audit-log")
@Produces("application/json")
@RolesAllowed("invoice-inbox-admin")
public class AuditLogResource {

    /**
     * The wire form of one entry, copied field by field so the entity itself is never serialised.
     */
    record AuditLogDto(
            UUID id,
            OffsetDateTime createdAt,
            String username,
            String userSub,
            String action,
            String detail,
            boolean isPublic
    ) {}

    record PageDto(List<AuditLogDto> items, long total, int page, int pageSize) {}

    @GET
    @Transactional
    @Operation(summary = "List the audit log, newest first, by action and user")
    public Response list(@QueryParam("page") @DefaultValue("0") int page,
                         @QueryParam("pageSize") @DefaultValue("50") int pageSize,
                         @QueryParam("action") String action,
                         @QueryParam("user") String user) {
        // Starts with an always-true condition so each filter can be appended with "and", whatever
        // came before.
        StringBuilder where = new StringBuilder(" where 1 = 1");
        Map<String, Object> params = new HashMap<>();
        if (action != null && !action.isBlank()) {
            where.append(" and a.action = :action");
            params.put("action", action);
        }
        // Both sides are lowered, so user=Alice matches a row whose username is alice or ALICE, or
        // whose sub lowered equals alice.
        if (user != null && !user.isBlank()) {
            where.append(" and (lower(a.username) = :user or lower(a.userSub) = :user)");
            params.put("user", user.toLowerCase());
        }
        long total = AuditLogEntity.count("from AuditLogEntity a" + where, params);
        // page is zero-based and pageSize rows long: page 2 with pageSize 50 returns rows 100 to
        // 149 of the ordered result.
        List<AuditLogDto> items = AuditLogEntity.<AuditLogEntity>find("from AuditLogEntity a" + where
                        + " order by a.createdAt desc", params)
                .page(page, pageSize).stream()
                .map(a -> new AuditLogDto(a.id, a.createdAt, a.username, a.userSub, a.action, a.detail, a.isPublic))
                .toList();
        return Response.ok(new PageDto(items, total, page, pageSize)).build();
    }
}
