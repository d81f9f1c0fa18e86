/*
 * Routes taps on the checkout time selection screen by the integer action code given at
 * construction. Each branch reads views from the fragment's binding, cast to
 * ClickAndCollectBinding, and reads state from the fragment's time selection and checkout view
 * models. It then either shows UI or hands work to those view models. Code 0 opens the price
 * description sheet, 1 checks and submits the delivery choice, 2 toggles the address panel, 3
 * switches to scheduled delivery, and any other code selects instant delivery.
 */
package com.branotra.sm.ui.checkout.timeselection

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import com.google.android.material.card.MaterialCardView
import com.branotra.sm.data.common.model.TimeSlotsResponse
import com.branotra.sm.ui.checkout.payment.ServicePriceDescriptionBottomSheetDialogFragment
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.showAlertDialog
import app.resources.StringResources
import app.binding2.ClickAndCollectBinding
import java.util.LinkedHashMap

/**
 * The action value picks the branch in onClick: values 0 to 3 have their own cases, and every
 * other value falls through to instant delivery selection.
 */
class CheckoutTimeSelectionClickListener(
    val fragment: CheckoutTimeSelectionFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The shared isShowing flag is set before show, so a second tap before the sheet
                // appears does not add another copy; this listener never clears it.
                if (!ServicePriceDescriptionBottomSheetDialogFragment.isShowing) {
                    ServicePriceDescriptionBottomSheetDialogFragment.isShowing = true
                    ServicePriceDescriptionBottomSheetDialogFragment()
                        .show(
                            fragment.childFragmentManager,
                            "ServicePriceDescriptionBottomSheet"
                        )
                }
            }

            1 -> {
                val binding = fragment.binding as ClickAndCollectBinding
                val timeSlots = fragment.timeSelectionViewModel.timeSlots.value
                // The warning shows only when instant delivery is offered and neither radio button
                // is checked; when instant delivery is not offered, control moves on to the slot
                // checks.
                if (timeSlots?.isInstantDelivery == true && !(binding.timeBinding.scheduledRadioButton as AppCompatRadioButton).isChecked && !(binding.optionBinding.instantRadioButton as AppCompatRadioButton).isChecked) {
                    fragment.requireActivity().showAlertDialog(
                        content = fragment.getString(StringResources.warning_unselect_time_slot_message),
                        positiveText = fragment.getString(StringResources.ok),
                    ).show()
                } else {
                    if ((binding.optionBinding.instantRadioButton as AppCompatRadioButton).isChecked) {
                        val viewModel = fragment.timeSelectionViewModel
                        val selectedAddress = fragment.checkoutViewModel.checkoutInfo?.cartInfo?.line
                        // With no cart line, 0 is sent as the cart id.
                        val cartId = selectedAddress?.id ?: 0L
                        // The checked second box sends false, and an unchecked one sends true.
                        val marketingPermit = !binding.secondCheckBox.isChecked
                        val termsAndConditions = binding.firstCheckBox.isChecked
                        // This is always false here, because this branch runs only when the
                        // instant button is checked.
                        val isScheduled = (binding.timeBinding.scheduledRadioButton as AppCompatRadioButton).isChecked
                        // The request runs inside the view model's scope, so this handler returns
                        // before scheduleDelivery finishes.
                        viewModel.launchInScopeWithDefaults {
                            viewModel.scheduleDelivery(
                                cartId = cartId,
                                marketingPermit = marketingPermit,
                                termsAndConditions = termsAndConditions,
                                isScheduled = isScheduled
                            )
                        }
                    } else {
                        val chosenDay = binding.timeSelectionView.selectedTimeSlot
                        // A null selection or an inactive slot both count as not available and
                        // lead to the alert dialog, not the inline error.
                        val isTimeSlotAvailable = chosenDay?.active == true
                        if (isTimeSlotAvailable) {
                            val date = binding.timeSelectionView.currentDay
                            val timeSlotId = binding.timeSelectionView.selectedTimeSlot?.regionTimeSlotId
                            // The save needs both the current day and the slot id; if either is
                            // null, the inline error shows the same select-time-slot text as the
                            // alert.
                            if (date != null && timeSlotId != null) {
                                fragment.timeSelectionViewModel.saveChosenTimeRequest(
                                    date = date,
                                    timeSlotId = timeSlotId
                                )
                            } else {
                                fragment.showErrorMessage(fragment.getString(StringResources.select_time_slot))
                            }
                        } else {
                            fragment.requireActivity().showAlertDialog(
                                content = fragment.getString(StringResources.select_time_slot),
                                positiveText = fragment.getString(StringResources.ok),
                            ).show()
                        }
                    }
                }
            }

            2 -> {
                val binding = fragment.binding as ClickAndCollectBinding
                // Each tap flips the expanded state, so two taps bring the panel back to where it
                // started.
                if (binding.addressBinding.expandableLayout.isExpanded) {
                    binding.addressBinding.expandableLayout.setExpanded(false, true)
                } else {
                    binding.addressBinding.expandableLayout.setExpanded(true, true)
                }
            }

            3 -> {
                val binding = fragment.binding as ClickAndCollectBinding
                val timeSlots = fragment.timeSelectionViewModel.timeSlots.value

                // Nothing happens unless the instant delivery status is ACTIVE; a null timeSlots
                // value or any other status leaves the screen unchanged.
                if (timeSlots?.instantDeliveryStatus == TimeSlotsResponse.InstantDeliveryStatus.ACTIVE) {
                    // The checkout's schedule info is applied first so that the timeSlots value
                    // read just below holds the new map; if it is still null, an empty map is
                    // passed.
                    fragment.timeSelectionViewModel.applyTimeSlotsResponse(fragment.checkoutViewModel.checkoutInfo?.scheduleInfo)
                    binding.timeSelectionView.setVisibility(View.VISIBLE)
                    val map =
                        fragment.timeSelectionViewModel.timeSlots.value?.dateTimeSlotMap ?: LinkedHashMap()
                    binding.timeSelectionView.setTimeSlots(map, null)
                    // The selection is cleared after the new slots are set, so no earlier slot
                    // stays picked.
                    binding.timeSelectionView.clearSelection()
                    (binding.timeBinding.scheduledSelector as MaterialCardView).isSelected = true
                    (binding.timeBinding.scheduledRadioButton as AppCompatRadioButton).isChecked = true
                    (binding.optionBinding.instantRadioButton as AppCompatRadioButton).isChecked = false
                    // The reset state is posted only after scheduled is checked and instant is
                    // unchecked, so observers see the final button states.
                    fragment.timeSelectionViewModel.state.value = TimeSelectionResetState
                }
            }

            else -> {
                fragment.selectInstantDelivery()
            }
        }
    }
}
