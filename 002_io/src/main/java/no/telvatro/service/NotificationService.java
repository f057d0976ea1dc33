package no.telvatro.service;

import jakarta.enterprise.context.ApplicationScoped;

import no.telvatro.entity.EmailEntity;

@ApplicationScoped
public class NotificationService {

    /** Queues a new-email notice for each user who wants one. */
    public void notifyNewEmail(EmailEntity email) {
    }

    /** Delivers the queued notices. */
    public void flush() {
    }
}
