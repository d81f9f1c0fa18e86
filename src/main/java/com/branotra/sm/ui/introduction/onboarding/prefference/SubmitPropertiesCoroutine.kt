/*
 * Sends the chosen property ids and queues analytics with the chosen names and the constant 3. For
 * the Account source it emits CompleteOnboarding. It then runs a product recommendation lookup and
 * either emits a RecommendationCartAction or shows CampaignsEmptyContent.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import com.branotra.sm.analytics.MixpanelEventTask
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingPropertyRequest
import com.branotra.sm.data.introduction.onboarding.model.Source
import app.logging2.AppLogger
import app.ui.misc.sendScreenView
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.navigation.MacroOnboardingPreference
import io.reactivex.Completable

suspend fun MacroOnboardingPreferenceViewModel.submitPropertiesCoroutine(
    ids: List<Long>,
    texts: List<String>
) {
    repository.submitOnBoardingPreferenceProperties(OnBoardingPropertyRequest(propertyIds = ids))
    this.analytics.enqueue(
        Completable.fromAction(MixpanelEventTask(this.analytics, texts, 3))
    )
    // The Account branch does not return early, so Account still goes on to the recommendation
    // lookup below.
    if (this.arg.sourceScreen == Source.Account) {
        this.mutableEvents.tryEmit(CompleteOnboarding)
    }

    this.launchInScopeWithDefaults(
        onError = {
            // A failed lookup shows the same empty content as an empty result.
            mutableState.value = CampaignsEmptyContent
            AppLogger.error(it)
        }
    ) {
        val products = recommendProductsUseCase.execute(null)
        // The chain reaches run in two cases: when products is empty, because takeIf yields null,
        // or when tryEmit returns false. Either way the empty content is shown.
        this@submitPropertiesCoroutine.takeIf { products.isNotEmpty() }
            ?.mutableEvents
            ?.tryEmit(
                RecommendationCartAction(
                    products = products,
                    sourceScreen = arg.sourceScreen,
                )
            )
            ?.takeIf { it }
            ?: run {
                mutableState.value = CampaignsEmptyContent
                // Only this path sends the no-result screen view. The onError path sets the same
                // state but just logs.
                sendScreenView(MacroOnboardingPreference("Macro Onboarding No Result"))
            }
    }
}
