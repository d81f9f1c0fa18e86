/*
 * Context helpers that walk a context's wrapper chain to its Activity, put plain text on the
 * system clipboard, and check whether a spoken-feedback accessibility service looks like TalkBack.
 */
package com.fentavio.peltedor.util

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.view.accessibility.AccessibilityManager

internal object ContextUtils {

    /**
     * Recurses through each ContextWrapper's baseContext until an Activity turns up; a chain that
     * ends in a context which is neither returns null.
     */
    fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    fun copyToClipboard(context: Context, label: String, text: CharSequence) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    fun isTalkBackEnabled(context: Context): Boolean {
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
            ?.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_SPOKEN
            )
            ?.forEach {
                val settingsContent = it.settingsActivityName
                // Detection relies on the service's settings activity name containing this text. A
                // null or empty name is skipped, and the first match returns true.
                if (!settingsContent.isNullOrEmpty() && settingsContent.contains("TalkBackPreferencesActivity")) {
                    return true
                }
            }
        // Also reached when the accessibility manager is unavailable or no spoken-feedback service
        // is enabled.
        return false
    }
}
