/*
 * Asks the checkout repository to schedule delivery for one checkout and publishes the result to
 * the view model.
 */
package com.branotra.sm.ui.checkout.timeselection

import java.util.Date

class ScheduleDeliveryTask(
    private val viewModel: TimeSelectionViewModel,
    private val checkoutId: Long,
    private val date: Date?,
    private val timeSlotId: Long?,
    private val ringDoorbell: Boolean,
    private val contactless: Boolean,
    private val instantDelivery: Boolean,
) {

    suspend operator fun invoke() {
        // date and timeSlotId go through unchanged even when null, along with the three delivery
        // flags.
        val selectedDateTimeDomain = viewModel.checkoutRepository.scheduleDelivery(checkoutId, date, timeSlotId, ringDoorbell, contactless,instantDelivery)
        // Set only after the repository call returns, so a thrown error leaves the previous
        // scheduledCheckoutInfo in place.
        viewModel.scheduledCheckoutInfo.value = selectedDateTimeDomain
    }
}
