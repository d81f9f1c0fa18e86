/*
 * Wraps a list of category ids, which callers must always supply.
 */
package com.branotra.sm.data.introduction.onboarding.model

data class OnBoardingCategoryRequest(

    val categoryIds: List<Long>,
)
