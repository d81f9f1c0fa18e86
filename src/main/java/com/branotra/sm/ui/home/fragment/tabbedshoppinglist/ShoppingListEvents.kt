package com.branotra.sm.ui.home.fragment.tabbedshoppinglist

import com.branotra.sm.data.model.response.cart.CartInfo

/** A product's favourite state changed from a shopping list tab (event bus). */
data class FavouriteUiEvent(val productId: Long, val isFavourite: Boolean)

/** Routes one event-bus value: a cart to cartChangedHandler, any other event to clickHandler. */
fun Any.dispatchTo(clickHandler: (Any) -> Unit, cartChangedHandler: (CartInfo) -> Unit) {
    if (this is CartInfo) cartChangedHandler(this) else clickHandler(this)
}
