/*
 * Bundles a company id, placeholder and showcase id into one data-class value.
 */
package com.branotra.sm.data.model

data class QuickActionRequest(
    val companyId: Int,
    val placeholder: String,
    val showcaseId: Long,
)
