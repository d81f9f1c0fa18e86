/*
 * Handles event-bus values for the product detail screen. It picks its action from the eventType
 * fixed at construction, not from the value's type.
 */
package com.branotra.sm.ui.productdetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding2.ProductDetailBinding
import com.branotra.sm.bus.FavouriteCmsContentUpdatedEvent
import com.branotra.sm.data.model.response.MayaRecommendationsResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ProductDetailEventCollector(
    private val fragment: ProductDetailFragment,
    private val eventType: Int
) : FlowCollector<Any?> {
    // 0 handles a saved delivery region, any other value a favourite change of a CMS content
    override suspend fun emit(value: Any?) {
        when (eventType) {
            0 -> {
                // Branch 0 ignores the value. It hides the click-and-collect view, then launches
                // the add-to-cart so that emit returns without waiting.
                val binding = fragment.binding as ProductDetailBinding
                binding.priceDisplayView.bindings.clickAndCollectView.visibility = View.GONE
                fragment.lifecycleScope.launch { fragment.addProductToCart() }
            }
            else -> {
                // The cast throws ClassCastException for any value that is not a
                // FavouriteCmsContentUpdatedEvent.
                val event = value as FavouriteCmsContentUpdatedEvent
                val id = event.cmsId
                val isFavourite = event.isFavorite
                val dynamicPages = fragment.viewModel.addToCartEvent.value?.dynamicPages
                // A null page list gives index -1, so nothing changes. Otherwise only the first
                // matching page is updated in place and only its row is refreshed.
                val index = (dynamicPages ?: emptyList()).indexOfFirst { it.id == id }
                if (index != -1) {
                    val currentPages = fragment.viewModel.addToCartEvent.value?.dynamicPages
                    (currentPages ?: emptyList())[index].isFavourite = isFavourite
                    fragment.cmsSearchNewsAdapter.notifyItemChanged(index)
                }
            }
        }
    }
}
