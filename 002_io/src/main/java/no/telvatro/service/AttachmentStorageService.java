package no.telvatro.service;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.transaction.Transactional;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Writes attachment files under attachment.storage-path, one folder per email, and records them
 * as AttachmentEntity rows.
 */
@ApplicationScoped
public class AttachmentStorageService {

    @ConfigProperty(name = "attachment.storage-path")
    String storageRoot;

    /**
     * Stores one file for a persisted email and adds its attachment to the email. A name already
     * taken in the email's folder gets a numbered variant, so no file is overwritten.
     */
    @Transactional
    public AttachmentEntity store(EmailEntity email, String filename, String contentType, InputStream data)
            throws IOException {
        Path dir = Files.createDirectories(Path.of(storageRoot, email.id.toString()));
        String name = safeName(filename);
        Path target = dir.resolve(name);
        int dot = name.lastIndexOf('.');
        for (int n = 1; Files.exists(target); n++) {
            target = dir.resolve(dot > 0 ? name.substring(0, dot) + "_" + n + name.substring(dot) : name + "_" + n);
        }
        long size = Files.copy(data, target);

        AttachmentEntity att = new AttachmentEntity();
        att.email = email;
        att.filename = filename != null && !filename.isBlank() ? filename : name;
        att.contentType = contentType;
        att.filePath = target.toAbsolutePath().toString();
        att.fileSize = size;
        att.createdAt = OffsetDateTime.now();
        att.persist();
        email.attachments.add(att);
        email.hasAttachments = true;
        return att;
    }

    private static String safeName(String filename) {
        String base = filename == null ? "" : filename.replace('\\', '/');
        base = base.substring(base.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._\\-]", "_");
        return base.isBlank() || base.startsWith(".") ? "attachment" + base : base;
    }
}
