/*
 * Shows a bottom sheet offering a try-now action, and closes the sheet once that action has been
 * recorded. The fragment builds its binding by hand, tints the close button, and logs a screen
 * view and an analytics event. It forwards the button tap to PulpoARViewModel.tryNowClick. The
 * sheet dismisses itself when that model's eventTracker fires, which happens only after the click
 * request finishes.
 */
package com.branotra.sm.ui.pulpo_ar

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.binding2.BottomSheetPulpoArBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.branotra.sm.data.CompanyStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import errors.ErrorReporter
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.LayoutIds
import app.resources.ViewIds
import app.navigation.PulpoARBottomDrawer
import app.ui.misc.sendScreenView
import com.branotra.sm.analytics.AnalyticsTracker

@AndroidEntryPoint
class PulpoARBottomSheetFragment: Hilt_PulpoARBottomSheetFragment<BottomSheetPulpoArBinding>(LayoutIds.fragment_bottom_sheet_pulpo_ar) {
    val viewModel: PulpoARViewModel by viewModels()

    @Inject
    lateinit var companyStore: CompanyStore

    override fun inflateBinding(view: View): BottomSheetPulpoArBinding? {
        // Holds the id of the first required child that could not be found
        var missingId = ViewIds.buttonPulpoARDialogTryNow
        val buttonTryNow = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
        if (buttonTryNow != null) {
            // Reassigned before the lookup so the report names the first view that is absent; e.g.
            // if the button is found but the description is missing, the description's resource
            // name is reported.
            missingId = ViewIds.textViewPulpoARBottomSheetDescription
            val description = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (description != null) {
                // The root is cast to LinearLayout, so the layout's root view must be one.
                return BottomSheetPulpoArBinding(view as LinearLayout, buttonTryNow, description)
            }
        }

        val missingName = view.resources.getResourceName(missingId)
        ErrorReporter.report("Missing required view with ID: $missingName")
        return null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The base layout's container is used as the close button; SRC_IN repaints its icon in
        // basic_color_900 while keeping the icon's shape.
        val closeButton = baseBinding.container as ImageButton
        closeButton.setColorFilter(
            ContextCompat.getColor(requireContext(), ColorResources.basic_color_900),
            PorterDuff.Mode.SRC_IN
        )
        viewModel.sendScreenView(PulpoARBottomDrawer.INSTANCE)

        AnalyticsTracker.trackEvent(analyticsWorker, "Skin Analysis Page Viewed", "PulpoAR Bottom Drawer", companyStore.company.eventValue, 0)

        binding.button.setOnClickListener {
            viewModel.tryNowClick()
        }

        // The 20dp dimension is converted to pixels first, because setLineHeight takes pixels.
        val desiredLineHeight = resources.getDimensionPixelSize(DimensionResources.dp_20)
        TextViewCompat.setLineHeight(binding.description, desiredLineHeight)

        // Opens the sheet fully instead of stopping at the peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        observe(viewModel.eventTracker) {
            bottomSheetDialog.dismiss()
        }
    }
}
