/*
 * Tests CurrencyFormatter.format under the en-US qualifier. A known ISO code gets its symbol, an
 * unknown code is used as the symbol itself, and a null or zero amount gives null.
 */
package com.fentavio.peltedor.util.formatter

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class CurrencyFormatterTest {

    private val formatter = CurrencyFormatter(RuntimeEnvironment.getApplication())

    @Test
    fun knownCurrencyIsFormattedInTheDeviceLocale() {
        // Two decimals are always shown, so 12.5 becomes 12.50.
        assertEquals("€12.50", formatter.format(12.5f, "EUR"))
    }

    @Test
    fun unknownCurrencyCodeIsShownAsTheSymbol() {
        // PTS is not a known currency code, so the code itself is placed before the amount.
        assertEquals("PTS12.50", formatter.format(12.5f, "PTS"))
    }

    @Test
    fun missingOrZeroAmountShowsNoPrice() {
        assertNull(formatter.format(null, "EUR"))
        // Zero is treated the same as a missing amount.
        assertNull(formatter.format(0f, "EUR"))
    }
}
