/*
 * Immutable value record holding a category's ids, names, description, priority and its list of
 * ImageModel images.
 */
package com.branotra.sm.data.introduction.onboarding.model

import com.branotra.sm.data.lottery.model.ImageModel

data class OnBoardingCategoriesResponse(
    val id: Long,
    val companyId: Long,
    val description: String,
    val name: String,
    val nameEn: String,
    val prettyName: String,
    val priority: Long,
    val images: List<ImageModel>,
)
