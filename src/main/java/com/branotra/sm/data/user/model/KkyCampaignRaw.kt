/*
 * Category id and name with its KkyOptionRaw list; @Keep preserves the fields under shrinking.
 */
package com.branotra.sm.data.user.model

import androidx.annotation.Keep

@Keep
data class KkyCampaignRaw(
    val externalCategoryId: String,
    val externalCategoryName: String,
    val kkyOptions: List<KkyOptionRaw>
)
