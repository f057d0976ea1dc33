/*
 * Maps one user's settings row: an optional address for notices, two opt-in flags and a flag for
 * hiding the submit form.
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
 * One user's notification choices, keyed by the token's sub.
 */
@Entity
@Table(name = "user_notification_settings")
public class UserNotificationSettingEntity extends PanacheEntityBase {

    @Id
    @UuidGenerator
    @Column(name = "id", updatable = false, nullable = false)
    public UUID id;

    /**
     * Unique, so each sub has at most one row; a second insert for the same sub fails at the
     * database.
     */
    @Column(name = "user_sub", nullable = false, unique = true)
    public String userSub;

    @Column(name = "username")
    public String username;

    @Column(name = "notification_email")
    public String notificationEmail;

    /**
     * Primitive booleans start as false, so a row built without setting them has every notice off
     * and the form shown.
     */
    @Column(name = "notify_new_emails", nullable = false)
    public boolean notifyNewEmails;

    @Column(name = "notify_due_dates", nullable = false)
    public boolean notifyDueDates;

    @Column(name = "hide_submit_form", nullable = false)
    public boolean hideSubmitForm;

    @Column(name = "created_at", nullable = false)
    public OffsetDateTime createdAt;

    @Column(name = "updated_at", nullable = false)
    public OffsetDateTime updatedAt;
}
