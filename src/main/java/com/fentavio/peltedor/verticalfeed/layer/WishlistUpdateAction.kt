package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem

/**
 * Passes the product list layer's wishlist change on to the feed layer's onWishlistUpdate; its
 * result callbacks get the success flag and the failure back in the layer's types.
 */
internal class WishlistUpdateAction(
    private val feedLayer: VerticalFeedLayerView,
) : (PeltedorEvent, STRProductItem?, ((Boolean) -> Unit)?, ((Throwable) -> Unit)?) -> Unit {
    override fun invoke(
        event: PeltedorEvent,
        product: STRProductItem?,
        onSuccess: ((Boolean) -> Unit)?,
        onFail: ((Throwable) -> Unit)?,
    ) {
        feedLayer.onWishlistUpdate?.invoke(
            event,
            product,
            onSuccess?.let { callback -> { result: Any? -> callback(result as? Boolean ?: false) } },
            onFail?.let { callback -> { error: Any? -> callback(error as? Throwable ?: IllegalStateException(error.toString())) } },
        )
    }
}
