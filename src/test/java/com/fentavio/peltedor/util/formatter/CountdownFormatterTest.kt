/*
 * Tests CountdownFormatter.formatRemaining, which renders the time left until an end given in
 * epoch seconds through a template. Without a {dd} token, days are added into the hours. When the
 * remaining days are zero, a {dd} template is replaced by a default clock format.
 */
package com.fentavio.peltedor.util.formatter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CountdownFormatterTest {

    /**
     * The end time is in epoch seconds, counted from now.
     */
    private fun endIn(seconds: Long) = System.currentTimeMillis() / 1000 + seconds

    @Test
    fun daysFoldIntoHoursUnlessTheTextShowsDays() {
        // 1 day 1 hour 1 minute (and a second, which may tick away during the test)
        val end = endIn(90_061)
        // 90,061 s is 86,400 + 3,600 + 60 + 1. With no {dd}, the day folds into the hours: 24 + 1
        // = 25.
        assertEquals("25:01 left", CountdownFormatter("{hh:mm} left", end).formatRemaining())
        assertEquals("1d 01:01", CountdownFormatter("{dd}d {hh:mm}", end).formatRemaining())
    }

    @Test
    fun zeroDaysDropsTheTemplateForTheDefaultFormat() {
        // 2 h 5 min 30 s is under a day. The seconds are not asserted because they may tick during
        // the test.
        val text = CountdownFormatter("{dd} days left", endIn(2 * 3600 + 5 * 60 + 30)).formatRemaining()
        assertTrue(text, text.startsWith("02:05:"))
    }
}
