/*
 * Handles clicks on the restaurant detail screen, with the constructor's type picking the action
 * for the view it is attached to: 0 navigates back, 1 toggles the favourite state, 2 clears the
 * menu search, 3 opens restaurant info and any other value opens reviews. It reads
 * restaurantDetail, storeId, binding and the view model straight off the fragment at click time,
 * so the fragment must have that state ready before a click arrives. New screens are pushed
 * through fragment.fragmentBackStackManager.
 */
package com.branotra.sm.ui.food.restaurantdetail

import android.os.Bundle
import android.view.View
import com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider
import com.branotra.sm.manager.AddFavouriteRestaurantJob
import com.branotra.sm.manager.RemoveFavouriteRestaurantCoroutine
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.food.restaurantdetail.reviews.RestaurantReviewsFragment
import com.branotra.sm.ui.food.restaurantinfo.RestaurantInfoFragment
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZeroLong
import databinding.FragmentRestaurantDetailBinding
import kotlinx.coroutines.launch

class RestaurantDetailClickListener(
    val fragment: RestaurantDetailFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> fragment.navigateBack()

            1 -> {
                // Logged-out users get the login prompt below, and the favourite flag is left
                // unchanged.
                if (fragment.restaurantViewModel.session.isLoggedIn) {
                    // With no restaurant detail loaded yet, the click does nothing.
                    fragment.restaurantDetail?.let { restaurantDetail ->
                        restaurantDetail.isFavorite = !restaurantDetail.isFavorite
                        (fragment.binding as FragmentRestaurantDetailBinding).btnFavorite.isSelected =
                            restaurantDetail.isFavorite
                        // The flag and the button are flipped before this check, so with a null
                        // storeId the UI shows the new state but neither the add nor the remove
                        // job is launched.
                        if (fragment.storeId == null) return@let
                        // isFavorite already holds the toggled value here, so true launches the
                        // add job and false the remove job, each on the manager's scope and with
                        // the same argument list.
                        if (restaurantDetail.isFavorite) {
                            fragment.favoriteRestaurantManager.scope.launch(
                                block = AddFavouriteRestaurantJob(
                                    restaurantDetail.id.orZeroLong,
                                    fragment.favoriteRestaurantManager,
                                    restaurantDetail.title.orEmpty(),
                                    restaurantDetail.category,
                                    restaurantDetail.prettyNameUrl,
                                    restaurantDetail.isSponsored.orFalse,
                                    restaurantDetail.cuisines,
                                    restaurantDetail.allBadges,
                                    restaurantDetail.deliveryDurations,
                                    restaurantDetail.isRestaurantOpen,
                                    "restaurant_detail",
                                    fragment.isMenuExpanded,
                                    null
                                )
                            )
                        } else fragment.favoriteRestaurantManager.scope.launch(
                            block = RemoveFavouriteRestaurantCoroutine(
                                restaurantDetail.id.orZeroLong,
                                fragment.favoriteRestaurantManager,
                                restaurantDetail.title.orEmpty(),
                                restaurantDetail.category,
                                restaurantDetail.prettyNameUrl,
                                restaurantDetail.isSponsored.orFalse,
                                restaurantDetail.cuisines,
                                restaurantDetail.allBadges,
                                restaurantDetail.deliveryDurations,
                                restaurantDetail.isRestaurantOpen,
                                "restaurant_detail",
                                fragment.isMenuExpanded,
                                null
                            )
                        )
                    }
                } else {
                    // The dialog is told it was not opened from the cart and gets this fragment as
                    // target with request code 0, so it can report back to
                    // RestaurantDetailFragment.
                    UserNotLoggedInDialogFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean(
                                "ARG_FROM_CART_FRAGMENT",
                                false
                            )
                        }
                    }.apply {
                        setTargetFragment(fragment, 0)
                        show(
                            fragment.parentFragmentManager,
                            UserNotLoggedInDialogFragment::class.java.simpleName
                        )
                    }
                }
            }

            2 -> {
                (fragment.binding as FragmentRestaurantDetailBinding).etSearchRestaurantMenu.binding.etSearch.apply {
                    text?.clear()
                    clearFocus()
                }.also {
                    fragment.hideKeyboard()
                }
            }

            3 -> {
                fragment.fragmentBackStackManager.push(
                    RestaurantInfoFragment().apply {
                        arguments = Bundle().apply {
                            // ARG_STORE_ID is put only when storeId is set, so the info screen
                            // must cope with it being absent; the detail itself goes in as a
                            // Parcelable.
                            fragment.storeId?.let {
                                putLong("ARG_STORE_ID", it)
                            }
                            putBoolean("ARG_IS_FROM_STAR_RESTAURANT", fragment.isFromStarDrawer)
                            putParcelable("ARG_RESTAURANT_DETAIL_RESPONSE", fragment.restaurantDetail)
                        }
                    },
                    false
                )
            }

            else -> {
                fragment.fragmentBackStackManager.push(
                    RestaurantReviewsFragment().apply {
                        arguments = Bundle().apply {
                            fragment.storeId?.let {
                                putLong("ARG_STORE_ID", it)
                            }
                            // Ratings are passed only together with a store group id: with
                            // storeGroupId null, scores are left out even when present.
                            fragment.storeGroupId?.let {
                                putLong("ARG_STORE_GROUP_ID", it)
                                fragment.scores?.let { restaurantRatings ->
                                    putParcelable(
                                        "ARG_RESTAURANT_RATINGS",
                                        restaurantRatings
                                    )
                                }
                            }
                            // True when any delivery duration's provider is MIGROS; a null detail
                            // or null duration list makes isNullOrEmpty true, so the flag is
                            // false.
                            putBoolean(
                                "ARG_RESTAURANT_DELIVERY_PROVIDER_MIGROS",
                                !fragment.restaurantDetail?.deliveryDurations?.filter {
                                    it.provider == RestaurantDeliveryProvider.MIGROS
                                }.isNullOrEmpty()
                            )
                        }
                    },
                    false
                )
            }
        }
    }
}
