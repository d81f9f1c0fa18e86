/*
 * Gson model mapping three response keys, one containing a space, to nullable strings; any key
 * missing from the JSON stays null.
 */
package com.branotra.sm.data.location.model

import com.google.gson.annotations.SerializedName

data class DeliverableAvailabilitiesData(
    @SerializedName("Migros Yemek")
    val migrosYemek: String? = null,
    @SerializedName("Tazedirekt")
    val tazeDirekt: String? = null,
    @SerializedName("Macroonline")
    val macroOnline: String? = null,
)
