/*
 * Shows the macro onboarding flow, either as a Compose screen or as a child preference fragment,
 * and switches between them by the view model's state. onCreate copies the parcelled Arg into
 * viewModel.arg, and onViewCreated later reads viewModel.arg.source to pick the first state, so
 * onCreate must run first. The Compose content renders whatever state the view model holds, and a
 * Preferences state hands control to MacroOnboardingPreferenceFragment in the container view. The
 * status bar goes edge-to-edge while this fragment is visible and is restored when it is hidden or
 * destroyed.
 */
package com.branotra.sm.ui.introduction.onboarding

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.R
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.MacroOnboardingEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.introduction.onboarding.model.Source
import com.branotra.sm.ui.base.BaseFragment
import com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceFragment
import com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceScreenType
import com.branotra.sm.util.StatusBarController
import com.branotra.sm.util.ext.getParcelableTyped
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMacroOnBoardingBinding
import io.reactivex.Completable
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.navigation.MacroOnboardingInitial
import onboarding.MacroOnBoardingScreen
import app.theme.AppTheme

@AndroidEntryPoint
class MacroOnboardingInitialFragment :
    Hilt_MacroOnboardingInitialFragment<FragmentMacroOnBoardingBinding>(R.layout.fragment_macro_on_boarding) {

    /**
     * Created on first use, because requireActivity() only succeeds once the fragment is attached.
     */
    private val loadingControllerLazy by lazy { StatusBarController(requireActivity()) }

    val viewModel by viewModels<OnboardingViewModel>()

    /**
     * Looks up both child views by id, and fails fast if either is absent.
     */
    override fun inflateBinding(view: View): ViewBinding {
        // id always holds the id being looked up, so the exception names the view that was not
        // found.
        var id = R.id.composeViewMacroOnBoarding
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, id)
        if (composeView != null) {
            // Reached only when the ComposeView exists. If the container is then missing, id
            // already points at the container.
            id = R.id.fragmentContainerViewMacroOnboarding
            val fragmentContainerView = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
            if (fragmentContainerView != null) {
                return FragmentMacroOnBoardingBinding(view as ConstraintLayout, composeView, fragmentContainerView)
            }
        }
        // Example: if the ComposeView is found but the container is not, id is
        // fragmentContainerViewMacroOnboarding and its resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there is no "ARG" entry, or it is not an Arg, nothing here runs and viewModel.arg
        // keeps its existing value.
        arguments?.getParcelableTyped("ARG", Arg::class.java)?.let { arg ->
            viewModel.arg = arg
            if (arg.source == Source.ServiceSelection) {
                viewModel.navigateTo(MacroOnboardingInitial.MACRO_ONBOARDING_INITIAL)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the applyEdgeToEdge call from onViewCreated.
        loadingControllerLazy.restoreStatusBar(true)
    }

    /**
     * Called when a transaction hides or shows this fragment. Hiding restores the status bar, and
     * showing reapplies edge-to-edge.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            loadingControllerLazy.restoreStatusBar(true)
        } else {
            loadingControllerLazy.applyEdgeToEdge(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Language of the first configured locale. It is null when there is no context; null and
        // every code but "tr" fall to CountryGroup.OTHER below.
        val language = context?.resources?.configuration?.locales?.get(0)?.language

        viewModel.launchInScopeWithDefaults(false) { viewModel.loadOnboarding() }
        loadingControllerLazy.applyEdgeToEdge(false)

        // Vertical gradient running from basic_color_900 at the top to the macro brand 700 colour
        // at the bottom.
        binding.root.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                requireContext().getColor(R.color.basic_color_900),
                requireContext().getColor(R.color.brand_color_macro_online_700),
            )
        )

        binding.composeViewMacroOnBoarding.apply {
            val analytics = analyticsWorker
            // Completable.fromAction only runs the send when subscribed, so when the event goes
            // out depends on trackEvent.
            analytics.trackEvent(Completable.fromAction { analytics.send("generic_entrance") })
            // Ties the composition to the fragment's view lifecycle, not the fragment's, so it is
            // disposed with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(companyType = CompanyStore.CompanyType.MACROCENTER) {
                    // Recomposes on each new state while the lifecycle is at least STARTED.
                    viewModel
                        .state
                        .collectAsStateWithLifecycle()
                        .value.let { state ->
                            when (state) {
                                // The initial state draws nothing.
                                OnboardingInitial -> Unit
                                is Preferences -> {
                                    val arg = MacroOnboardingPreferenceViewModel.Arg(
                                        PreferenceScreenType.CATEGORY,
                                        state.source
                                    )
                                    // Keyed on state, so the effect runs once per distinct
                                    // Preferences value and not on every recomposition.
                                    LaunchedEffect(state) {
                                        val fragment = MacroOnboardingPreferenceFragment()
                                        fragment.arguments = Bundle().apply { putParcelable("ARG", arg) }
                                        showPreferenceFragment(fragment)
                                    }
                                }

                                is OnboardingContent -> {
                                    // Next starts the survey, while back closes, the same close
                                    // action the event bus triggers.
                                    MacroOnBoardingScreen(
                                        uiModel = state.model,
                                        onNextClick = { viewModel.onStartSurveyClicked() },
                                        onBackClick = { viewModel.onCloseClicked() }
                                    )
                                }
                            }
                        }
                }
            }
        }

        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observeOnboardingState()
        }

        // While the view is resumed, onboarding bus events are collected; the collector stops on pause
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Every MacroOnboardingEvent triggers the close, whatever its contents.
                AppEventBus.events
                    .filterIsInstance<MacroOnboardingEvent>()
                    .collect { viewModel.onCloseClicked() }
            }
        }

        // Seeds the first state: an Account source goes straight to preferences, and every other
        // source shows the onboarding content.
        viewModel.mutableState.let { stateFlow ->
            if (viewModel.arg.source == Source.Account) {
                stateFlow.tryEmit(
                    value = Preferences(
                        source = viewModel.arg.source,
                    )
                )
            } else {
                // Example: language "tr" selects CountryGroup.TR, while "en" or null selects
                // OTHER.
                stateFlow.tryEmit(
                    value = OnboardingContent(
                        when (
                            when (language) {
                                "tr" -> CountryGroup.TR
                                else -> CountryGroup.OTHER
                            }
                        ) {
                            // The two models differ only in the special-text drawable: TR uses
                            // ic_special_text, and OTHER uses ic_special_text_en.
                            CountryGroup.TR ->
                                OnboardingUiModel(
                                    R.drawable.bg_macro_on_boarding,
                                    R.drawable.ic_special_text,
                                    R.string.macro_onboarding_title,
                                    R.string.macro_onboarding_subtitle,
                                    R.string.macro_onboarding_button_title,
                                )

                            CountryGroup.OTHER ->
                                OnboardingUiModel(
                                    R.drawable.bg_macro_on_boarding,
                                    R.drawable.ic_special_text_en,
                                    R.string.macro_onboarding_title,
                                    R.string.macro_onboarding_subtitle,
                                    R.string.macro_onboarding_button_title,
                                )
                        }
                    )
                )
            }
        }
    }

    /**
     * Swaps visibility from the Compose view to the container. The fragment is added only when the
     * container holds none, so a later call keeps the first fragment and discards its argument.
     */
    fun showPreferenceFragment(fragment: MacroOnboardingPreferenceFragment) {
        binding.composeViewMacroOnBoarding.visibility = View.GONE
        binding.fragmentContainerViewMacroOnboarding.visibility = View.VISIBLE
        if (childFragmentManager.findFragmentById(R.id.fragmentContainerViewMacroOnboarding) == null) {
            // commit() schedules the add, so it is not executed immediately.
            childFragmentManager.beginTransaction().add(R.id.fragmentContainerViewMacroOnboarding, fragment).commit()
        }
    }

    /**
     * Parcelable argument carrying only source, which alone decides equals, hashCode and toString.
     */
    class Arg(val source: Source) : Parcelable {

        override fun describeContents(): Int {
            // No file descriptors are written, so no content flags are reported.
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Arg) return false

            if (source != other.source) return false

            return true
        }

        override fun hashCode(): Int {
            return source.hashCode()
        }

        override fun toString(): String {
            return "Arg(source=$source)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only source is written, so a parcel round trip rebuilds Arg from that single nested
            // Parcelable.
            parcel.writeParcelable(source, flags)
        }

        companion object {
            @JvmField
            @Suppress("UNCHECKED_CAST")
            val CREATOR: Parcelable.Creator<Arg> = MacroOnboardingInitialArgCreator() as Parcelable.Creator<Arg>
        }
    }

}
