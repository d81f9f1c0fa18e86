/*
 * Holds one onboarding step's texts, image string and button label, serializable through
 * kotlinx.serialization.
 */
package com.welrorex.qrpaymentlib.presentation.feature.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class OnboardQRPaymentStep(
    val title: String,
    val activeTitle: String,
    val description: String,
    val image: String,
    val buttonTitle: String,
)
