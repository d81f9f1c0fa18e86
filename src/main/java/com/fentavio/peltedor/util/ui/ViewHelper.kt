package com.fentavio.peltedor.util.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

/** View helpers the layer views use. */
internal object ViewHelper {

    fun setAccessibilityDelegate(view: View, delegate: AccessibilityDelegateCompat?) {
        ViewCompat.setAccessibilityDelegate(view, delegate)
    }

    /** Adds [child] to [parent] with [params], taking it out of any parent it still has first. */
    fun addView(parent: ViewGroup, child: View, params: ViewGroup.LayoutParams) {
        parent.safeAddView(child, params)
    }
}
