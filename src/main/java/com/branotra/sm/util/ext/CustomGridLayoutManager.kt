/*
 * Grid layout manager that reports no support for predictive item animations, so RecyclerView
 * skips predictive pre-layout.
 */
package com.branotra.sm.util.ext

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class CustomGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
