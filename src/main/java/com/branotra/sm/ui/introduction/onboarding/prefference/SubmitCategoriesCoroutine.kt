/*
 * Sends the chosen category ids to the repository and queues an analytics task with the chosen
 * names and the constant 2. It then emits navigation to the property step, keeping the same source
 * screen.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import com.branotra.sm.analytics.MixpanelEventTask
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingCategoryRequest
import io.reactivex.Completable

suspend fun MacroOnboardingPreferenceViewModel.submitCategoriesCoroutine(
    ids: List<Long>,
    texts: List<String>
) {
    repository.submitOnBoardingPreferenceCategories(OnBoardingCategoryRequest(categoryIds = ids))
    this.analytics.enqueue(
        Completable.fromAction(MixpanelEventTask(this.analytics, texts, 2))
    )

    // The result of tryEmit is ignored here.
    this.mutableEvents.tryEmit(
        NavigateNext(MacroOnboardingPreferenceViewModel.Arg(PreferenceScreenType.PROPERTY, this.arg.sourceScreen))
    )
}
