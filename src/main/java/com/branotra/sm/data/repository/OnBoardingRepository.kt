/*
 * Wraps OnBoardingService for reading and submitting onboarding preferences. Unlike the other
 * repositories here, most calls return service values directly with no NetworkResult wrapper, and
 * the submit methods discard any response. Only the two macro methods unwrap their service result,
 * using getDataOrThrow. The repository holds only the injected service, so call order is left to
 * the callers.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.OnBoardingService
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingCategoriesResponse
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingCategoryRequest
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingPreferencePropertyResponse
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingPreferenceResponse
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingPropertyRequest
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingPropertyResponse
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingResponse
import com.branotra.sm.util.ext.getDataOrThrow

class OnBoardingRepository(
    private val onBoardingService: OnBoardingService
) {
    suspend fun getOnBoardingPreferences(): OnBoardingResponse =
        onBoardingService.getOnBoardingPreferencesAttribute()

    /**
     * Records onboarding as seen through the attribute put; whatever the service returns is
     * dropped.
     */
    suspend fun submitSeenOnBoarding() {
        onBoardingService.putOnBoardingPreferencesAttribute()
    }

    suspend fun getOnBoardingPreferencesProperty(): List<OnBoardingPreferencePropertyResponse> =
        onBoardingService.getOnBoardingPreferencesProperty()

    suspend fun getOnBoardingPreferencesCategories(): List<OnBoardingPreferenceResponse> =
        onBoardingService.getOnBoardingPreferencesCategories()

    suspend fun submitOnBoardingPreferenceProperties(onBoardingPropertyRequest: OnBoardingPropertyRequest) {
        onBoardingService.submitOnBoardingPreferenceProperties(onBoardingPropertyRequest)
    }

    suspend fun submitOnBoardingPreferenceCategories(onBoardingCategoryRequest: OnBoardingCategoryRequest) {
        onBoardingService.submitOnBoardingPreferenceCategories(onBoardingCategoryRequest)
    }

    /**
     * Here the service call returns a wrapper rather than the list itself, and getDataOrThrow
     * extracts the list from it, unlike the other getters in this class.
     */
    suspend fun getMacroOnBoardingProperties(): List<OnBoardingPropertyResponse> =
        onBoardingService.getMacroOnBoardingProperties().getDataOrThrow()

    suspend fun getMacroOnBoardingCategories(): List<OnBoardingCategoriesResponse> =
        onBoardingService.getMacroOnBoardingCategories().getDataOrThrow()
}
