package no.telvatro.service;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.transaction.Transactional;

import java.util.Optional;

import no.telvatro.entity.MailOAuth2TokenEntity;

/**
 * Holds the connected mailbox's OAuth2 tokens.
 */
@ApplicationScoped
public class MailTokenService {

    /** The connected mailbox with an access token that has not expired (refreshed if needed); empty when none is connected. */
    @Transactional
    public Optional<MailOAuth2TokenEntity> getValidToken() {
        // TEMPORARY (notify branch): the stored row as it is, without refresh; the mail-connection branch replaces this.
        return MailOAuth2TokenEntity.findAll().firstResultOptional();
    }
}
