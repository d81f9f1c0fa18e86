package com.branotra.sm.ui.home.fragment.tabbedshoppinglist

import app.checkout.slots.RangeListener

/**
 * The shopping list tab's listener for the fully visible range of its list (set once by
 * VisiblePositionsLayoutListener). Keeps the last range reported.
 */
class VisiblePositionEventListener(val fragment: ShoppingListTabFragment) : RangeListener {
    var firstVisible = -1
    var lastVisible = -1

    override fun onRangeChanged(first: Int, last: Int) {
        firstVisible = first
        lastVisible = last
    }
}
