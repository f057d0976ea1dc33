package no.telvatro.service;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;

import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the application version from git.properties on the classpath:
 * the first git tag, else the abbreviated commit id, else "dev".
 */
@ApplicationScoped
public class AppVersionService {

    private String version = "dev";

    @PostConstruct
    void init() {
        Properties git = new Properties();
        // A missing or unreadable file leaves the properties empty, so the version stays "dev".
        try (InputStream is = getClass().getResourceAsStream("/git.properties")) {
            if (is != null) git.load(is);
        } catch (Exception ignored) {}

        String tags = git.getProperty("git.tags", "").trim();
        if (!tags.isBlank()) {
            // Only the first comma-separated tag is kept, so "v2, v1" gives "v2".
            version = tags.split(",")[0].trim();
        } else {
            String hash = git.getProperty("git.commit.id.abbrev", "").trim();
            if (!hash.isBlank()) version = hash;
        }
    }

    public String getVersion() {
        return version;
    }
}
