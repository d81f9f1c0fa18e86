/*
 * Carries the choices for a wallet payment: the balance to use, the bag type, delivery options
 * such as doorbell and contactless, card and token details, and the delivery provider.
 */
package com.branotra.sm.data.checkout.model.wallet

import androidx.annotation.Keep
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType

/**
 * Only accessToken and deliveryProvider are non-null; every other field may be null. Keep stops
 * code shrinking from removing this class.
 */
@Keep
data class WalletPaymentRequest(
    val paymentType: String?,
    val balanceType: String?,
    val balanceName: String?,
    val balanceValue: String?,
    val bagType: BagType?,
    val note: String?,
    val ringDoorbell: Boolean?,
    val saveGreen: Boolean?,
    val contactless: Boolean?,
    val agentToken: String?,
    val accessToken: String,
    val cardNumber: String?,
    val deliveryProvider: DeliveryProviderType,
    val onlyCreditAmount: Boolean?,
)
