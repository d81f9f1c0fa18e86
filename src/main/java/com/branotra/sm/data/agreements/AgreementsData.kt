/*
 * Carries the JSON "data" value as one nullable string, unparsed.
 */
package com.branotra.sm.data.agreements

import com.google.gson.annotations.SerializedName as JsonKey

data class AgreementsData(
        @field:JsonKey("data")
        val agreementsData: String?
)
