/*
 * A ConstraintLayout card that inflates its time-slot layout into itself when created, and holds
 * an adapter reference that only this class may set, plus a day list that callers can replace.
 */
package com.branotra.sm.ui.pickupstore.storedetail.timeslot

import app.listeners.TimeSlotDayAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.LayoutPickUpStoreClosestDeliveryTimeSlotsCardViewBinding
import app.listeners.DeliveryDayUiModel

class PickupStoreClosestDeliveryTimeSlotCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        LayoutPickUpStoreClosestDeliveryTimeSlotsCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Nothing in this class assigns it, so it stays null unless the class itself sets it later.
     */
    var timeSlotAdapter: TimeSlotDayAdapter? = null
        private set
    /**
     * Starts as an empty list; assigning it does not touch the adapter or the binding.
     */
    var timeSlots: List<DeliveryDayUiModel> = listOf()

}
