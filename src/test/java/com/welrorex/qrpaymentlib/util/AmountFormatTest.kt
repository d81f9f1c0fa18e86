/*
 * Tests the Double formatting extensions, which use Turkish separators. asCurrency groups
 * thousands with a dot and puts decimals after a comma, and it turns 0.0 and null into a bare 0.
 * asCurrencyTL adds " TL", and toAmountString always prints two decimals, so zero becomes 0,00.
 */
package com.welrorex.qrpaymentlib.util

import org.junit.Assert.assertEquals
import org.junit.Test

class AmountFormatTest {

    @Test
    fun currencyUsesTurkishSeparatorsAndZeroIsPlain() {
        assertEquals("1.234,50", 1234.5.asCurrency())
        assertEquals("0", 0.0.asCurrency())
        assertEquals("0", (null as Double?).asCurrency())
    }

    @Test
    fun currencyTlAddsTheSuffix() {
        assertEquals("1.234,50 TL", 1234.5.asCurrencyTL())
        assertEquals("0 TL", (null as Double?).asCurrencyTL())
    }

    @Test
    fun amountStringAlwaysHasTwoDecimals() {
        assertEquals("1.234,50", 1234.5.toAmountString())
        assertEquals("0,00", 0.0.toAmountString())
    }
}
