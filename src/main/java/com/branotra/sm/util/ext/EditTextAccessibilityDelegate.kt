package com.branotra.sm.util.ext

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText

/**
 * Makes screen readers announce the digits of a number field one by one: the node's content
 * description is the field's text with ", " after every digit (other characters stay as they are).
 */
class EditTextAccessibilityDelegate : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val text = (host as? EditText)?.text?.toString().orEmpty()
        if (text.isEmpty()) return
        val builder = StringBuilder()
        for (character in text) {
            if (Character.isDigit(character)) {
                builder.append("$character, ")
            } else {
                builder.append(character)
            }
        }
        info.contentDescription = builder.toString()
    }
}
