/*
 * Loads the user's favourite-food placeholders and keeps each product's in-cart count in step with
 * the shopping cart. fetchFavorites posts a request and either writes the cart-merged response to
 * storeInfosLiveData or raises the error flag. It then pushes a referrer event id and sends a
 * screen view. A cart subscription started at construction stores the latest cart. When the cart
 * total changes, the subscription re-merges that cart into the last loaded response and publishes
 * the result through favoriteFoodsLiveData.
 */
package com.branotra.sm.ui.food.favourites.favoritefoods

import app.logging2.AppLogger
import app.navigation.UniqueIdGenerator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import app.ui.misc.sendScreenView
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersRequest
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersResponse
import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase
import com.branotra.sm.data.model.response.food.NearbyRestaurants
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orZero
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FavoriteFoodsViewModel(
    private val foodRepository: FoodRepository,
    private val eventTracker: UniqueIdGenerator,
    val sendSponsorImpressionUseCase: SendSponsorImpressionUseCase,
    cartInfoSubject: BehaviorSubject<FoodCartInfo>
) : ScreenViewViewModel() {

    /**
     * Within this class, it is set only by the cart subscription, with cart-refreshed copies of
     * storeInfosLiveData's value, never by fetchFavorites.
     */
    val favoriteFoodsLiveData = MutableLiveData<FoodPlaceholdersResponse>()
    val favoriteFoodsLiveDataView: LiveData<FoodPlaceholdersResponse> get() = favoriteFoodsLiveData

    /**
     * Set to true when the fetch throws, returns null or returns no store infos; nothing here
     * resets it to false.
     */
    private val favoritesErrorLiveData = MutableLiveData<Boolean>()
    val errorLiveDataView: LiveData<Boolean> get() = favoritesErrorLiveData

    /** Food detail to open (the screen pushes FoodDetailFragment with these arguments). */
    val favoritesLoadingLiveData = MutableLiveData<com.branotra.sm.ui.food.fooddetail.FoodDetailFragment.Arguments>()
    /**
     * Holds the fetched response merged with the cart as it stood at fetch time; the cart
     * subscription reads it as the base for later re-merges.
     */
    val storeInfosLiveData = MutableLiveData<FoodPlaceholdersResponse>()
    val storeInfosLiveDataView: LiveData<FoodPlaceholdersResponse> get() = storeInfosLiveData

    var nearbyRestaurants: NearbyRestaurants? = null

    /**
     * Last cart applied; it starts as FoodCartInfo.EMPTY and is replaced only when an emitted cart
     * has a different total.
     */
    private var cartInfo: FoodCartInfo = FoodCartInfo.EMPTY

    /**
     * A BehaviorSubject hands its current cart to this subscriber at once, if it holds one, and
     * the subscription joins disposables so it ends with them.
     */
    init {
        cartInfoSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ foodCartInfo ->
                if (cartInfo.totalProductPrice != foodCartInfo.totalProductPrice) {
                    cartInfo = foodCartInfo
                    // Before favourites have loaded, nothing is published, but the new cart is
                    // already stored and is applied by the next fetch.
                    storeInfosLiveDataView.value?.let {
                        favoriteFoodsLiveData.value = mergeCartIntoPlaceholders(it, cartInfo)
                    }
                }
            }, { AppLogger.error(it) })
            .dispatchTo(disposables)
    }

    fun fetchFavorites() {
        // Exceptions from the block go to onError, which raises the same error flag as an empty or
        // null response.
        launchInScopeWithDefaults(onError = { favoritesErrorLiveData.value = true }) {
            val favorites =
                foodRepository.postFoodPlaceholders(FoodPlaceholdersRequest("FAVORITE_PRODUCTS"))
            if (favorites != null) {
                // An empty storeInfos list counts as a failure and leaves storeInfosLiveData
                // unchanged.
                if (favorites.storeInfos.isEmpty()) {
                    favoritesErrorLiveData.value = true
                } else {
                    storeInfosLiveData.value = mergeCartIntoPlaceholders(favorites, cartInfo)
                }
            } else {
                favoritesErrorLiveData.value = true
            }
            // Only the first store's referrer id is taken; a null response or empty list ends up
            // pushing null.
            val referrerEventId =
                favorites?.storeInfos?.firstOrNull()?.store?.eventMetadata?.referrerEventId
            eventTracker.pushId(referrerEventId?.toLong())
            // Runs after every fetch that didn't throw, including the empty and null cases.
            sendScreenView(app.navigation.FavoriteFoods.INSTANCE)
        }
    }

    companion object {
        /**
         * Sets each product's countInCart to the sum of the amounts of cart items with the same
         * product id and the same store id as the enclosing store. For example, matching items
         * with amounts 2 and 1 give 3. No match, or a null cart list, gives 0. A null
         * storeProducts becomes an empty list.
         */
        private fun mergeCartIntoPlaceholders(
            source: FoodPlaceholdersResponse,
            cartInfo: FoodCartInfo
        ): FoodPlaceholdersResponse = source.copy(
            storeInfos = source.storeInfos.mapTo(mutableListOf()) { infos ->
                infos.copy(
                    storeProducts = (infos.storeProducts ?: emptyList()).mapTo(mutableListOf()) {
                        // Null entries in storeProducts stay null, and a null product is left as
                        // null.
                        it?.copy(
                            product = it.product?.copy(
                                countInCart = (cartInfo.itemInfoList?.filter { itemInfoModel ->
                                    itemInfoModel.item?.productId == it.product?.id && itemInfoModel.product?.storeId == infos.store.id
                                }?.sumOf { itemInfoModel ->
                                    itemInfoModel.item?.amount.orZero()
                                }).orZero()
                            )
                        )
                    }
                )
            }
        )
    }
}
