/*
 * Serves the admin API over invoice emails: filtered paged listing, full views, status and
 * payment-field edits, attachment upload, download and delete, and two batch jobs handed to
 * services. Most endpoints are @Transactional. They load the email by id, change the managed
 * entity and write an audit entry in the same transaction, then return a DTO built while the
 * session is still open. Upload is the exception: it drives its own transaction with
 * QuarkusTransaction so the backup runs only after the stored files are committed. The two batch
 * endpoints have no @Transactional of their own.
 */
package no.telvatro.resource;

import io.quarkus.narayana.jta.QuarkusTransaction;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Function;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;
import no.telvatro.service.AttachmentStorageService;
import no.telvatro.service.AuditService;
import no.telvatro.service.BackupService;
import no.telvatro.service.DueDateReminderService;
import no.telvatro.service.PdfExtractionService;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.jboss.resteasy.reactive.server.multipart.FileItem;
import org.jboss.resteasy.reactive.server.multipart.FormValue;
import org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput;

@Path("/emails")
@Consumes("application/json")
@Produces("application/json")
@RolesAllowed("invoice-inbox-admin")
public class EmailResource {

    /**
     * The only values updateStatus accepts; the match is exact, so "Paid" is refused.
     */
    private static final Set<String> STATUSES =
            Set.of(EmailEntity.STATUS_NEW, EmailEntity.STATUS_PAID, EmailEntity.STATUS_IGNORED);

    @Inject
    AuditService auditService;

    @Inject
    AttachmentStorageService storageService;

    @Inject
    BackupService backupService;

    @Inject
    PdfExtractionService pdfExtractionService;

    @Inject
    DueDateReminderService dueDateReminderService;

    /**
     * A list row: the email without bodies or attachments, plus the number of comments on it.
     */
    record EmailSummaryDto(
            UUID id,
            String fromAddress,
            String toAddresses,
            String subject,
            OffsetDateTime receivedAt,
            OffsetDateTime fetchedAt,
            String source,
            String status,
            boolean hasAttachments,
            String accountNumber,
            String kidNumber,
            LocalDate dueDate,
            long commentCount
    ) {}

    record AttachmentDto(
            UUID id,
            String filename,
            String contentType,
            Long fileSize,
            OffsetDateTime createdAt,
            boolean textExtracted,
            String accountNumber,
            String kidNumber,
            LocalDate dueDate
    ) {
        /**
         * Leaves out the stored file path, so clients see only ids, names and extracted values.
         */
        static AttachmentDto of(AttachmentEntity a) {
            return new AttachmentDto(a.id, a.filename, a.contentType, a.fileSize, a.createdAt, a.textExtracted,
                    a.accountNumber, a.kidNumber, a.dueDate);
        }
    }

    record EmailDto(
            UUID id,
            String gmailMessageId,
            String threadId,
            String fromAddress,
            String toAddresses,
            String subject,
            String bodyText,
            String bodyHtml,
            OffsetDateTime receivedAt,
            OffsetDateTime fetchedAt,
            String source,
            String status,
            boolean hasAttachments,
            String accountNumber,
            String kidNumber,
            LocalDate dueDate,
            List<AttachmentDto> attachments
    ) {
        /**
         * Walks e.attachments, which loads the collection, so it has to run inside the transaction
         * that loaded e.
         */
        static EmailDto of(EmailEntity e) {
            return new EmailDto(e.id, e.gmailMessageId, e.threadId, e.fromAddress, e.toAddresses, e.subject,
                    e.bodyText, e.bodyHtml, e.receivedAt, e.fetchedAt, e.source, e.status, e.hasAttachments,
                    e.accountNumber, e.kidNumber, e.dueDate,
                    e.attachments.stream().map(AttachmentDto::of).toList());
        }
    }

    record PageDto<T>(List<T> items, long total, int page, int pageSize) {}

    record StatusUpdateRequest(String status) {}

    /**
     * A null field means leave that value unchanged, so this request cannot clear a value; the
     * DELETE endpoints below do that.
     */
    record EmailPatchRequest(String accountNumber, String kidNumber, LocalDate dueDate) {}

    @GET
    @Transactional
    @Operation(summary = "List emails, newest first, with filters")
    public Response listEmails(@QueryParam("page") @DefaultValue("0") int page,
                               @QueryParam("pageSize") @DefaultValue("20") int pageSize,
                               @QueryParam("status") List<String> statuses,
                               @QueryParam("q") String search,
                               @QueryParam("dateFrom") String dateFromStr,
                               @QueryParam("dateTo") String dateToStr,
                               @QueryParam("commentDateFrom") String commentDateFromStr,
                               @QueryParam("commentDateTo") String commentDateToStr) {
        // Each from date becomes the start of that day and each to date the start of the following
        // day, so the upper bound is exclusive. Giving the same day as both dateFrom and dateTo
        // covers exactly that day, midnight to the next midnight.
        OffsetDateTime dateFrom, dateTo, commentFrom, commentTo;
        try {
            dateFrom = startOfDay(dateFromStr, 0);
            dateTo = startOfDay(dateToStr, 1);
            commentFrom = startOfDay(commentDateFromStr, 0);
            commentTo = startOfDay(commentDateToStr, 1);
        } catch (DateTimeParseException e) {
            // A malformed date in any of the four parameters rejects the whole request with 400
            // rather than dropping that filter.
            return badRequest("Dates must be given as yyyy-MM-dd");
        }

        StringBuilder where = new StringBuilder(" where 1 = 1");
        Map<String, Object> params = new HashMap<>();
        // Status values are passed on as given, not checked against STATUSES; an unknown value
        // simply matches nothing.
        if (statuses != null && !statuses.isEmpty()) {
            where.append(" and e.status in :statuses");
            params.put("statuses", statuses);
        }
        if (search != null && !search.isBlank()) {
            where.append(" and (lower(e.subject) like :q or lower(e.fromAddress) like :q or lower(e.bodyText) like :q)");
            // Example: q=" Rent " becomes %rent% and matches a subject, sender or body containing
            // RENT anywhere.
            params.put("q", "%" + search.trim().toLowerCase() + "%");
        }
        // Emails without a received time count by the time they were fetched.
        if (dateFrom != null) {
            where.append(" and coalesce(e.receivedAt, e.fetchedAt) >= :dateFrom");
            params.put("dateFrom", dateFrom);
        }
        if (dateTo != null) {
            where.append(" and coalesce(e.receivedAt, e.fetchedAt) < :dateTo");
            params.put("dateTo", dateTo);
        }
        // Keeps an email if at least one of its comments falls in the range; the subquery is
        // opened here and closed after both optional bounds.
        if (commentFrom != null || commentTo != null) {
            where.append(" and exists (select 1 from CommentEntity c where c.email = e");
            if (commentFrom != null) {
                where.append(" and c.createdAt >= :commentFrom");
                params.put("commentFrom", commentFrom);
            }
            if (commentTo != null) {
                where.append(" and c.createdAt < :commentTo");
                params.put("commentTo", commentTo);
            }
            where.append(")");
        }

        // The same where clause and parameters serve count and page, so total is the number of
        // filtered emails across all pages.
        long total = EmailEntity.count("from EmailEntity e" + where, params);
        // Sorted by received time with missing ones last, then by fetch time, which also orders
        // the emails that have no received time.
        List<EmailEntity> emails = EmailEntity.<EmailEntity>find("from EmailEntity e" + where
                        + " order by e.receivedAt desc nulls last, e.fetchedAt desc", params)
                .page(page, pageSize).list();

        // Counts comments for just this page in one grouped query rather than one query per email.
        // Emails with no comments are absent from the result and get 0 below.
        Map<UUID, Long> commentCounts = new HashMap<>();
        // Skipped on an empty page, where the id list for "in" would be empty.
        if (!emails.isEmpty()) {
            List<Object[]> rows = EmailEntity.getEntityManager()
                    .createQuery("select c.email.id, count(c) from CommentEntity c where c.email.id in :ids"
                            + " group by c.email.id", Object[].class)
                    .setParameter("ids", emails.stream().map(e -> e.id).toList())
                    .getResultList();
            for (Object[] row : rows) commentCounts.put((UUID) row[0], (Long) row[1]);
        }

        List<EmailSummaryDto> items = emails.stream().map(e -> new EmailSummaryDto(e.id, e.fromAddress,
                e.toAddresses, e.subject, e.receivedAt, e.fetchedAt, e.source, e.status, e.hasAttachments,
                e.accountNumber, e.kidNumber, e.dueDate, commentCounts.getOrDefault(e.id, 0L))).toList();
        return Response.ok(new PageDto<>(items, total, page, pageSize)).build();
    }

    @GET
    @Path("/{id}")
    @Transactional
    @Operation(summary = "One email with its attachments")
    public Response getEmail(@PathParam("id") UUID id) {
        EmailEntity email = EmailEntity.findById(id);
        if (email == null) return emailNotFound();
        return Response.ok(EmailDto.of(email)).build();
    }

    @PATCH
    @Path("/{id}/status")
    @Transactional
    @Operation(summary = "Set the status of an email (new, paid or ignored)")
    public Response updateStatus(@PathParam("id") UUID id, StatusUpdateRequest body) {
        // Validation comes before the lookup, so a bad status gives 400 even for an unknown id.
        if (body == null || body.status() == null || !STATUSES.contains(body.status())) {
            return badRequest("Status must be one of new, paid, ignored");
        }
        EmailEntity email = EmailEntity.findById(id);
        if (email == null) return emailNotFound();
        // The old value is kept for the audit line, for example "status new -> paid".
        String old = email.status;
        email.status = body.status();
        auditService.log("EMAIL_STATUS", "email " + id + ": status " + old + " -> " + email.status);
        return Response.ok(EmailDto.of(email)).build();
    }

    @PATCH
    @Path("/{id}")
    @Transactional
    @Operation(summary = "Set account number, KID and due date of an email; absent fields stay as they are")
    public Response patchEmail(@PathParam("id") UUID id, EmailPatchRequest body) {
        EmailEntity email = EmailEntity.findById(id);
        if (email == null) return emailNotFound();
        // Only non-null fields are written and recorded; a null or empty body still writes an
        // audit entry whose change list is empty.
        List<String> changes = new ArrayList<>();
        if (body != null && body.accountNumber() != null) {
            email.accountNumber = body.accountNumber();
            changes.add("accountNumber=" + body.accountNumber());
        }
        if (body != null && body.kidNumber() != null) {
            email.kidNumber = body.kidNumber();
            changes.add("kidNumber=" + body.kidNumber());
        }
        if (body != null && body.dueDate() != null) {
            email.dueDate = body.dueDate();
            changes.add("dueDate=" + body.dueDate());
        }
        auditService.log("EMAIL_PATCH", "email " + id + ": " + String.join(", ", changes));
        return Response.ok(EmailDto.of(email)).build();
    }

    @DELETE
    @Path("/{id}/account-number")
    @Transactional
    @Operation(summary = "Clear the account number of an email")
    public Response clearAccountNumber(@PathParam("id") UUID id) {
        // Each clear endpoint hands clearField a getter for the audit text and a setter that nulls
        // the field.
        return clearField(id, "EMAIL_CLEAR_ACCOUNT_NUMBER", "account number", e -> e.accountNumber, e -> e.accountNumber = null);
    }

    @DELETE
    @Path("/{id}/kid-number")
    @Transactional
    @Operation(summary = "Clear the KID number of an email")
    public Response clearKidNumber(@PathParam("id") UUID id) {
        return clearField(id, "EMAIL_CLEAR_KID_NUMBER", "KID", e -> e.kidNumber, e -> e.kidNumber = null);
    }

    @DELETE
    @Path("/{id}/due-date")
    @Transactional
    @Operation(summary = "Clear the due date of an email")
    public Response clearDueDate(@PathParam("id") UUID id) {
        return clearField(id, "EMAIL_CLEAR_DUE_DATE", "due date", e -> e.dueDate, e -> e.dueDate = null);
    }

    /** Clears one payment field of an email, recording its old value in the audit log. */
    private Response clearField(UUID id, String action, String label, Function<EmailEntity, Object> value,
                                Consumer<EmailEntity> clear) {
        EmailEntity email = EmailEntity.findById(id);
        if (email == null) return emailNotFound();
        // Logged before clearing so value.apply still sees the old value; in the other order the
        // log would always say null.
        auditService.log(action, "email " + id + ": " + label + " " + value.apply(email) + " cleared");
        clear.accept(email);
        return Response.ok(EmailDto.of(email)).build();
    }

    /**
     * Not @Transactional as a whole: the files are stored in one transaction, and the backup runs
     * after it has committed.
     */
    @POST
    @Path("/{emailId}/attachments")
    @Consumes("multipart/form-data")
    @Operation(summary = "Upload files as attachments of an email")
    public Response uploadAttachments(@PathParam("emailId") UUID emailId, MultipartFormDataInput input)
            throws IOException {
        List<Upload> files = extractFiles(input.getValues(), "attachment");
        // A form that is empty or holds only text parts is refused with 400 before any transaction
        // begins.
        if (files.isEmpty()) return badRequest("No file in the request");

        EmailEntity email;
        List<AttachmentEntity> stored = new ArrayList<>();
        // Begun by hand because the method is not @Transactional; every exit path below commits or
        // rolls back.
        QuarkusTransaction.begin();
        try {
            email = EmailEntity.findById(emailId);
            if (email == null) {
                // Rolled back before returning, since the early return would otherwise leave the
                // transaction open.
                QuarkusTransaction.rollback();
                return emailNotFound();
            }
            email.attachments.size(); // loaded now, so the store below adds to a loaded list
            for (Upload file : files) {
                // Each file's stream is closed as soon as it has been stored, even if storing it
                // throws.
                try (InputStream in = file.item().getInputStream()) {
                    stored.add(storageService.store(email, file.filename(), file.contentType(), in));
                }
            }
            auditService.log("ATTACHMENT_UPLOAD", "email " + emailId + ": uploaded "
                    + String.join(", ", stored.stream().map(a -> a.filename).toList()));
            QuarkusTransaction.commit();
        } catch (IOException | RuntimeException e) {
            // Rolls back only if the transaction is still active, since a failure thrown by commit
            // itself may already have ended it.
            if (QuarkusTransaction.isActive()) QuarkusTransaction.rollback();
            throw e;
        }
        // Runs after the commit, so a backup failure cannot undo the stored attachments; it uses
        // the attachment list loaded inside the transaction.
        backupService.backup(email, email.attachments);
        // Returns only the newly stored attachments, not the email's full list.
        return Response.ok(stored.stream().map(AttachmentDto::of).toList()).build();
    }

    @GET
    @Path("/{emailId}/attachments/{attachmentId}")
    @Produces("*/*")
    @Transactional
    @Operation(summary = "Download an attachment")
    public Response getAttachment(@PathParam("emailId") UUID emailId, @PathParam("attachmentId") UUID attachmentId)
            throws IOException {
        AttachmentEntity att = findAttachment(emailId, attachmentId);
        // A row whose file is missing from disk gives the same 404 as an unknown id.
        if (att == null || !Files.exists(java.nio.file.Path.of(att.filePath))) {
            return notFound("Attachment not found");
        }
        // The whole file is read into memory before it is sent.
        byte[] data = Files.readAllBytes(java.nio.file.Path.of(att.filePath));
        String contentType = att.contentType != null ? att.contentType : "application/octet-stream";
        // Double quotes are stripped from the name so they cannot close the quoted filename early;
        // a"b.pdf is sent as ab.pdf.
        return Response.ok(data, contentType)
                .header("Content-Disposition", "attachment; filename=\"" + att.filename.replace("\"", "") + "\"")
                .build();
    }

    @DELETE
    @Path("/{emailId}/attachments/{attachmentId}")
    @Transactional
    @Operation(summary = "Delete an attachment and its file")
    public Response deleteAttachment(@PathParam("emailId") UUID emailId, @PathParam("attachmentId") UUID attachmentId)
            throws IOException {
        AttachmentEntity att = findAttachment(emailId, attachmentId);
        if (att == null) return notFound("Attachment not found");
        EmailEntity email = att.email;
        // Removed from the email's list before hasAttachments is recomputed, so deleting the last
        // attachment sets it to false.
        email.attachments.remove(att);
        email.hasAttachments = !email.attachments.isEmpty();
        // The row is deleted first, then the stored file and the text file whose path is derived
        // from it; deleteIfExists raises no error when a file is already gone.
        att.delete();
        Files.deleteIfExists(java.nio.file.Path.of(att.filePath));
        Files.deleteIfExists(java.nio.file.Path.of(BackupService.deriveTextPath(att.filePath)));
        auditService.log("ATTACHMENT_DELETE", "email " + emailId + ": deleted attachment " + attachmentId + " (" + att.filename + ")");
        return Response.noContent().build();
    }

    /** One uploaded file as read from the form. */
    record Upload(String filename, String contentType, FileItem item) {}

    /** The file parts of a form, whatever their part names; a file sent without a name gets fallbackName. */
    private static List<Upload> extractFiles(Map<String, Collection<FormValue>> values, String fallbackName) {
        List<Upload> files = new ArrayList<>();
        for (Collection<FormValue> parts : values.values()) {
            for (FormValue part : parts) {
                // Text fields of the form are skipped.
                if (!part.isFileItem()) continue;
                String name = part.getFileName() != null && !part.getFileName().isBlank() ? part.getFileName() : fallbackName;
                // The content type comes from the part's own header and is null when the client
                // sent none.
                files.add(new Upload(name, part.getHeaders().getFirst("Content-Type"), part.getFileItem()));
            }
        }
        return files;
    }

    /**
     * Null both for an unknown id and for an attachment of another email, so the email id in the
     * path must match; both cases give the same 404.
     */
    private static AttachmentEntity findAttachment(UUID emailId, UUID attachmentId) {
        AttachmentEntity att = AttachmentEntity.findById(attachmentId);
        return att != null && att.email.id.equals(emailId) ? att : null;
    }

    private static Response emailNotFound() {
        return notFound("Email not found");
    }

    private static Response notFound(String message) {
        return Response.status(Response.Status.NOT_FOUND).entity(Map.of("error", message)).build();
    }

    private static Response badRequest(String message) {
        return Response.status(Response.Status.BAD_REQUEST).entity(Map.of("error", message)).build();
    }

    /** Start of the given ISO day (yyyy-MM-dd) plus plusDays, in the server's zone; null when absent. */
    private static OffsetDateTime startOfDay(String isoDate, int plusDays) {
        // A blank string means no bound, the same as an absent parameter; a malformed one throws
        // DateTimeParseException to the caller.
        if (isoDate == null || isoDate.isBlank()) return null;
        // Uses the server zone's offset on that date, so the bound follows daylight saving; with
        // plusDays 1 the result is the next day's midnight.
        return LocalDate.parse(isoDate.trim()).plusDays(plusDays).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime();
    }

    record BackfillResult(int filled) {}

    /**
     * Fills missing due dates from the attachments' extracted text; filled counts attachments
     * and emails given a due date.
     */
    @POST
    @Path("/backfill-due-dates")
    @Operation(summary = "Fill missing due dates from extracted attachment text")
    public Response backfillDueDates() {
        // The service does the filling and the counting; this endpoint only adds the audit entry
        // and has no transaction of its own.
        int filled = pdfExtractionService.backfillDueDates();
        auditService.log("BACKFILL_DUE_DATES", "filled=" + filled);
        return Response.ok(new BackfillResult(filled)).build();
    }

    record RemindResult(int reminded) {}

    @POST
    @Path("/remind-past-due")
    @Operation(summary = "Queue a due-date notice for every unpaid email past its due date")
    public Response remindPastDue() {
        // Unlike the backfill, no audit entry is written here; reminded is the count returned by
        // the service.
        return Response.ok(new RemindResult(dueDateReminderService.remindPastDue())).build();
    }
}
