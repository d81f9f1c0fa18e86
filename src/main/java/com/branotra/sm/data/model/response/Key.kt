/*
 * Gson maps the JSON field salesforceid onto salesForceId.
 */
package com.branotra.sm.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class Key(
    @field:JsonKey("salesforceid")
    val salesForceId: String
)
