package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem

/** Forwards a wishlist change of the product list layer, with its result callbacks, to the presenter. */
internal class ProductListWishlistHandler(
    private val presenter: LayerPresenter,
) : (PeltedorEvent, STRProductItem?, ((Boolean) -> Unit)?, ((Throwable) -> Unit)?) -> Unit {
    override fun invoke(
        event: PeltedorEvent,
        product: STRProductItem?,
        onSuccess: ((Boolean) -> Unit)?,
        onFail: ((Throwable) -> Unit)?,
    ) {
        presenter.onWishlistUpdate?.invoke(event, product, onSuccess, onFail)
    }
}
