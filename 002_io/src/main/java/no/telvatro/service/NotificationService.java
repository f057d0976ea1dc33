/*
 * Turns new-email and due-date events into one queued row per opted-in user, and later drains that
 * queue oldest first. The notify methods run in the caller's transaction and only persist rows.
 * flush runs without a transaction and opens a short new one for each read and each delete, so the
 * network sends happen outside any transaction. For each notice it pushes to every subscription
 * under the user's sub, then mails the user's notification address. The VAPID sender and the
 * mailbox token are built once per flush and shared by all its notices.
 */
package no.telvatro.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.panache.common.Sort;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;
import jakarta.transaction.Transactional;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Security;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.OffsetDateTime;
import java.util.Base64;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

import nl.martijndwars.webpush.Encoding;
import nl.martijndwars.webpush.PushService;
import nl.martijndwars.webpush.Utils;

import no.telvatro.config.MailConfig;
import no.telvatro.entity.EmailEntity;
import no.telvatro.entity.MailOAuth2TokenEntity;
import no.telvatro.entity.PendingNotificationEntity;
import no.telvatro.entity.PushSubscriptionEntity;
import no.telvatro.entity.UserNotificationSettingEntity;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * Queues notices for the users who want them and delivers the queue: a Web Push message to each of
 * the user's subscriptions and, where the user set a notification address, an email sent as the
 * connected mailbox. A delivered row is removed even if a push or the email failed (the failure is
 * logged); without VAPID keys nothing is sent and the queue stays.
 */
@ApplicationScoped
public class NotificationService {

    private static final Logger LOG = Logger.getLogger(NotificationService.class);

    static {
        // Registers BouncyCastle on class load because pushService asks KeyFactory for the EC key
        // by this provider's name; the check skips adding it when it is already registered.
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    @Inject
    MailConfig mailConfig;

    @Inject
    MailTokenService mailTokenService;

    @Inject
    ObjectMapper objectMapper;

    @ConfigProperty(name = "app.base-url")
    String appBaseUrl;

    /**
     * Optional so the app can start without push set up; flush checks that both keys are present
     * before pushService calls get() on them.
     */
    @ConfigProperty(name = "vapid.public-key-uncompressed")
    Optional<String> vapidPublicKey;

    @ConfigProperty(name = "vapid.private-key-pkcs8")
    Optional<String> vapidPrivateKey;

    /**
     * Used as the VAPID subject of every push; unlike the keys it is a plain String, so the
     * property must be set for the bean to start.
     */
    @ConfigProperty(name = "vapid.subscriber-email")
    String vapidSubject;

    /**
     * Limits the missing-keys warning to one log per bean instance, however often flush runs;
     * compareAndSet lets only the first caller that sees false log it.
     */
    private final AtomicBoolean warnedNoKeys = new AtomicBoolean();

    /**
     * Serialized by Jackson as the JSON push body, with title, body and link as fields.
     */
    record PushPayload(String title, String body, String link) {}

    /** Queues a new-email notice for each user who wants one. */
    @Transactional
    public void notifyNewEmail(EmailEntity email) {
        // A null subject is shown as a placeholder, so sender X with no subject gives "X: (no
        // subject)".
        String body = email.fromAddress + ": " + (email.subject == null ? "(no subject)" : email.subject);
        queue(UserNotificationSettingEntity.list("notifyNewEmails", true), "New invoice email", body, emailLink(email));
    }

    /** Queues a due-date notice about the email for each user who wants due-date notices. */
    @Transactional
    public void notifyDueDate(EmailEntity email, String title, String body) {
        // Title and body come from the caller unchanged; only the link is built here.
        queue(UserNotificationSettingEntity.list("notifyDueDates", true), title, body, emailLink(email));
    }

    private String emailLink(EmailEntity email) {
        // Link to the email's detail page, carried in the push and appended to the mail; for
        // example, the configured base URL with id 7 gives that base plus
        // "/email-detail.html?id=7".
        return appBaseUrl + "/email-detail.html?id=" + email.id;
    }

    /**
     * Writes one row per user and copies the sub and username, which flush uses to find the
     * subscriptions and settings. persist joins the caller's transaction, so all rows commit
     * together or none do; an empty user list queues nothing.
     */
    private void queue(List<UserNotificationSettingEntity> users, String title, String body, String link) {
        for (UserNotificationSettingEntity user : users) {
            PendingNotificationEntity pending = new PendingNotificationEntity();
            pending.userSub = user.userSub;
            pending.username = user.username;
            pending.title = title;
            pending.body = body;
            pending.link = link;
            // Each row gets its own timestamp, and flush delivers in that order.
            pending.createdAt = OffsetDateTime.now();
            pending.persist();
        }
    }

    /** Delivers the queued notices. */
    public void flush() {
        // Returns before any database read, so without keys the queue is left untouched.
        if (vapidPublicKey.isEmpty() || vapidPrivateKey.isEmpty()) {
            if (warnedNoKeys.compareAndSet(false, true)) {
                LOG.warn("No VAPID keys set (vapid.public-key-uncompressed, vapid.private-key-pkcs8): notifications stay queued");
            }
            return;
        }
        // Reads the whole queue in its own transaction; rows queued after this read wait for the
        // next flush.
        List<PendingNotificationEntity> pending = QuarkusTransaction.requiringNew()
                .call(() -> PendingNotificationEntity.<PendingNotificationEntity>listAll(Sort.by("createdAt")));
        // An empty queue returns before the keys are parsed, so bad keys only throw when there is
        // something to send.
        if (pending.isEmpty()) {
            return;
        }
        // Throws IllegalStateException on unreadable keys, which ends this flush before any row is
        // deleted.
        PushService push = pushService();
        // Fetched once per flush; when no mailbox token is available, pushes still go out and only
        // the mail step is skipped.
        Optional<MailOAuth2TokenEntity> mailbox = mailTokenService.getValidToken();
        for (PendingNotificationEntity notice : pending) {
            // Re-read for each notice, so a subscription deleted after a 404 or 410 on an earlier
            // notice is not tried again.
            List<PushSubscriptionEntity> subscriptions = QuarkusTransaction.requiringNew()
                    .call(() -> PushSubscriptionEntity.<PushSubscriptionEntity>list("userSub", notice.userSub));
            for (PushSubscriptionEntity subscription : subscriptions) {
                push(push, subscription, notice);
            }
            // A missing settings row and a null address both give null, and then no mail is sent.
            String address = QuarkusTransaction.requiringNew()
                    .call(() -> UserNotificationSettingEntity.<UserNotificationSettingEntity>find("userSub", notice.userSub)
                            .firstResultOptional().map(s -> s.notificationEmail).orElse(null));
            if (address != null && !address.isBlank()) {
                if (mailbox.isEmpty()) {
                    LOG.warnf("No mailbox connected: notice \"%s\" not mailed to %s", notice.title, address);
                } else {
                    mail(mailbox.get(), address, notice);
                }
            }
            // Committed per notice, so a flush that stops part way removes only the rows it
            // already handled.
            QuarkusTransaction.requiringNew().run(() -> PendingNotificationEntity.deleteById(notice.id));
        }
    }

    /**
     * Builds the sender from configuration: the public key through the library's loader, and the
     * private key from base64url PKCS#8 into an EC key.
     */
    private PushService pushService() {
        try {
            PushService push = new PushService();
            push.setPublicKey(Utils.loadPublicKey(vapidPublicKey.get().trim()));
            // Trimmed so that surrounding whitespace in the config value does not break decoding;
            // a character outside base64url makes the decoder throw IllegalArgumentException,
            // which is caught below.
            byte[] pkcs8 = Base64.getUrlDecoder().decode(vapidPrivateKey.get().trim());
            push.setPrivateKey(KeyFactory.getInstance("EC", BouncyCastleProvider.PROVIDER_NAME)
                    .generatePrivate(new PKCS8EncodedKeySpec(pkcs8)));
            push.setSubject(vapidSubject);
            return push;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("Invalid VAPID keys", e);
        }
    }

    private void push(PushService push, PushSubscriptionEntity subscription, PendingNotificationEntity notice) {
        try {
            byte[] payload = objectMapper.writeValueAsBytes(new PushPayload(notice.title, notice.body, notice.link));
            var notification = new nl.martijndwars.webpush.Notification(
                    subscription.endpoint, subscription.p256dh, subscription.auth, payload);
            // Encrypts with aes128gcm and blocks until the push service answers with a status
            // code.
            int status = push.send(notification, Encoding.AES128GCM).getStatusLine().getStatusCode();
            // 404 and 410 mean the push service no longer has the subscription, so it is deleted
            // by endpoint; any other status of 300 or more is only logged, and the subscription is
            // kept.
            if (status == 404 || status == 410) {
                LOG.infof("Push subscription gone (%d), removing %s", status, subscription.endpoint);
                PushSubscriptionEntity.deleteByEndpoint(subscription.endpoint);
            } else if (status >= 300) {
                LOG.warnf("Push to %s answered %d", subscription.endpoint, status);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller instead of logging; the loop still goes
            // on and deletes the notice.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // Logged without rethrowing, so one failing subscription does not stop the others or
            // the mail.
            LOG.warnf(e, "Push to %s failed", subscription.endpoint);
        }
    }

    private void mail(MailOAuth2TokenEntity mailbox, String address, PendingNotificationEntity notice) {
        MailConfig.Smtp smtp = mailConfig.smtp();
        Properties props = new Properties();
        props.put("mail.smtp.host", smtp.host());
        props.put("mail.smtp.port", String.valueOf(smtp.port()));
        props.put("mail.smtp.auth", "true");
        // XOAUTH2 makes Transport.send use the access token in place of a password.
        props.put("mail.smtp.auth.mechanisms", "XOAUTH2");
        // STARTTLS is enabled and required from the same flag, so with the flag on, a server that
        // does not offer STARTTLS fails the send instead of sending in plain text.
        props.put("mail.smtp.starttls.enable", String.valueOf(smtp.starttls()));
        props.put("mail.smtp.starttls.required", String.valueOf(smtp.starttls()));
        // Connect and read timeouts of 10 seconds keep an unreachable server from stalling flush.
        props.put("mail.smtp.connectiontimeout", "10000");
        props.put("mail.smtp.timeout", "10000");
        try {
            MimeMessage message = new MimeMessage(Session.getInstance(props));
            message.setFrom(new InternetAddress(mailbox.emailAddress));
            // A malformed address throws AddressException, which is a MessagingException and is
            // logged below.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(address));
            message.setSubject(notice.title, StandardCharsets.UTF_8.name());
            // Null parts are left out: body "B" with link L gives "B", a blank line, then L; with
            // neither, the text is empty.
            String body = (notice.body == null ? "" : notice.body) + (notice.link == null ? "" : "\n\n" + notice.link);
            message.setText(body, StandardCharsets.UTF_8.name());
            // Logs in as the mailbox address with the access token as its credential.
            Transport.send(message, mailbox.emailAddress, mailbox.accessToken);
        } catch (MessagingException e) {
            LOG.warnf(e, "Mailing notice \"%s\" to %s failed", notice.title, address);
        }
    }
}
