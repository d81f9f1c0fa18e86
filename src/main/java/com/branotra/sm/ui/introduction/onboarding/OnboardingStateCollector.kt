/*
 * Turns each collected onboarding event into fragment work. OpenPreferences builds a category
 * preference fragment carrying the event's source and shows it. OnboardingDone queues an analytics
 * task, then announces completion on the app event bus.
 */
package com.branotra.sm.ui.introduction.onboarding

import android.os.Bundle
import com.branotra.sm.analytics.StringEventTask
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.OnboardingFinishedEvent
import com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceFragment
import com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceScreenType
import kotlinx.coroutines.flow.FlowCollector
import io.reactivex.Completable

class OnboardingStateCollector(
    private val fragment: MacroOnboardingInitialFragment
) : FlowCollector<OnboardingEvent> {
    override suspend fun emit(value: OnboardingEvent) {
        with(this.fragment) {
            when (value) {
                is OpenPreferences -> {
                    // Arguments are attached before showPreferenceFragment, so the new fragment
                    // has them from its first lifecycle call.
                    MacroOnboardingPreferenceFragment().also {
                        it.arguments = Bundle().apply {
                            putParcelable(
                                "ARG", MacroOnboardingPreferenceViewModel.Arg(
                                    PreferenceScreenType.CATEGORY,
                                    value.source
                                )
                            )
                        }
                        showPreferenceFragment(it)
                    }
                }

                OnboardingDone -> {
                    val tracker = analyticsWorker
                    val task = StringEventTask(tracker, "onboarding", 3)
                    // Completable.fromAction defers the task until the Completable is subscribed,
                    // so creating it runs nothing by itself.
                    tracker.enqueue(Completable.fromAction(task))
                    // This is posted once the analytics work is queued, without waiting for it to
                    // complete.
                    AppEventBus.post(OnboardingFinishedEvent)
                }
            }
        }
    }
}
