/*
 * Maps one stored Web Push subscription: the push service endpoint, plus the p256dh public key and
 * auth secret needed to encrypt a message for that browser.
 */
package no.telvatro.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.transaction.Transactional;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.hibernate.annotations.UuidGenerator;

/**
 * A browser's Web Push subscription for one user.
 */
@Entity
@Table(name = "push_subscriptions")
public class PushSubscriptionEntity extends PanacheEntityBase {

    @Id
    @UuidGenerator
    @Column(name = "id", updatable = false, nullable = false)
    public UUID id;

    @Column(name = "user_sub", nullable = false)
    public String userSub;

    @Column(name = "username")
    public String username;

    /**
     * Unique, so a browser endpoint belongs to at most one row and one user.
     */
    @Column(name = "endpoint", nullable = false, unique = true, columnDefinition = "TEXT")
    public String endpoint;

    @Column(name = "p256dh", nullable = false, columnDefinition = "TEXT")
    public String p256dh;

    @Column(name = "auth", nullable = false, columnDefinition = "TEXT")
    public String auth;

    @Column(name = "created_at", nullable = false)
    public OffsetDateTime createdAt;

    /**
     * Joins the caller's transaction or opens its own. Because the endpoint is unique it removes
     * at most one row, and an unknown endpoint deletes nothing.
     */
    @Transactional
    public static void deleteByEndpoint(String endpoint) {
        delete("endpoint", endpoint);
    }
}
