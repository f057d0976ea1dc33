package no.telvatro.service;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class EmailProcessingService {

    public void pollEmails() {
    }
}
