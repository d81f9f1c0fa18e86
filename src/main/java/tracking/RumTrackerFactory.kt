/*
 * A factory whose every invoke returns a new b_2 built with 11.
 */
package tracking

import com.datadog.android.rum.tracking.b_2

object RumTrackerFactory : Function0<b_2> {
    override fun invoke(): b_2 {
        return b_2(11)
    }
}
