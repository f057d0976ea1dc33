package no.telvatro.service;

import static no.telvatro.service.PdfExtractionService.findAccountNumber;
import static no.telvatro.service.PdfExtractionService.findDueDate;
import static no.telvatro.service.PdfExtractionService.findKidNumber;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class PaymentFieldReadingTest {

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "Kontonummer: 12345678903       | 12345678903",
            "Kontonr. 1234.56.78903         | 12345678903",
            "Til konto 1234 56 78903        | 12345678903",
            "Account number: 9710.05.12347  | 97100512347",
            // unlabelled: the first group with a valid MOD11 control digit, not the one before it
            "Ordre 12345678901, betal til 1234.56.78903 | 12345678903",
    })
    void accountNumber(String text, String expected) {
        assertEquals(expected, findAccountNumber(text));
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "Forfallsdato: 01.02.2026 | 2026-02-01",
            "Forfall 1.2.2026         | 2026-02-01",
            "Betalingsfrist 01.02.26  | 2026-02-01",
            "Due date: 2026-02-01     | 2026-02-01",
            "'Forfallsdato\n01/02/2026' | 2026-02-01",
            // an impossible date is skipped for the next one
            "Forfall 31.02.2026, Due date 01.03.2026 | 2026-03-01",
    })
    void dueDate(String text, LocalDate expected) {
        assertEquals(expected, findDueDate(text));
    }

    @Test
    void kidNumber() {
        assertEquals("0012345678", findKidNumber("KID: 0012345678\nBeløp 100,00"));
        assertEquals("1234567890123456789012345", findKidNumber("KID-nr. 1234567890123456789012345"));
        assertNull(findKidNumber("KID 12345678901234567890123456"));
    }

    @Test
    void textWithoutFieldsGivesNulls() {
        String text = "Faktura 1001 datert 15.01.2026. Telefon 22 33 44 55. Beløp 1 250,00 kr.";
        assertNull(findAccountNumber(text));
        assertNull(findKidNumber(text));
        assertNull(findDueDate(text));
    }
}
