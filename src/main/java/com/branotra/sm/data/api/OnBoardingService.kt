/*
 * Declares Retrofit endpoints for onboarding preferences on two path families. The macro paths
 * return AppResponse-wrapped lists, while the user-bff paths return bare bodies or nothing at all.
 * On the user-bff side, categories and properties each have a GET to read and a PUT to submit.
 * Attributes have a GET and a PUT that takes no body.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingCategoriesResponse
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingCategoryRequest
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingPreferencePropertyResponse
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingPreferenceResponse
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingPropertyRequest
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingPropertyResponse
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface OnBoardingService {

    // Macro
    @GET(value = "/macro/onboarding/categories")
    suspend fun getMacroOnBoardingCategories(): AppResponse<List<OnBoardingCategoriesResponse>>

    @GET(value = "/macro/onboarding/properties")
    suspend fun getMacroOnBoardingProperties(): AppResponse<List<OnBoardingPropertyResponse>>

    // BFF
    @GET(value = "/user-bff/onboarding-preferences/categories")
    suspend fun getOnBoardingPreferencesCategories(): List<OnBoardingPreferenceResponse>

    @GET(value = "/user-bff/onboarding-preferences/properties")
    suspend fun getOnBoardingPreferencesProperty(): List<OnBoardingPreferencePropertyResponse>

    @GET(value = "/user-bff/onboarding-preferences/attributes")
    suspend fun getOnBoardingPreferencesAttribute(): OnBoardingResponse

    @PUT(value = "/user-bff/onboarding-preferences/categories")
    suspend fun submitOnBoardingPreferenceCategories(
        @Body onBoardingCategoryRequest: OnBoardingCategoryRequest
    )

    @PUT(value = "/user-bff/onboarding-preferences/properties")
    suspend fun submitOnBoardingPreferenceProperties(
        @Body onBoardingPropertyRequest: OnBoardingPropertyRequest
    )

    @PUT(value = "/user-bff/onboarding-preferences/attributes")
    suspend fun putOnBoardingPreferencesAttribute()
}
