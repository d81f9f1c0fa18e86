/*
 * Gson fills legal from the JSON key LEGAL, set on the backing field.
 */
package com.branotra.sm.data.model

import com.google.gson.annotations.SerializedName as JsonKey

data class ImageUrls(
    @field:JsonKey("LEGAL") val legal: String,
)
