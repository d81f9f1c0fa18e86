package com.branotra.sm.ui.food.stardiscount

import android.os.CountDownTimer

/**
 * Count-down timers of the star discount sheets, keyed by the owning view model's unique id.
 */
object StarDiscountPool {

    private val timers = mutableMapOf<String, CountDownTimer>()

    @Synchronized
    fun put(uniqueId: String, timer: CountDownTimer) {
        timers.put(uniqueId, timer)?.cancel()
    }

    /** Cancels the timer kept for [uniqueId], if any, and forgets it. */
    @Synchronized
    fun stopAndRemove(uniqueId: String) {
        timers.remove(uniqueId)?.cancel()
    }
}
