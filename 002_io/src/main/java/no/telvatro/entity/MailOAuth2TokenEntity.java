/*
 * Maps the row holding the connected mailbox's address and its OAuth2 access token. The refresh
 * token and the expiry may both be absent.
 */
package no.telvatro.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.hibernate.annotations.UuidGenerator;

/**
 * The connected Gmail mailbox and its OAuth2 tokens. There is at most one row: a new connection
 * replaces the old.
 */
@Entity
@Table(name = "mail_oauth2_tokens")
public class MailOAuth2TokenEntity extends PanacheEntityBase {

    @Id
    @UuidGenerator
    @Column(name = "id", updatable = false, nullable = false)
    public UUID id;

    @Column(name = "email_address", nullable = false)
    public String emailAddress;

    @Column(name = "access_token", nullable = false, columnDefinition = "TEXT")
    public String accessToken;

    /**
     * Nullable, so a row may carry no refresh token at all.
     */
    @Column(name = "refresh_token", columnDefinition = "TEXT")
    public String refreshToken;

    /**
     * Nullable as well; a null here gives no time at which the access token lapses.
     */
    @Column(name = "expires_at")
    public OffsetDateTime expiresAt;

    @Column(name = "created_at", nullable = false)
    public OffsetDateTime createdAt;

    @Column(name = "updated_at", nullable = false)
    public OffsetDateTime updatedAt;
}
