/*
 * When invoked, scrolls the given scroll view to its top through fullScroll with FOCUS_UP.
 */
package com.branotra.sm.ui.home.fragment.ui

import android.view.View
import com.branotra.sm.ui.common.VisibleRectNestedScrollView

internal class ScrollToTopAction(
    private val receiver: VisibleRectNestedScrollView
) : () -> Unit {
    override fun invoke() {
        with(receiver) {
            fullScroll(View.FOCUS_UP)
        }
    }
}
