/*
 * Pairs a record id with a product category id; both are required.
 */
package com.branotra.sm.data.introduction.onboarding.model

data class OnBoardingPreferenceResponse(

    val id: Long,
    val productCategoryId: Long,
)
