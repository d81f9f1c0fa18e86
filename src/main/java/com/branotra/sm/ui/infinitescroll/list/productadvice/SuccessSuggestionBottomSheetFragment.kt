/*
 * Shows a success message after a suggestion is sent, with a button that closes it. inflateBinding
 * builds the binding by hand from the inflated view, and onViewCreated fills in the icon, the
 * texts and the button action. @AndroidEntryPoint lets Hilt inject into it.
 */
package com.branotra.sm.ui.infinitescroll.list.productadvice

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.SuccessSuggestionBinding
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter

@AndroidEntryPoint
class SuccessSuggestionBottomSheetFragment :
    Hilt_SuccessSuggestionBottomSheetFragment<SuccessSuggestionBinding>(LayoutIds.bottom_sheet_success_suggestion) {

    override fun inflateBinding(view: View): ViewBinding? {
        // id always holds the view being looked up, so when one is missing the report names the
        // first absent view; for example, a missing icon reports imageViewSuccessIcon.
        var id = ViewIds.buttonContinueShopping
        val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (button != null) {
            id = ViewIds.imageViewSuccessIcon
            val iconView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (iconView != null) {
                id = ViewIds.textViewSuccessSubtitle
                val subtitleView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (subtitleView != null) {
                    id = ViewIds.textViewSuccessTitle
                    val titleView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (titleView != null) {
                        // The root is cast to ConstraintLayout, which throws if the layout's root
                        // is any other type.
                        return SuccessSuggestionBinding(view as ConstraintLayout, button, iconView, subtitleView, titleView)
                    }
                }
            }
        }
        // Returning null after the report signals that the binding could not be built.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            imageViewSuccessIcon.setImageResource(DrawableIds.taze_direkt_suggestion_icon)
            textViewSuccessTitle.text = getString(StringResources.td_success_title)
            textViewSuccessSubtitle.text = getString(StringResources.td_success_subtitle)
            buttonContinueShopping.text = getString(StringResources.td_continue_shopping)
            // The button is enabled and made clickable explicitly before its listener is set, and
            // that listener only dismisses the sheet.
            buttonContinueShopping.setEnabled(true)
            buttonContinueShopping.isClickable = true
            buttonContinueShopping.setOnClickListener {
                dismiss()
            }
        }
    }
}
