/*
 * Collects search filter fields, each nullable and defaulting to null, so a caller can build it
 * with only the fields it needs.
 */
package com.branotra.sm.data.model.response.foodsearch.search

import android.os.Parcelable
import com.branotra.sm.compose.screen.galneto.model.SortType
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every property type,
 * including SortType, PaymentType and DeliveryProviderType, must be one that Parcelize supports.
 */
@Parcelize
data class FilterResponse(
    val cuisineIds: List<Long?>? = null,
    val hasDiscount: Boolean? = null,
    val maxDeliveryDuration: Int? = null,
    val minimumCartAmount: Int? = null,
    val storeDistanceInKms: Int? = null,
    val onlyOpen: Boolean? = null,
    val query: String? = null,
    val sortCriteria: SortType? = null,
    val paymentTypes: List<PaymentType>? = null,
    val minimumStoreScore: String? = null,
    val deliveryProviders: List<DeliveryProviderType>? = null
) : Parcelable
