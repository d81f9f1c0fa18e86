/*
 * Hosts the onboarding preference screen as Compose content inside a fragment view, with all state
 * and logic in the view model. The call order matters: onCreate reads the parcelable Arg and the
 * locale language and hands them to viewModel.init, then onViewCreated sets up the composable,
 * starts event observation and calls viewModel.load, which requires init to have run.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.branotra.sm.R
import com.branotra.sm.util.StatusBarController
import com.branotra.sm.util.ext.getParcelableTyped
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMacroOnBoardingPreferenceBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MacroOnboardingPreferenceFragment :
    Hilt_MacroOnboardingPreferenceFragment<FragmentMacroOnBoardingPreferenceBinding>(R.layout.fragment_macro_on_boarding_preference) {

    val viewModel: MacroOnboardingPreferenceViewModel by viewModels()

    private val statusBarController by lazy { StatusBarController(requireActivity()) }

    override fun inflateBinding(view: View): ViewBinding = FragmentMacroOnBoardingPreferenceBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the Arg stored under ARG; locales[0] is the highest-priority locale, and the view
        // model replaces a blank language code with "tr".
        val args = arguments?.getParcelableTyped(ARG, MacroOnboardingPreferenceViewModel.Arg::class.java)
            ?: return
        viewModel.init(
            arg = args,
            languageCode = resources.configuration.locales[0].language
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarController.applyEdgeToEdge(false)

        binding.composeViewMacroOnBoardingPreference.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it goes away with
            // the fragment's view rather than with the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MacroOnboardingPreferenceComposable(
                    viewModel = viewModel,
                )
            }
        }

        // Launched in the view lifecycle scope, so the collection is cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observeUiEvents(this@MacroOnboardingPreferenceFragment)
        }
        // Runs after init from onCreate, so the Arg check in load passes when the arguments held
        // an Arg.
        viewModel.load()
    }

    companion object {
        private const val ARG = "ARG"
    }
}
