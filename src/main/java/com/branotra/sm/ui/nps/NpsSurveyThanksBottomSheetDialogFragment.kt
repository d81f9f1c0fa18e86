/*
 * Shows the thank-you sheet. It binds its views by hand, closes when the close icon is tapped,
 * reports a screen view on resume, and picks its thank-you text by the company type from
 * companyStore.
 */
package com.branotra.sm.ui.nps

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import app.ui.misc.sendScreenView
import dagger.hilt.android.AndroidEntryPoint
import databinding.NpsThanksBottomSheetBinding
import app.navigation.NpsSuccess
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

/**
 * Thank-you sheet shown after an NPS survey. companyStore is injected; dismissListener is set by the
 * opener, and a sheet recreated without it runs no listener on dismiss.
 */
@AndroidEntryPoint
class NpsSurveyThanksBottomSheetDialogFragment : Hilt_NpsSurveyThanksBottomSheetDialogFragment<NpsThanksBottomSheetBinding>(LayoutIds.fragment_nps_thanks_bottom_sheet_dialog) {

	lateinit var dismissListener: () -> Unit
	lateinit var companyStore: CompanyStore
	private val viewModel by viewModels<NpsViewModel>()

	/**
	 * Checks the four child views in order and keeps the id under test in id, so the exception
	 * names the first missing view. The layout and check image are only checked, not passed to the
	 * binding, and the root view is cast to ConstraintLayout.
	 */
	override fun inflateBinding(view: View): NpsThanksBottomSheetBinding {
		var id = ViewIds.constraintLayoutNpsThanks
		if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
			id = ViewIds.imageViewNpsThanksCheck
			if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
				id = ViewIds.imageViewNpsThanksClose
				val imageViewNpsThanksClose = ViewBindings.findChildViewById<ImageView>(view, id)
				if (imageViewNpsThanksClose != null) {
					id = ViewIds.textViewNpsThanks
					val textViewNpsThanks = ViewBindings.findChildViewById<MaterialTextView>(view, id)
					if (textViewNpsThanks != null) {
						return NpsThanksBottomSheetBinding(view as ConstraintLayout, imageViewNpsThanksClose, textViewNpsThanks)
					}
				}
			}
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
	}

	override fun onDismiss(dialog: DialogInterface) {
		// The listener runs only if the opener set one, since reading an unset lateinit property
		// throws. It runs before the base dismissal.
		if (::dismissListener.isInitialized) dismissListener.invoke()
		super.onDismiss(dialog)
	}

	override fun onResume() {
		super.onResume()
		// This runs on every resume, so coming back to the sheet sends the screen view again.
		viewModel.sendScreenView(NpsSuccess.INSTANCE)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		hideToolbar()
		binding.imageViewNpsThanksClose.setOnClickListener { dismiss() }
		// MACROCENTER and TAZEDIREKT share one text, and every other company type gets the default
		// text.
		binding.textViewNpsThanks.text = when (companyStore.getCompany()) {
			CompanyStore.CompanyType.MACROCENTER, CompanyStore.CompanyType.TAZEDIREKT -> {
				getString(StringResources.nps_thank_you_feedback_text_macrocenter)
			}

			else -> getString(StringResources.nps_thank_you_feedback_text)
		}
	}
}
