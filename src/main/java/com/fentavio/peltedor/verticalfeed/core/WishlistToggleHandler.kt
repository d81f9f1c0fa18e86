package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.data.managers.product.STRProductItem

/**
 * Adds the product to or removes it from the wishlist, then forwards it to the callback.
 */
internal class WishlistToggleHandler(
    private val view: STRVerticalFeedView,
    private val callback: ((STRProductItem?) -> Unit)?,
) : (STRProductItem?) -> Unit {
    override fun invoke(product: STRProductItem?) {
        // Only an explicit true adds to the wishlist. False or a null product takes the remove
        // branch.
        if (product?.wishlist == true) {
            view.reelsDataManager.addToWishlist(product)
        } else {
            view.reelsDataManager.removeFromWishlist(product)
        }
        // The callback always runs after the manager call, with the same product, which may be
        // null.
        callback?.invoke(product)
    }
}
