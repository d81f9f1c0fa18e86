package com.fentavio.peltedor.util.ui

import android.view.View
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Accessibility of a story layer: announced as static text (its content description, or the text
 * of the views it holds), never as a clickable control, since taps go to the story.
 */
internal class LayerAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = TextView::class.java.name
        info.isClickable = false
        info.isLongClickable = false
    }
}
