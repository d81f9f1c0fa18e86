/*
 * Holds one question and its answer, decoded from JSON by kotlinx.serialization.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr.intro

import kotlinx.serialization.Serializable

@Serializable
data class FAQModel(
    val question: String,
    val answer: String
)
