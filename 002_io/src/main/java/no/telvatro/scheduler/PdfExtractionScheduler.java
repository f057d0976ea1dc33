package no.telvatro.scheduler;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import no.telvatro.service.PdfExtractionService;

/**
 * Reads the text and payment fields of new PDF attachments, every minute by default.
 */
@ApplicationScoped
public class PdfExtractionScheduler {

    @Inject
    PdfExtractionService pdfExtractionService;

    @Scheduled(cron = "{pdf.extraction.cron:0 * * * * ?}", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void extractPdfText() {
        pdfExtractionService.extractPending();
    }
}
