package com.branotra.sm.ui.cms.dynamicpagepart

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.product.ProductSearchInfo
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.ui.productlist.note.ProductNoteUpdater
import app.navigation.UniqueIdGenerator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel

class DynamicPagePartViewModel(
    val productRepository: ProductRepository,
    private val changeCartUseCase: ChangeCartUseCase,
    val noteRepository: ProductNoteUpdater,
    private val cartEventTracker: UniqueIdGenerator,
    private val responseHandler: RequestResponseHandler,
    requests: BehaviorSubject<Any>,
    private val requestSubject: BehaviorSubject<Any>,
) : ScreenViewViewModel() {
    val cartLiveData = MutableLiveData<Any>()
    val cartUpdateNotifier = UnitLiveData()
    val cartInfoLiveData = MutableLiveData<CartInfo>()

    /** Keeps the ad (referrer) event id the container's shopping-list requests belong to. */
    val adEventTracker: UniqueIdGenerator
        get() = cartEventTracker

    /** Sends the container's shopping-list requests. */
    val requestManager: RequestResponseHandler
        get() = responseHandler

    /** The loaded shopping lists of a CMS container, by the index of their component in the container. */
    val shoppingListResults = HashMap<Int, ProductSearchInfo?>()

    /** Keeps the shopping list loaded for the component at index and tells the container to resubmit (cartLiveData). */
    fun onShoppingListLoaded(index: Int, response: AppResponse<ProductSearchInfo>) {
        shoppingListResults[index] = response.data
        cartLiveData.value = index to response.data
    }

    /** A shopping-list request failed: published on errorLiveData (the container resubmits its components). */
    fun onShoppingListError(throwable: Throwable) {
        errorLiveData.value = throwable
    }

    init {
        // Upstream work runs on the io scheduler and items arrive on the main thread; the
        // subscription lives in bag and is disposed with it.
        disposables.add(
            requests
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    CartCallback(this, 0)::invoke,
                    CartCallback(this, 1)::invoke
                )
        )
    }

    fun changeCart(
        productModel: ProductModel,
        quantityChange: Int,
        dynamicMphId: Int,
        limit: Int,
        b2eImpressionId: String?,
        component: String?,
        skipCartUpdate: Boolean
    ) {
        // Null impression id and component are passed on as empty strings, and the part is always
        // marked as a dynamic MPH.
        val params = ChangeCartUseCase.Params(
            productModel,
            quantityChange,
            dynamicMphId,
            limit,
            b2eImpressionId.orEmpty(),
            component.orEmpty(),
            false,
            false
        )

        changeCartUseCase.execute(params)

        // The notifier fires right after the cart change is requested, and only when
        // skipCartUpdate is true.
        if (skipCartUpdate) {
            cartUpdateNotifier.emit()
        }
    }
}
