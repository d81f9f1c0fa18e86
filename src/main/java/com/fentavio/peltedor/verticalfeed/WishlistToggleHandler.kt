/*
 * Applies a wishlist toggle to the data manager, then tells the optional listener.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class WishlistToggleHandler(
    private val view: PeltedorVerticalFeedPresenterView,
    private val listener: ((productItem: STRProductItem?) -> Unit)?,
) : (STRProductItem?) -> Unit {
    override fun invoke(productItem: STRProductItem?) {
        // Only a non-null item whose wishlist is exactly true is added; a false or null flag, or a
        // null item, leads to removal.
        if (productItem != null && productItem.wishlist == true) {
            view.reelsDataManager.addToWishlist(productItem)
        } else {
            view.reelsDataManager.removeFromWishlist(productItem)
        }
        // The listener is called after either branch.
        listener?.invoke(productItem)
    }
}
