/*
 * Wraps the pay-with-QR layout in a frame, binds its children by hand and forwards clicks on the
 * pay-with-QR row to a caller's lambda.
 */
package com.branotra.sm.ui.serviceselection.view.qr

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import databinding.LayoutServiceSelectionQrViewBinding
import app.resources.LayoutIds
import app.resources.ViewIds

class ServiceSelectionQrView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutServiceSelectionQrViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated unattached and then added, so the layout's root becomes this frame's only
        // child.
        val view = inflater.inflate(LayoutIds.layout_service_selection_qr_view, this, false)
        addView(view)
        // Binds the inflated layout; the id of the first missing child ends up in the error
        var missingId = ViewIds.curveBackgroundView
        var payWithQrLayout: LinearLayout? = null
        // The curve view is only checked for presence; it is not kept in the binding.
        if (ViewBindings.findChildViewById<CurveBackgroundView>(view, missingId) != null) {
            missingId = ViewIds.linearLayoutPayWithQr
            payWithQrLayout = ViewBindings.findChildViewById(view, missingId)
        }
        if (payWithQrLayout == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Fails with ClassCastException if the layout root is not a ConstraintLayout.
        binding = LayoutServiceSelectionQrViewBinding(view as ConstraintLayout, payWithQrLayout)
    }

    fun setQrClickListener(listener: () -> Unit) {
        // Each call replaces the previous listener; until a call is made the row has no click
        // action.
        binding.linearLayoutPayWithQr.setOnClickListener {
            listener.invoke()
        }
    }
}
