/*
 * Flattens the view model's date-to-slots map into one coupon per discounted time slot and stores
 * the list in selectedSlot.
 */
package com.branotra.sm.ui.checkout.timeselection

import com.branotra.sm.data.model.response.TimeSlotDiscountResult
import com.branotra.sm.ui.checkout.timeselection.giftedhours.GiftedHoursCoupon
import com.branotra.sm.util.ext.orZero
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeSlotDiscountMapper(private val viewModel: TimeSelectionViewModel) {

    operator fun invoke() {
        // Slots with no discountResult add nothing; with two dates holding three slots, of which
        // one is discounted, the list holds one coupon.
        val list: List<GiftedHoursCoupon> =
            viewModel.timeSlots.value?.dateTimeSlotMap?.flatMap { entry ->
                entry.value.flatMap { dateTimeSlot ->
                    dateTimeSlot.discountResult?.let { discount: TimeSlotDiscountResult ->
                        val displayDate = discount.finishDate?.let { milliseconds ->
                            SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault()).format(Date(milliseconds.toLong()))
                        }
                        // Each null text field becomes an empty string, so every coupon field is
                        // non-null.
                        listOf(
                            GiftedHoursCoupon(
                                shortDescription = discount.shortDescription ?: "",
                                infoText = discount.infoText ?: "",
                                discountValue = discount.discountValue.orZero().toInt(),
                                discountType = discount.discountType ?: "",
                                details = discount.details ?: "",
                                dateTimeSlotText = dateTimeSlot.dateTimeSlotText ?: "",
                                finishDate = displayDate ?: "",
                                cartMinimumRevenue = discount.cartMinimumRevenue ?: "",
                            ),
                        )
                    } ?: listOf()
                }
            } ?: listOf()
        // Replaces any earlier list; a null timeSlots value or map stores an empty list.
        viewModel.selectedSlot.value = list
    }
}
