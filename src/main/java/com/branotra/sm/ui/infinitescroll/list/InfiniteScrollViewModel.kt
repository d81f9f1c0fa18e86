/*
 * Holds the query and list state of a product list and publishes results through LiveData and a
 * StateFlow. At construction it subscribes to eventSubject and hands each event, on the main
 * thread, to ViewModelUpdater with selector 0. fetchCategorizedProducts sends the category and
 * sort request. The answer goes to ViewModelUpdater with selector 1 and a failure with selector 2,
 * and only after that does loadingState move on. Both subscriptions are added to disposables.
 */
package com.branotra.sm.ui.infinitescroll.list

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.product.domain.GetCategorizedProductsUseCase
import com.branotra.sm.data.repository.DynamicPageRepository
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.repository.ProductRepository
import app.logging2.AppLogger
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.product.model.CategorizedProducts
import com.branotra.sm.data.product.model.EdsaProductsResponse
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InfiniteScrollViewModel(
    eventSubject: BehaviorSubject<Any>,
    val getCategorizedProductsUseCase: GetCategorizedProductsUseCase,
    val changeCartUseCase: ChangeCartUseCase,
    val favouriteRepository: FavouriteRepository,
    productRepository: ProductRepository,
    dynamicPageRepository: DynamicPageRepository
) : ScreenViewViewModel() {

    /**
     * fetchCategorizedProducts reads categoryId and sortOption when it builds the request params,
     * so set them before calling it.
     */
    @JvmField var categoryId: Long = 0
    @JvmField var sortOption: String? = null
    @JvmField var searchQuery: String? = null
    var pageNumber: Int = 0
    var isLoading: Boolean = false

    @JvmField val items = ArrayList<FoodCommonType>()

    /** The "id-tab" keys of the products already reported as seen (impressions) on this page. */
    val impressions = LinkedHashSet<String>()

    /** The products newly seen on screen, to be sent as impressions (never an empty list). */
    val visibleProducts = MutableLiveData<List<ProductModel>>()
    val products = MutableLiveData<Event<List<FoodCommonType>>>()
    val errorMessage = MutableLiveData<Event<String?>>()
    val emptyState = MutableLiveData<Event<Boolean>>()
    val cartUpdate = MutableLiveData<Event<Pair<Int, Int>>>()
    val favouriteUpdate = MutableLiveData<Event<Pair<Int, FoodCommonType>>>()
    val sortState = MutableLiveData<Event<String?>>()

    /** State of the latest fetchCategorizedProducts request (Loading → Success / Error). */
    val loadingState = MutableStateFlow<InfiniteScrollLoadingState>(InfiniteScrollLoadingState.Idle)

    // Set by ViewModelUpdater from the cart stream and the categorized-products answer
    val cartLiveData = MutableLiveData<CartInfo>()
    val categorizedProductsLiveData = MutableLiveData<List<CategorizedProducts>>()
    val edsaLiveData = MutableLiveData<EdsaProductsResponse>()
    val recommendationsLiveData = MutableLiveData<Collection<ProductModel>>()
    var hasEdsaProducts: Boolean = false

    /**
     * observeOn runs the updater on the Android main thread; an error is only logged and, as in
     * any RxJava stream, ends this subscription.
     */
    init {
        disposables.add(
            eventSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { ViewModelUpdater(this, 0).invoke(it) },
                    { AppLogger.instance.error(it) }
                )
        )
    }

    fun fetchCategorizedProducts() {
        val handler = RequestResponseHandler.get()
        val params = GetCategorizedProductsUseCase.Params(categoryId, sortOption)
        // Loading is set before the request starts, so collectors see Loading and then Success or
        // Error for this call.
        loadingState.value = InfiniteScrollLoadingState.Loading
        handler.sendRequestWithoutScreenLocking(
            getCategorizedProductsUseCase.execute(params)!!.toObservable(),
            { ViewModelUpdater(this, 1).invoke(it); loadingState.value = InfiniteScrollLoadingState.Success },
            { ViewModelUpdater(this, 2).invoke(it); loadingState.value = InfiniteScrollLoadingState.Error(it as? Throwable) }
        ).dispatchTo(disposables)
    }
}
