/*
 * Tests CompactNumberFormatter.formatCompact. Values of a thousand or more get a k or m suffix
 * with one decimal, cut toward zero, and a zero decimal is dropped. Smaller values are unchanged.
 */
package com.fentavio.peltedor.util

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class CompactNumberFormatterTest {

    @Before
    fun setUp() {
        // Fixing the default locale makes the decimal separator a dot.
        Locale.setDefault(Locale.US)
    }

    @Test
    fun truncatesTowardZeroToOneDecimal() {
        // 1,999 is 1.999k, which is cut to 1.9k rather than rounded to 2.0k.
        assertEquals("1.9k", CompactNumberFormatter.formatCompact(1_999))
        assertEquals("2k", CompactNumberFormatter.formatCompact(2_000))
        // −2.599999m is cut toward zero to −2.5m.
        assertEquals("-2.5m", CompactNumberFormatter.formatCompact(-2_599_999))
        assertEquals("999", CompactNumberFormatter.formatCompact(999))
    }
}
