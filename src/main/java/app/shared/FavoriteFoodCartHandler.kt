package app.shared

import android.os.Bundle
import app.food.favorites.FavouriteFoodViewHolder
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment

/**
 * Written here (declared nowhere in the tree): what a favourite-restaurant row hands its nested food rows.
 * [holder] is the restaurant row (FavouriteFoodViewHolder), [info] that row's StoreInfos. [kind] and [flag]
 * are kept as the callers pass them. addToCart opens the food's detail screen (options and add-to-cart
 * are chosen there) from the favourites fragment; stock-out foods open nothing.
 */
class FavoriteFoodCartHandler(
    val kind: Int,
    val holder: Any?,
    val flag: Boolean,
    val info: Any?,
) {
    fun addToCart(productId: Long?, stockOut: Boolean) {
        if (stockOut || productId == null) return
        val rowHolder = holder as? FavouriteFoodViewHolder ?: return
        val store = (info as? StoreInfos)?.store
        val fragment = rowHolder.listener.fragment
        val detail = FoodDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "FOOD_DETAIL_FRAGMENT_ARGS",
                    FoodDetailFragment.Arguments(restaurantId = store?.id, productId = productId),
                )
            }
        }
        fragment.fragmentBackStackManager.push(detail, true)
    }
}
