/*
 * Forwards a layer's wishlist request to the host's onWishlistUpdate. The layer's success and
 * failure callbacks are wrapped so each outcome is tracked before the layer sees it.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult

internal class WishlistUpdateHandler(
    private val host: VerticalFeedGroupView,
) : (
    PeltedorEvent,
    STRProductItem?,
    ((STRProductItem?) -> Unit)?,
    ((STRWishlistEventResult) -> Unit)?,
) -> Unit {
    override fun invoke(
        event: PeltedorEvent,
        item: STRProductItem?,
        success: ((STRProductItem?) -> Unit)?,
        failure: ((STRWishlistEventResult) -> Unit)?,
    ) {
        // If the host has no onWishlistUpdate set, nothing runs, so neither the callbacks nor
        // analytics fire.
        host.onWishlistUpdate?.invoke(
            event,
            item,
            WishlistChangeCallback(event, host, false, success, item),
            WishlistResultCallback(host, failure, item),
        )
    }
}
