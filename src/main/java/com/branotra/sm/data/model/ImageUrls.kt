package com.branotra.sm.data.model

import json.JsonKey

/**
 * Read from the JSON key "LEGAL" and declared as a non-null string.
 */
data class ImageUrls(
    @field:JsonKey("LEGAL") val legal: String,
)
