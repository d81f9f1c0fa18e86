package com.branotra.sm.ui.food.stardiscount

import com.branotra.sm.data.model.response.food.NearbyRestaurants
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Supplies the stores shown in the star discount sheet when they come from the activity's
 * HomeViewModel instead of the sheet's own request.
 */
object StarDiscountSheetSupplier {

    val starDiscountAdapter = StoreSupply()

    class StoreSupply {
        private val _items = MutableStateFlow<List<NearbyRestaurants>>(emptyList())
        val items: StateFlow<List<NearbyRestaurants>> = _items

        /** Replaces the supplied stores; a null list supplies none. */
        fun setItems(stores: List<NearbyRestaurants>?) {
            _items.value = stores.orEmpty()
        }
    }
}
