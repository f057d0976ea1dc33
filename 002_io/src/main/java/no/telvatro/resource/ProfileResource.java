package no.telvatro.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Response;

import java.time.OffsetDateTime;
import java.util.Map;
import java.util.Optional;

import no.telvatro.entity.PushSubscriptionEntity;
import no.telvatro.entity.UserNotificationSettingEntity;
import no.telvatro.service.AuditService;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.jwt.JsonWebToken;
import org.eclipse.microprofile.openapi.annotations.Operation;

/**
 * The caller's own settings: which notices they want and where, their browsers' push
 * subscriptions and whether the submit form is hidden.
 */
@Path("/profile")
@Consumes("application/json")
@Produces("application/json")
@RolesAllowed("invoice-inbox-admin")
public class ProfileResource {

    @Inject
    JsonWebToken jwt;

    @Inject
    AuditService auditService;

    @ConfigProperty(name = "vapid.public-key-uncompressed")
    Optional<String> vapidPublicKey;

    public record ProfileUpdateRequest(String notificationEmail, Boolean notifyNewEmails, Boolean notifyDueDates) {}

    public record HideSubmitFormRequest(boolean hideSubmitForm) {}

    /** The shape of the browser's {@code PushSubscription.toJSON()}. */
    public record PushSubscriptionRequest(String endpoint, Keys keys) {}

    public record Keys(String p256dh, String auth) {}

    public record PushUnsubscribeRequest(String endpoint) {}

    record ProfileDto(String username, String notificationEmail, boolean notifyNewEmails, boolean notifyDueDates,
                      boolean hideSubmitForm) {}

    @GET
    @Transactional
    @Operation(summary = "The caller's notification settings")
    public Response getProfile() {
        return Response.ok(toDto(settings())).build();
    }

    @PUT
    @Transactional
    @Operation(summary = "Set the notification address and which notices the caller wants")
    public Response updateProfile(ProfileUpdateRequest req) {
        if (req == null) {
            return Response.status(Response.Status.BAD_REQUEST).entity(Map.of("error", "Body required")).build();
        }
        UserNotificationSettingEntity settings = settings();
        settings.notificationEmail = req.notificationEmail() == null || req.notificationEmail().isBlank()
                ? null : req.notificationEmail().trim();
        if (req.notifyNewEmails() != null) settings.notifyNewEmails = req.notifyNewEmails();
        if (req.notifyDueDates() != null) settings.notifyDueDates = req.notifyDueDates();
        settings.updatedAt = OffsetDateTime.now();
        auditService.log("UPDATE_PROFILE", "notificationEmail=" + settings.notificationEmail
                + " notifyNewEmails=" + settings.notifyNewEmails + " notifyDueDates=" + settings.notifyDueDates);
        return Response.ok(toDto(settings)).build();
    }

    @PATCH
    @Transactional
    @Operation(summary = "Show or hide the submit form for the caller")
    public Response patchProfile(HideSubmitFormRequest req) {
        if (req == null) {
            return Response.status(Response.Status.BAD_REQUEST).entity(Map.of("error", "Body required")).build();
        }
        UserNotificationSettingEntity settings = settings();
        settings.hideSubmitForm = req.hideSubmitForm();
        settings.updatedAt = OffsetDateTime.now();
        auditService.log("UPDATE_PROFILE", "hideSubmitForm=" + settings.hideSubmitForm);
        return Response.ok(toDto(settings)).build();
    }

    @GET
    @Path("/vapid-public-key")
    @Operation(summary = "The VAPID public key browsers subscribe with")
    public Response getVapidPublicKey() {
        if (vapidPublicKey.isEmpty()) {
            return Response.status(Response.Status.SERVICE_UNAVAILABLE)
                    .entity(Map.of("error", "Push notifications are not configured (no VAPID key)")).build();
        }
        return Response.ok(Map.of("publicKey", vapidPublicKey.get().trim())).build();
    }

    @POST
    @Path("/push-subscription")
    @Transactional
    @Operation(summary = "Store the browser's push subscription for the caller")
    public Response savePushSubscription(PushSubscriptionRequest req) {
        if (req == null || isBlank(req.endpoint()) || req.keys() == null
                || isBlank(req.keys().p256dh()) || isBlank(req.keys().auth())) {
            return Response.status(Response.Status.BAD_REQUEST)
                    .entity(Map.of("error", "endpoint, keys.p256dh and keys.auth are required")).build();
        }
        PushSubscriptionEntity subscription = PushSubscriptionEntity.<PushSubscriptionEntity>find("endpoint", req.endpoint())
                .firstResultOptional().orElse(null);
        if (subscription == null) {
            subscription = new PushSubscriptionEntity();
            subscription.endpoint = req.endpoint();
            subscription.createdAt = OffsetDateTime.now();
        }
        subscription.userSub = jwt.getSubject();
        subscription.username = auditService.username();
        subscription.p256dh = req.keys().p256dh();
        subscription.auth = req.keys().auth();
        subscription.persist();
        auditService.log("SAVE_PUSH_SUBSCRIPTION", req.endpoint());
        return Response.ok(Map.of("endpoint", req.endpoint())).build();
    }

    @DELETE
    @Path("/push-subscription")
    @Transactional
    @Operation(summary = "Remove a push subscription")
    public Response deletePushSubscription(PushUnsubscribeRequest req) {
        if (req == null || isBlank(req.endpoint())) {
            return Response.status(Response.Status.BAD_REQUEST).entity(Map.of("error", "endpoint is required")).build();
        }
        PushSubscriptionEntity.deleteByEndpoint(req.endpoint());
        auditService.log("DELETE_PUSH_SUBSCRIPTION", req.endpoint());
        return Response.noContent().build();
    }

    /** The caller's row, made with the defaults on first use. */
    private UserNotificationSettingEntity settings() {
        String sub = jwt.getSubject();
        UserNotificationSettingEntity settings = UserNotificationSettingEntity
                .<UserNotificationSettingEntity>find("userSub", sub).firstResultOptional().orElse(null);
        if (settings == null) {
            settings = new UserNotificationSettingEntity();
            settings.userSub = sub;
            settings.notifyNewEmails = true;
            settings.notifyDueDates = true;
            settings.hideSubmitForm = false;
            settings.createdAt = OffsetDateTime.now();
            settings.updatedAt = settings.createdAt;
        }
        settings.username = auditService.username();
        settings.persist();
        return settings;
    }

    private static ProfileDto toDto(UserNotificationSettingEntity s) {
        return new ProfileDto(s.username, s.notificationEmail, s.notifyNewEmails, s.notifyDueDates, s.hideSubmitForm);
    }

    private static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }
}
