/*
 * Reads the access_token JSON field into accessToken, and @Keep stops shrinkers removing it.
 */
package com.branotra.sm.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class MCAccessTokenResponse(
    @field:JsonKey("access_token")
    val accessToken: String
)
