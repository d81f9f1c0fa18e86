/*
 * Pairs a record id with a product property id; both are required.
 */
package com.branotra.sm.data.introduction.onboarding.model

data class OnBoardingPreferencePropertyResponse(

    val id: Long,
    val productPropertyId: Long,
)
