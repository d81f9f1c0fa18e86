/*
 * Gson-parsed autocomplete reply pairing the query with its suggestions; either may be null.
 */
package com.branotra.sm.data.model.response.search

import com.google.gson.annotations.SerializedName as JsonKey

data class AutoCompleteResult(
    @JsonKey("searchQuery") val searchQuery: String?,
    @JsonKey("autoCompleteInfos") val autoCompleteInfos: List<AutoCompleteModel>?
)
