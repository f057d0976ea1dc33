package no.telvatro.scheduler;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import no.telvatro.service.DueDateReminderService;
import no.telvatro.service.EmailProcessingService;
import no.telvatro.service.NotificationService;

/**
 * The mail schedules: polling the mailbox, the daily due-date reminders and the delivery of
 * queued notifications. Each hands on to its service.
 */
@ApplicationScoped
public class EmailFetchScheduler {

    @Inject
    DueDateReminderService dueDateReminderService;

    @Inject
    EmailProcessingService emailProcessingService;

    @Inject
    NotificationService notificationService;

    @Scheduled(cron = "{mail.poll-interval}", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void pollEmails() {
        emailProcessingService.pollEmails();
    }

    @Scheduled(cron = "{due-date.reminder-cron}", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void sendDueTodayReminders() {
        dueDateReminderService.sendDueTodayReminders();
    }

    @Scheduled(every = "60s", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void flushNotifications() {
        notificationService.flush();
    }
}
