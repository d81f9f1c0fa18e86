/*
 * Loads the recommended carts once when the view model is created, renumbers them by list
 * position, and looks up a description text. It then publishes both together as one UI state.
 * Until that load finishes, observers see a state whose data is null.
 */
package com.branotra.sm.ui.recommendationconceptcart

import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.model.response.cart.RecommendationConceptCart
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.data.repository.RecommendProductsRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class RecommendationConceptCartViewModel(
    val recommendProducts: RecommendProductsRepository,
    val eventSubject: BehaviorSubject<*>,
    val customTexts: CustomTextsRepository
) : ScreenViewViewModel() {

    /**
     * Starts with null data so collectors get an initial value before the load completes.
     */
    private val _uiState =
        MutableStateFlow<RecommendationConceptCartUiState>(RecommendationConceptCartUiState(null))
    /**
     * Read-only view of the state, so only this class can change it.
     */
    val uiState: Flow<RecommendationConceptCartUiState> get() = _uiState

    init {
        launchInScopeWithDefaults {
            var carts = recommendProducts.getRecommendCarts()
            // Re-number the carts by their position in the list
            var newCarts = mutableListOf<RecommendationConceptCart>()
            // The repository's own ids are dropped: three carts come out with ids 0, 1 and 2. All
            // other fields are copied unchanged.
            carts.forEachIndexed { index, cart ->
                newCarts.add(
                    RecommendationConceptCart(
                        id = index,
                        title = cart.title,
                        description = cart.description,
                        coverPhotoUrl = cart.coverPhotoUrl,
                        products = cart.products
                    )
                )
            }
            // A missing text turns into a null description through the safe call below. The carts
            // are still published.
            val description = customTexts.getCustomText(CustomText.RecommendedCartsDescriptionText)
            // Replaces the whole state and ignores the previous value.
            _uiState.update {
                RecommendationConceptCartUiState(
                    data = RecommendationConceptCartGeneralModel(
                        description?.value,
                        newCarts
                    )
                )
            }
        }
    }
}
