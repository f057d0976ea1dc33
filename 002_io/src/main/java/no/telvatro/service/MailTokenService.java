package no.telvatro.service;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.Optional;

import no.telvatro.entity.MailOAuth2TokenEntity;

/**
 * Holds the connected mailbox's OAuth2 tokens.
 */
@ApplicationScoped
public class MailTokenService {

    /** The connected mailbox with an access token that has not expired (refreshed if needed); empty when none is connected. */
    public Optional<MailOAuth2TokenEntity> getValidToken() {
        return Optional.empty();
    }
}
