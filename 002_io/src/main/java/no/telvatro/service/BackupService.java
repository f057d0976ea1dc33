/*
 * Copies stored emails and their attachment files into a month-grouped folder tree under the
 * configured backup root. At startup onStart walks every email page by page, each page loaded with
 * its attachments by a method annotated for its own transaction, and calls backup for emails that
 * have no folder yet. backup writes one email's whole folder, while copyExtractedText adds a
 * single text file to a folder that already exists. All of them place files through
 * resolveBackupDir, so its naming must stay stable or existing folders stop being recognised.
 * Errors are logged and never thrown to callers.
 */
package no.telvatro.service;

import io.quarkus.panache.common.Sort;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.transaction.Transactional;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.List;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

@ApplicationScoped
public class BackupService {

    private static final Logger LOG = Logger.getLogger(BackupService.class);

    @ConfigProperty(name = "backup.storage-path")
    String backupRoot;

    /**
     * A page shorter than this ends the loop: 120 emails give pages of 50, 50 and 20; exactly 100
     * give a third, empty page and then stop.
     */
    private static final int INITIAL_BACKUP_PAGE_SIZE = 50;

    /**
     * Startup backup: copy all existing emails/attachments to the backup volume.
     * Loads emails page by page, in id order, and skips every email whose backup directory
     * already exists.
     */
    void onStart(@Observes StartupEvent ev) {
        LOG.info("Running initial backup for existing emails\u2026");
        int page = 0;
        long backed = 0, skipped = 0;
        try {
            List<EmailEntity> batch;
            do {
                batch = loadEmailPage(page++, INITIAL_BACKUP_PAGE_SIZE);
                for (EmailEntity email : batch) {
                    // The folder's existence alone counts as done, so a folder left by an
                    // interrupted earlier run is skipped too.
                    if (Files.exists(resolveBackupDir(email))) {
                        skipped++;
                        continue;
                    }
                    backup(email, email.getAttachments());
                    backed++;
                }
            } while (batch.size() == INITIAL_BACKUP_PAGE_SIZE);
            LOG.infof("Initial backup complete: %d backed up, %d already existed", backed, skipped);
        } catch (Exception e) {
            LOG.errorf(e, "Initial backup failed");
        }
    }

    @Transactional(Transactional.TxType.REQUIRES_NEW)
    List<EmailEntity> loadEmailPage(int page, int pageSize) {
        List<EmailEntity> emails = EmailEntity.findAll(Sort.by("id")).page(page, pageSize).list();
        // Calling size loads the attachment collection while the transaction is open, so the
        // caller can read it after the page is returned.
        for (EmailEntity email : emails) email.getAttachments().size(); // force-load within tx
        return emails;
    }

    // ── Normal backup ─────────────────────────────────────────────────────────

    /**
     * Backup an email, all its attachments and their extracted text files.
     * Existing files are overwritten.
     */
    public void backup(EmailEntity email, List<AttachmentEntity> attachments) {
        try {
            Path dir = resolveBackupDir(email);
            Files.createDirectories(dir);
            writeEmailTxt(dir, email);
            for (AttachmentEntity att : attachments) {
                copyFileIfExists(att.getFilePath(), dir);
                copyFileIfExists(deriveTextPath(att.getFilePath()), dir);
            }
        } catch (Exception e) {
            // Whatever was written to the folder before the error stays on disk.
            LOG.errorf(e, "Backup failed for email %s — skipping", email.getId());
            // Backup failures are logged, never propagated
        }
    }

    /**
     * Copy only the extracted text file for one attachment, provided the email's
     * backup directory already exists.
     */
    public void copyExtractedText(EmailEntity email, AttachmentEntity att) {
        try {
            Path dir = resolveBackupDir(email);
            // Returns silently when the email has no folder yet; a later full backup copies the
            // text file anyway.
            if (!Files.exists(dir)) return; // email not yet backed up
            copyFileIfExists(deriveTextPath(att.getFilePath()), dir);
        } catch (Exception e) {
            LOG.errorf(e, "Failed to copy extracted text for attachment %s — skipping", att.getId());
        }
    }

    // ── Path resolution ───────────────────────────────────────────────────────

    Path resolveBackupDir(EmailEntity email) {
        // Falls back to the fetch time when no receive time is set; if both are null this throws.
        LocalDate date = (email.getReceivedAt() != null ? email.getReceivedAt() : email.getFetchedAt()).toLocalDate();
        // The ISO form yyyy-MM-dd, cut to yyyy-MM, names the month folder.
        String month   = date.toString().substring(0, 7); // yyyy-MM
        String domain  = senderDomain(email.getFromAddress());
        String subject = sanitize(email.getSubject(), 60);
        // An id whose string form is shorter than eight characters makes this throw.
        String id8     = email.getId().toString().substring(0, 8);
        String name    = date + "_" + domain + "_" + subject + "_" + id8;
        return Path.of(backupRoot, month, name);
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private void writeEmailTxt(Path dir, EmailEntity email) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("From:     ").append(nvl(email.getFromAddress())).append("\n");
        sb.append("To:       ").append(nvl(email.getToAddresses())).append("\n");
        OffsetDateTime ts = email.getReceivedAt() != null ? email.getReceivedAt() : email.getFetchedAt();
        sb.append("Date:     ").append(ts).append("\n");
        sb.append("Subject:  ").append(nvl(email.getSubject())).append("\n");
        if (email.getAccountNumber() != null)
            sb.append("Account:  ").append(email.getAccountNumber()).append("\n");
        if (email.getKidNumber() != null)
            sb.append("KID:      ").append(email.getKidNumber()).append("\n");
        sb.append("\n--- Body ---\n");
        if (email.getBodyText() != null) sb.append(email.getBodyText());
        // TRUNCATE_EXISTING clears a longer earlier file so no old text remains at its end.
        Files.writeString(dir.resolve("email.txt"), sb.toString(),
                          StandardCharsets.UTF_8,
                          StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
    }

    private void copyFileIfExists(String pathStr, Path destDir) throws IOException {
        // A null path or a missing source file is skipped without error.
        if (pathStr == null) return;
        Path src = Path.of(pathStr);
        if (!Files.exists(src)) return;
        // Copies keep their own file names, so two attachments with the same file name in one
        // email leave only the last copy.
        Files.copy(src, destDir.resolve(src.getFileName()), StandardCopyOption.REPLACE_EXISTING);
    }

    /** The extracted-text file beside an attachment; the PDF extractor writes it here. */
    public static String deriveTextPath(String filePath) {
        // Only a final .pdf, in any letter case, is replaced: /x/Invoice.PDF becomes
        // /x/Invoice.txt, while /x/scan.png becomes /x/scan.png.txt.
        if (filePath == null) return null;
        String name = Path.of(filePath).getFileName().toString();
        String txtName = name.toLowerCase().endsWith(".pdf")
            ? name.substring(0, name.length() - 4) + ".txt"
            : name + ".txt";
        return Path.of(filePath).resolveSibling(txtName).toString();
    }

    private String senderDomain(String fromAddress) {
        if (fromAddress == null) return "unknown";
        int at = fromAddress.indexOf('@');
        if (at < 0) return "unknown";
        int end = fromAddress.indexOf('>', at);
        String domain = end > at ? fromAddress.substring(at + 1, end) : fromAddress.substring(at + 1);
        return sanitize(domain, 30);
    }

    private String sanitize(String s, int maxLen) {
        if (s == null || s.isBlank()) return "no-subject";
        // Lowercases, turns every character outside a-z, 0-9, dot, underscore and hyphen into '_',
        // merges runs of '_' and trims one '_' at each end; blank input or a blank result becomes
        // no-subject, for domains as well.
        String r = s.toLowerCase().replaceAll("[^a-z0-9._\\-]", "_").replaceAll("_+", "_").replaceAll("^_|_$", "");
        // The cut happens after cleanup, so a trailing '_' can reappear at the cut point.
        if (r.length() > maxLen) r = r.substring(0, maxLen);
        return r.isBlank() ? "no-subject" : r;
    }

    private String nvl(String s) { return s != null ? s : ""; }
}
