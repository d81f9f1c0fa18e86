package com.branotra.sm.util.ext

import android.view.View
import android.view.ViewGroup

/** Sets the view's margins in pixels; a view without margin layout params is left as is. */
fun View.updateMargin(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}
