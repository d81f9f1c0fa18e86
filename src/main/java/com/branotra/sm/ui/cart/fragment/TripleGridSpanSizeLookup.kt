/*
 * Items of view type 1 in the fragment's recommendation adapter take one grid span; every other
 * type takes three.
 */
package com.branotra.sm.ui.cart.fragment

import androidx.recyclerview.widget.GridLayoutManager

class TripleGridSpanSizeLookup(val fragment: CartFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return if (fragment.tripleGridRecommendationAdapter.getItemViewType(position) == 1) {
            1
        } else {
            3
        }
    }
}
