/*
 * A bottom sheet that lists feedback reasons and reports the one the user taps. The caller must
 * set reasons before the view is created, and may set reasonCallback. When the dialog is shown,
 * the sheet opens fully expanded. Tapping a row passes that item to reasonCallback, then closes
 * the sheet.
 */
package com.branotra.sm.ui.orderdetail.orderDetailContactForm

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.branotra.sm.data.model.FeedbackReason
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ListSectionBinding
import app.resources.ViewIds
import app.ui.misc.TitleConfig
import errors.ErrorReporter

@AndroidEntryPoint
class OrderDetailContactFormReasonSelectBottomSheetDialogFragment(layout: Int) :
    Hilt_OrderDetailContactFormReasonSelectBottomSheetDialogFragment<ListSectionBinding>(layout) {

    /**
     * Must be assigned before onViewCreated runs, otherwise building the adapter throws because
     * the lateinit property was never set.
     */
    lateinit var reasons: ArrayList<FeedbackReason>
    /**
     * Gets the tapped adapter item as Any. A null callback means a tap only dismisses the sheet.
     */
    var reasonCallback: ((Any) -> Unit)? = null
    override fun getHeaderStyle(): TitleConfig? {
        return null
    }

    override fun inflateBinding(view: View): ViewBinding? {
        val recyclerView = ViewIds.recyclerView
        // The layout's only required child is the RecyclerView. If it is missing, the error is
        // reported and null is returned in place of a binding.
        val itemList = ViewBindings.findChildViewById<RecyclerView>(view, recyclerView)
        if (itemList != null) {
            return ListSectionBinding(view as LinearLayoutCompat, itemList)
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(recyclerView))
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The state is set in the show listener, once the dialog exists as a BottomSheetDialog, so
        // the sheet opens fully expanded and not at its peek height.
        dialog.setOnShowListener { shownDialog ->
            (shownDialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCloseButtonVisible(false)
        binding.itemList.adapter =
            ReasonAdapter(reasons) { item ->
                reasonCallback?.invoke(item)
                // Dismissing after the callback closes the sheet once a reason has been delivered.
                dismiss()
            }
    }

}
