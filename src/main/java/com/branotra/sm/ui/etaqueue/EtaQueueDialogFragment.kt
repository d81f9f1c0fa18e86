/*
 * Shows a bottom sheet with a confirm button and a cancel button. inflateBinding checks that all
 * five views it needs exist under the root and builds an EtaQueueBinding from them. onViewCreated
 * then attaches the click handlers to the two buttons through that binding, so the binding must
 * have been built first.
 */
package com.branotra.sm.ui.etaqueue

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.EtaQueueBinding
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.misc.TitleConfig
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import listeners.EtaQueueClickListener

@AndroidEntryPoint
class EtaQueueDialogFragment : Hilt_EtaQueueDialogFragment<EtaQueueBinding>(
    LayoutIds.fragment_bottom_sheet_eta_queue
) {
    override fun getHeaderStyle(): TitleConfig? =
            null

    override fun inflateBinding(view: View): ViewBinding? {
        // Each required view is looked up in turn; the id of the first missing one is reported
        var id = ViewIds.buttonCancel
        val buttonCancel = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonCancel != null) {
            id = ViewIds.buttonQueueAndPay
            val buttonQueueAndPay = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (buttonQueueAndPay != null) {
                id = ViewIds.ivMotorcycle
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                    id = ViewIds.tvExplanation
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                        id = ViewIds.tvTitle
                        if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                            // The binding keeps only the root and the two buttons. The image and
                            // the two text views are checked for but not stored, so a layout
                            // without them still fails here.
                            return EtaQueueBinding(
                                view as ConstraintLayout,
                                buttonCancel,
                                buttonQueueAndPay
                            )
                        }
                    }
                }
            }
        }
        ErrorReporter.fail(
            "Missing required view with ID: " +
                    view.resources.getResourceName(id)
        )
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons use the same listener class with this fragment, and differ only by the
        // integer passed with it: 0 for queue-and-pay, 1 for cancel.
        binding.buttonQueueAndPay.setOnClickListener(EtaQueueClickListener(this, 0))
        binding.buttonCancel.setOnClickListener(EtaQueueClickListener(this, 1))
    }
}
