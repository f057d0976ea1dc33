/*
 * Tests due-date reminders against a fixed set of rows rebuilt before each test. Reminders are
 * queued as pending notification rows, and only for the user whose settings ask for due-date
 * notices. One test calls sendDueTodayReminders directly. The other posts to the past-due endpoint
 * as an admin and checks the count it answers. Both read the queue through onlyNotice, which
 * demands exactly one row, addressed to the opted-in user.
 */
package no.telvatro.service;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.security.TestSecurity;
import io.quarkus.test.security.oidc.Claim;
import io.quarkus.test.security.oidc.OidcSecurity;

import jakarta.inject.Inject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import no.telvatro.entity.EmailEntity;
import no.telvatro.entity.PendingNotificationEntity;
import no.telvatro.entity.UserNotificationSettingEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One email due today, one past due, and the ones never reminded of: paid, ignored, no due date.
 * One user wants due-date notices, one does not.
 */
@QuarkusTest
class DueDateReminderServiceTest {

    @Inject
    DueDateReminderService dueDateReminderService;

    UUID dueToday;
    UUID pastDue;

    @BeforeEach
    void setUp() {
        LocalDate today = LocalDate.now();
        QuarkusTransaction.requiringNew().run(() -> {
            PendingNotificationEntity.deleteAll();
            UserNotificationSettingEntity.deleteAll();
            // Emails from other tests are kept but lose their due dates, so none of them can match
            // a due-today or past-due query.
            EmailEntity.update("dueDate = null where dueDate is not null");
            user("sub-wants", true);
            user("sub-not", false);
            // Only this email has an account number and KID, so only its notice text carries them.
            dueToday = email("billing@power.test", today, EmailEntity.STATUS_NEW, "12345678903", "0012345678");
            pastDue = email("rent@landlord.test", today.minusDays(3), EmailEntity.STATUS_NEW, null, null);
            // Paid, ignored and undated emails must never be reminded of. The ignored one is due
            // today, so status must be checked as well as the date.
            email("paid@shop.test", today.minusDays(2), EmailEntity.STATUS_PAID, null, null);
            email("ignored@shop.test", today, EmailEntity.STATUS_IGNORED, null, null);
            email("nodate@shop.test", null, EmailEntity.STATUS_NEW, null, null);
        });
    }

    @Test
    void dueTodayQueuesOneNoticeNamingSenderDateAccountAndKid() {
        dueDateReminderService.sendDueTodayReminders();

        PendingNotificationEntity notice = onlyNotice();
        assertEquals("Invoice due today", notice.title);
        // The expected body has the sender, today's date in ISO form, the account and the KID,
        // each sentence ending in a full stop.
        assertEquals("Invoice from billing@power.test is due today, " + LocalDate.now()
                + ". Account: 12345678903. KID: 0012345678.", notice.body);
        // Only the end of the link is fixed; whatever base address comes before it is not checked.
        assertTrue(notice.link.endsWith("/email-detail.html?id=" + dueToday), notice.link);
    }

    @Test
    @TestSecurity(user = "alice", roles = "invoice-inbox-admin")
    @OidcSecurity(claims = {@Claim(key = "sub", value = "sub-wants")})
    void remindPastDueAnswersTheCountAndQueuesTheNotice() {
        // The paid email is also past due, yet the answer must be 1, counting only the unpaid one.
        given().contentType("application/json").when().post("/emails/remind-past-due").then().statusCode(200)
                .body("reminded", equalTo(1));

        PendingNotificationEntity notice = onlyNotice();
        assertEquals("Invoice past due", notice.title);
        // With no account number or KID, the past-due text stops after the date.
        assertEquals("Invoice from rent@landlord.test was due " + LocalDate.now().minusDays(3) + ".", notice.body);
        assertTrue(notice.link.endsWith("/email-detail.html?id=" + pastDue), notice.link);
    }

    private static PendingNotificationEntity onlyNotice() {
        List<PendingNotificationEntity> pending = QuarkusTransaction.requiringNew().call(() -> PendingNotificationEntity.listAll());
        assertEquals(1, pending.size());
        assertEquals("sub-wants", pending.get(0).userSub);
        return pending.get(0);
    }

    /**
     * Both users want new-email notices, so only notifyDueDates decides who gets due-date
     * reminders.
     */
    private static void user(String sub, boolean notifyDueDates) {
        UserNotificationSettingEntity settings = new UserNotificationSettingEntity();
        settings.userSub = sub;
        settings.notifyNewEmails = true;
        settings.notifyDueDates = notifyDueDates;
        settings.createdAt = OffsetDateTime.now();
        settings.updatedAt = settings.createdAt;
        settings.persist();
    }

    /**
     * receivedAt is left unset; only the due date and status drive the reminders.
     */
    private static UUID email(String from, LocalDate dueDate, String status, String account, String kid) {
        EmailEntity email = new EmailEntity();
        email.fromAddress = from;
        email.subject = "Invoice";
        email.fetchedAt = OffsetDateTime.now();
        email.source = EmailEntity.SOURCE_PUBLIC;
        email.status = status;
        email.dueDate = dueDate;
        email.accountNumber = account;
        email.kidNumber = kid;
        email.persist();
        return email.id;
    }
}
