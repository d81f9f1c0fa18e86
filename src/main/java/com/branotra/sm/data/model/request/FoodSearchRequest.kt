/*
 * Holds paging settings and optional filters for a food search; @Parcelize makes it Parcelable, so
 * a whole request can be passed inside a Bundle.
 */
package com.branotra.sm.data.model.request

import android.os.Parcelable
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodSearchRequest(
    val pageSize: Int = 20,
    val pageNumber: Int = 1,
    val cuisineIds: List<Long>? = null,
    val hasDiscount: Boolean? = null,
    val maxDeliveryDuration: Int? = null,
    val maxMinimumCartAmount: Int? = null,
    val storeDistanceInKms: Int? = null,
    val onlyOpen: Boolean? = null,
    val query: String? = null,
    val scoreBiggerThan: Double? = null,
    val sortCriteria: String? = null,
    val paymentTypes: List<PaymentType>? = null,
    private val minStoreScore: String? = null,
    val deliveryProviders: List<DeliveryProviderType>? = null,
) : Parcelable {
    /**
     * True only when pageNumber is 1, the default, so a request built with no arguments counts as
     * the first page, while pageNumber 2 gives false.
     */
    val isFirstPage: Boolean
        get() = pageNumber == 1
}
