/*
 * Adds one pending menu item to the food cart and reports the outcome through LiveData. A caller
 * sets pendingItem and calls updateCartConflict with the target store, which records storeId and
 * checks the latest cart held by cartSubject. addToCart then builds a one-piece request for that
 * storeId and runs the change-cart use case in a coroutine. On success the returned cart goes to
 * cartResult; on failure the error message goes to cartMessage; both paths fire events.
 * trackAddToCart reads the same pendingItem to build an analytics event, so pendingItem and
 * storeId must be set before either call.
 */
package com.branotra.sm.ui.food

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.model.AnalyticsAddToCartFoodModel
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.domain.FoodChangeCartUseCase
import com.branotra.sm.data.food.foodmenu.FoodCartItemRequest
import com.branotra.sm.data.food.foodmenu.SingleFoodToCartRequest
import com.branotra.sm.data.food.search.FoodSearchAnalyticsModel
import com.branotra.sm.data.model.FoodWillAddToCartModel
import com.branotra.sm.data.model.MenuItemType
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.orZeroLong
import app.ui.events.UnitLiveData
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject

class FoodAddToCartViewModel(
    val changeCartUseCase: FoodChangeCartUseCase,
    private val cartSubject: BehaviorSubject<FoodCartInfo>,
    private val analytics: AnalyticsTracker,
) : ScreenViewViewModel() {
    // True when the current cart already holds items of another store.
    val cartConflict = MutableLiveData<Boolean>()
    /**
     * Read by both addToCart and trackAddToCart; while null, every product field they extract
     * resolves to null.
     */
    var pendingItem: FoodWillAddToCartModel? = null
    /**
     * Only updateCartConflict sets this; until then it stays 0 and is sent as-is in the request.
     */
    var storeId: Long = 0
    /**
     * Fired once when each addToCart request finishes, whether it succeeded or failed.
     */
    val events = UnitLiveData()
    val cartResult = MutableLiveData<FoodCartInfo>()
    /** The failure message of the last add-to-cart request (the screens show it). */
    val cartMessage = MutableLiveData<String>()

    /**
     * A conflict needs three things: a cart exists, its line's storeId differs from newStoreId (a
     * null line counts as different), and it holds items. Example: a cart from store 5 with 2
     * items gives true for newStoreId 7 and false for 5; with an empty item list it gives false
     * either way.
     */
    fun updateCartConflict(newStoreId: Long) {
        storeId = newStoreId
        // BehaviorSubject.value is null until something has been emitted, which counts as no
        // conflict.
        val cartInfo = cartSubject.value
        val conflict =
            if (cartInfo == null) false
            else if (cartInfo.line?.storeId == newStoreId) false
            else !cartInfo.itemInfoList.isNullOrEmpty()
        cartConflict.value = conflict
    }

    /**
     * forceToAdd is only carried in TrackingDetails.forceAdd.
     */
    fun addToCart(forceToAdd: Boolean = false) {
        // with runs on a nullable receiver, so a null pendingItem or menuItem falls to else; the
        // Popular branch qualifies this@with to reach the receiver.
        val foodId = with(pendingItem?.menuItem) {
            when (this) {
                is MenuItemType.Standard -> menuItem.product?.id
                is MenuItemType.Discount -> foodDiscountCampaignProduct.id
                is MenuItemType.Store -> storeProduct.product?.id
                is MenuItemType.Popular -> this@with.popularFoodProduct.id
                else -> null
            }
        }
        // The request always asks for one PIECE, with no id, empty note, no options and
        // onCartDetails false.
        val request = SingleFoodToCartRequest(
            FoodCartItemRequest(
                id = null,
                storeId = storeId,
                productId = foodId,
                unit = "PIECE",
                amount = 1,
                note = "",
                options = null
            ), onCartDetails = false, trackingDetails = TrackingDetails(forceAdd = forceToAdd)
        )
        // The error handler stores the message only when it is non-null, so an earlier message is
        // kept otherwise. On success cartResult is set before events fires, so event observers can
        // read the new cart.
        launchInScope(false, { error -> error.message?.let { cartMessage.value = it }; events.call() }) {
            cartResult.value = changeCartUseCase.execute(FoodChangeCartUseCase.Params(request, isFromCartFragment = false, isFromCouponDetail = false)).foodCartInfo
            events.call()
        }
    }

    /**
     * Combines product data from pendingItem, chosen per MenuItemType variant, with store and
     * category data from searchLogModel.
     */
    fun trackAddToCart(searchLogModel: FoodSearchAnalyticsModel) {
        with(pendingItem?.menuItem) {
            val productId = when (this) {
                is MenuItemType.Standard -> menuItem.product?.id
                is MenuItemType.Discount -> foodDiscountCampaignProduct.id
                is MenuItemType.Store -> storeProduct.product?.id
                is MenuItemType.Popular -> this@with.popularFoodProduct.id
                else -> null
            }
            val productName = when (this) {
                is MenuItemType.Standard -> menuItem.product?.name
                is MenuItemType.Discount -> foodDiscountCampaignProduct.name
                is MenuItemType.Store -> storeProduct.product?.name
                is MenuItemType.Popular -> this@with.popularFoodProduct.name
                else -> null
            }
            val price = when (this) {
                is MenuItemType.Standard -> menuItem.price
                is MenuItemType.Discount -> foodDiscountCampaignProduct.price
                is MenuItemType.Store -> storeProduct.price
                is MenuItemType.Popular -> this@with.popularFoodProduct.price
                else -> null
            }
            val priceWithDiscount = when (this) {
                is MenuItemType.Standard -> menuItem.discountedPrice
                is MenuItemType.Discount -> foodDiscountCampaignProduct.discountedPrice
                is MenuItemType.Store -> storeProduct.discountedPrice
                is MenuItemType.Popular -> this@with.popularFoodProduct.discountedPrice
                else -> null
            }

            // orEmpty turns missing names into empty strings, and numeric fields go through
            // orZero/orZeroLong. quantity is fixed at 1, itemListName is empty and itemIndex is 0.
            val model = AnalyticsAddToCartFoodModel(
                price = price.orZero(),
                discountedPrice = priceWithDiscount.orZero(),
                productName = productName.orEmpty(),
                productId = productId.orZeroLong(),
                restaurantTitle = searchLogModel.storeTitle.orEmpty(),
                restaurantId = searchLogModel.storeId.orZeroLong(),
                categoryName = searchLogModel.categoryLabel.orEmpty(),
                categoryId = searchLogModel.categoryId.orZeroLong(),
                quantity = 1,
                itemListName = "",
                itemIndex = 0
            )
            // Completable.fromAction defers trackAddToCartFood until the Completable is
            // subscribed, which happens inside analytics.track.
            analytics.track(Completable.fromAction { analytics.trackAddToCartFood(model) })
        }
    }
}
