/*
 * Hosts the concept cart screen: a Compose view inside a ConstraintLayout root renders the view
 * model's ui state and sends taps and cart visibility back to this fragment. A tap either pushes a
 * recommendation cart fragment built from that cart or goes back, and analytics records handled
 * taps and each cart's first sighting. selectedItems is the only state kept between callbacks, so
 * impressions are deduplicated per fragment instance.
 */
package com.branotra.sm.ui.recommendationconceptcart

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.AppTheme
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.ui.recommendationcart.RecommendationCartFragment
import com.branotra.sm.util.ext.getUser
import com.branotra.sm.util.ext.setStatusBarColor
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

    /**
     * Binds by id lookup and casts the root to ConstraintLayout, so any other root type throws. If
     * the compose view is absent, the missing id is reported by its resource name and null is
     * returned.
     */
    override fun inflateBinding(view: View): ComposeViewBinding? {
        val composeViewId = ViewIds.composeView
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, composeViewId)
        if (composeView != null) {
            return ComposeViewBinding(view as ConstraintLayout, composeView)
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(composeViewId))
        return null
    }

    internal val viewModel: RecommendationConceptCartViewModel by viewModels()

    /**
     * Holds the cart ids already reported as impressions; Set.add returning false is what blocks
     * repeats. It lives on the fragment, not in the saved ui state.
     */
    val selectedItems = mutableSetOf<Any>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val color = ContextCompat.getColor(requireContext(), ColorResources.basic_color_black)
        with(binding.composeView) {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view rather than to the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The body ConceptCartContent's hub ran: the themed screen over the view model's state.
                AppTheme(companyStore.company, false) {
                    // Renders a state with no data until the flow emits, and stops collecting
                    // while the lifecycle is below STARTED.
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle(RecommendationConceptCartUiState(null))
                    // The visibility callback closes over the uiState of this composition, so
                    // onCartVisible looks ids up in the carts currently on screen.
                    RecommendationConceptCartScreenComposable(
                        state = uiState,
                        onEvent = { event -> onConceptCartEvent(event) },
                        user = viewModel.getUser(),
                        onVisibilityChanged = { cartId -> onCartVisible(cartId, uiState) },
                    )
                }
            }
        }
        hideToolbar()
        requireActivity().setStatusBarColor(color, true)
        analyticsWorker.trackScreenView(ScreenViewEvent.RecommendationConceptCarts)
    }

    /**
     * A tapped cart opens the recommendation cart screen with that cart's products; the close
     * button leaves this screen. Every tap is tracked as a concept cart event.
     */
    private fun onConceptCartEvent(event: ConceptCartState) {
        val screenName = ScreenViewEvent.RecommendationConceptCarts.screenName
        when (event) {
            is CartClicked -> {
                val cart = event.data
                analyticsWorker.trackConceptCartEvent(ConceptCartEventType.BASKET_CLICKED, screenName, event.index, cart.id, cart.title)
                // Converts the cart's products to recommended product models before they are
                // passed to the next screen.
                val products = ProductConverter.convertToProductModels(cart.products, null, ProductListItemType.RECOMMENDED)
                val cartFragment = RecommendationCartFragment()
                cartFragment.arguments = bundleOf(
                    "KeyArgs" to RecommendationCartFragment.Args(cart.title, cart.coverPhotoUrl, cart.description, products)
                )
                fragmentBackStackManager.addFragment(cartFragment, true)
            }
            is CloseClicked -> navigateBack()
        }
    }

    /** Logs a cart's impression once per screen instance (selectedItems keeps the reported ids). */
    private fun onCartVisible(cartId: Int, state: RecommendationConceptCartUiState) {
        // A duplicate id returns here before the state is read.
        if (!selectedItems.add(cartId)) return
        val carts = state.data?.recommendationConceptCartList ?: return
        // For example, carts with ids [7, 3, 9] and cartId 9 give position 2; an id not in the
        // list gives -1, and nothing is logged.
        val position = carts.indexOfFirst { it.id == cartId }
        if (position < 0) return
        analyticsWorker.trackConceptCartEvent(
            ConceptCartEventType.BASKET_IMPRESSION,
            ScreenViewEvent.RecommendationConceptCarts.screenName,
            position,
            cartId,
            carts[position].title
        )
    }
}
