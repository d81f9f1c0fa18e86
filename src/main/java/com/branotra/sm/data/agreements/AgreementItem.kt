/*
 * Holds one agreement's text and whether it is required, both nullable, read by Gson.
 */
package com.branotra.sm.data.agreements

import com.google.gson.annotations.SerializedName as JsonKey

data class AgreementItem(
        @field:JsonKey("content")
        val content: String?,
        @field:JsonKey("required")
        val required: Boolean?,
)
