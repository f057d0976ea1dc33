/*
 * Maps one row of email_comments and ties it to its email. Hibernate generates the UUID id when
 * the comment is persisted.
 */
package no.telvatro.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.hibernate.annotations.UuidGenerator;

/**
 * An admin's comment on an email.
 */
@Entity
@Table(name = "email_comments")
public class CommentEntity extends PanacheEntityBase {

    @Id
    @UuidGenerator
    @Column(name = "id", updatable = false, nullable = false)
    public UUID id;

    /**
     * Loaded lazily, so touching the email outside an open session may fail. The join column is
     * required, so a comment cannot be stored without an email.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "email_id", nullable = false)
    public EmailEntity email;

    @Column(name = "author_username")
    public String authorUsername;

    @Column(name = "author_sub")
    public String authorSub;

    @Column(name = "text", nullable = false, columnDefinition = "TEXT")
    public String text;

    @Column(name = "created_at", nullable = false)
    public OffsetDateTime createdAt;

    /**
     * Null until the text is first changed; creating a comment leaves it unset.
     */
    @Column(name = "updated_at")
    public OffsetDateTime updatedAt;
}
