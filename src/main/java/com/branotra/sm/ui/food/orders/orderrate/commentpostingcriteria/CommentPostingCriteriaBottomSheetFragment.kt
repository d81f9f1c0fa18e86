/*
 * Shows the comment posting criteria as a bottom sheet with a styled header and a button that
 * dismisses it. The binding is built only after the three required child views are found. The
 * dialog gets a show listener when it is created, and onViewCreated emits the view model's
 * refreshEvent and then observes it with a FunctionObserver wrapping a CmsResultHandler.
 */
package com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.ui.misc.TitleConfig
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.ui.checkout.payment.DialogShowListener
import com.branotra.sm.ui.cms.dynamicpagepart.CmsResultHandler
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ButtonBarBinding
import installment.ui.FunctionObserver
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds

/**
 * Hilt generates the Hilt_ base class this extends; that class injects the fragment so
 * viewModels() can supply the view model.
 */
@AndroidEntryPoint
class CommentPostingCriteriaBottomSheetFragment :
    Hilt_CommentPostingCriteriaBottomSheetFragment<ButtonBarBinding>(LayoutIds.fragment_bottom_sheet_comment_posting_criteria) {

    override fun getHeaderStyle() = TitleConfig(
        StringResources.food_rate_comment_posting_criteria_title,
        StyleIds.TextAppearance_SanalMarket_Headline3,
        ColorResources.basic_color_900
    )
    private val viewModel: CommentPostingCriteriaViewModel by viewModels()

    // Binds the layout after checking that its required child views are present
    override fun inflateBinding(view: View): ButtonBarBinding {
        // id always holds the view being checked, so the exception names the first missing one.
        // For example, a missing body text view reports commentPostingBodyTextView.
        var id = ViewIds.buttonBack
        val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (button != null) {
            id = ViewIds.commentPostingBodyTextView
            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                id = ViewIds.commentPostingTitleTextView
                if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                    // Only the back button is kept in the binding; the two text views are only
                    // checked. The root must be a LinearLayoutCompat or the cast throws.
                    return ButtonBarBinding(view as LinearLayoutCompat, button)
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name of the missing view's ID.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // The listener is set on the dialog built by the base class, before it is shown.
            it.setOnShowListener(DialogShowListener(6))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is emitted before the observer below is attached, so moving these lines
        // changes which emissions the observer can see.
        viewModel.refreshEvent.emit()
        // binding.button is the buttonBack view found in inflateBinding.
        binding.button.setOnClickListener { dismiss() }
        viewModel.refreshEvent.observe(viewLifecycleOwner, FunctionObserver(CmsResultHandler(16), 27))
    }
}
