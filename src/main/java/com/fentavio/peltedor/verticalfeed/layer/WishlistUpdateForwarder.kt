/*
 * Passes a wishlist event, the optional product and the optional success and error callbacks
 * unchanged to the container's onWishlistUpdate. If onWishlistUpdate is null the call is dropped,
 * and neither onSuccess nor onError is invoked here.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class WishlistUpdateForwarder(
    @JvmField val layerContainer: VerticalFeedLayerView
) : (PeltedorEvent, STRProductItem?, ((Any?) -> Unit)?, ((Any?) -> Unit)?) -> Unit {

    override fun invoke(
        event: PeltedorEvent,
        item: STRProductItem?,
        onSuccess: ((Any?) -> Unit)?,
        onError: ((Any?) -> Unit)?
    ) {
        layerContainer.onWishlistUpdate?.invoke(event, item, onSuccess, onError)
    }
}
