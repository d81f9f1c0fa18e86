/*
 * Shows a recipe loading screen by inflating a fragment layout, finding its ComposeView and
 * rendering a themed Compose screen in it. onCreateView stores the root and ComposeView in a
 * DelegatingHolder, and onViewCreated reads that holder to set the composition, so the holder must
 * be assigned first. A companion reference exposes the injected navigator to other screens.
 */
package com.branotra.sm.ui.gartaro.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.gartaro.GartaRoRecipeLoadingScreen
import app.theme.AppTheme
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.setStatusBarColorRes
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import fragmentnav.FragmentNavigator2
import app.dispatch2.DelegatingHolder
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.ViewIds

@AndroidEntryPoint
class GartaRoLoadingFragment : Hilt_GartaRoLoadingFragment(LayoutIds.fragment_what_to_cook_loading) {

    lateinit var binding: DelegatingHolder

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator2

    @Inject
    lateinit var companyStore: CompanyStore

    companion object {
        /**
         * Shared across the process; the onboarding start button reaches fragmentNavigator through
         * it with safe calls, so while it is null that tab switch is skipped.
         */
        var instance: GartaRoLoadingFragment? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(requireContext())
            .inflate(LayoutIds.fragment_what_to_cook_loading, container, false)
        val composeViewId = ViewIds.composeViewGartaRoLoading
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, composeViewId)
        // If the ComposeView is absent, the missing id's resource name is reported and null is
        // returned, leaving binding unassigned; this holds because the fragment only calls
        // onViewCreated for a non-null view.
        if (composeView != null) {
            val layout = view as ConstraintLayout
            // 27 selects the loading screen layout in the shared holder
            binding = DelegatingHolder(27, layout, composeView)
            return layout
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(composeViewId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setStatusBarColorRes()

        (binding.child as ComposeView).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // does not outlive this fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // (body of the app.gartaro.CallbackHandler hub, kind 0)
            setContent { AppTheme(companyStore.company) { GartaRoRecipeLoadingScreen() } }
        }
    }
}
