/*
 * On every scroll change in the slider's view tree, updates the slider's isVisibleOnScreen from
 * isMostlyVisible(0.6f). When the slider counts as visible, it reports one impression for the part
 * on the current page, once per part id, and records that id in impressedIds.
 */
package com.branotra.sm.ui.cms.dynamicpagepart

import android.view.ViewTreeObserver
import com.branotra.sm.data.cms.AdTechEventType
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.util.ext.isMostlyVisible

class SliderScrollListener(
    private val slider: DynamicPagePartSlider,
    private val parts: List<DynamicPagePart>
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // Page p maps to part p - 1, clamped to the range of parts, because the adapter's first
        // page is padding: page 2 gives part 1.
        val position =
            if (parts.size == 1) DynamicPagePartSlider.DEFAULT_INDEX else (slider.binding.viewPager.currentItem - 1)
                .coerceIn(0, parts.size - 1)
        slider.isVisibleOnScreen = slider.isMostlyVisible(0.6f)
        val currentPart = parts[position]
        val isAlreadyImpressed = slider.impressedIds.contains(currentPart.id)

        when {
            !slider.isVisibleOnScreen || isAlreadyImpressed -> return
            else -> slider.impressedIds.add(currentPart.id).also {
                slider.analyticsWorker.trackAdTechEvent(
                    eventType = AdTechEventType.IMPRESSION,
                    models = currentPart,
                    index = position
                )
            }
        }
    }
}
