package no.telvatro.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;

import no.telvatro.entity.PendingNotificationEntity;

import org.junit.jupiter.api.Test;

/** Flushing without VAPID keys (the default test settings). */
@QuarkusTest
class NotificationQueueTest {

    @Inject
    NotificationService notificationService;

    @Test
    void flushWithoutVapidKeysKeepsTheQueue() {
        QuarkusTransaction.requiringNew().run(() -> PendingNotificationEntity.deleteAll());
        NotificationFlushTest.queue("sub-carl");

        notificationService.flush();

        assertEquals(1, NotificationFlushTest.pendingCount());
    }
}
