package com.branotra.sm.ui.home.fragment.tabbedshoppinglist

import android.graphics.Rect
import android.view.View

/**
 * Starts reporting the visible positions of the shopping list once it is fully visible.
 */
class VisiblePositionsLayoutListener(
    private val fragment: ShoppingListTabFragment,
    private val anchorView: View
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int, oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Runs on every layout change and compares the anchor's on-screen rectangle with the root
        // layout's.
        val anchorRect = Rect()
        anchorView.getGlobalVisibleRect(anchorRect)
        val clipRect = Rect()
        fragment.binding.root.getGlobalVisibleRect(clipRect)
        val visibilityFraction = org.bouncycastle.i18n.Outlines.visiblePercent(
            anchorRect,
            clipRect,
            fragment.binding.recyclerViewShoppingListTab,
            false
        )
        // Only a value of 100 or more goes on to set up and report positions.
        if (visibilityFraction < 100)
            return

        // The listener is kept on the fragment and set up again when the recycler view has none,
        // so later layouts reuse it.
        if (fragment.visiblePositionListener == null ||
            fragment.binding.recyclerViewShoppingListTab.analyticDataListener == null
        ) {
            val listener = VisiblePositionEventListener(fragment)
            fragment.visiblePositionListener = listener
            fragment.binding.recyclerViewShoppingListTab.setAnalyticDataListener(listener)
        }
        fragment.binding.recyclerViewShoppingListTab.run {
            // Reports the fully visible range only while the recycler view holds a listener.
            if (analyticDataListener != null) {
                reportFullyVisibleRange()
            }
        }
    }
}
