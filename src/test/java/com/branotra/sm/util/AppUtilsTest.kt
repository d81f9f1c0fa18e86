/*
 * Checks AppUtils.isValidTcKimlik and AppUtils.padTwoDigits. The identity number must have eleven
 * digits, no letters, a non-zero first digit and both check digits correct. padTwoDigits adds a
 * leading zero only below ten.
 */
package com.branotra.sm.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppUtilsTest {

    @Test
    fun identityNumberNeedsElevenDigitsNonZeroStartAndBothCheckDigits() {
        // Digits at indices 0, 2, 4, 6 and 8 sum to 2, and those at 1, 3, 5 and 7 sum to 0. The
        // tenth digit is therefore (7 × 2 − 0) % 10 = 4, and the eleventh is (1 + 1 + 4) % 10 = 6.
        assertTrue(AppUtils.isValidTcKimlik("10000000146"))
        // tenth digit off: (7 * even - odd) % 10 fails
        assertFalse(AppUtils.isValidTcKimlik("10000000157"))
        // eleventh digit off: sum of the first ten % 10 fails
        assertFalse(AppUtils.isValidTcKimlik("10000000147"))
        // All zeros passes both check-digit sums (0 % 10 = 0), so it is rejected only for its
        // leading zero.
        assertFalse(AppUtils.isValidTcKimlik("00000000000"))
        // Ten digits is too short.
        assertFalse(AppUtils.isValidTcKimlik("1000000014"))
        // A letter in place of a digit is rejected.
        assertFalse(AppUtils.isValidTcKimlik("1000000014a"))
    }

    @Test
    fun padTwoDigitsPrefixesOnlyValuesUnderTen() {
        assertEquals("07", AppUtils.padTwoDigits(7))
        assertEquals("10", AppUtils.padTwoDigits(10))
    }
}
