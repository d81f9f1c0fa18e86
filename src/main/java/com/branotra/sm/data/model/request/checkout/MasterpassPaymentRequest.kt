/*
 * Carries a payment's card, balance, token, installment and delivery choices as mutable nullable
 * properties, and is Serializable so it can be passed whole.
 */
package com.branotra.sm.data.model.request.checkout

import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import java.io.Serializable

data class MasterpassPaymentRequest(
   var balanceName: String?,
   var balanceType: String?,
   var balanceValue: String?,
   var bankIca: String?,
   var cardNumber: String?,
   var paymentType: String?,
   var token: String?,
   var installment: Int?,
   var note: String?,
   var ringDoorbell: Boolean?,
   var contactless: Boolean?,
   var saveGreen: Boolean?,
   var deliveryProvider: DeliveryProviderType?
) : Serializable
