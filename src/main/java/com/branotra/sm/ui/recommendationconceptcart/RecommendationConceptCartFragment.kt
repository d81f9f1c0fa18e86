package com.branotra.sm.ui.recommendationconceptcart

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.binding2.ComposeViewBinding
import errors.ErrorReporter
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.ViewIds
import com.branotra.sm.analytics.model.ScreenViewEvent

class RecommendationConceptCartFragment : Hilt_RecommendationConceptCartFragment<ComposeViewBinding>(LayoutIds.fragment_recommendation_concept_cart) {

    override fun inflateBinding(view: View): ComposeViewBinding? {
        val composeViewId = ViewIds.composeView
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, composeViewId)
        if (composeView != null) {
            // The layout root must be a ConstraintLayout, otherwise this cast throws.
            return ComposeViewBinding(view as ConstraintLayout, composeView)
        }
        // After reporting, null is returned, so no binding exists for this view.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(composeViewId))
        return null
    }

    internal val viewModel: RecommendationConceptCartViewModel by viewModels()

    val selectedItems = mutableSetOf<Any>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val color = ContextCompat.getColor(requireContext(), ColorResources.basic_color_black)
        with(binding.composeView) {
            // Tie the composition to the fragment's view lifecycle, so it is disposed in
            // onDestroyView rather than on a window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConceptCartContent()
            }
        }
        // Content is set before screen setup and colouring, and the screen view is tracked last.
        setupScreen()
        applyColor(color)
        analyticsWorker.trackScreenView(ScreenViewEvent.RecommendationConceptCarts)
    }
}
