package no.telvatro.service;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class DueDateReminderService {

    public void sendDueTodayReminders() {
    }
}
