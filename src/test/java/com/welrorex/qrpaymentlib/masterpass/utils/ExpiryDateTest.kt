/*
 * Checks that rearrangeDate turns a card expiry written month/year, such as 12/27, into
 * year-then-month 2712. It returns the single character 1 unchanged.
 */
package com.welrorex.qrpaymentlib.masterpass.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class ExpiryDateTest {

    @Test
    fun cardExpiryMonthSlashYearIsSentAsYearThenMonth() {
        assertEquals("2712", "12/27".rearrangeDate())
        assertEquals("1", "1".rearrangeDate())
    }
}
