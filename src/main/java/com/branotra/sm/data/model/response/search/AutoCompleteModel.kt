package com.branotra.sm.data.model.response.search

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Model that represents a suggestion
 */
data class AutoCompleteModel(
    @JsonKey("objectId") val objectId: Long?,
    @JsonKey("objectName") val objectName: String?,
    @JsonKey("objectType") val objectType: Type?,
    @JsonKey("pathName") val pathName: String?,
    @JsonKey("prettyName") val prettyName: String?
)
