package com.branotra.sm.ui.saveRegion.confirmDonation

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding2.ConfirmDonationBinding
import app.resources.LayoutIds
import app.resources.StringResources
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FoundationSelectionEvent

/**
 * Asks the user to confirm a donation order (SaveRegion's donation state). Written from its callers
 * (declared nowhere): the confirm button is the body of ClickRouter kind 7 — with the box unchecked it
 * only warns; checked, it posts FoundationSelectionEvent (the event the SaveRegion screen saves the
 * foundation on) and closes.
 */
class ConfirmDonationDialogFragment :
    Hilt_ConfirmDonationDialogFragment<ConfirmDonationBinding>(LayoutIds.fragment_bottom_sheet_confirm_donation) {

    override fun inflateBinding(view: View): ViewBinding = ConfirmDonationBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener {
            if (!binding.confirmCheckBox.isChecked) {
                showAlert(getString(StringResources.donation_confirm_warning_text))
            } else {
                AppEventBus.post(FoundationSelectionEvent)
                dismiss()
            }
        }
    }
}
