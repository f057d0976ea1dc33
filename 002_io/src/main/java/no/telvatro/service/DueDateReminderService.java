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
        int count = remind("dueDate = ?1", "Invoice due today", "is due today,");
        LOG.infof("Due-today reminders queued for %d emails", count);
    }

    /** Queues a notice for every unpaid email whose due date has passed; answers how many emails. */
    @Transactional
    public int remindPastDue() {
        int count = remind("dueDate < ?1", "Invoice past due", "was due");
        LOG.infof("Past-due reminders queued for %d emails", count);
        return count;
    }

    /** Queues a due-date notice for each email still new whose due date meets the condition on ?1 (today). */
    private int remind(String dueDateCondition, String title, String verb) {
        List<EmailEntity> emails = EmailEntity.list(dueDateCondition + " and status = ?2",
                Sort.by("dueDate").and("receivedAt"), LocalDate.now(), EmailEntity.STATUS_NEW);
        for (EmailEntity email : emails) {
            notificationService.notifyDueDate(email, title, describe(email, verb));
        }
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
