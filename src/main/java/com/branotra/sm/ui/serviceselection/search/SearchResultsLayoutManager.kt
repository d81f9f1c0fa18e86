/*
 * Grid layout manager with a caller-given column count that opts out of predictive item
 * animations.
 */
package com.branotra.sm.ui.serviceselection.search

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class SearchResultsLayoutManager(context: Context?, cards: Int) : GridLayoutManager(context, cards) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
