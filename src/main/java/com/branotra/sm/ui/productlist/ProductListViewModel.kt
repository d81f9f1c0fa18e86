/*
 * Holds the product list screen's state and publishes it to the UI through MutableLiveData fields,
 * fed by the repositories, use cases and shared cart subject passed in. The init block starts
 * loading the click-and-collect text and mirrors every cart value into cartInfoLive on the main
 * thread. The companion's searchProducts starts a search at page 1, and loadProductsPage loads
 * later pages. updateSearchState sends page 1 to searchStateLive and emptyResultLive and later
 * pages to listUpdateLive. The companion also turns the selected filter map into request query
 * parameters.
 */
package com.branotra.sm.ui.productlist

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.SearchAnalyticsEvent
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.banner.domain.SendBannersCountAndRankUseCase
import com.branotra.sm.data.banner.domain.SendClickExternalBannerUseCase
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase
import com.branotra.sm.data.common.domain.ClickAndCollectGetCustomTextUseCase
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.request.BannerRequest
import com.branotra.sm.data.model.request.ProductNotesUpdateRequest
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.product.Aggregation
import com.branotra.sm.data.model.response.product.AggregationGroup
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.model.response.product.ProductSearchInfo
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.DynamicPageRepository
import com.branotra.sm.data.repository.FavoriteDynamicPageRepository
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.deeplink.DeepLinkHandler
import app.logging2.AppLogger
import com.branotra.sm.ui.productlist.note.ProductNoteUpdater
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orZeroLong
import io.reactivex.subjects.BehaviorSubject
import app.ui.misc.ScreenViewViewModel
import app.navigation.UniqueIdGenerator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.story.StoryConfigProvider
import screenview.ScreenViewTrackerHelper
import io.reactivex.Completable

/**
 * The continuation classes reach these dependencies and the LiveData fields directly through this
 * view model, which is why they are public.
 */
class ProductListViewModel(

    val context: Context,
    val companyStore: CompanyStore,
    val cartSubject: BehaviorSubject<CartInfo>,
    val changeCartUseCase: ChangeCartUseCase,
    val productRepository: ProductRepository,
    val bannerRepository: BannerRepository,
    val analyticsTracker: AnalyticsTracker,
    val eventSender: UniqueIdGenerator,
    val sendBannersCountAndRankUseCase: SendBannersCountAndRankUseCase,
    val sendClickExternalBannerUseCase: SendClickExternalBannerUseCase,
    val clickAndCollectTextUseCase: ClickAndCollectGetCustomTextUseCase,
    val productNoteUseCase: ProductNoteUpdater,
    val requestResponseHandler: RequestResponseHandler,
    val deeplinkNavigator: DeepLinkHandler,
    val peltedorManager: StoryConfigProvider,
    val dynamicPageRepository: DynamicPageRepository,
    val createCheckoutUseCase: CreateCheckoutUseCase,
    val favoriteDynamicPageRepository: FavoriteDynamicPageRepository
) : ScreenViewViewModel() {
    /**
     * publishSearchResults does nothing while this is null; its title serves as the search keyword
     * in analytics.
     */
    var criteria: ProductListCriteria? = null
    /**
     * Sent with search analytics; a null value is reported to trackProductListing as an empty
     * analytics key.
     */
    var queryType: QueryType? = null
    var pageIndex = 0
    var products: List<ProductModel>? = null
    var itemCount = 0
    var searchKeyword: String? = null
    /** Name of the dynamic page being (un)favourited; read when the result is reported. */
    var currentName: String? = null


    val searchResultLive = MutableLiveData<Any>()
    /**
     * The first page's results together with the cart and the page number, set only by
     * updateSearchState for page 1.
     */
    val searchStateLive = MutableLiveData<Triple<ProductSearchInfo, CartInfo, Int>>()
    val emptyResultLive = MutableLiveData<Boolean>()
    /**
     * Results for pages after the first, set by updateSearchState together with the cart.
     */
    val listUpdateLive = MutableLiveData<Pair<ProductSearchInfo, CartInfo>>()
    val bannerLive = MutableLiveData<Any>()
    val popupLive = MutableLiveData<Any>()
    val errorLive = MutableLiveData<Any>()
    val externalUrlLive = MutableLiveData<String>()
    @JvmField val messageLive = MutableLiveData<Any>()
    val selectedItemLive = MutableLiveData<Any?>(null)
    /**
     * This is the same LiveData object as selectedItemLive, so a value set through either name
     * reaches observers of both.
     */
    val currentItemLive = selectedItemLive
    /**
     * Separate from loadingVisibleLive: setLoading writes only loadingVisibleLive, while the
     * favourite removal continuation clears this one.
     */
    val loadingLive = MutableLiveData<Boolean>()
    val refreshLive = MutableLiveData<Any>()
    val loadingVisibleLive = MutableLiveData<Boolean>()
    val cartInfoLive = MutableLiveData<CartInfo>()
    val clickExternalBannerLive = MutableLiveData<Throwable>()

    @JvmField val screenViewTracker = ScreenViewTrackerHelper(analyticsTracker, ScreenViewEvent.ProductList)

    // region Event Bus & Lifecycle
    init {
        // Starts loadClickAndCollectText once per view model, at construction.
        launchInScopeWithDefaults {
            this@ProductListViewModel.loadClickAndCollectText()
        }

        // A BehaviorSubject replays its latest cart to a new subscriber, so cartInfoLive gets the
        // current cart at once; values arrive on the main thread because LiveData.value may be set
        // only there.
        val cartObservable = cartSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // The subscription is added to disposables so that it ends when they are disposed.
        val cartDisposable = cartObservable.subscribe { cartInfoLive.value = it }
        disposables.add(cartDisposable)

    }

    // endregion

    // region Data Loading
    fun publishSearchResults(searchInfo: ProductSearchInfo, page: Int) {
        // The local searchKeyword and queryType shadow the fields: the keyword comes from
        // criteria.title, not from the searchKeyword field.
        criteria?.let { criteria ->
            val searchKeyword = criteria.title
            val queryType = queryType
            // The search event is wrapped in a Completable and handed to analyticsTracker.enqueue;
            // hitCount is narrowed to Int.
            analyticsTracker.enqueue(
                Completable.fromAction(SearchAnalyticsEvent(
                        analyticsTracker,
                        searchKeyword,
                        queryType, searchInfo.hitCount.toInt(), false
                    ))
            )
            // The title falls back from the response metadata to criteria.title and then to an
            // empty string; products are converted against the current cart value, which is null
            // before any cart is emitted.
            analyticsTracker.trackProductListing(
                searchKeyword ?: "",
                queryType?.analyticsKey ?: "",
                companyStore,
                searchInfo.metaData.title
                    ?: criteria.title ?: "",
                ProductConverter.convertToProductModels(
                    searchInfo.storeProductInfos,
                    cartSubject.value,
                    ProductListItemType.STANDARD,
                    listName = "product_list"
                )
                    .apply {
                        // Positions assume 30 products per page: on page 2 the first product gets
                        // 0 + 1*30 = 30, so pages are counted from 1.
                        this.forEachIndexed { index, product ->
                            product.position = index + (page - 1) * 30
                        }
                    }.toList(),
                searchInfo.hitCount.toInt()
            )
        }
    }

    /**
     * Sets LiveData values directly, so it must be called on the main thread; both paths end by
     * hiding the loading indicator.
     */
    fun updateSearchState(page: Int, cartInfo: CartInfo, searchInfo: ProductSearchInfo) {
        if (page == 1) {
            searchStateLive.value = Triple(searchInfo, cartInfo, page)
            // Set only for page 1, so an empty later page does not mark the whole list as empty.
            emptyResultLive.value = searchInfo.storeProductInfos.isEmpty()
        } else {
            listUpdateLive.value = Pair(
                searchInfo, cartInfo
            )
        }
        setLoading(false)
    }

    // endregion

    // region Banner Operations
    fun loadBanners(categoryId: Long) {
        // Only the first banner returned is published to popupLive; errors go to the logger, and
        // the request is handed to disposables through dispatchTo.
        val request = BannerRequest().apply {
            this.categoryId = categoryId
            placeholder = "CATEGORY_PAGE_POPUP"
        }

        (
            RequestResponseHandler.get().sendRequest(
                bannerRepository.getBanners(request).toObservable(),
                { list ->
                    // An empty list leaves popupLive unchanged.
                    if (!list.isNullOrEmpty() && list.firstOrNull() != null) popupLive.value = list.first()
                },
                { AppLogger.instance.report(it) }
            )
        ).dispatchTo(disposables)
    }

    // endregion

    // region Product Notes
    fun saveProductNote(productId: Long, note: String) {
        val cartInfo = cartSubject.value
        // A missing cart or cart line gives a null id, which orZeroLong converts before it is sent
        // with the note.
        val lineId = cartInfo?.line?.id.orZeroLong()

        val productNoteUpdateRequestModel = ProductNotesUpdateRequest.from(
            productId,
            lineId,
            note
        )
        // The update runs in a coroutine, so this returns before the note is saved, and nothing is
        // published when it succeeds.
        launchInScopeWithDefaults {
            ProductNotesUpdateContinuation(
                this@ProductListViewModel,
                productNoteUpdateRequestModel
            ).invoke()
        }
    }

    /** The category ids of the list (set when the category's middle slider loads; read by recommendations). */
    var categoryIds: List<Long>? = null

    /** Reports that the list screen was shown as this kind of page. */
    fun trackPageView(page: pages.ProductListPage) {
        analyticsTracker.trackImpression(page.eventName)
    }

    /**
     * The companion's search error handlers and updateSearchState call this with false, so a
     * failure or a finished page does not leave the loader showing.
     */
    fun setLoading(loading: Boolean) {
        loadingVisibleLive.value = loading
    }

    // endregion


    /**
     * A companion object containing helper functions.
     */
    companion object {

        /**
         * Maps each String key whose value is a non-empty HashSet to its selections joined by
         * commas, using an Aggregation's requestParameter or else the element's toString. Example:
         * brand to a set of Aggregations with parameters x and y gives brand=x,y, in set order.
         * Entries with other key or value types are skipped, and so is the category key when
         * skipCategory is true.
         */
        @JvmStatic
        fun buildAggregationParams(
            map: Map<*, *>,
            aggregationGroups: ArrayList<AggregationGroup>,
            skipCategory: Boolean,
        ): HashMap<String, String> {
            val queryParams = HashMap<String, String>()

            // An empty map returns an empty map before the groups are scanned.
            if (map.isEmpty()) return queryParams

            // The request key of the first category aggregation, if any
            var categoryParamKey = ""
            // Only the first CATEGORY group counts; with none, or with a null requestParamKey, the
            // key stays empty, so skipCategory can then only skip an entry whose key is itself
            // empty.
            for (aggregationGroup in aggregationGroups) {
                if (aggregationGroup.aggregationType == AggregationGroup.AggregationType.CATEGORY) {
                    categoryParamKey = aggregationGroup.requestParamKey ?: ""
                    break
                }
            }

            for (entry in map.entries) {
                val key = entry.key as? String ?: continue
                // LinkedHashSet is a HashSet subclass and passes this cast, but other Set types
                // such as TreeSet are skipped.
                val selectedKeys = entry.value as? HashSet<*> ?: continue

                if (skipCategory && categoryParamKey == key) continue
                if (selectedKeys.isEmpty()) continue

                // A checked aggregation is sent as its request parameter.
                val paramValue = selectedKeys.joinToString(",") { (it as? Aggregation)?.requestParameter ?: it.toString() }

                // The joined text can still be empty, for example a single Aggregation with an
                // empty requestParameter; such an entry is left out.
                if (paramValue.isNotEmpty()) {
                    queryParams[key] = paramValue
                }
            }

            return queryParams
        }

        /**
         * Starts a search at page 1, passing the id on; a failure is posted to errorLive and hides
         * the loader. It passes true where loadProductsPage passes false.
         */
        @JvmStatic
        fun searchProducts(viewModel: ProductListViewModel, criteria: ProductListCriteria, id: Long?) {
            viewModel.launchInScope(false, { viewModel.errorLive.value = it; viewModel.setLoading(false) }) {
                searchProductsCoroutine(viewModel, true, id, criteria, 1)
            }
        }

        /** The next page for the list's pagination: no full-screen loading, no referrer. */
        @JvmStatic
        fun loadProductsPage(viewModel: ProductListViewModel, criteria: ProductListCriteria, page: Int) {
            // Uses the same error handling as searchProducts, so a failed page also posts to
            // errorLive and clears the loader.
            viewModel.launchInScope(false, { viewModel.errorLive.value = it; viewModel.setLoading(false) }) {
                searchProductsCoroutine(viewModel, false, null, criteria, page)
            }
        }


    }
}
