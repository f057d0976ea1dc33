package no.telvatro.service;

import io.quarkus.panache.common.Sort;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;

import java.time.LocalDate;
import java.util.List;

import no.telvatro.entity.EmailEntity;

import org.jboss.logging.Logger;

/**
 * Due-date notices for unpaid invoices (status still {@code new}): those due today, from the daily
 * schedule, and those past due, on request. Paid and ignored emails and emails without a due date
 * are left out.
 */
@ApplicationScoped
public class DueDateReminderService {

    private static final Logger LOG = Logger.getLogger(DueDateReminderService.class);

    @Inject
    NotificationService notificationService;

    @Transactional
    public void sendDueTodayReminders() {
        List<EmailEntity> emails = EmailEntity.list("dueDate = ?1 and status = ?2", Sort.by("receivedAt"),
                LocalDate.now(), EmailEntity.STATUS_NEW);
        for (EmailEntity email : emails) {
            notificationService.notifyDueDate(email, "Invoice due today", describe(email, "is due today,"));
        }
        LOG.infof("Due-today reminders queued for %d emails", emails.size());
    }

    /** Queues a notice for every unpaid email whose due date has passed; answers how many emails. */
    @Transactional
    public int remindPastDue() {
        List<EmailEntity> emails = EmailEntity.list("dueDate < ?1 and status = ?2", Sort.by("dueDate"),
                LocalDate.now(), EmailEntity.STATUS_NEW);
        for (EmailEntity email : emails) {
            notificationService.notifyDueDate(email, "Invoice past due", describe(email, "was due"));
        }
        LOG.infof("Past-due reminders queued for %d emails", emails.size());
        return emails.size();
    }

    /** E.g. "Invoice from billing@acme.test was due 2026-12-01. Account: 1234.56.78901. KID: 12345." */
    private static String describe(EmailEntity email, String verb) {
        StringBuilder text = new StringBuilder("Invoice from ")
                .append(email.fromAddress == null ? "unknown sender" : email.fromAddress)
                .append(' ').append(verb).append(' ').append(email.dueDate).append('.');
        if (email.accountNumber != null && !email.accountNumber.isBlank()) {
            text.append(" Account: ").append(email.accountNumber).append('.');
        }
        if (email.kidNumber != null && !email.kidNumber.isBlank()) {
            text.append(" KID: ").append(email.kidNumber).append('.');
        }
        return text.toString();
    }
}
