/*
 * Bundles card details and order options for a card checkout into one request, every property
 * nullable and mutable so fields can be filled or changed after construction.
 */
package com.branotra.sm.data.model.request.checkout

import com.branotra.sm.data.checkout.model.CardDetailRaw
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType

/**
 * As a data class it gets equals, hashCode and copy over all eighteen properties.
 */
data class CreditCardPaymentRequest(
    var balanceName: String?,
    var balanceType: String?,
    var balanceValue: String?,
    var cardHolderName: String?,
    var cardNumber: String?,
    var cvv2: Int?,
    var expireMonth: Int?,
    var expireYear: Int?,
    var paymentType: String?,
    var secure: Boolean?,
    var bagType: BagType?,
    var note: String?,
    var ringDoorbell: Boolean?,
    var contactless: Boolean?,
    var installment: Int?,
    var cardDetailRaw: CardDetailRaw?,
    var saveGreen: Boolean?,
    var deliveryProvider: DeliveryProviderType?
)
