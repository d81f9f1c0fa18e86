/*
 * Holds a property's optional details; every field has a default except the two color codes.
 */
package com.branotra.sm.data.introduction.onboarding.model

/**
 * active defaults to false, not null, though null can still be passed explicitly.
 */
data class OnBoardingPropertyResponse(
    val id: Long? = null,

    val companyId: Long? = null,

    val name: String? = null,

    val nameEn: String? = null,

    val type: String? = null,

    val priority: Long? = null,

    val active: Boolean? = false,

    val description: String? = null,

    val iconUrl: String? = null,

    val lightColorCode: String,

    val darkColorCode: String,

)
