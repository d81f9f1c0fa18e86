/*
 * Serializable holder for a single banner image address, with no defaults.
 */
package com.welrorex.qrpaymentlib.component

import kotlinx.serialization.Serializable

@Serializable
data class BannerModel(
    val imageUrl: String,
)
