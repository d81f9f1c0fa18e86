package com.branotra.sm.view.viewslider

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import com.branotra.sm.util.DelayedRunner
import com.branotra.sm.util.ext.orFalse

/**
 * View slider with auto slide
 */
open class ViewSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    /** Runs the auto slide */
    var autoSlideController: DelayedRunner? = null

    /** Interval in ms for auto-slide */
    val intervalMillis = 5000L

    /**
     * Starts auto slide unless its job is already active and not cancelled
     */
    fun ensureAutoSlideRunning() {
        // Launches when there is no job, or when the job has finished or been cancelled. orFalse
        // treats a missing controller or job as not running. A null controller launches nothing.
        if (!autoSlideController?.job?.let { it.isActive && !it.isCancelled }.orFalse()) autoSlideController?.launch()
    }
}
