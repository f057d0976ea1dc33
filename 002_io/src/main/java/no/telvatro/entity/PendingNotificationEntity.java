/*
 * Maps one queued notification row. It is addressed by the user's sub and has a required title and
 * an optional body and link.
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
 * A notification queued for one user, waiting for the next flush.
 */
@Entity
@Table(name = "pending_notifications")
public class PendingNotificationEntity extends PanacheEntityBase {

    @Id
    @UuidGenerator
    @Column(name = "id", updatable = false, nullable = false)
    public UUID id;

    /**
     * Not unique: one user can have several rows waiting at once.
     */
    @Column(name = "user_sub", nullable = false)
    public String userSub;

    @Column(name = "username")
    public String username;

    @Column(name = "title", nullable = false, columnDefinition = "TEXT")
    public String title;

    @Column(name = "body", columnDefinition = "TEXT")
    public String body;

    @Column(name = "link", columnDefinition = "TEXT")
    public String link;

    /**
     * The time the notice was queued, and the only ordering the row carries, since the random UUID
     * id says nothing about order.
     */
    @Column(name = "created_at", nullable = false)
    public OffsetDateTime createdAt;
}
