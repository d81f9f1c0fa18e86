/*
 * Checks that birthDateFormatter puts slashes into typed birth-date digits: two digits stay bare,
 * four get one slash after the day, and eight get a second slash after the month.
 */
package com.welrorex.mpfoundation.component.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class FormattersTest {

    @Test
    fun birthDateDigitsGetSlashesAsTheyAreTyped() {
        assertEquals("12", birthDateFormatter("12"))
        assertEquals("12/09", birthDateFormatter("1209"))
        assertEquals("12/09/1990", birthDateFormatter("12091990"))
    }
}
