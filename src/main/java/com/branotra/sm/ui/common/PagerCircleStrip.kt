/*
 * Row of page indicator images for a ViewPager, one per page, with the selected one drawn using
 * the selected drawable at about twice the width. setViewPager rebuilds the row from the adapter's
 * page count and moves this strip's page-change listener to the new pager. setIndicatorPosition
 * then swaps the drawable and width between the old and new selection, which is tracked in
 * selectedPosition.
 */
package com.branotra.sm.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.IntRange
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.ViewPager
import app.resources.DrawableIds
import app.checkout.slots.PagerCircleStripPageListener

@StabilityInferred(parameters = 0)
class PagerCircleStrip : LinearLayout {

    private val indicators: ArrayList<ImageView> = ArrayList()


    /**
     * -1 means nothing is selected yet; getOrNull turns it into no previous view to reset.
     */
    private var selectedPosition = -1

    private var boundPager: ViewPager? = null
    private var pageListener: ViewPager.OnPageChangeListener? = null

    private val selectedIndicatorRes = DrawableIds.indicator_selected
    private val unselectedIndicatorRes = DrawableIds.indicator_unselected

    private val indicatorSize: Int
    private val indicatorMargin: Int

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val density = resources.displayMetrics.density
        orientation = HORIZONTAL
        // 12 dp dots with 2 dp side margins: at density 3 that is 36 px and 6 px, and a selected
        // dot is 36 * 2 + 1 = 73 px wide.
        indicatorSize = (12 * density).toInt()
        indicatorMargin = (2 * density).toInt()
    }

    fun setIndicatorPosition(@IntRange(from = 0) position: Int) {
        // Positions outside the built indicators, and the current selection, are ignored.
        if (position >= 0 && position < indicators.size) {
            if (position == selectedPosition) {
                // No change
                return
            }
            val lastSelection = indicators.getOrNull(selectedPosition)
            lastSelection?.apply {
                setImageResource(unselectedIndicatorRes)
                // Fresh LayoutParams return the old selection to square size; requestLayout is
                // needed because the width changes, not just the image.
                val params = LayoutParams(indicatorSize, indicatorSize)
                params.setMargins(indicatorMargin, 0, indicatorMargin, 0)
                layoutParams = params
            }?.also { it.invalidate() }?.also { it.requestLayout() }

            val selected = indicators[position]
            selected.apply {
                setImageResource(selectedIndicatorRes)
                val params = LayoutParams(indicatorSize * 2 + 1, indicatorSize)
                params.setMargins(indicatorMargin, 0, indicatorMargin, 0)
                layoutParams = params
            }.also { it.invalidate() }.also { it.requestLayout() }
            selectedPosition = position;
        }
    }


    fun setViewPager(viewPager: ViewPager?) {
        // A null pager or adapter leaves the current indicators and listener as they are.
        if (viewPager?.adapter == null) {
            return
        }

        val pages = viewPager.adapter!!.count
        // With zero pages the old indicators are kept, though the listener still moves to this
        // pager.
        if (pages > 0) {
            removeAllViews()
            indicators.clear()
            for (i in 0..<pages) {
                val image = ImageView(context)
                image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                val params: LayoutParams = if (i == 0) {
                    selectedPosition = 0
                    LayoutParams(indicatorSize * 2 + 1, indicatorSize)
                } else {
                    LayoutParams(indicatorSize, indicatorSize)
                }
                params.setMargins(indicatorMargin, 0, indicatorMargin, 0)
                image.setImageResource(if(i == 0) selectedIndicatorRes else unselectedIndicatorRes)
                image.layoutParams = params

                indicators.add(image)
                addView(image)
            }
        }

        // The listener on the previously bound pager is removed first, so only the newest pager
        // carries one from this strip.
        pageListener?.let { boundPager?.removeOnPageChangeListener(it) }
        val listener = PagerCircleStripPageListener(this)
        viewPager.addOnPageChangeListener(listener)
        boundPager = viewPager
        pageListener = listener
    }

}
