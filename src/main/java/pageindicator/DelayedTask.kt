package pageindicator

import android.os.Handler

/**
 * A screen whose order-track result is refreshed on a timer: [handler] carries the pending
 * runs, [refreshOrderTrack] asks for one fresh result.
 */
interface OrderTrackRefresher {
    val handler: Handler
    fun refreshOrderTrack()
}

/**
 * The order-track refresh runnable: each run asks [screen] for a fresh track result and schedules
 * the next run on its handler after [REFRESH_INTERVAL_MS] (the screens remove pending runs in
 * onStop). [kind] only tells the callers apart (6 Google map, 7 Huawei map order track).
 * Declared nowhere in the tree; written from its callers (interval is a GUESS).
 */
class DelayedTask(private val screen: OrderTrackRefresher, private val kind: Int) : Runnable {

    override fun run() {
        screen.handler.removeCallbacks(this)
        screen.refreshOrderTrack()
        screen.handler.postDelayed(this, REFRESH_INTERVAL_MS)
    }

    companion object {
        const val REFRESH_INTERVAL_MS = 30_000L
    }
}
