package retention

import android.view.View
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.branotra.sm.ui.common.crossretention.CrossRetentionProgressIndicator
import app.resources.ViewIds

/**
 * The step badges have no position before layout, so the frequency progress (up to the badge of the completed
 * step) is set once the indicator is laid out; the listener then takes itself off.
 */
class ProgressLayoutChangeListener(
    private val indicator: CrossRetentionProgressIndicator,
    private val completedStepCount: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        indicator.removeOnLayoutChangeListener(this)
        indicator.findViewById<LinearProgressIndicator>(ViewIds.linearProgressIndicator)?.progress =
            indicator.computeProgressPercent(completedStepCount)
    }
}
