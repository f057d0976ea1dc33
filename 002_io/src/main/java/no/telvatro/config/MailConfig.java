package no.telvatro.config;

import io.smallrye.config.ConfigMapping;

/**
 * The mail.* settings: the Gmail mailbox over IMAP and SMTP, and the Google OAuth2 client that
 * connects it.
 */
@ConfigMapping(prefix = "mail")
public interface MailConfig {

    /** Cron expression of the mail poll. */
    String pollInterval();

    Imap imap();

    Smtp smtp();

    Oauth2 oauth2();

    interface Imap {
        String host();

        int port();

        boolean ssl();

        String folder();
    }

    interface Smtp {
        String host();

        int port();

        boolean starttls();
    }

    interface Oauth2 {
        String clientId();

        String clientSecret();

        String redirectUri();
    }
}
