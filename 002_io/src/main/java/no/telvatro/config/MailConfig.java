package no.telvatro.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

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

        /** Google's consent page; a local run points it at the stand-in. */
        @WithDefault("https://accounts.google.com/o/oauth2/v2/auth")
        String authUri();

        /** Google's token endpoint; a local run points it at the stand-in. */
        @WithDefault("https://oauth2.googleapis.com/token")
        String tokenUri();
    }
}
