package com.branotra.sm.data.agreements

import serialization.JsonKey

/**
 * The payload under "data" is kept as a raw string, not parsed into fields.
 */
data class AgreementsData(
        @field:JsonKey("data")
        val agreementsData: String?
)
