/*
 * Tests the String helpers for Turkish phone numbers, for cashier barcode types and for replacing
 * Turkish letters with ASCII ones.
 */
package com.welrorex.qrpaymentlib.util

import com.welrorex.qrpaymentlib.core.enums.CashierBarcodeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StringUtilsTest {

    @Test
    fun phoneWithCountryCodeOrLocalFormIsGroupedAndOtherLengthsRejected() {
        // Twelve digits starting with 90 lose the country code, gain a leading 0 and are grouped
        // 4-3-2-2. The plus sign and spaces in the next case still lead to the same result.
        assertEquals("0532 123 45 67", "905321234567".formatAsTurkishPhoneNumber())
        assertEquals("0532 123 45 67", "+90 532 123 45 67".formatAsTurkishPhoneNumber())
        assertEquals("0532 123 45 67", "05321234567".formatAsTurkishPhoneNumber())
        // Ten bare digits, with neither 0 nor 90 in front, give null here.
        // toTurkishPhoneFormatUniversal below accepts the same ten digits.
        assertNull("5321234567".formatAsTurkishPhoneNumber())
    }

    @Test
    fun universalFormatAcceptsTenElevenOrTwelveDigitsAndKeepsOthers() {
        // This helper writes the area code in brackets after the 0, unlike the spaced grouping of
        // formatAsTurkishPhoneNumber above.
        assertEquals("0(532) 123 45 67", "+90 532 123 45 67".toTurkishPhoneFormatUniversal())
        assertEquals("0(532) 123 45 67", "05321234567".toTurkishPhoneFormatUniversal())
        assertEquals("0(532) 123 45 67", "5321234567".toTurkishPhoneFormatUniversal())
        // "12-34" holds only four digits, so it comes back exactly as given rather than as null.
        assertEquals("12-34", "12-34".toTurkishPhoneFormatUniversal())
    }

    @Test
    fun nationalMobileIsTenDigitsStartingWithFive() {
        assertTrue("5321234567".isValidTurkishNationalPhone())
        // The leading 0 makes eleven digits, so the local form is refused. 4321234567 has ten
        // digits but starts with 4.
        assertFalse("05321234567".isValidTurkishNationalPhone())
        assertFalse("4321234567".isValidTurkishNationalPhone())
    }

    @Test
    fun barcodeTypeIsMatchedIgnoringCaseAndSpaces() {
        val first = CashierBarcodeType.entries.first()
        // The first enum name is lower-cased and padded with spaces, which shows that both case
        // and surrounding blanks are ignored.
        assertEquals(first, " ${first.name.lowercase()} ".toCashierBarcodeType())
        assertNull("NO_SUCH_TYPE".toCashierBarcodeType())
        // A null receiver gives null, the same as a name that matches no entry.
        assertNull((null as String?).toCashierBarcodeType())
    }

    @Test
    fun turkishLettersAreReplacedWithAscii() {
        // Each Turkish letter maps to its plain counterpart in the same case: dotless ı becomes i,
        // and dotted İ becomes I.
        assertEquals("cCgGiIoOsSuU", "çÇğĞıİöÖşŞüÜ".replaceTurkishChars())
    }
}
