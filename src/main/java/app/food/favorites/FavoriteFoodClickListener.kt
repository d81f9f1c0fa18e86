/*
 * Routes a tap on a favourite-food row to the cart, with the behaviour picked by the mode given at
 * construction. Modes 0 and 1 go straight to the adapter's cartHandler.addToCart with the product
 * id and stock-out flag. Any other mode, which the secondary constructor sets to 2, also goes
 * there when the product has options. Otherwise it reaches the hosting fragment through the
 * handler's holder and its listener. It stores the item as pending, then either checks for a cart
 * conflict or asks the user to pick a delivery address.
 */
package app.food.favorites

import android.view.View
import com.branotra.sm.data.food.placeholders.FoodStoreProduct
import com.branotra.sm.data.model.FoodWillAddToCartModel
import com.branotra.sm.data.model.MenuItemType
import com.branotra.sm.data.model.response.food.NearbyRestaurants
import android.os.Bundle
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsFragmentHolder
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.orTrue
import com.branotra.sm.util.ext.orZeroLong

// mode 0: product image, 1: whole row, 2: add-to-cart area
class FavoriteFoodClickListener(
    private val adapter: FavoriteFoodsAdapter,
    private val product: FoodStoreProduct,
    private val stockOut: Boolean,
    private val mode: Int,
) : View.OnClickListener {
    /**
     * Takes product before adapter, unlike the primary constructor, and always fixes mode to 2,
     * the add-to-cart path.
     */
    constructor(product: FoodStoreProduct, adapter: FavoriteFoodsAdapter, stockOut: Boolean) : this(
        adapter,
        product,
        stockOut,
        2,
    )

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                adapter.cartHandler.addToCart(product.product?.id, stockOut)
            }
            1 -> {
                adapter.cartHandler.addToCart(product.product?.id, stockOut)
            }
            else ->  if (product.product?.hasOption.orTrue()) {
                adapter.cartHandler.addToCart(product.product?.id, stockOut)
            } else {
                val store = MenuItemType.Store(product)
                val restaurant: NearbyRestaurants? = adapter.restaurant
                // Both casts throw if the handler's holder is not a FavouriteFoodViewHolder or its
                // listener is not a FavoriteFoodsFragmentHolder, so this path works only under
                // that screen.
                with(((adapter.cartHandler.holder as FavouriteFoodViewHolder).listener as FavoriteFoodsFragmentHolder).fragment) {
                    // The pending item and the restaurant are stored before either branch below,
                    // so both the conflict check and the address flow find them already set.
                    foodViewModel.pendingItem = FoodWillAddToCartModel(store)

                    viewModel.nearbyRestaurants = restaurant
                    if (cartManager.hasSelectedAddress()) {
                        // A missing restaurant id reaches the conflict check as the orZeroLong
                        // result rather than null.
                        foodViewModel.updateCartConflict(restaurant?.id.orZeroLong())
                    } else {
                        DialogUtils.showDeliveryAddressDialog(
                            requireContext(),
                            {
                                // The flag in the pushed fragment's arguments tells the address
                                // list that it was opened from this dialog.
                                fragmentBackStackManager.push(DeliveryAddressListFragment().apply {
                                    arguments = Bundle().apply { putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", true) }
                                }, true)
                            },
                            true, null
                        )
                    }
                }
            }
        }
    }
}
