package no.telvatro.service;

import io.quarkus.panache.common.Sort;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.jboss.logging.Logger;

/**
 * Reads the text of PDF attachments into the sibling text file (BackupService.deriveTextPath) and
 * the Norwegian payment fields out of it: account number, KID and due date.
 */
@ApplicationScoped
public class PdfExtractionService {

    private static final Logger LOG = Logger.getLogger(PdfExtractionService.class);

    /** Between a label and its value: up to 20 characters that are not digits. */
    private static final String GAP = "[^\\d]{0,20}?";

    /** 4+2+5 digits, plain or with the same dot or space separator twice. */
    private static final String ACCOUNT = "(?<!\\d)(\\d{4}([. ]?)\\d{2}\\2\\d{5})(?!\\d)";

    private static final Pattern LABELLED_ACCOUNT = Pattern.compile(
            "(?i)(?:kontonummer|kontonr|konto|account)" + GAP + ACCOUNT);

    private static final Pattern ANY_ACCOUNT = Pattern.compile(ACCOUNT);

    private static final Pattern KID = Pattern.compile("(?i)\\bKID\\b" + GAP + "(?<!\\d)(\\d{2,25})(?!\\d)");

    private static final Pattern DUE_DATE = Pattern.compile(
            "(?i)(?:forfall\\w*|betalingsfrist|due\\s+date)" + GAP
            + "(?<!\\d)(\\d{4}-\\d{2}-\\d{2}|\\d{1,2}([./])\\d{1,2}\\2(?:\\d{4}|\\d{2}))(?!\\d)");

    @Inject
    BackupService backupService;

    /** One run: every PDF attachment not read yet, each in its own transaction. */
    public void extractPending() {
        for (UUID id : pendingPdfIds()) {
            try {
                AttachmentEntity att = extract(id);
                if (att != null) backupService.copyExtractedText(att.getEmail(), att);
            } catch (Exception e) {
                LOG.errorf(e, "PDF extraction failed for attachment %s, trying again next run", id);
            }
        }
    }

    @Transactional
    List<UUID> pendingPdfIds() {
        return AttachmentEntity.<AttachmentEntity>list("textExtracted = false and (lower(contentType) = ?1 or lower(filename) like ?2)",
                        Sort.by("createdAt"), "application/pdf", "%.pdf")
                .stream().map(a -> a.id).toList();
    }

    /**
     * Reads one attachment. A file PDFBox cannot open is logged and marked as extracted, with no
     * text file, so it is not tried every run. Returns the attachment, with its email loaded, when
     * a text file was written; null otherwise.
     */
    @Transactional
    AttachmentEntity extract(UUID id) throws IOException {
        AttachmentEntity att = AttachmentEntity.findById(id);
        if (att == null || att.textExtracted) return null;
        String text;
        try (PDDocument doc = Loader.loadPDF(new File(att.filePath))) {
            text = new PDFTextStripper().getText(doc);
        } catch (IOException e) {
            LOG.warnf("Cannot read PDF %s (attachment %s), marked as extracted: %s", att.filePath, id, e.getMessage());
            att.textExtracted = true;
            return null;
        }
        // A failed write throws before anything is changed, so the attachment is tried again.
        Files.writeString(Path.of(BackupService.deriveTextPath(att.filePath)), text, StandardCharsets.UTF_8);
        att.textExtracted = true;
        att.accountNumber = findAccountNumber(text);
        att.kidNumber = findKidNumber(text);
        att.dueDate = findDueDate(text);
        EmailEntity email = att.getEmail();
        if (email.getAccountNumber() == null) email.setAccountNumber(att.accountNumber);
        if (email.getKidNumber() == null) email.setKidNumber(att.kidNumber);
        if (email.getDueDate() == null) email.setDueDate(att.dueDate);
        LOG.infof("Extracted text of attachment %s: account %s, KID %s, due %s", id, att.accountNumber, att.kidNumber, att.dueDate);
        return att;
    }

    /**
     * Reads missing due dates of extracted attachments from their text files, then gives emails
     * without a due date the one of their earliest attachment that has one. Returns the number of
     * due dates filled, attachments and emails together.
     */
    @Transactional
    public int backfillDueDates() {
        int filled = 0;
        for (AttachmentEntity att : AttachmentEntity.<AttachmentEntity>list("textExtracted = ?1 and dueDate is null", true)) {
            Path txt = Path.of(BackupService.deriveTextPath(att.filePath));
            if (!Files.exists(txt)) continue;
            try {
                att.dueDate = findDueDate(Files.readString(txt, StandardCharsets.UTF_8));
            } catch (IOException e) {
                LOG.warnf("Cannot read %s: %s", txt, e.getMessage());
            }
            if (att.dueDate != null) filled++;
        }
        for (AttachmentEntity att : AttachmentEntity.<AttachmentEntity>list(
                "dueDate is not null and email.dueDate is null", Sort.by("createdAt"))) {
            EmailEntity email = att.getEmail();
            if (email.getDueDate() == null) {
                email.setDueDate(att.dueDate);
                filled++;
            }
        }
        return filled;
    }

    // ── Reading the payment fields ────────────────────────────────────────────

    /**
     * The account number after a label such as "Kontonummer" or "Account"; otherwise the first
     * group in account layout whose MOD11 control digit is right, which keeps KIDs, order numbers
     * and the like from passing as account numbers. Returned as 11 plain digits.
     */
    static String findAccountNumber(String text) {
        Matcher labelled = LABELLED_ACCOUNT.matcher(text);
        if (labelled.find()) return digits(labelled.group(1));
        Matcher any = ANY_ACCOUNT.matcher(text);
        while (any.find()) {
            String account = digits(any.group(1));
            if (hasValidMod11(account)) return account;
        }
        return null;
    }

    /** The number (2 to 25 digits) after a "KID" label. */
    static String findKidNumber(String text) {
        Matcher m = KID.matcher(text);
        return m.find() ? m.group(1) : null;
    }

    /**
     * The first valid date after a label such as "Forfallsdato", "Forfall", "Betalingsfrist" or
     * "Due date", written dd.MM.yyyy, d.M.yyyy, dd.MM.yy, dd/MM/yyyy or yyyy-MM-dd.
     */
    static LocalDate findDueDate(String text) {
        Matcher m = DUE_DATE.matcher(text);
        while (m.find()) {
            LocalDate date = parseDate(m.group(1));
            if (date != null) return date;
        }
        return null;
    }

    static LocalDate parseDate(String s) {
        try {
            if (s.contains("-")) return LocalDate.parse(s);
            String[] parts = s.split("[./]");
            int year = Integer.parseInt(parts[2]);
            return LocalDate.of(year < 100 ? 2000 + year : year, Integer.parseInt(parts[1]), Integer.parseInt(parts[0]));
        } catch (DateTimeException e) {
            return null;
        }
    }

    /** Norwegian account numbers: weights 5,4,3,2,7,6,5,4,3,2 on the first ten digits. */
    static boolean hasValidMod11(String account) {
        int[] weights = {5, 4, 3, 2, 7, 6, 5, 4, 3, 2};
        int sum = 0;
        for (int i = 0; i < 10; i++) sum += weights[i] * (account.charAt(i) - '0');
        int control = (11 - sum % 11) % 11;
        return control != 10 && control == account.charAt(10) - '0';
    }

    private static String digits(String s) {
        return s.replaceAll("\\D", "");
    }
}
