/*
 * Immutable value of four non-null fields; @Keep stops shrinking from renaming or removing it.
 */
package com.branotra.sm.data.user.model

import androidx.annotation.Keep

@Keep
data class EnrollKkyCampaignRequest(
    val companyId: Int,
    val externalCategoryId: String,
    val prize: Int,
    val quota: Int
)
