/*
 * Polls one IMAP folder with the stored OAuth2 mailbox token and turns each message not yet stored
 * into an email row with attachment files, a backup and a new-email notice. pollEmails gets a
 * valid token from MailTokenService, connects with XOAUTH2, prefetches envelopes and Message-IDs
 * in one batch, and asks the database in chunks which IDs already exist. Each new message is read
 * fully into a ParsedMail, then stored by storeMessage in its own new transaction, so one failing
 * message does not stop the others. The folder is opened read-only, so message flags on the server
 * are not changed.
 */
package no.telvatro.service;

import io.quarkus.narayana.jta.QuarkusTransaction;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.mail.Address;
import jakarta.mail.FetchProfile;
import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.Session;
import jakarta.mail.Store;
import jakarta.mail.UIDFolder;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeUtility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import no.telvatro.config.MailConfig;
import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;
import no.telvatro.entity.MailOAuth2TokenEntity;

import org.jboss.logging.Logger;

/**
 * Fetches new invoice emails from the connected mailbox over IMAP with XOAUTH2 and stores each
 * with its attachments, backs it up and queues its new-email notice.
 */
@ApplicationScoped
public class EmailProcessingService {

    private static final Logger LOG = Logger.getLogger(EmailProcessingService.class);

    @Inject
    MailConfig mailConfig;

    @Inject
    MailTokenService mailTokenService;

    @Inject
    AttachmentStorageService attachmentStorageService;

    @Inject
    BackupService backupService;

    @Inject
    NotificationService notificationService;

    /**
     * Attachment content already read into memory; filename and contentType are null when the part
     * gave none.
     */
    record ParsedAttachment(String filename, String contentType, byte[] data) {}

    /** One message read fully into memory, so storing it needs no more IMAP traffic. */
    static class ParsedMail {
        /**
         * Stays null when the message has no text/plain part outside attachments.
         */
        String bodyText;
        String bodyHtml;
        final List<ParsedAttachment> attachments = new ArrayList<>();
    }

    /** Stores the messages of the mail folder not stored yet. Nothing connected: does nothing. */
    public void pollEmails() {
        // No row, an expired token without a refresh token, or a failed refresh all come back
        // empty, and the poll then does nothing.
        MailOAuth2TokenEntity token = mailTokenService.getValidToken().orElse(null);
        if (token == null) return;

        MailConfig.Imap imap = mailConfig.imap();
        // Property names carry the protocol, so with ssl the keys read mail.imaps.auth.mechanisms
        // and so on.
        String protocol = imap.ssl() ? "imaps" : "imap";
        Properties props = new Properties();
        props.put("mail." + protocol + ".auth.mechanisms", "XOAUTH2");
        // Milliseconds: 30 s to connect, 60 s for each socket read.
        props.put("mail." + protocol + ".connectiontimeout", "30000");
        props.put("mail." + protocol + ".timeout", "60000");
        int stored = 0;
        try (Store store = Session.getInstance(props).getStore(protocol)) {
            // With XOAUTH2 as the mechanism, the access token is passed in the password argument.
            store.connect(imap.host(), imap.port(), token.emailAddress, token.accessToken);
            Folder folder = store.getFolder(imap.folder());
            folder.open(Folder.READ_ONLY);
            try {
                Message[] messages = folder.getMessages();
                // Fetching envelopes, UIDs and the Message-ID header in one batch saves a round
                // trip per message when messageId and storeMessage read them.
                FetchProfile profile = new FetchProfile();
                profile.add(FetchProfile.Item.ENVELOPE);
                profile.add(UIDFolder.FetchProfileItem.UID);
                profile.add("Message-ID");
                folder.fetch(messages, profile);

                Map<String, Message> byId = new LinkedHashMap<>();
                // LinkedHashMap keeps folder order, and putIfAbsent keeps the first of several
                // messages with the same ID, so a mail present twice is stored once.
                for (Message message : messages) byId.putIfAbsent(messageId(folder, message), message);
                Set<String> known = storedIds(new ArrayList<>(byId.keySet()));
                for (Map.Entry<String, Message> entry : byId.entrySet()) {
                    if (known.contains(entry.getKey())) continue;
                    // A message that fails is not stored and is found again as unknown on the next
                    // poll.
                    if (storeMessage(entry.getKey(), entry.getValue())) stored++;
                }
            } finally {
                // false closes without expunging, which fits the read-only open.
                folder.close(false);
            }
        } catch (MessagingException e) {
            // Failures inside storeMessage are caught there, so this catch covers connecting,
            // opening, fetching and reading IDs; messages stored before the failure stay stored.
            LOG.errorf("Mailbox %s on %s:%d could not be read, trying again next poll: %s",
                    token.emailAddress, imap.host(), imap.port(), e.getMessage());
        }
        if (stored > 0) LOG.infof("Stored %d new email(s) from %s", stored, token.emailAddress);
    }

    /**
     * Stores one message, its attachments and its notice in one transaction, then backs it up.
     * A failure leaves nothing behind (the files written so far are removed) and the message is
     * tried again next poll.
     */
    private boolean storeMessage(String messageId, Message message) {
        // Declared outside the transaction so the catch block can see which files were written
        // before a failure.
        List<AttachmentEntity> attachments = new ArrayList<>();
        try {
            ParsedMail parsed = new ParsedMail();
            // Parsing runs before the transaction starts, so no database transaction is open while
            // the content is read from the server.
            parse(message, parsed);
            // An exception inside rolls back the email row, its attachment rows and its notice
            // together and reaches the catch below.
            EmailEntity email = QuarkusTransaction.requiringNew().call(() -> {
                EmailEntity e = new EmailEntity();
                e.gmailMessageId = messageId;
                e.fromAddress = addresses(message.getFrom());
                e.toAddresses = addresses(message.getRecipients(Message.RecipientType.TO));
                e.subject = message.getSubject();
                e.bodyText = parsed.bodyText;
                e.bodyHtml = parsed.bodyHtml;
                // The sent date is used when the server gives no received date; with neither,
                // receivedAt is null.
                Date date = message.getReceivedDate() != null ? message.getReceivedDate() : message.getSentDate();
                // Converted in the JVM's default zone, so the stored offset follows the server's
                // time zone setting.
                e.receivedAt = date == null ? null : OffsetDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
                e.fetchedAt = OffsetDateTime.now();
                e.source = EmailEntity.SOURCE_GMAIL;
                e.status = EmailEntity.STATUS_NEW;
                e.persist();
                for (ParsedAttachment a : parsed.attachments) {
                    // Each stored attachment is added to the outer list as soon as it is written,
                    // because a rollback removes the rows but not the files.
                    attachments.add(attachmentStorageService.store(e, a.filename(), a.contentType(), new ByteArrayInputStream(a.data())));
                }
                notificationService.notifyNewEmail(e);
                return e;
            });
            // Runs only after the transaction has committed.
            backupService.backup(email, attachments);
            return true;
        } catch (Exception e) {
            LOG.errorf(e, "Storing message %s failed, trying again next poll", messageId);
            // Removes the files written for this message.
            for (AttachmentEntity att : attachments) {
                try {
                    Files.deleteIfExists(Path.of(att.filePath));
                } catch (IOException ignored) {
                    // a left-over file is harmless: no row points at it
                }
            }
            return false;
        }
    }

    /** The Message-ID header; a message without one is known by its folder UID. */
    private static String messageId(Folder folder, Message message) throws MessagingException {
        // Only the first Message-ID value is used, trimmed; a missing or blank header falls
        // through to the UID form.
        String[] header = message.getHeader("Message-ID");
        if (header != null && header.length > 0 && !header[0].isBlank()) return header[0].trim();
        UIDFolder uidFolder = (UIDFolder) folder;
        // UIDVALIDITY is part of the key because a UID identifies a message only within one
        // validity period of the folder.
        return "uid:" + uidFolder.getUIDValidity() + ":" + uidFolder.getUID(message);
    }

    private static Set<String> storedIds(List<String> ids) {
        Set<String> known = new HashSet<>();
        // Queries in chunks of 1000 IDs to keep each IN list bounded; 2500 IDs give three queries
        // of 1000, 1000 and 500.
        for (int i = 0; i < ids.size(); i += 1000) {
            List<String> chunk = ids.subList(i, Math.min(i + 1000, ids.size()));
            // Each chunk runs in its own new transaction and returns only the IDs already in the
            // table.
            known.addAll(QuarkusTransaction.requiringNew().call(() -> EmailEntity.getEntityManager()
                    .createQuery("select e.gmailMessageId from EmailEntity e where e.gmailMessageId in :ids", String.class)
                    .setParameter("ids", chunk)
                    .getResultList()));
        }
        return known;
    }

    /** Walks the MIME tree: the first text/plain and text/html parts are the bodies, named or attached parts are attachments. */
    private static void parse(Part part, ParsedMail parsed) throws MessagingException, IOException {
        String filename = part.getFileName();
        // Any part with a filename counts as an attachment even without that disposition, and such
        // parts are never walked into or used as a body.
        boolean attachment = Part.ATTACHMENT.equalsIgnoreCase(part.getDisposition()) || filename != null;
        if (attachment) {
            String name = filename == null ? null : decode(filename);
            // Parameters are dropped and the type lowercased, e.g. "Application/PDF; name=x.pdf"
            // becomes "application/pdf".
            String contentType = part.getContentType() == null ? null : part.getContentType().split(";")[0].trim().toLowerCase();
            try (var in = part.getInputStream()) {
                parsed.attachments.add(new ParsedAttachment(name, contentType, in.readAllBytes()));
            }
        } else if (part.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) part.getContent();
            // Body parts are walked in order, so in multipart/alternative the first text/plain and
            // text/html found are kept.
            for (int i = 0; i < multipart.getCount(); i++) parse(multipart.getBodyPart(i), parsed);
        } else if (part.isMimeType("text/plain") && parsed.bodyText == null) {
            parsed.bodyText = (String) part.getContent();
        } else if (part.isMimeType("text/html") && parsed.bodyHtml == null) {
            parsed.bodyHtml = (String) part.getContent();
        }
    }

    /**
     * Decodes MIME encoded words in filenames; an unsupported charset leaves the raw text.
     */
    private static String decode(String text) {
        try {
            return MimeUtility.decodeText(text);
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    private static String addresses(Address[] addresses) {
        // Null rather than an empty string when the header is absent or empty.
        if (addresses == null || addresses.length == 0) return null;
        // toUnicodeString gives the display name decoded; several addresses are joined with ", ".
        return Arrays.stream(addresses)
                .map(a -> a instanceof InternetAddress ia ? ia.toUnicodeString() : a.toString())
                .collect(Collectors.joining(", "));
    }
}
