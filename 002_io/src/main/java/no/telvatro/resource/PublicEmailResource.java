package no.telvatro.resource;

import io.quarkus.narayana.jta.QuarkusTransaction;

import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;
import no.telvatro.service.AttachmentStorageService;
import no.telvatro.service.AuditService;
import no.telvatro.service.BackupService;
import no.telvatro.service.NotificationService;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.jboss.resteasy.reactive.server.multipart.FormValue;
import org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput;

/**
 * Invoice hand-in for anyone, without a token: no security annotations on purpose.
 */
@Path("/public")
public class PublicEmailResource {

    @Inject
    AttachmentStorageService storage;

    @Inject
    BackupService backupService;

    @Inject
    NotificationService notificationService;

    @Inject
    AuditService auditService;

    record SubmitResponse(UUID id, String link) {}

    record PublicEmailDto(
            UUID id,
            String subject,
            String status,
            OffsetDateTime receivedAt,
            List<String> attachments,
            String accountNumber,
            String kidNumber,
            LocalDate dueDate
    ) {}

    record AccountNumberRequest(String accountNumber) {}

    @POST
    @Path("/submit")
    @Consumes("multipart/form-data")
    @Produces("application/json")
    @Operation(summary = "Hand in an invoice with one or more files")
    public Response submit(MultipartFormDataInput input) throws IOException {
        Map<String, Collection<FormValue>> values = input.getValues();
        String from = text(values, "from");
        List<FormValue> files = new ArrayList<>();
        values.values().forEach(parts -> parts.stream().filter(FormValue::isFileItem).forEach(files::add));
        if (from == null || from.isBlank()) {
            return error(Response.Status.BAD_REQUEST, "Sender address (from) is required");
        }
        if (files.isEmpty()) {
            return error(Response.Status.BAD_REQUEST, "At least one file is required");
        }

        EmailEntity email = QuarkusTransaction.requiringNew().call(() -> {
            EmailEntity e = new EmailEntity();
            e.fromAddress = from.trim();
            e.subject = text(values, "subject");
            e.bodyText = text(values, "message");
            e.receivedAt = OffsetDateTime.now();
            e.fetchedAt = e.receivedAt;
            e.source = EmailEntity.SOURCE_PUBLIC;
            e.status = EmailEntity.STATUS_NEW;
            e.persist();
            for (FormValue file : files) {
                try (InputStream in = file.getFileItem().getInputStream()) {
                    storage.store(e, file.getFileName(), file.getHeaders().getFirst("Content-Type"), in);
                } catch (IOException ex) {
                    throw new UncheckedIOException(ex);
                }
            }
            return e;
        });

        backupService.backup(email, email.attachments);
        notificationService.notifyNewEmail(email);
        auditService.logPublic("PUBLIC_SUBMIT",
                "email=" + email.id + " from=" + email.fromAddress + " files=" + email.attachments.size());
        return Response.status(Response.Status.CREATED)
                .entity(new SubmitResponse(email.id, "/email-detail.html?id=" + email.id)).build();
    }

    @GET
    @Path("/e/{id}")
    @Produces("application/json")
    @Operation(summary = "What the submitter may see of a handed-in email")
    public Response getPublicEmail(@PathParam("id") UUID id) {
        EmailEntity email = EmailEntity.findById(id);
        if (email == null) {
            return error(Response.Status.NOT_FOUND, "Email not found");
        }
        return Response.ok(toDto(email)).build();
    }

    @PATCH
    @Path("/e/{id}/account-number")
    @Consumes("application/json")
    @Produces("application/json")
    @Transactional
    @Operation(summary = "Give or correct the account number of a handed-in email")
    public Response setAccountNumber(@PathParam("id") UUID id, AccountNumberRequest body) {
        EmailEntity email = EmailEntity.findById(id);
        if (email == null) {
            return error(Response.Status.NOT_FOUND, "Email not found");
        }
        // 11 digits; dots and spaces between them (1234.56.78903, 1234 56 78903) are dropped.
        String digits = body == null || body.accountNumber() == null ? "" : body.accountNumber().replaceAll("[.\\s]", "");
        if (!digits.matches("\\d{11}")) {
            return error(Response.Status.BAD_REQUEST, "Account number must be 11 digits");
        }
        email.accountNumber = digits;
        auditService.logPublic("PUBLIC_ACCOUNT_NUMBER", "email=" + email.id + " accountNumber=" + digits);
        return Response.ok(toDto(email)).build();
    }

    private static PublicEmailDto toDto(EmailEntity email) {
        List<String> names = AttachmentEntity.findByEmailId(email.id).stream().map(a -> a.filename).toList();
        return new PublicEmailDto(email.id, email.subject, email.status, email.receivedAt, names,
                email.accountNumber, email.kidNumber, email.dueDate);
    }

    private static String text(Map<String, Collection<FormValue>> values, String name) {
        Collection<FormValue> parts = values.get(name);
        if (parts == null) return null;
        return parts.stream().filter(v -> !v.isFileItem()).map(FormValue::getValue).findFirst().orElse(null);
    }

    private static Response error(Response.Status status, String message) {
        return Response.status(status).entity(Map.of("error", message)).build();
    }
}
