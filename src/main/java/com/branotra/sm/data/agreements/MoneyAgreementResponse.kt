/*
 * Wraps the agreement map; stays null when "agreementMap" is absent or null.
 */
package com.branotra.sm.data.agreements

import com.google.gson.annotations.SerializedName as JsonKey

data class MoneyAgreementResponse(
        @field:JsonKey("agreementMap")
        val agreementMap: AgreementMap?
)
