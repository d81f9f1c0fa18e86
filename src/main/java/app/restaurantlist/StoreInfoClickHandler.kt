/*
 * Turns a click on a store in the famous-restaurants screen into navigation, using handlers that
 * are plain function objects taking a nullable StoreInfo. Both handlers apply the same gate.
 * Logged-in or anonymous users get a detail screen set as the root back-stack entry. Anyone else
 * gets a login-or-register dialog aimed back at the host fragment.
 */
package app.restaurantlist

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.branotra.sm.data.model.response.foodsearch.search.StoreInfo
import com.branotra.sm.ui.food.famousrestaurant.FamousRestaurantsFragment
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterDialogFragment
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment

// Opens the restaurant detail of the clicked store, or asks a guest to log in first
class RestaurantDetailClickHandler(private val fragment: FamousRestaurantsFragment) :
    Function1<StoreInfo?, Unit> {
    override fun invoke(storeInfo: StoreInfo?) {
        // Anonymous sessions pass the gate too; only users who are neither logged in nor anonymous
        // see the dialog.
        if (fragment.userCacheHelper.isLoggedIn() || fragment.userCacheHelper.isAnonymous()) {
            // A null storeInfo or store still opens the screen, only with null ids.
            val restaurantDetailFragment = RestaurantDetailFragment.newInstance(
                storeId = storeInfo?.store?.id,
                storeGroupId = storeInfo?.store?.storeGroupId,
                productId = null
            )
            fragment.fragmentBackStackManager.setToRootFragmentEntry(restaurantDetailFragment, true)
        } else {
            val loginOrRegisterDialogFragment = LoginOrRegisterDialogFragment().apply {
                // The target fragment lets the dialog send its result back to this screen, with
                // request code 0.
                setTargetFragment(this@RestaurantDetailClickHandler.fragment, 0)
            }
            loginOrRegisterDialogFragment.show(
                fragment.parentFragmentManager,
                "LoginOrRegisterDialogFragment"
            )
        }
    }
}

// Opens the food detail of the clicked store's first product, or asks a guest to log in first
class FoodDetailClickHandler(private val fragment: FamousRestaurantsFragment) :
    Function1<StoreInfo?, Unit> {
    override fun invoke(storeInfo: StoreInfo?) {
        if (fragment.userCacheHelper.isLoggedIn() || fragment.userCacheHelper.isAnonymous()) {
            val foodDetailFragmentArgs = FoodDetailFragment.Arguments(
                storeId = storeInfo?.store?.id,
                productId = storeInfo?.storeProducts?.get(0)?.product?.id,
                navigateDetailAfterAddCart = true
            )
            val foodDetailFragment: Fragment = FoodDetailFragment()
            // The fragment is built directly, so its arguments are packed here by hand as a
            // Parcelable under a fixed key.
            foodDetailFragment.arguments = Bundle().apply {
                putParcelable("FOOD_DETAIL_FRAGMENT_ARGS", foodDetailFragmentArgs)
            }
            fragment.fragmentBackStackManager.setToRootFragmentEntry(foodDetailFragment, true)
        } else {
            val loginOrRegisterDialogFragment = LoginOrRegisterDialogFragment().apply {
                setTargetFragment(this@FoodDetailClickHandler.fragment, 0)
            }
            loginOrRegisterDialogFragment.show(
                fragment.parentFragmentManager,
                "LoginOrRegisterDialogFragment"
            )
        }
    }
}
