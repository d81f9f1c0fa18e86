package com.branotra.sm.ui.introduction.onboarding.prefference

import com.branotra.sm.analytics.MixpanelEventTask
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingPropertyRequest
import com.branotra.sm.data.introduction.onboarding.model.Source
import com.branotra.sm.ui.infinitescroll.InfiniteScrollCallback
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.navigation.MacroOnboardingPreference
import io.reactivex.Completable

suspend fun MacroOnboardingPreferenceViewModel.submitPropertiesCoroutine(
    ids: List<Long>,
    texts: List<String>
) {
    repository.submitOnBoardingPreferenceProperties(OnBoardingPropertyRequest(propertyIds = ids))
    this.analytics.track(
        Completable.fromAction(MixpanelEventTask(this.analytics, texts, 3))
    )
    // Account also completes onboarding but still runs the recommendation lookup below.
    if (this.arg.sourceScreen == Source.Account) {
        this.mutableEvents.tryEmit(CompleteOnboarding)
    }

    this.launchInScopeWithDefaults(
        onError = InfiniteScrollCallback(this, 2)
    ) {
        val products = recommendProductsUseCase.execute(null)
        // Empty results, or an event that tryEmit rejects, fall through to the empty state and the
        // no-result screen.
        this@submitPropertiesCoroutine.takeIf { products.isNotEmpty() }
            ?.mutableEvents
            ?.tryEmit(
                RecommendationCartAction(
                    products = products,
                    sourceScreen = arg.sourceScreen,
                )
            )
            ?: run {
                mutableState.value = CampaignsEmptyContent
                navigate(MacroOnboardingPreference("Macro Onboarding No Result"))
            }
    }
}
