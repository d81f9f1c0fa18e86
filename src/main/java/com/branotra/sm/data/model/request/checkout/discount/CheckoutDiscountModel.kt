/*
 * Holds one checkout discount as a Parcelable value, so the generated parceling code can pass it
 * whole through an Intent or Bundle.
 */
package com.branotra.sm.data.model.request.checkout.discount

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.util.Date
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@StabilityInferred(parameters = 0)
data class CheckoutDiscountModel(
    val id: Long?,
    val discountListingType: String?,
    val finishDateText: String? = null,
    val finishDate: Date? = null,
    var name: String?,
    var details: String? = null,
    var cartMinimumRevenue: String? = null,
    var discountAmount: Int?,
    var eligiblePaymentTypes: String? = null,
    var eligibleDeliveryProviders: String? = null,
    var eligibleDeliveryTypes: String? = null,
    val shortDescription: String? = null,
    val isGlobal: Boolean = false,
    val globalBadgeName: String? = null,
    val companies: List<String>? = null
) : Parcelable
