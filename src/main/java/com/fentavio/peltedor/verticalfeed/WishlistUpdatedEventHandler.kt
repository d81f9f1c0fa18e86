package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.analytics.EventMapper
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class WishlistUpdatedEventHandler(
    private val view: PeltedorVerticalFeedPresenterView,
) : (
    peltedorEvent: PeltedorEvent,
    productItem: STRProductItem?,
    approved: ((productItem: STRProductItem?) -> Unit)?,
    onAddedWishlist: ((productItem: STRProductItem?) -> Unit)?,
) -> Unit {
    override fun invoke(
        peltedorEvent: PeltedorEvent,
        productItem: STRProductItem?,
        approved: ((productItem: STRProductItem?) -> Unit)?,
        onAddedWishlist: ((productItem: STRProductItem?) -> Unit)?,
    ) {
        // Wrapping approved updates the data manager when the host approves, before the caller's
        // callback sees the item.
        val toggleHandler = WishlistToggleHandler(view, approved)

        // Without a product listener nothing is sent, so neither approved nor the data manager
        // update ever runs.
        view.peltedorVerticalFeedProductListener?.verticalFeedUpdateWishlistEvent(
            peltedorView = view,
            productItem = productItem,
            provider = EventMapper.map(peltedorEvent),
            approved = toggleHandler,
            onAddedWishlist = onAddedWishlist,
        )
    }
}
