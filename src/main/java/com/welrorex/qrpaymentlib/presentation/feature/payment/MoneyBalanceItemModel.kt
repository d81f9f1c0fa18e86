/*
 * Serializable row of a balance list holding a label, an optional amount and an optional image
 * address.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment

import kotlinx.serialization.Serializable

@Serializable
data class MoneyBalanceItemModel(
    val title: String,
    val balance: Double?,
    val imageUrl: String?
)
