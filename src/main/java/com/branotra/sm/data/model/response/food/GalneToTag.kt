/*
 * Builds the text shown for a filter tag. Payment-method tags turn their title into a localized
 * payment label, store-group tags show one of two fixed delivery labels, and every other tag shows
 * its title unchanged.
 */
package com.branotra.sm.data.model.response.food

import android.content.Context
import com.branotra.sm.data.model.request.checkout.PaymentType
import filter.FilterTagType

data class GalneToTag(val title: String, val type: FilterTagType) {
    fun getShownName(context: Context): String {
        return when (type) {
            // A title that matches no payment type shows as an empty string rather than the raw
            // title.
            FilterTagType.PAYMENT_METHOD -> PaymentType.convertFromValue(title)?.getLabel(context) ?: ""
            FilterTagType.STORE_GROUP -> {
                if (title == "MIGROS")
                    MIGROS_DELIVERY_ABBREVIATION
                else RESTAURANT_DELIVERY_ABBREVIATION
            }
            else -> title
        }
    }

    companion object {
        private const val MIGROS_DELIVERY_ABBREVIATION = "Acme Yemek Teslimatı"
        private const val RESTAURANT_DELIVERY_ABBREVIATION = "Restoran Teslimatı"
    }
}
