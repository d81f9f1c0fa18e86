/*
 * Holds one tutorial entry's title, description and image string, serializable through
 * kotlinx.serialization.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr.intro

import kotlinx.serialization.Serializable

@Serializable
data class TutorialModel(
    val title: String,
    val description: String,
    val image: String
)
