/*
 * Holds the chosen delivery date and time slot, both nullable, plus three required delivery-option
 * flags.
 */
package com.branotra.sm.data.model.request.checkout

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class CheckoutTimeScheduleRequest(
    val deliveryDate: String?,
    val districtTimeSlotId: Long?,
    val ringDoorbell: Boolean,
    val contactless: Boolean,
    val instantDelivery: Boolean,
)
