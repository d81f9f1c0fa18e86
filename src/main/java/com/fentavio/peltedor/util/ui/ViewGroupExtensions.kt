package com.fentavio.peltedor.util.ui

import android.view.View
import android.view.ViewGroup

/**
 * Adds [child] with [params], first taking it out of the parent it still has (another ViewGroup,
 * or this one), so adding a reused view never throws.
 */
internal fun ViewGroup.safeAddView(child: View, params: ViewGroup.LayoutParams) {
    (child.parent as? ViewGroup)?.removeView(child)
    addView(child, params)
}

/** Adds [child] with default layout params, taking it out of any parent it still has first. */
internal fun ViewGroup.addChildView(child: View) {
    (child.parent as? ViewGroup)?.removeView(child)
    addView(child)
}
