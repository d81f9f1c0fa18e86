/*
 * Holds an immutable display snapshot of one company with its status, name and ordering fields.
 */
package com.branotra.sm.data.serviceselection

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.company.Status

data class CompanyUiModel(
    val company: CompanyStore.CompanyType,
    val visibility: Status,
    val companyName: String,
    val imageUrl: String?,
    val priority: Int,
    val heightMultiplier: Double,
    val index: Int
)
