/*
 * Carries one payment preference, a key/value pair with a card number, as a Parcelable value read
 * from same-named JSON keys.
 */
package com.branotra.sm.data.model.response.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey

@Parcelize
data class PaymentPreferences(
    @field:JsonKey("cardNumber") val cardNumber: String?,
    @field:JsonKey("key") val key: String?,
    @field:JsonKey("value") val value: String?,
) : Parcelable
