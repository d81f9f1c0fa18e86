/*
 * Carries a payment token with an optional amount, order id, callback URL and merchant detail;
 * only token is non-null, and @Parcelize lets it travel between Android components.
 */
package com.branotra.sm.data.checkout.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MasterpassTokenResponse(
    var amount: Int?,
    var posOrderId: String?,
    var token: String,
    var callbackUrl: String?,
    var merchantDetail: MerchantDetail?
) : Parcelable
