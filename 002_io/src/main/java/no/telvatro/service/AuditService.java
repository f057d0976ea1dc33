package no.telvatro.service;

import io.quarkus.security.identity.SecurityIdentity;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;

import java.time.OffsetDateTime;

import no.telvatro.entity.AuditLogEntity;

import org.eclipse.microprofile.jwt.JsonWebToken;
import org.jboss.logging.Logger;

/**
 * Writes the audit trail: an AuditLogEntity row and a line in the AUDIT log category.
 */
@ApplicationScoped
public class AuditService {

    private static final Logger AUDIT = Logger.getLogger("AUDIT");

    @Inject
    SecurityIdentity identity;

    @Inject
    JsonWebToken jwt;

    /** A change made by the signed-in caller. */
    @Transactional
    public void log(String action, String detail) {
        String username = username();
        if (username == null) username = identity.getPrincipal().getName();
        write(username, jwt.getSubject(), action, detail, false);
    }

    /** The signed-in caller's name: preferred_username, falling back to email, as /auth/me answers it. */
    public String username() {
        String username = jwt.getClaim("preferred_username");
        if (username == null || username.isBlank()) username = jwt.getClaim("email");
        return username;
    }

    /** A change made by an anonymous caller through the public endpoints. */
    @Transactional
    public void logPublic(String action, String detail) {
        write(null, null, action, detail, true);
    }

    private void write(String username, String sub, String action, String detail, boolean isPublic) {
        AuditLogEntity entry = new AuditLogEntity();
        entry.createdAt = OffsetDateTime.now();
        entry.username = username;
        entry.userSub = sub;
        entry.action = action;
        entry.detail = detail;
        entry.isPublic = isPublic;
        entry.persist();
        AUDIT.infof("%s user=%s public=%s %s", action, username, isPublic, detail);
    }
}
