/*
 * Shows a bottom sheet explaining location permission, with a fixed header and a visible close
 * button; its only bound button dismisses the sheet.
 */
package com.branotra.sm.ui.map

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.ui.misc.TitleConfig
import com.google.android.material.button.MaterialButton
import com.branotra.sm.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ButtonBarBinding2

@AndroidEntryPoint class LocationPermissionInfoBottomSheetDialogFragment :
	Hilt_LocationPermissionInfoBottomSheetDialogFragment<ButtonBarBinding2>(R.layout.fragment_bottom_sheet_location_permission_info) {

	/**
	 * Each call builds a new TitleConfig.
	 */
	override fun getHeaderStyle(): TitleConfig =
		TitleConfig(
			R.string.location_permission_info_dialog_title,
			R.style.TextAppearance_SanalMarket_Headline3,
			R.color.basic_color_900
		)

	/**
	 * Builds the binding from an already inflated view, whose root must be a LinearLayout; a
	 * missing button throws NullPointerException naming its id.
	 */
	override fun inflateBinding(view: View): ButtonBarBinding2 {
		val buttonId = R.id.buttonLocationPermissionGoToSettings
		val button = ViewBindings.findChildViewById<MaterialButton>(view, buttonId)
		if (button != null) {
			val layout = view as LinearLayout
			return ButtonBarBinding2(layout, button)
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(buttonId))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setCloseButtonVisible(true)

		// The click only calls dismissNow, which removes the sheet synchronously rather than
		// through a queued transaction.
		binding.button.setOnClickListener { dismissNow() }
	}
}
