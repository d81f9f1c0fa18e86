package com.branotra.sm.data.customtexts.model

/**
 * When stored locally, type becomes customTextKey and value becomes customText.
 */
data class CustomTextItem(
    val type: String,
    val value: String
)
