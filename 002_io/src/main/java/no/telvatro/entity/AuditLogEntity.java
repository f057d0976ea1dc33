/*
 * Maps one row of the audit_log table as a Panache entity with public fields. Hibernate fills the
 * UUID id on persist, and whoever creates the row sets every other column.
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
 * One change made through the API: who (token username and sub, or nobody for a public action),
 * what and when.
 */
@Entity
@Table(name = "audit_log")
public class AuditLogEntity extends PanacheEntityBase {

    @Id
    @UuidGenerator
    @Column(name = "id", updatable = false, nullable = false)
    public UUID id;

    @Column(name = "created_at", nullable = false)
    public OffsetDateTime createdAt;

    @Column(name = "username")
    public String username;

    @Column(name = "user_sub")
    public String userSub;

    @Column(name = "action", nullable = false, length = 100)
    public String action;

    @Column(name = "detail", columnDefinition = "TEXT")
    public String detail;

    /**
     * Must be set on purpose: as a primitive boolean it starts as false, so a row built without it
     * is stored as a non-public action.
     */
    @Column(name = "is_public", nullable = false)
    public boolean isPublic;
}
