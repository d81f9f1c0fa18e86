/*
 * Shows a paged product result for a search, category, campaign, brand, favourites or shopping
 * list, built from a ProductListCriteria read from the arguments. onCreate reads the arguments and
 * hands the criteria to the view model. onViewCreated wires the click listeners and LiveData
 * observers, then binds a result from the arguments or the saved state, or asks the view model to
 * search. bindSearchResult builds a new adapter with headers (category chips, description,
 * banners, ads, recommendation sections) and footers, and later pages arrive through
 * listUpdateLive and are appended. Mutable fields such as productListCriteria, aggregationGroups,
 * aggregationFilters, adapter and cartInfo carry state between these paths, and seen products are
 * batched for analytics by trackSeenProducts and flushed in onDestroyView.
 */
package com.branotra.sm.ui.productlist

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import adrequest.AdRequestConfig
import adrequest.loadAd
import com.branotra.sm.R
import com.fentavio.peltedor.PeltedorInit
import com.fentavio.peltedor.PeltedorView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.analytics.model.salesforce.SalesForceViewedScreenEvent
import com.branotra.sm.bus.AggregationsUpdated
import com.branotra.sm.data.CompanyStore.CompanyType.ELEKTRONIK
import com.branotra.sm.data.CompanyStore.CompanyType.HEMEN
import com.branotra.sm.data.CompanyStore.CompanyType.MACROCENTER
import com.branotra.sm.data.CompanyStore.CompanyType.MION
import com.branotra.sm.data.CompanyStore.CompanyType.PET
import com.branotra.sm.data.CompanyStore.CompanyType.SANALMARKET
import com.branotra.sm.data.CompanyStore.CompanyType.TAZEDIREKT
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.request.MayaRecommendationRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.product.Aggregation
import com.branotra.sm.data.model.response.product.AggregationGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.categoryfilter.CategoryFilterChips
import app.theme.AppTheme
import app.theme.Dimens
import com.branotra.sm.data.model.response.product.CompanyBasedProductRecommendationInfo
import com.branotra.sm.data.model.response.product.CompanyBasedProductRecommendationInfo.Company
import com.branotra.sm.data.model.response.product.CompanyBasedProductRecommendationInfo.PlaceHolder
import com.branotra.sm.data.model.response.product.Criterion
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.model.response.product.ProductSearchInfo
import com.branotra.sm.data.model.response.product.SortCriteria
import com.branotra.sm.data.product.model.toProductListType
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.manager.FavouriteProductManager
import com.branotra.sm.manager.ProductReminderManager
import com.branotra.sm.manager.ad.AdDisplayPolicy
import com.branotra.sm.manager.ad.AdUnit
import com.branotra.sm.ui.cart.buytogether.BuyTogetherAdapter
import com.branotra.sm.ui.cart.fragment.ViewLayoutListener
import com.branotra.sm.ui.common.ClickAndCollectAttributeView
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.util.banneradapter.BannerPagerAdapter
import com.branotra.sm.util.banneradapter.BannerAutoScrollBinder
import com.branotra.sm.util.banneradapter.BannerItem
import com.branotra.sm.util.dpToPx
import com.branotra.sm.util.ext.currentLocationInfo
import com.branotra.sm.util.ext.getSerializableCompat
import com.branotra.sm.util.ext.isHemen
import com.branotra.sm.util.ext.isMigros
import com.branotra.sm.util.ext.isMion
import com.branotra.sm.util.ext.isOneOf
import com.branotra.sm.util.ext.isSanalMarket
import com.branotra.sm.util.ext.isTablet
import com.branotra.sm.util.ext.isTazeDirekt
import com.branotra.sm.util.ext.launchWithLoading
import com.branotra.sm.util.ext.replaceItemDecoration
import com.branotra.sm.util.ext.runWithDelay
import com.branotra.sm.util.ext.setMargin
import com.branotra.sm.util.ext.setMargins
import com.branotra.sm.util.ext.setupGridLayout
import com.branotra.sm.util.ext.toPlainText
import com.branotra.sm.util.ext.visibleIf
import com.branotra.sm.view.MoneyCardMembershipView
import com.branotra.sm.view.ad.AdView
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ProductListBinding
import app.product.view.ProductDelegate
import app.product.list.ProductListAdapter
import com.branotra.sm.data.product.model.ProductListViewType
import app.checkout.slots.GridSpacingDecoration
import app.ui.productlist.ProductEventListener
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import text.StoreTextProvider
import me.relex.circleindicator.CircleIndicator3
import widget.MembershipModel
import widget.MembershipIdle
import app.widget.MembershipActions
import login.navigateToLogin
import com.branotra.sm.ui.moneylanding.MoneyLandingPageFragment
import pages.BrandPage
import pages.CampaignsPage
import pages.CategoryPage
import pages.FavoritesPage
import pages.PulpoSearchPage
import pages.ShoppingListPage
import productadapter.ProductListAdapterFactory
import cart.CartInsuranceListener
import app.productlist.recommendation.RecommendationClickContext
import app.productlist2.ProductListSpacingDecoration
import app.recommendation.CompanyRecommendationAdapter
import peltedor.PeltedorConfigFactory
import android.content.Intent
import com.branotra.sm.manager.ToastManager
import ads.AdClickArgs
import ads.AdImpressionArgs
import dialogs.showUserNotLoggedInDialog
import app.widget.BannerPopUpDialog
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FavouriteCmsContentUpdatedEvent
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.banner.domain.SendBannersCountAndRankUseCase
import com.branotra.sm.data.banner.domain.SendClickExternalBannerUseCase
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.common.model.ClickAndCollectCustomTextModel
import com.branotra.sm.data.model.request.BannerSeenRequest
import com.branotra.sm.data.model.request.DynamicPageIdRequest
import com.branotra.sm.data.model.request.DynamicPagePartIdRequest
import com.branotra.sm.data.model.response.MayaRecommendationsResponse
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.product.model.ProductListType
import com.branotra.sm.data.product.model.toProductModelList
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterDialogFragment
import com.branotra.sm.util.ext.insertAt
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.isLoggedIn
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.loadImage
import app.logging2.AppLogger
import app.resources.StringResources
import java.util.ArrayList
import app.resources.ViewIds
import com.branotra.sm.ui.campaigns.detail.CampaignDetailFragment
import com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceFragment
import com.branotra.sm.ui.ordersort.SortOrderProductsFragment
import com.branotra.sm.ui.productlist.brandinfo.BrandInfoFragment
import com.branotra.sm.ui.productlist.filter.FilterProductsFragment
import androidx.core.os.bundleOf

@AndroidEntryPoint
class ProductListFragment :
    Hilt_ProductListFragment<ProductListBinding>(R.layout.fragment_product_list),
    ProductEventListener {

    /**
     * Builds the pickup store map fragment for the click-and-collect link and is handed to
     * BannerPagerAdapter.
     */
    @Inject
    lateinit var mapTypeStore: MapTypeStore

    /**
     * Schedules a reminder when a logged-in user asks to be notified about a product, and is
     * passed to the adapter factory.
     */
    @Inject
    lateinit var productReminderManager: ProductReminderManager

    /**
     * The three banner views are assigned only when bannerContainerView is inflated in
     * bindSearchResult; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bannerIndicator: CircleIndicator3
    lateinit var bannerViewPager: ViewPager2
    /**
     * Created once, guarded by ::bannerAdapter.isInitialized, so later binds reuse it and only
     * submit a new list.
     */
    lateinit var bannerAdapter: BannerPagerAdapter

    /**
     * Created together with bannerAdapter and bound to the banner list on every bind that shows
     * banners.
     */
    lateinit var bannerConfigurator: BannerAutoScrollBinder
    /**
     * Assigned from the banner container, which is inflated earlier in the same bindSearchResult
     * call that reads it.
     */
    lateinit var adView: AdView
    /**
     * Replaced with a new instance on every bindSearchResult call.
     */
    var buyTogetherAdapter: BuyTogetherAdapter? = null

    /**
     * Assigned in bindSearchResult only when the result has products. The listUpdateLive observer
     * reads it on the last page, which can only follow a bind with products.
     */
    lateinit var companyBasedProductRecommendationInfo: CompanyBasedProductRecommendationInfo
    /**
     * The first page's product models, rebuilt on each bind. isEligibleForFooterProduct reads it,
     * so that method must not run before the first bind.
     */
    lateinit var productModels: MutableList<ProductModel>
    /**
     * Only replaced by a non-null cart, so a bind without a cart keeps the one from the previous
     * bind.
     */
    var cartInfo: CartInfo? = null

    /**
     * One placeholder model with id -1, created on first need and reused, so the same footer
     * object is used on the first page and on a later last page.
     */
    var footerProductModel: ProductModel? = null
    /**
     * The latest bound result. Tablets save it in onSaveInstanceState, and the filter screen reads
     * its hitCount.
     */
    var productSearchInfo: ProductSearchInfo? = null
    /**
     * Inflated once and added as a header on every bind, so its banner and ad views outlive a
     * rebind.
     */
    var bannerContainerView: View? = null
    /**
     * Null until the first bind, so observers that run earlier check it before use. Each bind
     * replaces it.
     */
    @JvmField
    var adapter: BaseProductAdapter? = null
    /** True once every page of the result is in the list (ProductListPaginationListener reads it). */
    @JvmField
    var lastPage = false

    /**
     * Read from the ARG_CRITERIA argument in onCreate and replaced by applyCriteria when a filter
     * or chip changes the request.
     */
    @JvmField
    var productListCriteria: ProductListCriteria? = null
    var queryType: QueryType? = null
    var categoryPath: String? = null
    /**
     * Reset to null on each bind, then set to the criterion the result marks as selected.
     */
    @JvmField var selectedSortCriteria: SortCriteria? = null
    var categoryId: Long? = null
    /**
     * getLong returns 0 for a missing key, and onCreate maps 0 to null, so null means no referrer.
     */
    @JvmField var referrerEventId: Long? = null
    /**
     * When true the toolbar shows the favourites title and the category chips, suggest button and
     * click-and-collect text are not shown.
     */
    var isFavourite: Boolean = false
    /**
     * When true the result comes in the arguments instead of being searched, and the info bar and
     * description are skipped.
     */
    var isDirectedFromPulpo: Boolean = false
    /**
     * When true the info bar is hidden, a return-to-cart card is shown and the hero list and
     * recommendation rows are not inserted.
     */
    var isFromCart: Boolean = false
    var isFromAdtech: Boolean = false
    /**
     * When true, back switches the home tab instead of popping, and the navigation icon is left as
     * is.
     */
    var isFromBottomNavigation: Boolean = false
    /**
     * Restored from saved state on tablets only; it stays NO_POSITION on phones.
     */
    var savedIndex = RecyclerView.NO_POSITION

    @Inject
    lateinit var favouriteRepository: FavouriteRepository

    @Inject
    lateinit var deepLinkDispatcher: DeepLinkHandler

    @Inject
    lateinit var dynamicPageRepository: DeepLinkHandler

    @Inject
    lateinit var deepLinkResolver: com.branotra.sm.deeplink.DeepLinkResolver

    /**
     * A queue of pending actions. navigateBack pops one entry, and onViewCreated peeks at its head
     * for a category id when categoryId is null.
     */
    @Inject
    lateinit var pendingActionQueue: PendingActionQueue

    /**
     * Resolves the empty-state message per company in showEmptyState.
     */
    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    /**
     * Decides in bindSearchResult whether the ad slot may load an ad.
     */
    @Inject
    lateinit var adDisplayPolicy: AdDisplayPolicy

    /**
     * The fragment-scoped view model holds the criteria and publishes results; the activity-scoped
     * homeViewModel is used to switch the host's tabs.
     */
    val viewModel: ProductListViewModel by viewModels()
    val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Products seen but not yet reported. trackSeenProducts sends them in batches of 12, and
     * onDestroyView sends the rest.
     */
    val accumulatedProducts = ArrayList<ProductModel>()
    /**
     * Set by every bind from the page number it receives; tablets restore it from saved state,
     * otherwise it starts at 1.
     */
    @JvmField
    var currentPage = 1
    /**
     * Compared with the result's pageCount to decide whether the footer placeholder goes in with
     * the first page.
     */
    val firstPage = 1
    @JvmField var aggregationGroups: ArrayList<AggregationGroup> = ArrayList()
    /**
     * Maps a group's request key to its checked aggregations. Null until a result with groups is
     * bound, and handed to the filter screen as the checked state.
     */
    @JvmField var aggregationFilters: ConcurrentHashMap<String, Collection<Aggregation>>? = null
    var sortCriteriaList: ArrayList<SortCriteria>? = ArrayList()
    /**
     * Holds every product id already reported; its size goes out with each batch as a running
     * count.
     */
    val seenProductIdsSet = hashSetOf<Any>()
    val trackedProductIds = HashSet<Any>()
    /**
     * Every horizontal section adapter built by buildProductSection, so the cartInfoLive observer
     * can refill their cart quantities.
     */
    val adapterList: ArrayList<Any> = ArrayList()
    var screenTitle: String? = ""
    var listTitle: String? = ""
    var searchQuery: String? = ""

    val coroutineScope = CoroutineScope(Dispatchers.Main)

    init {
        Banner()
    }

    /**
     * Products whose id is already in seenProductIdsSet are dropped, so a product scrolled past
     * twice is reported once. One call sends at most one batch of 12: with 5 buffered and 9 new,
     * 14 are held, the first 12 are sent and 2 stay buffered. With 25 buffered only 12 go out, and
     * the other 13 wait for the next call or for onDestroyView.
     */
    fun trackSeenProducts(newProducts: List<ProductModel>) {
        val unseen = newProducts.filterNot { seenProductIdsSet.contains(it.id) }
        unseen.forEach { seenProductIdsSet.add(it.id) }
        if (unseen.isNotEmpty()) {
            accumulatedProducts.addAll(unseen)
            if (accumulatedProducts.size >= 12) {
                val batch = accumulatedProducts.chunked(12).first()
                // The list event needs a non-empty criteria title, while the item-list event below
                // is sent either way with a possibly null title.
                val title = productListCriteria?.title?.takeIf { it.isNotEmpty() }
                if (title != null) {
                    analyticsWorker.trackList(
                        title, listTitle.orEmpty(), batch.toList()
                    )
                }
                analyticsWorker.trackItemList(
                    batch.toList(),
                    productListCriteria?.title,
                    getListTypeName(),
                    seenProductIdsSet.size,
                )

                // Removes the sent batch, leaving any products past the first 12 buffered.
                accumulatedProducts.removeAll(batch)
            }
        }
    }

    /**
     * Redraws the whole list after a row was inserted by hand (the hero list moves the separator
     * positions, which rows and decorations read). GUESS: declared nowhere in the tree.
     */
    fun refreshProductList() {
        adapter?.notifyDataSetChanged()
        binding.recyclerViewProducts.invalidateItemDecorations()
    }

    /**
     * A category chip: the list is reloaded filtered to that category, through the CATEGORY
     * group's request key. GUESS: no handler of the chips exists in the tree.
     */
    fun onCategoryClicked(aggregation: Aggregation) {
        val criteria = productListCriteria ?: return
        // Returns without reloading when the result has no CATEGORY group or that group has no
        // request key.
        val key = aggregationGroups.firstOrNull {
            it.aggregationType == AggregationGroup.AggregationType.CATEGORY
        }?.requestParamKey ?: return
        // The criteria gets a map with one entry, the CATEGORY key to this chip's request
        // parameter. isBaseDataReset is false, so applyCriteria loads page 1 through
        // loadProductPage and does not run a full search.
        criteria.setFilteredAggregations(hashMapOf(key to aggregation.requestParameter))
        applyCriteria(this, criteria, false)
    }

    /**
     * The checks run in order and the first match wins, so criteria that are both a search and a
     * campaign report "search". Null criteria and unmatched kinds report "list".
     */
    fun getListTypeName(): String {
        val criteria = productListCriteria ?: return "list"

        return when {
            criteria.isSearch -> "search"
            criteria.isCampaign -> "campaign"
            criteria.isShoppingList -> "list"
            criteria.isCategoryProductListing() -> "category"
            else -> "list"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends whatever is still buffered, even fewer than 12 products, so impressions of a view
        // being torn down are reported. Both events get a copy of the list taken before it is
        // cleared.
        if (accumulatedProducts.isNotEmpty()) {
            val lastEvents = accumulatedProducts.toList()
            productListCriteria?.title?.takeIf { it.isNotEmpty() }?.let { title ->
                analyticsWorker.trackList(
                    title,
                    listTitle.orEmpty(),
                    lastEvents.toList()
                )
            }
            analyticsWorker.trackItemList(
                lastEvents.toList(),
                productListCriteria?.title,
                getListTypeName(),
                seenProductIdsSet.size,
            )
            accumulatedProducts.clear()
        }
    }

    /**
     * Binds the layout's children by hand. Each lookup first stores its id in id, and a null
     * result leaves the run block early, so the exception below names the first view that was not
     * found. Every child must exist, and the root must be a ConstraintLayout or the cast throws.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = R.id.buttonExploreCategories
        run {
            val buttonExploreCategories =
                ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.buttonReturnToCart
            val buttonReturnToCart =
                ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.buttonSuggestProduct
            val buttonSuggestProduct =
                ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.cardViewReturnToCart
            val cardViewReturnToCart =
                ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = R.id.clickAndCollectView
            val clickAndCollectView =
                ViewBindings.findChildViewById<ClickAndCollectAttributeView>(view, id) ?: return@run
            id = R.id.constraintLayoutEmptyProductListLayout
            val constraintLayoutEmptyProductListLayout =
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutListInfoBar
            val constraintLayoutListInfoBar =
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.imageViewSearchNotFound
            val imageViewSearchNotFound =
                ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_banner_image
            val ivBannerImage =
                ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.linearLayoutFilter
            val linearLayoutFilter =
                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.linearLayoutOrder
            val linearLayoutOrder =
                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.linearLayoutSimilarAndCrossProducts
            val linearLayoutSimilarAndCrossProducts =
                ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.nestedScrollViewRoot
            val nestedScrollViewRoot =
                ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@run
            id = R.id.recyclerViewProducts
            val recyclerViewProducts =
                ViewBindings.findChildViewById<VisiblePositionsRecyclerView>(view, id) ?: return@run
            id = R.id.shimmerLayoutSkeletonLoading
            val shimmerLayoutSkeletonLoading =
                ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id) ?: return@run
            id = R.id.textViewEmptySearchResultMessage
            val textViewEmptySearchResultMessage =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewFilter
            val textViewFilter =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewLegalDescriptionInfo
            val textViewLegalDescriptionInfo =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewSort
            val textViewSort =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.toBeMoneyMembershipView
            val toBeMoneyMembershipView =
                ViewBindings.findChildViewById<MoneyCardMembershipView>(view, id) ?: return@run
            id = R.id.viewDivider
            val viewDivider = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            return ProductListBinding(
                view as ConstraintLayout,
                buttonExploreCategories,
                buttonReturnToCart,
                buttonSuggestProduct,
                cardViewReturnToCart,
                clickAndCollectView,
                constraintLayoutEmptyProductListLayout,
                constraintLayoutListInfoBar,
                imageViewSearchNotFound,
                ivBannerImage,
                linearLayoutFilter,
                linearLayoutOrder,
                linearLayoutSimilarAndCrossProducts,
                nestedScrollViewRoot,
                recyclerViewProducts,
                shimmerLayoutSkeletonLoading,
                textViewEmptySearchResultMessage,
                textViewFilter,
                textViewLegalDescriptionInfo,
                textViewSort,
                toBeMoneyMembershipView,
                viewDivider,
            )
        }
        // Reached only when a child lookup returned null inside the block above.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun navigateBack() {
        // A list opened from the bottom navigation switches the home tab instead of leaving the
        // back stack.
        if (isFromBottomNavigation) {
            homeViewModel.setTabIndex(R.id.action_migros)
            return
        }

        // Drops one pending action, if any, before the back stack pops.
        if (pendingActionQueue.queue.isNotEmpty()) {
            pendingActionQueue.queue.pop()
        }
        fragmentBackStackManager.popBackStack(false)
    }

    override fun hideKeyboard() {
        super.hideKeyboard()
        // When opened from the bottom navigation, the empty views are cleared and the current
        // criteria are searched again each time this runs.
        if (isFromBottomNavigation) {
            hideEmptyViews()
            productListCriteria?.let { ProductListViewModel.searchProducts(viewModel, it, referrerEventId) }
        }
        // Logs the screen view again when the fragment has arguments, since trackScreenView
        // branches on the criteria read from them.
        if (arguments != null) {
            trackScreenView()
        }
    }

    /**
     * Keeps the bound result and cart for a tablet, whose onViewCreated binds them again from the
     * saved state instead of loading.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Phones save nothing here, so after recreation onViewCreated starts a new search for
        // them.
        if (requireContext().isTablet) {
            outState.putSerializable(ARG_PRODUCT_SEARCH_INFO, productSearchInfo)
            outState.putSerializable(ARG_CART_INFO, cartInfo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed getSerializable; older versions use the untyped call
            // with a safe cast. Both give null when the key is missing or holds another type.
            productListCriteria =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(ARG_CRITERIA, ProductListCriteria::class.java)
                } else {
                    it.getSerializable(
                        ARG_CRITERIA
                    ) as? ProductListCriteria
                }
            @Suppress("DEPRECATION")
            queryType = it.getSerializable(ARG_QUERY_TYPE) as? QueryType
            isFavourite = it.getBoolean(ARG_IS_FAVOURITE, false)
            isFromAdtech = it.getBoolean(ARG_IS_FROM_ADTECH, false)
            isDirectedFromPulpo = it.getBoolean(ARG_DIRECTED_FROM_IS_PULPO_AR, false)
            isFromBottomNavigation = it.getBoolean(ARG_IS_FROM_BOTTOM_NAVIGATION, false)
            isFromCart = it.getBoolean(ARG_IS_FROM_CART, false)
            // 0 is the default of getLong, so a missing id and an explicit 0 both become null.
            referrerEventId = it.getLong(ARG_REFERRER_EVENT_ID).takeIf { id -> id != 0L }
            // Runs after the criteria and isFavourite are read, since trackScreenView branches on
            // them.
            trackScreenView()

            if (productListCriteria != null) {
                // For a search the criteria title is both the query and the list title, and the
                // view model gets the criteria and query type.
                if (productListCriteria!!.isSearch) {
                    searchQuery = productListCriteria!!.title
                    listTitle = productListCriteria!!.title
                    viewModel.criteria = productListCriteria
                    viewModel.queryType = queryType
                } else if (productListCriteria!!.isCategoryProductListing()) {
                    viewModel.criteria = productListCriteria
                    viewModel.queryType = queryType
                    listTitle = productListCriteria!!.title
                    // The healthy-life flag needs both the marker in prettyName and no
                    // topCategoryName. bindSearchResult uses it to show the Peltedor header.
                    productListCriteria!!.criterion?.let { criterion ->
                        if (criterion is Criterion.CategoryCriterion) {
                            criterion.prettyName?.let { prettyName ->
                                val isBunchOfHealthyLife = prettyName.contains(
                                    "beslenme-yasam-tarzi-ptt-1"
                                ) && productListCriteria!!.topCategoryName == null
                                productListCriteria!!.isBunchOfHealthyLife = isBunchOfHealthyLife
                            }
                            categoryId = criterion.categoryId
                        }
                    }
                }

                // The top category name is preferred over the list title for the screen title.
                screenTitle = productListCriteria?.topCategoryName ?: listTitle
            } else {
                // listTitle still holds its initial empty string here, so screenTitle is empty
                // when there are no criteria.
                screenTitle = listTitle
            }
        }

        // Only tablets restore the index and page; phones start at page 1 again.
        if (requireContext().isTablet && savedInstanceState != null) {
            savedIndex = savedInstanceState.getInt(ARG_INDEX, RecyclerView.NO_POSITION)
            currentPage = savedInstanceState.getInt(ARG_CURRENT_PAGE, 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Favourites use a fixed title. Standard companies get the choice info with a null count,
        // which bindSearchResult fills in later; other companies show the criteria title.
        if (isFavourite) {
            setToolbarTitleRes(R.string.my_favorite_products)
        } else {
            if (isStandardCompany()) {
                setChoiceInfo(null, resolveTitle())
            } else {
                productListCriteria?.let { criteria ->
                    setToolbarTitle(criteria.title ?: "")
                }
            }
        }
        // Removes the entries left from an earlier view of this fragment. The map itself is
        // replaced on the next bind that has groups.
        aggregationFilters?.clear()
        if (!isFromBottomNavigation) {
            setNavigationIcon(null)
        }

        /* Click listeners */
        binding.linearLayoutFilter.setOnClickListener {
            // bindSearchResult disables this row when the result has no aggregation groups, so
            // taps before a result or on a result without groups do nothing.
            if (binding.linearLayoutFilter.isEnabled) {
                // Category aggregations are not offered in the filter screen
                val filteredGroups = aggregationGroups.filter {
                    it.aggregationType != AggregationGroup.AggregationType.CATEGORY
                }
                val fragment = FilterProductsFragment()
                fragment.arguments = Bundle().apply {
                    // Only non-category groups go to the filter screen. The product count is 0
                    // when no result has been bound yet.
                    putSerializable("ARG_AGGREGATIONS", ArrayList(filteredGroups))
                    putSerializable("ARG_CHECKED_AGGREGATIONS", aggregationFilters)
                    putLong("ARG_PRODUCT_COUNT", productSearchInfo?.hitCount ?: 0L)
                }
                // The request code is this fragment's hashCode, which ties the filter screen's
                // answer to this instance.
                fragment.requestCode = hashCode()
                fragmentBackStackManager.push(fragment, true)
            }
        }

        binding.linearLayoutOrder.setOnClickListener {
            // Opens the sort screen only when the row is enabled and the result offered at least
            // one sort criterion.
            if (binding.linearLayoutOrder.isEnabled && sortCriteriaList?.isNotEmpty() == true) {
                val fragment = SortOrderProductsFragment()
                fragment.arguments = Bundle().apply {
                    putSerializable("ARG_PRODUCT_SORT_CRITERIAS", sortCriteriaList)
                    // selectedSortCriteria may be null when nothing has been chosen yet.
                    putSerializable("ARG_PRODUCT_ORDER", selectedSortCriteria)
                }
                fragment.requestCode = hashCode()
                fragmentBackStackManager.push(fragment, true)
            }
        }

        binding.buttonExploreCategories.setOnClickListener {
            // Leaves this list first, then switches the home tab; HEMEN goes to the action_migros
            // tab, the other companies to products.
            fragmentBackStackManager.pop(false)
            homeViewModel.setTabIndex(
                if (companyStore.company.isHemen()) ViewIds.action_migros else ViewIds.action_products
            )
        }

        binding.buttonSuggestProduct.setOnClickListener {
            ProductAdviceFragment().show(parentFragmentManager, "productAdviceFragment")
        }

        binding.buttonReturnToCart.setOnClickListener { fragmentBackStackManager.pop(false) }

        // Clears the empty-state views before any result is bound, so they don't stay from an
        // earlier view.
        hideEmptyViews()
        if (isDirectedFromPulpo && arguments != null) {
            viewModel.trackPageView(PulpoSearchPage)
            // The arguments must carry a ProductSearchInfo under this key; the plain cast throws
            // when it is absent. cartInfo is usually still null here, which bindSearchResult
            // accepts.
            productSearchInfo = requireArguments().getSerializable(
                ARG_PRODUCT_SEARCH_INFO
            ) as ProductSearchInfo
            // Bind the search result passed in the arguments
            bindSearchResult(currentPage, cartInfo, productSearchInfo)
            // No request is made on this path, so the skeleton is hidden directly.
            viewModel.loadingVisibleLive.postValue(false)
        } else if (requireContext().isTablet && savedInstanceState != null) {
            val savedSearchInfo: ProductSearchInfo?
            val savedCartInfo: CartInfo?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedSearchInfo = savedInstanceState.getSerializable(
                    ARG_PRODUCT_SEARCH_INFO, ProductSearchInfo::class.java
                )
                savedCartInfo = savedInstanceState.getSerializable(ARG_CART_INFO, CartInfo::class.java)
            } else {
                savedSearchInfo = savedInstanceState.getSerializable(
                    ARG_PRODUCT_SEARCH_INFO
                ) as? ProductSearchInfo
                savedCartInfo = savedInstanceState.getSerializable(ARG_CART_INFO) as? CartInfo
            }
            savedSearchInfo?.let {
                savedCartInfo?.let { cartInfo ->
                    bindSearchResult(
                        currentPage,
                        cartInfo,
                        it,
                    )
                }
            }
        } else {
            // Get new data for normal search
            productListCriteria?.let { ProductListViewModel.searchProducts(viewModel, it, referrerEventId) }
        }

        // The bus collectors run in the view's lifecycle scope and end with the view.
        viewLifecycleOwner.lifecycleScope.launch { FilterCategoryAggregationsBusCollector(this@ProductListFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { CmsRefreshBusCollector(this@ProductListFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { FavouriteCmsContentBusCollector(this@ProductListFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { BusEventSubscriptionJob(this@ProductListFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { BusCollector(this@ProductListFragment).collectEvents() }
        viewLifecycleOwner.lifecycleScope.launch { collectRegisteredEvents(this@ProductListFragment) }
        // Unlike the collectors above, this one runs in the fragment's own lifecycle scope, which
        // outlives the view.
        lifecycleScope.launch {
            LaunchWhenStartedCollector(this@ProductListFragment, Lifecycle.State.RESUMED, this@ProductListFragment, this@ProductListFragment)()
        }

        // The view model's live values, each observed with the body it runs (the view model names
        // them loadingVisibleLive, cartInfoLive, searchStateLive...).
        viewModel.loadingVisibleLive.observe(viewLifecycleOwner) { a ->
            // The skeleton and the list are never visible at the same time.
            if (a) {
                binding.shimmerLayoutSkeletonLoading.visibility = View.VISIBLE
                binding.nestedScrollViewRoot.visibility = View.GONE
            } else {
                binding.shimmerLayoutSkeletonLoading.visibility = View.GONE
                binding.nestedScrollViewRoot.visibility = View.VISIBLE
            }
        }
        // Only acts once an adapter exists. Cart quantities are filled into the main list's
        // products and into each section adapter in adapterList, then every adapter redraws in
        // full.
        viewModel.cartInfoLive.observe(viewLifecycleOwner) { cartInfo ->
            val adapter = adapter
            if (adapter != null) {
                val productModelList = adapter.getProducts().toProductModelList()
                ProductConverter.fillCartInfo(productModelList, cartInfo)
                // Clears the recycled view pool, so the redraw creates new row holders instead of
                // reusing old ones.
                binding.recyclerViewProducts.recycledViewPool.clear()
                val it = adapterList.iterator()
                while (it.hasNext()) {
                    val recommendationAdapter = it.next() as androidx.recyclerview.widget.ListAdapter<ProductModel, *>
                    val products = recommendationAdapter.currentList
                    ProductConverter.fillCartInfo(products, cartInfo)
                    recommendationAdapter.notifyDataSetChanged()
                }
                adapter.notifyDataSetChanged()
            }
        }
        // The triple carries the result, the cart and the page number, mapped here to
        // bindSearchResult's named parameters.
        viewModel.searchStateLive.observe(viewLifecycleOwner) { triple ->
            bindSearchResult(
                currentPage = triple.third,
                cartInfo = triple.second,
                productSearchInfo = triple.first
            )
        }
        // A later page: its products are converted with the given cart, appended to the adapter,
        // and the loading row is turned off.
        viewModel.listUpdateLive.observe(viewLifecycleOwner) { pair ->
            val productSearchInfo = pair.first
            val cartInfo = pair.second
            val displays = productSearchInfo.storeProductInfos
            var convertToProductModels = ProductConverter.convertToProductModels(
                displays,
                cartInfo,
                ProductListItemType.STANDARD,
                "product_list"
            ).toMutableList()
            val searchInfo = this@ProductListFragment.productSearchInfo
            if (searchInfo != null) {
                val displays2 = searchInfo.storeProductInfos
                displays2?.let {
                    ArrayList(it).addAll(productSearchInfo.storeProductInfos)
                }
            }
            binding.recyclerViewProducts.recycledViewPool.clear()
            adapter?.let { BaseProductAdapter.appendItems(it, convertToProductModels.toProductListType()) }
            // Stops the loading row that the pagination listener shows while a page is requested.
            adapter?.setLoading(false)

            // A recommendation that could not be placed because the list was too short is
            // inserted once this page makes the list long enough. It is then cleared so it
            // goes in only once.
            if (!isFromCart) {
                val mayaRecommendationAdapter = adapter
                mayaRecommendationAdapter?.let { adapter ->
                    val currentList = adapter.currentList

                    val remainingItem = adapter.mayaRecommendation
                    remainingItem?.let { item ->
                        if (currentList.size >= adapter.secondSeparatorPosition) {
                            val updatedList = currentList.insertAt(item, adapter.secondSeparatorPosition)
                            adapter.submitList(updatedList)
                            adapter.mayaRecommendation = null
                        }
                    }

                }
            }

            // The last page is reached when the adapter holds at least hitCount products or the
            // page came back empty. With hitCount 50 and 30 products shown, a page of 20 makes 50
            // and ends pagination.
            if ((adapter?.let { it.getProducts().size >= productSearchInfo.hitCount }).orFalse() ||
                displays.isEmpty()) {

                // When the user qualifies, the single footer placeholder (id -1) is appended after
                // the last page's products.
                if (convertToProductModels.isNotEmpty() || footerProductModel == null) {
                    if (isEligibleForFooterProduct()) {
                        var footerProductModel = footerProductModel
                        if (footerProductModel == null) {
                            footerProductModel = ProductModel.from()
                            footerProductModel.id = -1
                            this.footerProductModel = footerProductModel
                        }
                        convertToProductModels = mutableListOf(footerProductModel)
                        adapter?.let { BaseProductAdapter.appendItems(it, convertToProductModels.toProductListType()) }
                    }
                }
                // Stops further page requests, then adds the bottom recommendation footer if the
                // result has one.
                lastPage = true
                showCompanyRecommendation(companyBasedProductRecommendationInfo)
            }
        }
        viewModel.emptyResultLive.observe(viewLifecycleOwner) { a ->
            // True shows the empty state. False shows the product list and hides the other
            // panels.
            if (a) {
                showEmptyState()
            } else {
                with(binding) {
                    textViewEmptySearchResultMessage.visibility = View.GONE
                    constraintLayoutEmptyProductListLayout.visibility = View.GONE
                    clickAndCollectView.visibility = View.GONE
                    buttonSuggestProduct.visibility = View.GONE
                    recyclerViewProducts.visibility = View.VISIBLE
                    imageViewSearchNotFound.visibility = View.GONE
                }
            }
        }
        // Only the first banner is used. Its seen event and click are logged at position 0 with
        // the source "search/" followed by the search query.
        viewModel.bannerLive.observe(viewLifecycleOwner) { a1 ->
            val list = a1 as List<Banner>
            if (list.isNotEmpty()) {
                binding.ivBannerImage.visibility = View.VISIBLE
                val banner = list[0]
                if (!banner.imageUrl.isNullOrEmpty()) {
                    analyticsWorker.logBannerSeen(
                        banner = banner,
                        position = 0,
                        source = "search/${searchQuery}",
                        location = null
                    )
                    binding.ivBannerImage.loadImage(banner.imageUrl) {
                        it.listener(ProductImageListener(this@ProductListFragment))
                    }
                    binding.ivBannerImage.setOnClickListener {
                        analyticsWorker.trackBannerClick(banner, 0, "search/$searchQuery")
                        // A null URL is published as "".
                        DeepLinkArgs(banner.callToActionUrl.orEmpty()).let {
                            deepLinkDispatcher.resolveAndPublish(it)
                        }
                    }
                }
            } else {
                binding.ivBannerImage.visibility = View.GONE
            }
        }
        viewModel.popupLive.observe(viewLifecycleOwner) { a1 ->
            val banner = a1 as Banner?
            if (banner != null &&
                viewModel.userCacheHelper.isLoggedIn()) {
                // Clearing the value first means a recreated view's observer receives null and
                // does not show the same popup again.
                viewModel.popupLive.value = null
                // An action follows the link. Closing marks the banner seen.
                BannerPopUpDialog(
                    requireActivity(),
                    analyticsWorker,
                    banner,
                    { clicked: Banner ->
                        val deepLinkArgs = DeepLinkArgs(clicked.callToActionUrl.orEmpty())
                        // Logged-in and anonymous users follow the link; other users get the
                        // login-or-register dialog with this fragment as its target.
                        if (viewModel.userCacheHelper.isLoggedIn() || viewModel.userCacheHelper.isAnonymous()) {
                            deepLinkDispatcher.dispatch(deepLinkArgs)
                        } else {
                            val dialog = LoginOrRegisterDialogFragment()
                            dialog.setTargetFragment(this, 0)
                            dialog.show(parentFragmentManager, "LoginOrRegisterDialogFragment")
                        }
                    },
                    { closed: Banner ->
                        RequestResponseHandler.get().sendRequest(
                            viewModel.bannerRepository.getBannerSeen(BannerSeenRequest(closed.id))
                                .toObservable<Any>(),
                            {},
                            { AppLogger.instance.report(it) }
                        ).dispatchTo(viewModel.disposables)
                    }
                ).show()
            }
        }
        viewModel.selectedItemLive.observe(viewLifecycleOwner) { a1 ->
            val model = a1 as ClickAndCollectCustomTextModel?
            if (model != null && !isFavourite) {
                // True for PICK_POINT and FOUNDATION service areas. The value is passed to the
                // click-and-collect view as isSameStore.
                val isPickupPointAvailable =
                    viewModel.currentLocationInfo()?.serviceAreaObjectType == ServiceArea.PICK_POINT
                            || viewModel.currentLocationInfo()?.serviceAreaObjectType == ServiceArea.FOUNDATION
                val resultText = model.searchNoResultClickAndCollectText
                if (resultText != null) {
                    ClickAndCollectAttributeView.updateCompanyView(
                        view = binding.clickAndCollectView,
                        store = companyStore,
                        isSameStore = isPickupPointAvailable,
                        hide = false,
                        attributeText = resultText,
                        storeName = model.redirectBoldClickAndCollectText,
                        initializeCheckout = {
                            // Opens the pickup store map (ProductListFragmentAction kind 0's body).
                            com.branotra.sm.analytics.AnalyticsTracker.track(
                                analyticsWorker, ScreenViewEvent.SearchResult.screenName, companyStore
                            )
                            parentFragmentManager.setFragmentResult(
                                "RETURN_SOURCE_KEY", bundleOf("RETURN_SOURCE" to "PRODUCT_LIST")
                            )
                            mapTypeStore.newFragmentByMapType(
                                com.branotra.sm.data.map.MapFragmentType.PickupStoreMap(null)
                            )?.let { fragmentBackStackManager.replaceFragment(it, true) }
                        }
                    )
                } else {
                    // Without a no-result text the click-and-collect view is hidden.
                    binding.clickAndCollectView.visibility = View.GONE
                }
            }
        }
        viewModel.errorLive.observe(viewLifecycleOwner) { a1 ->
            val throwable = a1 as Throwable
            // Each error is shown as a plain toast with a message derived from the throwable.
            ToastManager.showPlainToast(toastManager, requireContext().getErrorMessage(throwable))
        }
        viewModel.searchResultLive.observe(viewLifecycleOwner) { a1 ->
            val list = a1 as List<DynamicPagePart>
            if (list.isNotEmpty()) {
                val adapter = adapter ?: return@observe
                // The hero list goes after at most the fifth row of currentList. With headerCount
                // 2 and 10 rows, offset is min(9, 4) = 4 and the row lands at 6; with 3 rows it
                // lands at 4; with no rows max(0, -1) gives 0.
                val offset = maxOf(0, minOf(adapter.currentList.size - 1, 4))
                // The position is kept on the adapter so the recommendation can place the
                // second separator after it.
                adapter.firstSeparatorPosition = adapter.headerCount + offset
                val currentList = adapter.currentList
                val updatedList = currentList.insertAt(ProductListType.HeroList(list),
                    adapter.firstSeparatorPosition
                )

                adapter.submitList(updatedList)
            }
            if (isFromCart) {
            } else {
                // Lists opened from the cart skip the full redraw.
                refreshProductList()
            }
        }
        viewModel.messageLive.observe(viewLifecycleOwner) { a1 ->
            val response = a1 as MayaRecommendationsResponse
            // Ignored when opened from the cart or when the response has no dynamic pages.
            if (!isFromCart &&
                response.dynamicPages.isNotEmpty()) {
                val adapter = adapter ?: return@observe
                val currentList = adapter.currentList


                // -1 marks that no hero list was inserted.
                val isThereTypeFirstSeparator = adapter.firstSeparatorPosition != -1


                // The second separator sits response.index rows after the headers, one further
                // when a hero list was inserted, and never at or before the first separator. With
                // headerCount 2, index 3 and the first separator at 6: 5, then 6, then raised to
                // 7.
                adapter.secondSeparatorPosition = adapter.headerCount + response.index
                if (isThereTypeFirstSeparator) {
                    adapter.secondSeparatorPosition++
                    if (adapter.secondSeparatorPosition < adapter.firstSeparatorPosition + 1) {
                        adapter.secondSeparatorPosition = adapter.firstSeparatorPosition + 1
                    }
                }
                val newItem = ProductListType.MayaRecommendation(response)
                // When the list is still too short, the item is parked on the adapter and the
                // next page inserts it.
                if (currentList.size >= adapter.secondSeparatorPosition) {
                    val updatedList = currentList.insertAt(newItem, adapter.secondSeparatorPosition)
                    adapter.submitList(updatedList)
                } else {
                    adapter.mayaRecommendation = newItem
                }

            }
        }
        viewModel.loadingLive.observe(viewLifecycleOwner) { a ->
            if (a) {
                ToastManager.showSubtitledToast(
                    toastManager,
                    getString(StringResources.maya_favorite_toast_heading),
                    getString(StringResources.maya_favorite_toast_body),
                    0
                )
            }
            // itemCount and currentName were stored on the view model before the request
            // started.
            AppEventBus.post(
                FavouriteCmsContentUpdatedEvent(viewModel.itemCount, a)
            )

            if (a) {
                analyticsWorker.trackFavoriteDynamicPage(viewModel.currentName.orEmpty())
            }
        }
        viewModel.externalUrlLive.observe(viewLifecycleOwner) { a1 ->
            val deepLinkArgs = DeepLinkArgs(a1)
            deepLinkDispatcher.dispatch(deepLinkArgs)
        }
        viewModel.refreshLive.observe(viewLifecycleOwner) { a1 ->
            val checkoutInfo = a1 as CheckoutInfo
            val intent = Intent(requireContext(), CheckoutActivity::class.java)
            intent.addFlags(268435456)
            intent.putExtra("ARG_CHECKOUT_INFO", checkoutInfo)
            intent.putExtra("ARG_PHONE_NUMBER", viewModel.userCacheHelper.getPhoneNumber())
            val locationInfo = viewModel.currentLocationInfo()
            if (locationInfo?.serviceAreaObjectType == ServiceArea.FOUNDATION) {
                intent.putExtra("ARG_IS_FOUNDATION_MODE", true)
            }
            startActivity(intent)
        }

        // categoryId 42 gives the path "42/"; without a categoryId the path keeps its value, null
        // unless set before.
        categoryId?.let {
            categoryPath = "$it/"
        }
        // A category screen event is sent on every view creation, with the login state.
        val categoryEvent = SalesForceViewedScreenEvent.Category(
            categoryPath,
            viewModel.userCacheHelper.isLoggedIn()
        )
        analyticsWorker.trackSalesForce(categoryEvent)
        setupMoneyCardMembership()

        // HEMEN uses its own not-found image and drops the default background.
        if (companyStore.company.isHemen()) {
            binding.imageViewSearchNotFound.background = null
            binding.imageViewSearchNotFound.setImageResource(R.drawable.ic_search_not_found_with_plus)
        }

        // An active deep link state is marked not persistent once this list is shown.
        deepLinkDispatcher.current?.takeIf { it.isActive }?.let { deepLinkState ->
            deepLinkState.persistent = false
        }

        // Banners load only for these companies. Without a categoryId, the head of
        // pendingActionQueue is read without removing it and must parse as a number; a non-numeric
        // entry is printed and skipped.
        if (companyStore.company.isOneOf(SANALMARKET, ELEKTRONIK, MION, TAZEDIREKT, MACROCENTER)) {
            categoryId?.let {
                viewModel.loadBanners(it)
            } ?: run {
                val category = (pendingActionQueue.queue.peek() as String?).orEmpty()
                if (category.isNotEmpty()) {
                    try {
                        viewModel.loadBanners(
                            category.toLong()
                        )
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // From the cart the info bar gives way to the return-to-cart card.
        if (isFromCart) {
            binding.constraintLayoutListInfoBar.visibility = View.GONE
            binding.cardViewReturnToCart.visibility = View.VISIBLE
        }
    }

    // Builds a horizontal product section with the given title
    fun buildProductSection(
        sectionTitle: String?,
        productList: List<ProductModel>,
    ): View {
        // HEMEN sections use its brand background, other companies a neutral one.
        val backgroundColor =
            if (companyStore.company.isHemen()) R.color.brand_color_hemen_50 else R.color.basic_color_250
        // The favourite flag is set on each model from FavouriteProductManager before the list is
        // submitted.
        for (i in productList.indices)
            productList[i].isFavorited = FavouriteProductManager.isFavourite(productList[i].id)

        // Inflated against the list's parent for layout params but not attached, since the caller
        // adds it as a header, footer or plain child.
        val mainView = layoutInflater.inflate(
            R.layout.item_edsa_product_list, binding.recyclerViewProducts.parent as ViewGroup, false
        )

        // Product actions go to onProductAction as cart changes with empty response key and
        // source. A note is saved only when both id and text are non-null.
        val recommendedProductAdapter = CompanyRecommendationAdapter(
            app.recommendation.ProductItemListener { model, quantity, position, type ->
                // Forwarded as a cart change, with empty trailing fields as ProductListAdapter's rows do.
                onProductAction(model, quantity, position, type, "", "")
            },
            { id: Any?, text: Any? ->
                // The note is saved only when both id and text are non-null (ProductListActionHandler kind 1).
                if (id != null && text != null) {
                    viewModel.saveProductNote(id as Long, text as String)
                }
            },
            analyticsWorker,
            viewModel.userCacheHelper,
            fragmentBackStackManager,
            favouriteRepository = favouriteRepository,
            companyId = viewModel.currentLocationInfo()?.selectedDeliveryAddressInfo?.storeId,
        )
        recommendedProductAdapter.submitList(productList)
        val linearLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val constraintLayoutMain: ConstraintLayout =
            mainView.findViewById(R.id.constraintLayoutEdsaMain)
        val textViewTitle: MaterialTextView =
            mainView.findViewById(R.id.textViewEdsaTitle)
        val recyclerView: RecyclerView = mainView.findViewById(R.id.recyclerViewEdsa)
        val containerFlagLayout: LinearLayout =
            mainView.findViewById(R.id.linearLayoutEdsaSponsoredBadge)
        textViewTitle.text = sectionTitle
        textViewTitle.viewTreeObserver.addOnGlobalLayoutListener(
            ViewLayoutListener(4, textViewTitle, TextVisibilityConsumer(textViewTitle, 1))
        )

        // An empty section is hidden but still returned and added by the caller.
        if (productList.isEmpty()) {
            constraintLayoutMain.visibility = View.GONE
        }
        constraintLayoutMain.setBackgroundColor(
            ContextCompat.getColor(requireContext(), backgroundColor)
        )
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = recommendedProductAdapter

        // The sponsored badge row is decided 100 ms later on the main looper.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // The sponsored badge row shows only while the section holds a sponsored product.
                containerFlagLayout.visibility =
                    if (productList.any { it.isSponsored }) View.VISIBLE else View.GONE
            },
            100
        )

        // A mutable flag captured by the post block, so the first-layout report runs once.
        val firstStart = Ref.BooleanRef()
        firstStart.element = true
        // The section's impressions: the fully visible products are reported once on the first
        // layout and again whenever a scroll settles (GUESS: the body of the hub j_2 kind 10,
        // which was declared nowhere).
        val reportVisibleProducts = {
            val manager = recyclerView.layoutManager as? LinearLayoutManager
            if (manager != null) {
                val first = manager.findFirstCompletelyVisibleItemPosition()
                // The last position is clamped to the list's last index.
                // findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1) when no item is
                // fully visible, and the guard then skips the report. With first 0 and last 3,
                // products 0 to 3 are reported.
                val last = minOf(manager.findLastCompletelyVisibleItemPosition(), productList.size - 1)
                // trackSeenProducts drops ids already seen, so repeated scrolls over the same
                // products report nothing twice.
                if (first >= 0 && last >= first) trackSeenProducts(productList.subList(first, last + 1))
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) reportVisibleProducts()
            }
        })
        recyclerView.post {
            if (firstStart.element) {
                firstStart.element = false
                reportVisibleProducts()
            }
        }
        val padding = resources.getDimensionPixelOffset(
            R.dimen.spacing_slightly_large
        )
        // coerceAtMost(1) == 0 holds only when headerCount is 0 or below; such a section gets a
        // top margin so it doesn't touch the list's top edge.
        adapter?.let {
            if (it.headerCount.coerceAtMost(1) == 0) {
                constraintLayoutMain.setMargin(top = padding)
            }
        }

        // Registered so the cartInfoLive observer refreshes this section's quantities too.
        adapterList.add(recommendedProductAdapter)

        return mainView
    }

    /**
     * True only with at least one product, a HEMEN or Migros company and a logged-in user.
     * productModels must already be assigned.
     */
    fun isEligibleForFooterProduct(): Boolean {
        return productModels.isNotEmpty()
                && (companyStore.company.isHemen() || companyStore.company.isMigros())
                && viewModel.userCacheHelper.isLoggedIn()
    }

    /**
     * True for the listed companies unless the result came from Pulpo or the list was opened from
     * the cart. It chooses the choice-info toolbar over a plain title.
     */
    fun isStandardCompany(): Boolean {
        val standardCompanies = arrayOf(
            SANALMARKET, ELEKTRONIK, MION, TAZEDIREKT,
            MACROCENTER, HEMEN, PET
        )
        return companyStore.company.isOneOf(*standardCompanies)
                && !isDirectedFromPulpo
                && !isFromCart
    }

    /**
     * A SearchWithCategoryCriterion shows its non-empty label, falling back to the title; every
     * other case shows the title. The result is "" when nothing is set.
     */
    fun resolveTitle(): String {
        return productListCriteria?.criterion?.let { criteria ->
            if (criteria is Criterion.SearchWithCategoryCriterion) {
                (criteria.label.takeIf { it.isNotEmpty() } ?: productListCriteria?.title).orEmpty()
            } else {
                productListCriteria?.title.orEmpty()
            }
        } ?: productListCriteria?.title.orEmpty()
    }

    fun loadCategoryRecommendations() {
        // Runs only with a criterion and only for the SANALMARKET company.
        val criterion = productListCriteria?.criterion ?: return
        if (!companyStore.company.isSanalMarket()) return
        val viewModel = viewModel
        // The request carries the view model's page index and the grid's span count.
        val request = MayaRecommendationRequest(viewModel.pageIndex, getSpanCount())
        // A search sends its query text, other criteria send the view model's category ids.
        if (criterion is Criterion.SearchCriterion) {
            request.queryText = criterion.query
        } else {
            request.productCategoryIds = viewModel.categoryIds?.toMutableList()
        }
        viewModel.launchInScopeWithDefaults(true) { MayaRecommendationsLoader(viewModel, request).load() }
    }

    override fun onProductAction(
        product: ProductModel,
        quantity: Int,
        position: Int,
        type: Int,
        responseKey: String,
        source: String,
    ) {
        // Each action becomes a ChangeCartUseCase.Params with the final flag false.
        viewModel.changeCartUseCase.execute(
            ChangeCartUseCase.Params(product, quantity, position, type, responseKey, source, false)
        )
    }

    fun showCompanyRecommendation(
        companyBasedProductRecommendationInfo: CompanyBasedProductRecommendationInfo?,
    ) {
        // Only a BOTTOM recommendation with products is shown, as a footer of the adapter.
        if (companyBasedProductRecommendationInfo == null) return
        if (PlaceHolder.BOTTOM != companyBasedProductRecommendationInfo.placeholder) return
        if (companyBasedProductRecommendationInfo.storeProductInfos.isEmpty()) return

        // Without a context nothing is built or added.
        val view: View? = if (context == null) {
            null
        } else {
            // The defaults are the SANALMARKET values, so a null company renders that look.
            var style = R.style.Theme_Migros_SanalMarket
            var logo = R.drawable.ic_sanalmarket_small_logo
            var color = R.color.basic_color_250
            var suffixTextRes: Int = R.string.company_suffix_de
            companyBasedProductRecommendationInfo.company?.let { company ->
                when (company) {
                    Company.SANALMARKET -> {
                        style = R.style.Theme_Migros_SanalMarket
                        logo = R.drawable.ic_sanalmarket_small_logo
                        color = R.color.basic_color_250
                        suffixTextRes = R.string.company_suffix_de
                    }

                    Company.HEMEN -> {
                        style = R.style.Theme_Migros_Hemen
                        logo = R.drawable.ic_hemen_colored
                        color = R.color.brand_color_hemen_700_transparent
                        suffixTextRes = R.string.company_suffix_de
                    }

                    Company.ELEKTRONIK -> {
                        style = R.style.Theme_Migros_Elektronik
                        logo = R.drawable.ic_ekstra_logo
                        color = R.color.company_based_products_background_elektronik
                        suffixTextRes = R.string.company_suffix_da
                    }

                    Company.KURBAN -> {
                        style = R.style.Theme_Migros_Kurban
                        logo = R.drawable.ic_kurban_colored
                        color = R.color.brand_color_kurban_700_transparent
                        suffixTextRes = R.string.company_suffix_da
                    }
                }
            }
            // The inflater is cloned with the company's theme, so the inflated view takes that
            // theme's attributes.
            val myInflater = layoutInflater.cloneInContext(ContextThemeWrapper(context, style))
            val mainView = myInflater.inflate(
                R.layout.company_based_product_recommendation_view,
                binding.recyclerViewProducts.parent as ViewGroup,
                false
            )
            // Products are converted with the cart as bound so far and marked RECOMMENDED.
            val recommendedProducts = ProductConverter.convertToProductModels(
                companyBasedProductRecommendationInfo.storeProductInfos,
                cartInfo,
                ProductListItemType.RECOMMENDED,
                screenType = "product_list",
            )
            val itemTypeId = R.layout.item_company_based_product
            val adapter = ProductDelegate(itemTypeId, recommendedProducts, 1)
            val marginSpacing = requireContext().dpToPx(MARGIN_SPACING.toFloat()).toInt()
            // Shown as a two-column grid with 12 dp spacing from the companion constants.
            val layoutManager =
                GridLayoutManager(requireContext(), SPAN_COUNT)
            val itemDecoration =
                GridSpacingDecoration(marginSpacing, false)
            val constraintLayoutMain: ConstraintLayout =
                mainView.findViewById(R.id.mainConstraint)
            val textViewTitle: MaterialTextView =
                mainView.findViewById(R.id.titleTextView)
            val companyLogoSuffixTextView: MaterialTextView =
                mainView.findViewById(R.id.companyLogoSuffixTextView)
            val recyclerView: RecyclerView =
                mainView.findViewById(R.id.companyBasedProductsRecyclerView)
            val seeAllButton: MaterialButton =
                mainView.findViewById(R.id.seeAllButton)
            textViewTitle.text = companyBasedProductRecommendationInfo.label
            textViewTitle.viewTreeObserver.addOnGlobalLayoutListener(
                ViewLayoutListener(4, textViewTitle, TextVisibilityConsumer(textViewTitle, 0))
            )
            companyLogoSuffixTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                logo, 0, 0, 0
            )
            companyLogoSuffixTextView.setText(suffixTextRes)
            constraintLayoutMain.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
            with(recyclerView) {
                addItemDecoration(itemDecoration)
                this.layoutManager = layoutManager
                setHasFixedSize(false)
                this.adapter = adapter
            }
            seeAllButton.setOnClickListener {
                // ClickDispatcher kind 0's body: the tap is logged before the redirect check, then
                // the recommendation's deep link is followed when one is given.
                val bundle = Bundle()
                // The tap is logged with the search term before the redirect URL is checked;
                // without a URL only the event is sent.
                bundle.putString("widget_name", "mainapp_to_partnerapp")
                bundle.putString("search_term", searchQuery)
                analyticsWorker.analyticsManager.trackEvent(bundle, "search_recommendation")
                companyBasedProductRecommendationInfo.redirectUrl?.let { redirectUrl ->
                    deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(redirectUrl))
                }
            }
            adapter.itemTransition =
                RecommendationClickContext(this, recommendedProducts, companyBasedProductRecommendationInfo)
            mainView
        }
        // The view is added as a footer only when it was built.
        view?.let { adapter?.addFooter(it) }
    }

    fun bindSearchResult(
        currentPage: Int,
        cartInfo: CartInfo?,
        productSearchInfo: ProductSearchInfo?,
    ) {
        // Page, result and cart are stored before anything reads them; a null cart keeps the
        // previous one.
        this.currentPage = currentPage
        this.productSearchInfo = productSearchInfo
        cartInfo?.let {
            this.cartInfo = it
        }
        // The description comes only from non-Pulpo results. The metadata title is preferred over
        // the criteria title.
        val description: String? = if (productSearchInfo != null) {
            if (!isDirectedFromPulpo) {
                val currentTitle = if (!TextUtils.isEmpty(productSearchInfo.metaData.title)) {
                    productSearchInfo.metaData.title
                } else {
                    productListCriteria?.title
                }
                if (isStandardCompany()) {
                    // When the title equals the keyword search-type string, resolveTitle is shown
                    // instead, with the hit count.
                    if (currentTitle == getString(R.string.search_type_keyword)) {
                        setChoiceInfo(
                            productSearchInfo.hitCount, resolveTitle()
                        )
                    } else {
                        setChoiceInfo(
                            productSearchInfo.hitCount,
                            currentTitle
                        )
                    }
                } else {
                    currentTitle?.let { setToolbarTitle(it) }
                    // Non-standard companies show the hit count as the toolbar subtitle.
                    setToolbarSubtitle(
                        resources
                            .getString(R.string.info_text_product_count)
                            .format(productSearchInfo.hitCount)
                    )
                }

                val plainDescription = productSearchInfo.metaData.description.toPlainText()

                // The legal text shows only when the metadata has one; otherwise its view is
                // hidden.
                productSearchInfo.metaData.legalDescription?.let {
                    binding.textViewLegalDescriptionInfo.text = it
                    binding.textViewLegalDescriptionInfo.visibility = View.VISIBLE
                } ?: run {
                    binding.textViewLegalDescriptionInfo.visibility = View.GONE
                }
                plainDescription
            } else {
                // Pulpo results hide the info bar and show no description.
                binding.constraintLayoutListInfoBar.visibility = View.GONE
                if (isStandardCompany()) {
                    setChoiceInfo(
                        null, resolveTitle()
                    )
                } else {
                    setToolbarTitle(
                        productListCriteria?.title.orEmpty()
                    )
                }
                null
            }
        } else {
            null
        }

        // The result must not be null from here on; a null result throws here.
        aggregationGroups = productSearchInfo!!.aggregationGroups
        // Filters are rebuilt from the checked aggregations of each group under its request key;
        // groups with nothing checked or no key are skipped. A brand group with 2 checked entries
        // gives one entry holding those 2. With no groups the previous map stays.
        if (aggregationGroups.isNotEmpty()) {
            val filters = ConcurrentHashMap<String, Collection<Aggregation>>()
            for (group in aggregationGroups) {
                val checkedAggregations =
                    group.aggregationInfos?.filter { it.checked }?.toHashSet() ?: HashSet()
                if (checkedAggregations.isNotEmpty()) {
                    group.requestParamKey?.let { filters[it] = checkedAggregations }
                }
            }
            aggregationFilters = filters
        }
        // Posts the groups, filters and hit count on AppEventBus.
        AppEventBus.post(
            AggregationsUpdated(
                aggregationGroups,
                aggregationFilters,
                productSearchInfo.hitCount
            )
        )
        // Filter taps work only when the result offers groups.
        binding.textViewFilter.isEnabled = aggregationGroups.isNotEmpty()
        binding.linearLayoutFilter.isEnabled = aggregationGroups.isNotEmpty()
        // Sorting is enabled only with criteria and a non-zero hit count. The first criterion the
        // result marks selected is kept and written into the criteria's sort order, so the next
        // page keeps it.
        sortCriteriaList = productSearchInfo.sortCriteria?.let { ArrayList(it) }
        selectedSortCriteria = null
        if (sortCriteriaList.isNullOrEmpty()) {
            binding.textViewSort.isEnabled = false
        } else {
            binding.textViewSort.isEnabled = productSearchInfo.hitCount != 0L
            sortCriteriaList?.firstOrNull { criteria: SortCriteria? -> criteria?.selected == true }
                ?.let { criteria ->
                    selectedSortCriteria = criteria
                    productListCriteria?.apply {
                        setSortOrder(criteria.name.orEmpty())
                    }
                }
        }
        productModels = ProductConverter.convertToProductModels(
            productSearchInfo.storeProductInfos,
            cartInfo,
            ProductListItemType.STANDARD,
            screenType = "product_list",
        ).toMutableList()

        // The footer placeholder goes in with the first page when the result's pageCount equals
        // firstPage.
        if (isEligibleForFooterProduct() && productSearchInfo.pageCount == firstPage) {
            if (footerProductModel == null) {
                footerProductModel = ProductModel.from().apply { id = -1L }
            }
            productModels.add(footerProductModel!!)
        }
        binding.recyclerViewProducts.recycledViewPool.clear()
        val company = companyStore.company
        val title = productListCriteria?.title.orEmpty()
        val listType = getListTypeName()
        // Cart changes from rows go to the change-cart use case with the final flag false.
        val listCallback = CartInsuranceListener { product, newAmount, oldAmount, position, pageName, section ->
            viewModel.changeCartUseCase.execute(
                ChangeCartUseCase.Params(product, newAmount, oldAmount, position, pageName, section, false)
            )
        }
        // HEMEN builds ProductListAdapter directly; other companies get their adapter from
        // ProductListAdapterFactory.
        adapter = if (company.isHemen()) {
            ProductListAdapter(
                company,
                analyticsWorker,
                fragmentBackStackManager,
                false,
                title,
                listType,
                false,
                isFromCart,
                listCallback,
                ProductSearchCallbacks(),
            ).apply {
                submitList(productModels.toProductListType())
            }
        } else {
            ProductListAdapterFactory.create(
                company,
                productModels,
                false,
                title,
                listType,
                listCallback,
                this,
                analyticsWorker,
                productReminderManager,
                favouriteRepository,
                false,
                fragmentBackStackManager,
                viewModel.userCacheHelper.isLoggedIn(),
                false,
                isFromCart,
                null,
                { productModel: ProductModel ->
                    val userInfo = viewModel.userCacheHelper.getUserInfo()
                    // A quick buy without a logged-in user shows the not-logged-in dialog with the
                    // product id; otherwise a checkout is created for the product.
                    if (!userInfo?.let { UserInfo.isLoggedIn(it) }.orFalse()) {
                        val productId = productModel.id
                        val dialog = UserNotLoggedInDialogFragment()
                        val bundle = Bundle()
                        bundle.putBoolean("ARG_FROM_CART_FRAGMENT", true)
                        bundle.putBoolean("ARG_IS_QUICK_BUY", true)
                        bundle.putLong("ARG_PRODUCT_ID", productId)
                        dialog.arguments = bundle
                        dialog.setTargetFragment(this, 0)
                        dialog.show(parentFragmentManager, "UserNotLoggedInDialogFragment")
                    } else {
                        viewModel.launchInScopeWithDefaults {
                            viewModel.createCheckoutForProduct(productModel)
                        }
                    }
                },
                { productModel: ProductModel ->
                    if (viewModel.userCacheHelper.isLoggedIn()) {
                        ToastManager.showSubtitledToast(
                            toastManager,
                            getString(StringResources.product_remind_we_will_notify_you_title),
                            getString(StringResources.product_remind_we_will_notify_you_detail),
                            0
                        )
                        productReminderManager.scheduleReminder(productModel)
                    } else {
                        showUserNotLoggedInDialog()
                    }
                },
            )
        }
        // The list stays hidden until the delayed block below shows it again.
        binding.recyclerViewProducts.visibility = View.GONE
        val spanCount = getSpanCount()
        setupGridLayout(
            spanCount,
            binding.recyclerViewProducts,
            { position: Int ->
                // Header, footer and loading rows span the whole width; products take one column.
                when (adapter?.getItemViewType(position)) {
                    ProductListViewType.HEADER.ordinal,
                    ProductListViewType.FOOTER.ordinal,
                    ProductListViewType.LOADING.ordinal -> spanCount
                    else -> 1
                }
            }
        )
        buyTogetherAdapter = BuyTogetherAdapter(context, 1)
        // The delay is 200 ms for 6 or more products and 600 ms for fewer.
        runWithDelay((if (productModels.size >= 6) 2 else 6) * 100L) {
            // The hidden list is shown again once its rows had time to lay out (GUESS: the hub's kind 1 body).
            binding.recyclerViewProducts.visibility = View.VISIBLE
        }
        val horizontalSpacing = resources.getDimensionPixelSize(
            R.dimen.spacing_smaller
        )
        val verticalSpacing =
            resources.getDimensionPixelSize(
                R.dimen.spacing_tiny
            )
        // Replaces any earlier spacing decoration instead of stacking one per bind.
        binding.recyclerViewProducts.replaceItemDecoration(
            ProductListSpacingDecoration(
                horizontalSpacing,
                verticalSpacing
            )
        )
        adapter?.apply {
            listener = ProductListCallbacks(this@ProductListFragment)
            // A pagination listener is added only when fewer products are shown than hitCount;
            // with 20 of 20 none is added.
            if (getProducts().size < productSearchInfo.hitCount) {
                binding.recyclerViewProducts.addOnScrollListener(
                    ProductListPaginationListener(
                        this@ProductListFragment,
                        binding.recyclerViewProducts.layoutManager
                    )
                )
            }
        }

        // An empty first page shows the empty state and skips all headers.
        if (productModels.isEmpty()) {
            showEmptyState()
        } else {
            // Only the first CATEGORY group's entries become chips.
            val categories: MutableList<Aggregation> = ArrayList()
            if (aggregationGroups.isNotEmpty()) {
                for (i in aggregationGroups.indices) {
                    val aggregationGroup = aggregationGroups[i]
                    if (aggregationGroup.aggregationType == AggregationGroup.AggregationType.CATEGORY) {
                        aggregationGroup.aggregationInfos?.let { categories.addAll(it) }
                        break
                    }
                }
            }

            val showCategoryHeader =
                !isFavourite && categories.isNotEmpty() && !isDirectedFromPulpo
            adapter?.let { adapter ->
                val brandSearchMetaData = productSearchInfo.metaData
                val myInflater = layoutInflater
                val categoryHeader = myInflater.inflate(
                    R.layout.category_header_view,
                    binding.recyclerViewProducts.parent as ViewGroup, false
                )
                val composeViewCategoryFilterChips =
                    categoryHeader.findViewById<ComposeView>(R.id.composeViewCategoryFilterChips)
                val tvProductListDesc =
                    categoryHeader.findViewById<TextView>(R.id.tv_product_list_desc)
                val clProductListBrand =
                    categoryHeader.findViewById<ConstraintLayout>(R.id.cl_product_list_brand)
                val tvProductListBrandTitle =
                    categoryHeader.findViewById<AppCompatTextView>(R.id.tv_product_list_brand_title)
                val healthyLifePeltedorView =
                    categoryHeader.findViewById<PeltedorView>(R.id.healthyLifePeltedorView)
                // HEMEN shifts the chips left with a negative start margin, keeping the other
                // margins.
                if (companyStore.company.isHemen()) {
                    val params =
                        composeViewCategoryFilterChips.layoutParams as ViewGroup.MarginLayoutParams
                    composeViewCategoryFilterChips.setMargins(
                        -12, params.topMargin, params.rightMargin, params.bottomMargin
                    )
                }

                productListCriteria?.let { criteria ->
                    val campaign = criteria.criterion.campaign
                    // For a campaign, non-empty metadata description, title and image overwrite
                    // the criteria's campaign, so the campaign detail shows them.
                    if (criteria.isCampaign && campaign != null && brandSearchMetaData != null) {
                        brandSearchMetaData.description?.takeIf { desc -> desc.isNotEmpty() }
                            ?.also { description ->
                                campaign.description = description
                            }
                        brandSearchMetaData.title?.takeIf { title -> title.isNotEmpty() }
                            ?.also { title ->
                                campaign.title = title
                            }
                        brandSearchMetaData.imageUrl?.takeIf { url -> url.isNotEmpty() }
                            ?.also { url ->
                                campaign.imageUrl = url
                            }
                    }
                }
                if (showCategoryHeader) {
                    composeViewCategoryFilterChips.visibility = View.VISIBLE
                    // The composition is disposed when the view tree's lifecycle is destroyed.
                    composeViewCategoryFilterChips.setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    composeViewCategoryFilterChips.setContent {
                        // The chips in the company's theme (HeaderContentLambda mode 0, written for
                        // Aggregation chips here).
                        AppTheme(companyStore.company) {
                            CategoryFilterChips(
                                ArrayList(categories),
                                { aggregation -> onCategoryClicked(aggregation) },
                                Modifier.padding(bottom = Dimens.headerBottomPadding)
                            )
                        }
                    }
                } else {
                    composeViewCategoryFilterChips.visibility = View.GONE
                }
                // True only for a description of at least two characters.
                val hasDescription =
                    description != null && description.length != 0 && description.length > 1
                // A Migros brand list with metadata and a description shows the brand row instead
                // of the description text.
                val isMigrosBrandProductList = companyStore.company.isMigros() &&
                        brandSearchMetaData != null &&
                        productListCriteria?.isBrand == true && !description.isNullOrEmpty()

                if (isMigrosBrandProductList) {
                    clProductListBrand.visibility = View.VISIBLE
                    tvProductListDesc.visibility = View.GONE
                    tvProductListBrandTitle.text = brandSearchMetaData.title
                    clProductListBrand.setOnClickListener {
                        // Brand info opens only when the criterion carries a brand id.
                        productListCriteria?.criterion?.brand?.id?.let { brandId ->
                            val brandInfoFragment = BrandInfoFragment()
                            brandInfoFragment.arguments = Bundle().apply {
                                putLong("ARG_BRAND_ID", brandId.toLong())
                            }
                            fragmentBackStackManager.push(brandInfoFragment, false)
                        }
                    }
                } else {
                    clProductListBrand.visibility = View.GONE
                    tvProductListDesc.visibleIf(hasDescription)
                    if (hasDescription) {
                        tvProductListDesc.text = description
                        tvProductListDesc.setOnClickListener {
                            val listCriteria = productListCriteria
                            // The description opens the campaign detail only on campaign lists; on
                            // other lists the tap does nothing.
                            if (listCriteria?.isCampaign == true) {
                                val args = CampaignDetailFragment.CampaignDetailArguments(
                                    listCriteria.criterion!!.campaign
                                )
                                val fragment = CampaignDetailFragment()
                                fragment.arguments = bundleOf("CampaignDetailArguments" to args)
                                fragment.setTargetFragment(this, 0)
                                fragment.show(parentFragmentManager, "CampaignDetailFragment")
                            }
                        }
                    }
                }

                // The story header shows only when onCreate set the healthy-life flag.
                if (productListCriteria?.isBunchOfHealthyLife == true) {
                    healthyLifePeltedorView.visibility = View.VISIBLE
                    val peltedorViewModel = viewModel
                    val peltedorConfig = PeltedorConfigFactory.create(
                        peltedorViewModel.peltedorManager,
                        {
                            val context = peltedorViewModel.context
                            setIconBorderAnimation(com.fentavio.peltedor.StoryGroupAnimation.Disabled)
                                .setIconBorderColorNotSeen(context.resources.getIntArray(R.array.healthy_life_story_not_seen_border_colors).toList())
                                .setIconBorderColorSeen(context.resources.getIntArray(R.array.healthy_life_story_seen_border_colors).toList())
                                .setPinIconColor(ContextCompat.getColor(context, R.color.brand_color_yemek_700))
                                .setTitleTextSize(Pair(0, context.resources.getDimensionPixelSize(R.dimen.font_small)))
                        },
                        {
                            setHorizontalPaddingBetweenItems(
                                peltedorViewModel.context.resources.getDimensionPixelSize(R.dimen.dp_12)
                            )
                        },
                    )
                    healthyLifePeltedorView.peltedorInit = PeltedorInit(
                        "PELTEDOR_TOKEN_PLACEHOLDER",
                        peltedorConfig
                    )
                    healthyLifePeltedorView.peltedorListener = PeltedorEventListener(this)
                } else {
                    healthyLifePeltedorView.visibility = View.GONE
                }
                // The category header is added on every bind with products, even when all its
                // parts are hidden.
                adapter.addHeader(categoryHeader)
            }

            // Top banners of the category, sub category and discount type pages without duplicate images
            val bannersMap = this.productSearchInfo?.bannersMap
            // Banners are merged in category, sub-category, discount-type order. distinctBy keeps
            // the first banner for each image URL, so an image in both category and discount lists
            // appears once, in its category position.
            val banners = ArrayList(bannersMap?.categoryPageTop.orEmpty()) +
                    (ArrayList(bannersMap?.subCategoryPageTop.orEmpty()) +
                            ArrayList(bannersMap?.discountTypePageTop.orEmpty()))
            val bannerItems = banners.distinctBy { it.imageUrl }.map { BannerItem(it) }

            // The container is inflated once; later binds add the same view again as a header.
            if (bannerContainerView == null) {
                bannerContainerView = layoutInflater
                    .inflate(
                        R.layout.category_header_slider_banner_view_pager,
                        binding.recyclerViewProducts.parent as ViewGroup, false
                    )
                bannerContainerView?.let {
                    adView = it.findViewById(R.id.adView)
                    bannerIndicator =
                        it.findViewById(R.id.sliderIndicator)
                    bannerViewPager =
                        it.findViewById(R.id.sliderBannerViewPager2)
                }
            }
            adapter?.addHeader(bannerContainerView)

            val isBannerListEmpty = bannerItems.isEmpty()
            val bannerCriterion = productListCriteria?.criterion
            if (bannerCriterion is Criterion.CategoryCriterion) {
                val prettyName = bannerCriterion.prettyName
                // Slider banners show only for a category criterion whose prettyName lacks
                // PTT_SHORTCODE, and only when there are banners.
                if ((prettyName == null || !prettyName.contains(PTT_SHORTCODE)) && !isBannerListEmpty) {
                    if (!::bannerAdapter.isInitialized) {
                        val store = (productListCriteria?.criterion as?
                                Criterion.CategoryCriterion)?.prettyName

                        // The banner location is the entry whose value equals the prettyName, else
                        // DISCOUNT_TYPE.
                        val bannerLocation =
                            BannerLocation.entries
                                .firstOrNull { it.value == store }
                                ?: BannerLocation.DISCOUNT_TYPE
                        // 0x18: looping and width keep their defaults.
                        bannerAdapter = BannerPagerAdapter(
                            this,
                            mapTypeStore,
                            bannerLocation,
                            0x18
                        )
                        bannerConfigurator = BannerAutoScrollBinder(
                            viewLifecycleOwner,
                            bannerViewPager,
                            bannerAdapter,
                            null,
                            false
                        ).apply {
                            pendingAction = ProductListActionHandler(this@ProductListFragment, 0)
                        }
                    }
                    bannerAdapter.submitList(bannerItems)

                    bannerConfigurator.bind(bannerItems)
                    bannerIndicator.setViewPager(bannerViewPager)

                    val margin =
                        resources.getDimensionPixelOffset(
                            R.dimen.spacing_almost_normal
                        )
                    bannerContainerView?.setMargin(bottom = margin)
                    // A single banner hides the page indicator.
                    if (bannerItems.size == 1) {
                        bannerIndicator.visibility = View.GONE
                    } else {
                        bannerIndicator.visibility = View.VISIBLE
                    }
                }
            }

            val isSearch = productListCriteria?.isSearch == true
            val isCategory = productListCriteria?.criterion is Criterion.CategoryCriterion
            // An ad loads only when there are no banners, the policy allows ads and the list is a
            // search or a category. Searches send the title as keyword; categories send listTitle
            // as category key.
            if (isBannerListEmpty && adDisplayPolicy.shouldShowAds() && (isSearch || isCategory)) {
                val keywords = ArrayList<String>()
                val categoryKeys = ArrayList<String>()
                val adUnit: AdUnit.InternalAdUnit
                if (productListCriteria?.isSearch == true) {
                    keywords.add(productListCriteria?.title.orEmpty())
                    adUnit = AdUnit.InternalAdUnit.SEARCH_RESULT
                } else {
                    listTitle?.let { categoryKeys.add(it) }
                    adUnit = AdUnit.InternalAdUnit.PRODUCT_LIST
                }
                val adConfig = AdRequestConfig(adUnit, keywords, categoryKeys)
                adView.visibility = View.VISIBLE
                adView.loadAd(
                    adConfig,
                    { args: AdClickArgs? ->
                        if (args != null) {
                            // A click is sent first, and the ad's deep link is published only
                            // after it succeeds; an error goes to clickExternalBannerLive.
                            val params = SendClickExternalBannerUseCase.Params(args)
                            val observable = viewModel.sendClickExternalBannerUseCase(params).toObservable()
                            viewModel.requestResponseHandler.sendRequest(
                                observable,
                                { viewModel.deeplinkNavigator.resolveAndPublish(DeepLinkArgs(args.deeplink)) },
                                viewModel.clickExternalBannerLive::setValue
                            )
                        }
                    },
                    { args: AdImpressionArgs? ->
                        if (args != null) {
                            val adUnit = args.adUnit
                            // Impressions are counted only for internal ad units, without locking
                            // the screen.
                            if (adUnit is AdUnit.InternalAdUnit) {
                                val params = SendBannersCountAndRankUseCase.Params(adUnit)
                                val observable = viewModel.sendBannersCountAndRankUseCase(params).toObservable()
                                viewModel.requestResponseHandler.sendRequestWithoutScreenLocking(observable, null, null)
                            }
                        }
                    },
                )
            } else {
                adView.visibility = View.GONE
            }

            // A top section is built for SANALMARKET or HEMEN when the recommendation qualifies
            // and is placed at TOP.
            if ((companyStore.company.isSanalMarket() || companyStore.company.isHemen()) &&
                hasCompanyRecommendation(
                    recommendationInfo = productSearchInfo.companyBasedProductRecommendationInfo,
                ) &&
                productSearchInfo.companyBasedProductRecommendationInfo.placeholder == PlaceHolder.TOP
            ) {
                val recommendationInfo = productSearchInfo.companyBasedProductRecommendationInfo
                val productList = ProductConverter.convertToProductModels(
                    recommendationInfo.storeProductInfos,
                    this.cartInfo,
                    ProductListItemType.RECOMMENDED,
                    "product_list",
                ).toMutableList()
                // Add top image if it exists
                recommendationInfo.pageMetaData.imageUrl?.let { imageUrl ->
                    val imageProduct = ProductModel.from().apply {
                        this.imageUrl = imageUrl
                    }
                    // A page image becomes an extra model at index 0, ahead of the products.
                    productList.add(0, imageProduct)
                }

                buildProductSection(
                    recommendationInfo.pageMetaData.title,
                    productList
                ).also {
                    adapter?.addHeader(it)
                }
            }

            // A recommendation that fails hasCompanyRecommendation but has products is shown under
            // the generic recommended-products title instead.
            if (!hasCompanyRecommendation(productSearchInfo.companyBasedProductRecommendationInfo)
                && productSearchInfo.companyBasedProductRecommendationInfo.storeProductInfos.isNotEmpty()
            ) {
                val productModels = ProductConverter.convertToProductModels(
                    productSearchInfo.companyBasedProductRecommendationInfo.storeProductInfos,
                    cartInfo,
                    ProductListItemType.RECOMMENDED,
                    screenType = "product_list",
                )
                val label = getString(
                    R.string.cart_fragment_recommended_products_title
                )
                buildProductSection(
                    label,
                    productModels
                ).also {
                    adapter?.addHeader(it)
                }
            }

            binding.constraintLayoutEmptyProductListLayout.visibility = View.GONE
            companyBasedProductRecommendationInfo =
                productSearchInfo.companyBasedProductRecommendationInfo
            // When the first page already holds the whole result, the bottom recommendation is
            // added now; otherwise the last page in listUpdateLive adds it.
            adapter?.takeIf { it.getProducts().size >= productSearchInfo.hitCount }?.run {
                showCompanyRecommendation(companyBasedProductRecommendationInfo)
            }
            binding.recyclerViewProducts.setAnalyticDataListener(
                ProductListCallbacks(this)
            )

            val categoryCriterion = productListCriteria?.takeIf {
                it.isCategoryProductListing()
            }?.criterion as? Criterion.CategoryCriterion

            // The criterion's categoryId is used, else its subCategoryIdForFilter.
            val categoryIds = categoryCriterion?.let {
                listOf(it.categoryId ?: it.subCategoryIdForFilter)
            }
            val prettyName = categoryCriterion?.prettyName
            // For non-HEMEN companies a categoryId leads to the middle-slider request; without
            // one, and not from the cart, Maya recommendations are loaded.
            if (!companyStore.company.isHemen()) {
                if (categoryId != null) {
                    val sliderViewModel = viewModel
                    sliderViewModel.categoryIds = categoryIds?.filterNotNull()
                    // GUESS: the slider's parts go to searchResultLive, the hero-list row this
                    // screen observes (DynamicPageCallback kind 8 was declared nowhere).
                    sliderViewModel.requestResponseHandler.sendRequest(
                        sliderViewModel.dynamicPageRepository
                            .getDynamicPagePartsAsList("category-page-middle-slider", sliderViewModel.categoryIds)
                            .toObservable(),
                        { parts: List<DynamicPagePart> -> sliderViewModel.searchResultLive.value = parts },
                        { error: Throwable -> sliderViewModel.errorLive.value = error }
                    )
                } else if (!isFromCart) {
                    loadCategoryRecommendations()
                }
            }
        }

        // With no products the sections are added below the list in their own layout; otherwise
        // they become adapter footers.
        if (productSearchInfo.postSearchRecommendationInfos.isNotEmpty()) {
            productSearchInfo.postSearchRecommendationInfos.forEach { postRecommendation ->
                val (productInfos, pageMetaData) = postRecommendation
                val productList = ProductConverter.convertToProductModels(
                    productInfos,
                    cartInfo,
                    ProductListItemType.RECOMMENDED,
                    screenType = "product_list",
                )
                val productLayout = buildProductSection(
                    pageMetaData.title,
                    productList
                )

                if (productModels.isEmpty()) {
                    binding.linearLayoutSimilarAndCrossProducts.addView(productLayout)
                } else {
                    adapter?.addFooter(productLayout)
                }
            }
        }

        // The adapter is attached only after all headers and footers are added, then redrawn in
        // full.
        adapter?.updateCallback = ProductClickListenerAdapter(this)
        binding.recyclerViewProducts.adapter = adapter
        binding.recyclerViewProducts.adapter?.notifyDataSetChanged()

        // The click's referrer event id is pushed before the part request starts.
        adapter?.onFavouriteClick = { clicked: ClickedDynamicPagePart ->
            viewModel.eventSender.pushId(clicked.referrerEventId)
            val request = DynamicPagePartIdRequest(clicked.id)
            viewModel.launchInScopeWithDefaults {
                DynamicPagePartClickContinuation(viewModel, request, clicked)()
            }
        }
        adapter?.onReminderClick = { clicked: ClickedDynamicPagePart ->
            if (!viewModel.userCacheHelper.isLoggedIn()) {
                showUserNotLoggedInDialog(fromMayaFragment = true)
            } else {
                // Id and name are kept for the loadingLive observer, which reports the result.
                viewModel.itemCount = clicked.id
                viewModel.currentName = clicked.name
                val request = DynamicPageIdRequest(clicked.id)
                // A page already marked favourite is removed, any other is added; errors go to
                // errorLive.
                if (clicked.isFavourite) {
                    viewModel.launchInScopeWithDefaults(onError = { viewModel.errorLive.value = it }) {
                        RemoveFavoriteDynamicPageContinuation(viewModel, request)()
                    }
                } else {
                    viewModel.launchInScopeWithDefaults(onError = { viewModel.errorLive.value = it }) {
                        FavoriteDynamicPageJob(viewModel, request).run()
                    }
                }
            }
        }

        // An empty campaign list points its button to the campaigns tab, replacing the listener
        // set in onViewCreated.
        if (productListCriteria?.isCampaign == true && productSearchInfo.storeProductInfos.isEmpty()) {
            binding.buttonExploreCategories.setText(
                R.string.label_go_to_campaigns
            )
            binding.buttonExploreCategories.setOnClickListener {
                // The tab is reselected first and then switched to campaigns. Keep that order.
                fragmentBackStackManager.reselectTab()
                homeViewModel.setTabIndex(ViewIds.action_campaigns)
            }
        }
    }

    /**
     * Tablets use 4 columns in portrait and 6 in landscape; phones use 3 for HEMEN and 2
     * otherwise.
     */
    fun getSpanCount(): Int {
        return if (requireContext().isTablet) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 4 else 6
        } else {
            if (companyStore.company.isHemen()) 3 else 2
        }
    }

    fun hideEmptyViews() {
        binding.imageViewSearchNotFound.visibility = View.GONE
        binding.textViewEmptySearchResultMessage.visibility = View.GONE
        binding.constraintLayoutEmptyProductListLayout.visibility = View.GONE
    }

    /**
     * The checks run in order and the first match returns, so a search is never logged as a
     * category.
     */
    fun trackScreenView() {
        if (productListCriteria?.isSearch == true) {
            analyticsWorker.logScreenView(ScreenViewEvent.SearchResult)
            return
        }

        if (productListCriteria?.isCategoryProductListing() == true) {
            // The cast assumes a category listing carries a CategoryCriterion; any other criterion
            // type throws here.
            val criterion = productListCriteria?.criterion as Criterion.CategoryCriterion
            if (criterion.prettyName != null) {
                analyticsWorker.logScreenView(
                    ScreenViewEvent.Category(criterion.prettyName.orEmpty())
                )
            }
            viewModel.trackPageView(CategoryPage)
            return
        }

        if (productListCriteria?.isCampaign == true &&
            productListCriteria?.criterion is Criterion.CampaignCriterion
        ) {
            viewModel.trackPageView(CampaignsPage)
            return
        }

        if (isFavourite) {
            analyticsWorker.logScreenView(ScreenViewEvent.Favorites)
            viewModel.trackPageView(FavoritesPage)
            return
        }

        if (productListCriteria?.isShoppingList == true) {
            analyticsWorker.logScreenView(ScreenViewEvent.ShoppingList)
            viewModel.trackPageView(ShoppingListPage)
            return
        }

        // A brand logs its page view always, and its screen view only when the brand has a name.
        if (productListCriteria?.isBrand == true) {
            viewModel.trackPageView(BrandPage)
            val brandName = productListCriteria?.criterion?.brand?.name
            if (brandName != null) {
                analyticsWorker.logScreenView(ScreenViewEvent.Brand(brandName))
            }
        }
    }

    fun setupMoneyCardMembership() {
        val company = companyStore.company
        val user = viewModel.userCacheHelper.getUser()
        // GUESS: the product-list mode of the other version has no amount source here, so the
        // widget starts idle (membership offer); company is kept for the visibility rule.
        val membership = MembershipModel(user, MembershipIdle)
        val fragment = this
        // Info, membership and CRM taps all open the Money landing page; sign-in goes to login;
        // closing hides the widget.
        binding.toBeMoneyMembershipView.run {
            setCallbackListener(object : MembershipActions {
                // Info and membership taps open the Money landing page on top of this list.
                override fun onInfoClick() {
                    fragment.fragmentBackStackManager.push(MoneyLandingPageFragment(), true)
                }

                override fun onMembershipClick() {
                    fragment.fragmentBackStackManager.push(MoneyLandingPageFragment(), true)
                }

                override fun onSignInClick() {
                    navigateToLogin(fragment, false, null)
                }

                override fun onCloseMoneyWidget() {
                    fragment.binding.toBeMoneyMembershipView.visibility = View.GONE
                }

                // GUESS: the CRM page is reached through the Money landing page here.
                override fun onOpenCrmWeb() {
                    fragment.fragmentBackStackManager.push(MoneyLandingPageFragment(), true)
                }

                override fun onToggle(enabled: Boolean) {
                    // The widget's own visibility follows the toggle; the list needs no change.
                }
            })
            bind(membership)
        }
    }

    fun showEmptyState() {
        val isPickPoint =
            viewModel.currentLocationInfo()?.serviceAreaObjectType == ServiceArea.PICK_POINT
        // MACROCENTER has its own empty message; the other companies share one.
        val label = when (companyLanguageHelper.companyStore.company) {
            MACROCENTER -> companyLanguageHelper.resolveString(
                R.string.label_empty_product_list_message_macrocenter
            )
            else -> companyLanguageHelper.resolveString(R.string.label_empty_product_list_message)
        }
        binding.run {
            textViewEmptySearchResultMessage.text = label
            textViewEmptySearchResultMessage.visibility = View.VISIBLE
            constraintLayoutEmptyProductListLayout.visibility = View.VISIBLE
            val company = companyStore.company
            // Click-and-collect shows for SANALMARKET, MION and TAZEDIREKT outside pick points;
            // the suggest button for HEMEN and Migros, except on favourites.
            clickAndCollectView.visibleIf(
                (company.isSanalMarket() || company.isMion() || company.isTazeDirekt()) && !isPickPoint
            )
            buttonSuggestProduct.visibleIf(
                (companyStore.company.isHemen() || companyStore.company.isMigros()) && !isFavourite
            )
            recyclerViewProducts.visibility = View.GONE
            imageViewSearchNotFound.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Column count and dp spacing of the bottom recommendation grid, not of the main list.
         */
        private const val SPAN_COUNT = 2
        private const val MARGIN_SPACING = 12


        private const val ARG_INDEX: String = "ARG_INDEX"
        private const val ARG_CURRENT_PAGE = "ARG_CURRENT_PAGE"

        private const val PTT_SHORTCODE = "-ptt-"
        const val ARG_IS_FAVOURITE: String = "ARG_IS_FAVOURITE"
        const val ARG_DIRECTED_FROM_IS_PULPO_AR: String = "ARG_DIRECTED_FROM_IS_PULPO_AR"
        /**
         * Argument keys shared with callers that build this fragment's arguments.
         */
        const val ARG_CRITERIA: String = "criteria"
        const val ARG_QUERY_TYPE: String = "ARG_QUERY_TYPE"
        const val ARG_IS_FROM_ADTECH: String = "ARG_IS_FROM_ADTECH"
        const val ARG_IS_FROM_BOTTOM_NAVIGATION: String = "ARG_IS_FROM_BOTTOM_NAVIGATION"

        const val ARG_PRODUCT_SEARCH_INFO: String = "ARG_PRODUCT_SEARCH_INFO"

        const val ARG_CART_INFO: String = "ARG_CART_INFO"


        const val ARG_IS_FROM_CART: String = "ARG_IS_FROM_CART"

        const val ARG_REFERRER_EVENT_ID: String = "ARG_REFERRER_EVENT_ID"

        /**
         * Applies the given criteria and requests the products again.
         *
         * @param criteria        the criteria
         * @param isBaseDataReset whether the base data is reloaded or only the first page is requested
         */
        @JvmStatic
        fun applyCriteria(
            fragment: ProductListFragment,
            criteria: ProductListCriteria?,
            isBaseDataReset: Boolean
        ) {
            // The adapter is detached, so the list is empty until the next result binds. Checked
            // filters are cleared and the current sort is written back, "" when none is selected.
            fragment.productListCriteria = criteria

            fragment.binding.recyclerViewProducts.adapter = null
            fragment.aggregationFilters?.clear()
            criteria?.apply {
                setSortOrder(fragment.selectedSortCriteria?.name.orEmpty())
            }

            criteria?.let {
                // A reset runs a full search; otherwise page 1 is loaded, an error goes to
                // errorLive and stops the loading state, and categoryId follows a category
                // criterion.
                if (isBaseDataReset) {
                    ProductListViewModel.searchProducts(fragment.viewModel, it, fragment.referrerEventId)
                } else {
                    val viewModel = fragment.viewModel
                    viewModel.launchInScopeWithDefaults(
                        true,
                        { e -> viewModel.errorLive.value = e; viewModel.setLoading(false) }
                    ) { viewModel.loadProductPage(it, 1) }
                    (it.criterion as? Criterion.CategoryCriterion)?.let { crit ->
                        fragment.categoryId = crit.categoryId
                    }
                }
            }
        }

        @JvmStatic
        fun hasCompanyRecommendation(
            recommendationInfo: CompanyBasedProductRecommendationInfo,
        ): Boolean {
            // True only with a context other than the two category contexts and at least one
            // product.
            return recommendationInfo.context != null
                    && recommendationInfo.context != "CATEGORY_PRODUCT_RECOMMENDATION"
                    && recommendationInfo.context != "CATEGORY_SHOWCASE_TOP_INNER_HITS"
                    && recommendationInfo.storeProductInfos.isNotEmpty()
        }
    }
}
