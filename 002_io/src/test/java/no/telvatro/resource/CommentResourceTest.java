/*
 * Exercises the comment endpoints of an email as one admin caller set at class level. The tests
 * cover creating, listing, editing and deleting comments, refusing blank text, and 404 for unknown
 * emails or for a comment addressed through an email that does not own it. Each test inserts its
 * own email through TestEmails, so tests share the database but not their data.
 */
package no.telvatro.resource;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.security.TestSecurity;
import io.quarkus.test.security.oidc.Claim;
import io.quarkus.test.security.oidc.OidcSecurity;

import java.util.UUID;

import org.junit.jupiter.api.Test;

@QuarkusTest
@TestSecurity(user = "carol", roles = "invoice-inbox-admin")
@OidcSecurity(claims = {@Claim(key = "preferred_username", value = "carol"), @Claim(key = "sub", value = "sub-carol")})
class CommentResourceTest {

    // Expects 201 with the author taken from the caller's preferred_username and sub claims, and
    // returns the new comment's id as a String for building later paths.
    private static String post(UUID emailId, String text) {
        return given().contentType("application/json").body("{\"text\":\"" + text + "\"}")
                .post("/emails/" + emailId + "/comments").then().statusCode(201)
                .body("authorUsername", equalTo("carol"))
                .body("authorSub", equalTo("sub-carol"))
                .extract().path("id");
    }

    @Test
    void postedCommentsAreListedOldestFirst() {
        UUID id = TestEmails.insert("comments");
        post(id, "first");
        post(id, "second");
        given().get("/emails/" + id + "/comments").then().statusCode(200)
                .body("text", contains("first", "second"))
                .body("authorUsername", contains("carol", "carol"));
        // An unknown email gives 404, not an empty list.
        given().get("/emails/" + UUID.randomUUID() + "/comments").then().statusCode(404);
    }

    @Test
    void blankCommentIsRefused() {
        UUID id = TestEmails.insert("blank comment");
        // Whitespace-only text counts as blank when creating, and an empty string is refused when
        // editing.
        given().contentType("application/json").body("{\"text\":\"  \"}").post("/emails/" + id + "/comments")
                .then().statusCode(400);
        // An existing comment is needed so the 400 below comes from the text check and not from a
        // missing comment.
        String commentId = post(id, "fine");
        given().contentType("application/json").body("{\"text\":\"\"}").patch("/emails/" + id + "/comments/" + commentId)
                .then().statusCode(400);
    }

    @Test
    void updateChangesTextAndSetsUpdatedAt() {
        UUID id = TestEmails.insert("edit comment");
        String commentId = post(id, "draft");
        given().contentType("application/json").body("{\"text\":\"final\"}").patch("/emails/" + id + "/comments/" + commentId)
                .then().statusCode(200).body("text", equalTo("final")).body("updatedAt", notNullValue());
        given().get("/emails/" + id + "/comments").then().body("text", contains("final"));
        // The newest COMMENT_EDIT entry comes first, and its detail names both the email and the
        // comment.
        given().get("/audit-log?action=COMMENT_EDIT").then()
                .body("items[0].detail", equalTo("email " + id + ": comment " + commentId + " edited"));
    }

    @Test
    void deleteRemovesTheComment() {
        UUID id = TestEmails.insert("delete comment");
        String keep = post(id, "keep");
        String drop = post(id, "drop");
        given().delete("/emails/" + id + "/comments/" + drop).then().statusCode(204);
        // Only the kept comment remains.
        given().get("/emails/" + id + "/comments").then().body("id", contains(keep));
    }

    @Test
    void commentOfAnotherEmailIsNotFound() {
        UUID owner = TestEmails.insert("comment owner");
        UUID other = TestEmails.insert("comment other");
        String commentId = post(owner, "mine");
        // The comment exists but belongs to another email, so edit and delete both give 404; a
        // random comment id under the right email also gives 404.
        given().contentType("application/json").body("{\"text\":\"x\"}").patch("/emails/" + other + "/comments/" + commentId)
                .then().statusCode(404);
        given().delete("/emails/" + other + "/comments/" + commentId).then().statusCode(404);
        given().delete("/emails/" + owner + "/comments/" + UUID.randomUUID()).then().statusCode(404);
    }
}
