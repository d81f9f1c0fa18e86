/*
 * Runs an endless-looping page slider. It stops auto-scroll while the user drags and restarts it
 * once the pager settles. When the pager settles on one of the padding pages at either end, it
 * jumps to the matching real page. On each page change it updates the "x of n" indicator and
 * records a one-time ad impression. All state it reads or changes belongs to the slider: the
 * auto-scroll flag and timer, the adapter's parts and the set of impressed ids.
 */
package com.branotra.sm.ui.cms.dynamicpagepart

import com.branotra.sm.data.model.response.DynamicPagePart
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_DRAGGING
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
import com.branotra.sm.data.cms.AdTechEventType
import app.resources.StringResources

class DynamicPagePartPageListener(
    val slider: DynamicPagePartSlider
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            // A drag stops the running timer, and the flag records that auto-scroll must be
            // restarted once the pager comes to rest.
            SCROLL_STATE_DRAGGING -> {
                slider.autoScrollEnabled = true
                slider.autoScrollTimer.cancel()
            }

            SCROLL_STATE_IDLE -> {
                // Only a settle that follows a drag restarts auto-scroll; the flag is cleared
                // first, so a later idle with no drag before it does nothing.
                if (slider.autoScrollEnabled) {
                    slider.autoScrollEnabled = false
                    slider.startAutoScroll()
                }

                val binding = slider.binding
                val adapter = slider.adapter
                val maxPosition = adapter.parts.size
                val viewPager = binding.viewPager
                // Jump from the duplicated edge pages back to the real ones for endless scrolling
                when (viewPager.currentItem) {
                    // With 5 parts, resting on page 0 moves to page 3 and resting on page 4 moves
                    // to page 1, both without animation.
                    0 -> {
                        viewPager.setCurrentItem(maxPosition - 2, false)
                    }

                    maxPosition - 1 -> {
                        viewPager.setCurrentItem(1, false)
                    }
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val impressedIds = slider.impressedIds
        // Nothing to do while the slider's adapter is not set up yet
        val adapter = try {
            slider.adapter
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        val parts = adapter.parts
        // With parts.size 5, position 2 gives indicator 2, position 4 gives 1, and position 0
        // gives 3; a value above displayCount becomes 1.
        val offset = when (position) {
            0 -> parts.size - 3
            parts.size - 1 -> 0
            else -> position - 1
        }
        val realPosition = offset + 1
        val indicatorValue = if (realPosition > adapter.displayCount) 1 else realPosition

        val binding = slider.binding
        binding.textView.text = slider.context.getString(
            StringResources.page_indicator_format,
            indicatorValue,
            adapter.displayCount
        )

        // indicatorValue doubles as the index into parts, because index 0 holds the leading
        // padding page.
        val part = adapter.parts[indicatorValue] as DynamicPagePart
        // Each part id is reported at most once per impressedIds set, and only while the slider is
        // on screen; the tracked position is zero-based.
        if (slider.isVisibleOnScreen && part.id !in impressedIds) {
            impressedIds.add(part.id)
            slider.analyticsWorker.trackAdTechEvent(AdTechEventType.IMPRESSION, part, indicatorValue - 1)
        }
    }
}
