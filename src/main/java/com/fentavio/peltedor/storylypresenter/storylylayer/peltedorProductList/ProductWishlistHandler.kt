/*
 * Forwards a wishlist change for one product, with its optional success and error callbacks,
 * unchanged to the presenter's onWishlistUpdate function. This lets the object be handed out
 * wherever a four-argument function is expected.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class ProductWishlistHandler(private val presenter: ProductListListener) : Function4<PeltedorEvent, STRProductItem?, ((Boolean) -> Unit)?, ((Throwable) -> Unit)?, Unit> {

    override operator fun invoke(
        event: PeltedorEvent,
        product: STRProductItem?,
        successCallback: ((Boolean) -> Unit)?,
        errorCallback: ((Throwable) -> Unit)?
    ) = presenter.onWishlistUpdate.invoke(event, product, successCallback, errorCallback)
}
