package com.fentavio.peltedor.util.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Gives a view the content description [provider] builds for it each time accessibility asks, so
 * a recycled list item announces the item it shows now.
 */
internal class ContentDescriptionDelegate(
    private val provider: (View) -> CharSequence,
) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.contentDescription = provider(host)
    }
}
