package com.branotra.sm.util

import java.util.Calendar

/** Lists the card form's drop-downs show. */
object ListUtils {
    /** Year offsets from this year that a card's expiry can take. */
    @JvmStatic
    val baseList: List<Int> get() = (0..10).toList()

    /** The expiry years of the card form: this year and the next ten. */
    @JvmStatic
    fun expirationYears(): List<String> {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        return baseList.map { (year + it).toString() }
    }
}
