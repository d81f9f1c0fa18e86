/*
 * Acts as a NestedScrollView whose size-change handling catches any exception, prints its stack
 * trace and carries on, so a failing relayout does not crash the sheet.
 */
package com.branotra.sm.ui.checkout.payment.pointcheques

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class FixFocusErrorNestedScrollView(
    context: Context, attrs: AttributeSet?
) : NestedScrollView(context, attrs) {
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            super.onSizeChanged(w, h, oldw, oldh)
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }
}
