/*
 * Holds one payment-page slider entry as a Parcelable value, with each field read from the JSON
 * key of the same name.
 */
package com.branotra.sm.data.model.response.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable, so callers must handle keys missing from the response.
 */
@Parcelize
data class PaymentPageSlider(
    @field:JsonKey("actionCode") val actionCode: String?,
    @field:JsonKey("callToActionType") val callToActionType: String?,
    @field:JsonKey("companyId") val companyId: Int?,
    @field:JsonKey("id") val id: Int?,
    @field:JsonKey("identifier") val identifier: String?,
    @field:JsonKey("imageUrl") val imageUrl: String?,
    @field:JsonKey("placeholder") val placeholder: String?,
    @field:JsonKey("referrerEventId") val referrerEventId: String?,
) : Parcelable
