/*
 * Holds the state the CMS screen observes: loading, errors, favorite and bookmark flags, cart info
 * and a one-shot pendingActions signal. On creation it subscribes to cartChanges and forwards each
 * CartInfo into cartSubject, keeping the subscription in disposables. updateCartItem hands a cart
 * change to ChangeCartUseCase and fires pendingActions when a region tooltip is requested.
 */
package com.branotra.sm.ui.cms

import androidx.lifecycle.MutableLiveData
import app.navigation.UniqueIdGenerator
import app.story.StoryConfigProvider
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.repository.DynamicPageRepository
import com.branotra.sm.data.repository.FavoriteDynamicPageRepository
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.ui.productlist.note.ProductNoteUpdater
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class CmsViewModel constructor(
    val dynamicPageRepository: DynamicPageRepository,
    val favoriteDynamicPageRepository: FavoriteDynamicPageRepository,
    val productRepository: ProductRepository,
    val changeCartUseCase: ChangeCartUseCase,
    val productNoteUpdateUseCase: ProductNoteUpdater,
    val analyticsTracker: UniqueIdGenerator,
    val requestResponseHandler: RequestResponseHandler,
    cartChanges: BehaviorSubject<CartInfo>,
    val cartSubject: BehaviorSubject<CartInfo>,
    val pricingSource: StoryConfigProvider
) : ScreenViewViewModel() {

    val pageLoadingState = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val pendingActions = UnitLiveData()
    val cartInfo = MutableLiveData<CartInfo?>()

    val favoriteState = MutableLiveData<Boolean>()
    /**
     * Null until a favorite add or remove completes; those extension functions set it to true or
     * false.
     */
    val bookmarkState = MutableLiveData<Boolean?>()

    var pageIndex = 0

    init {
        // The work is subscribed on the io scheduler and delivered on the main thread; an error is
        // only printed, and under RxJava rules it also ends this subscription.
        disposables.add(cartChanges.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(::onCartChange) { it.printStackTrace() })
    }

    private fun onCartChange(cartInfo: CartInfo) {
        cartSubject.onNext(cartInfo)
    }

    fun updateCartItem(
        item: ProductModel,
        listedRegionId: Int,
        storeId: Int,
        stockData: Int,
        listPageName: String?,
        discoveryText: String?,
        showRegionTooltip: Boolean
    ) {
        // A null page name or discovery text becomes an empty string, and the last flag is always
        // false from this call.
        changeCartUseCase.execute(
            ChangeCartUseCase.Params(
                item,
                listedRegionId,
                storeId,
                stockData,
                listPageName.orEmpty(),
                discoveryText.orEmpty(),
                false
            )
        )
        // The fragment reacts to this signal by clearing its pending product lists and redrawing
        // the list.
        if (showRegionTooltip) {
            pendingActions.emit()
        }
    }
}
