/*
 * Turns each one-shot event from the preference view model into navigation or analytics on the
 * hosting fragment. Next pushes a new preference fragment carrying the event's arg onto the parent
 * manager's back stack, and back pops it. Dismiss logs the screen type and posts a
 * MacroOnboardingEvent on the app bus. The recommendation action opens the cart either within the
 * current back stack or in a fresh home activity task, depending on the source. Completion does
 * nothing here.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.branotra.sm.analytics.StringEventTask
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.MacroOnboardingEvent as BusEvent6
import com.branotra.sm.data.introduction.onboarding.model.Source
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import com.branotra.sm.ui.recommendationcart.RecommendationCartFragment
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ViewIds
import io.reactivex.Completable

internal class PreferenceEventCollector(
    private val fragment: MacroOnboardingPreferenceFragment
) : FlowCollector<PreferenceEvent> {
    override suspend fun emit(value: PreferenceEvent) {
        when (value) {
            is NavigateNext -> {
                // Adding instead of replacing keeps the current preference screen beneath the new
                // one, so popping the back stack returns to it.
                fragment.parentFragmentManager.beginTransaction()
                    .add(
                        ViewIds.fragmentContainerViewMacroOnboarding,
                        MacroOnboardingPreferenceFragment().apply {
                            arguments = Bundle().apply {
                                // The arg travels under the "ARG" key, so whatever reads it back
                                // must use the same key.
                                putParcelable("ARG", value.arg)
                            }
                        }
                    )
                    .addToBackStack(MacroOnboardingPreferenceFragment::class.java.getName())
                    .commit()
            }

            is Dismiss -> {
                val analyticsWorker = fragment.analyticsWorker
                // The screen type name is lowercased before logging; for example, PROPERTY is
                // logged as "property".
                analyticsWorker.execute(
                    Completable.fromAction(StringEventTask(analyticsWorker, value.screenType.name.lowercase(), 3))
                )
                AppEventBus.post(BusEvent6)
            }

            is RecommendationCartAction -> {
                val args = value.products
                // From Account the cart joins the current fragment stack. From any other source,
                // onboarding ends by starting the home activity on the cart.
                if (value.sourceScreen == Source.Account) {
                    val cartFragment = RecommendationCartFragment()
                    cartFragment.arguments = bundleOf(
                        "KeyArgs" to RecommendationCartFragment.Args(
                            null,
                            null,
                            null,
                            args,
                        ),
                    )
                    fragment.fragmentBackStackManager.addFragment(cartFragment, true)
                } else {
                    val intent = HomeActivityIntents.createIntent(
                        fragment.requireContext(),
                        HomeActivity.NavArg.ToRecommendationCart(args), 0,
                    )
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so back from the
                    // cart cannot return to onboarding.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    fragment.startActivity(intent)
                }
            }

            NavigateBack -> {
                // This pops the newest entry on the parent manager's back stack; when the stack is
                // empty, nothing is popped.
                fragment.parentFragmentManager.popBackStack()
            }

            CompleteOnboarding -> {
                // The screen stays: the recommendation lookup that follows answers through this screen's
                // events and state (the cart from Account above, or the empty content).
            }
        }
    }
}
