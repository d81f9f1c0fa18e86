/*
 * Runs one slider action chosen by type: 0 calls onCmsContainerViewGone, 1 advances the pager one
 * page and wraps to 0 when there are several parts, and any other type hides the slider.
 */
package com.branotra.sm.ui.cms.dynamicpagepart

import android.view.View

class SliderCallback(
    private val slider: DynamicPagePartSlider,
    private val type: Int
) : () -> Unit {
    override operator fun invoke() {
        when (type) {
            0 -> slider.onCmsContainerViewGone()
            1 -> if (slider.adapter.parts.size > 1) {
                val nextItem =
                    (slider.binding.viewPager.currentItem + 1) % slider.adapter.parts.size
                slider.binding.viewPager.setCurrentItem(nextItem, true)
            }

            else -> slider.visibility = View.GONE
        }
    }
}
