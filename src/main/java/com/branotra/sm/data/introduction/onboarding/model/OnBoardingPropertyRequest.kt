/*
 * Wraps property ids; omitting them yields an empty list, not null.
 */
package com.branotra.sm.data.introduction.onboarding.model

data class OnBoardingPropertyRequest(

    val propertyIds: List<Long> = emptyList(),
)
