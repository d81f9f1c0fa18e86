/*
 * Holds serializable title, description and image strings for one content entry.
 */
package com.welrorex.qrpaymentlib.presentation.feature.activateWallet

import kotlinx.serialization.Serializable

@Serializable
data class ActivateWalletContentModel(
    val title: String,
    val description: String,
    val image: String,
)
