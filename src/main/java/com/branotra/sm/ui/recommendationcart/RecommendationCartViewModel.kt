/*
 * Feeds the recommendation cart screen two LiveData values: cartInfo, filled from the injected
 * cart event subject, and addedToCartEvent, which starts false. addToCart forwards a cart change
 * to ChangeCartUseCase, marked as coming from a recommendation.
 */
package com.branotra.sm.ui.recommendationcart

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.cart.CartInfo
import app.logging2.AppLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class RecommendationCartViewModel(
    private val changeCartUseCase: ChangeCartUseCase,
    cartEvents: BehaviorSubject<Any>,
) : ScreenViewViewModel() {

    val addedToCartEvent = MutableLiveData(false)
    val cartInfo = MutableLiveData<CartInfo>()

    /**
     * Subscribes once for the view model's life and keeps the subscription in disposables. Because
     * the source is a BehaviorSubject, its latest event is delivered right on subscription.
     */
    init {
        disposables.add(
            cartEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { cartInfo.postValue(it as CartInfo) },
                    { AppLogger.instance.error(it) }
                )
        )
    }

    fun addToCart(
        item: ProductModel,
        quantity: Int,
        listIndex: Int,
        rowIndex: Int,
        page: String,
        sender: String,
        isAddedToCartEvent: Boolean,
    ) {
        changeCartUseCase.execute(
            ChangeCartUseCase.Params(
                item,
                quantity,
                listIndex,
                rowIndex,
                page,
                sender,
                false,
                isFromRecommendation = true
            )
        )
        // Set after the use case is started, and only when the caller asks.
        if (isAddedToCartEvent) addedToCartEvent.value = true
    }
}
