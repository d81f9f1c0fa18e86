/*
 * Asks the product listener to approve a wishlist change for one product. On success, a
 * WishlistToggleHandler updates the data manager and then calls approved. On failure, only a
 * result of type STRWishlistEventResult is passed to onAddedWishlist.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.analytics.EventMapper
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult

internal class WishlistUpdatedEventHandler(
    private val view: PeltedorVerticalFeedPresenterView,
) : (
    PeltedorEvent,
    STRProductItem?,
    ((STRProductItem?) -> Unit)?,
    ((STRWishlistEventResult) -> Unit)?,
) -> Unit {
    override fun invoke(
        peltedorEvent: PeltedorEvent,
        productItem: STRProductItem?,
        approved: ((productItem: STRProductItem?) -> Unit)?,
        onAddedWishlist: ((STRWishlistEventResult) -> Unit)?,
    ) {
        val toggleHandler = WishlistToggleHandler(view, approved)

        // With no product listener nothing runs, and a null product returns before the listener is
        // called.
        view.peltedorVerticalFeedProductListener?.verticalFeedUpdateWishlistEvent(
            view = view,
            item = productItem ?: return,
            event = EventMapper.map(peltedorEvent),
            onSuccess = { toggleHandler(it as? STRProductItem ?: productItem) },
            onFail = { result -> (result as? STRWishlistEventResult)?.let { onAddedWishlist?.invoke(it) } },
        )
    }
}
