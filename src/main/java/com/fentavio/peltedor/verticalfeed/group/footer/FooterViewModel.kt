/*
 * Rebuilds the row of progress bars whenever the group changes and refills them whenever the
 * current index changes. Both observers end in updateProgress, which walks the shared bars list,
 * so the group and the index can be set in either order.
 */
package com.fentavio.peltedor.verticalfeed.group.footer

import android.view.ViewGroup
import android.widget.LinearLayout
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.util.ScreenUtils
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import kotlin.properties.Delegates

/**
 * The story pager in the footer: one [FooterProgressBar] per story of [peltedorGroupItem] in
 * [pagerView]; the bars before [peltedorCurrentIndex] are full, the others empty.
 */
internal class FooterViewModel(
    private val pagerView: LinearLayout,
    private val config: PeltedorVerticalFeedConfig,
) {
    private val bars = mutableListOf<FooterProgressBar>()

    /** A new group rebuilds the bars; null removes them. */
    var peltedorGroupItem: PeltedorGroupItem? by Delegates.observable(null) { _, _, groupItem ->
        pagerView.removeAllViews()
        // The list is cleared together with the views, so updateProgress never writes to bars that
        // are no longer shown.
        bars.clear()
        val count = groupItem?.storyItems?.size ?: 0
        val gap = ScreenUtils.dpToPixelsRounded(2)
        repeat(count) { index ->
            val bar = FooterProgressBar(pagerView.context, null, android.R.attr.progressBarStyleHorizontal, config)
            val params = LinearLayout.LayoutParams(
                ScreenUtils.dpToPixelsRounded(16),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only bars after the first get the 2dp gap, so n bars have n-1 gaps.
            if (index > 0) params.marginStart = gap
            pagerView.addView(bar, params)
            bars.add(bar)
        }
        updateProgress()
    }

    var peltedorCurrentIndex: Int? by Delegates.observable(null) { _, _, _ ->
        updateProgress()
    }

    private fun updateProgress() {
        // A null index becomes -1, so no bar fills. With index 2 and four bars, bars 0 and 1 are
        // full and bars 2 and 3 are empty.
        val current = peltedorCurrentIndex ?: -1
        bars.forEachIndexed { index, bar ->
            bar.progress = if (index < current) bar.max else 0
        }
    }
}
