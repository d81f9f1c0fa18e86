package com.branotra.sm.data.customtexts.model

/**
 * When stored locally, type and value become the entity's type and value columns, per company.
 */
data class CustomTextItem(
    val type: String,
    val value: String
)
