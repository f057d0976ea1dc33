/*
 * Checks that every listed static file answers 200, and that the HTML pages and the service worker
 * also send a header that forbids caching.
 */
package no.telvatro;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;

import java.util.List;

import org.junit.jupiter.api.Test;

@QuarkusTest
class StaticResourcesTest {

    static final List<String> NO_CACHE = List.of("/index.html", "/email-detail.html", "/audit.html", "/migrate.html", "/sw.js");

    static final List<String> OTHERS = List.of("/manifest.json", "/img/icon-192x192.png", "/img/icon-512x512.png",
            "/img/square-logo-1024x1024.png", "/img/mobile-portrait_390x844.png", "/img/desktop-landscape_1280x720.png");

    @Test
    void everyFileIsServedAndThePagesAndServiceWorkerAreNotCached() {
        for (String path : NO_CACHE) {
            // The header is compared as one exact string, so any change to the directives or their
            // order fails the test.
            given().when().get(path).then().statusCode(200)
                    .header("Cache-Control", equalTo("no-store, no-cache, must-revalidate"));
        }
        for (String path : OTHERS) {
            given().when().get(path).then().statusCode(200);
        }
    }
}
