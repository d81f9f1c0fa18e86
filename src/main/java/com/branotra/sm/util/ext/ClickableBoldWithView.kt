package com.branotra.sm.util.ext

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Same as MaterialTextView.makeClickableBold, with the view passed as the first argument: the
 * range startIndex..endIndex of the view's current text becomes bold and clickable.
 */
fun makeClickableBoldWithView(
    view: TextView,
    startIndex: Int,
    endIndex: Int,
    onItemClickListener: () -> Unit,
) {
    view.highlightColor = Color.TRANSPARENT

    val spannableString = SpannableString(view.text)
    spannableString.setSpan(ActionSpan(1, onItemClickListener), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.text = spannableString
    view.movementMethod = LinkMovementMethod()
}
