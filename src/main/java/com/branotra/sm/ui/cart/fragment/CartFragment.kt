package com.branotra.sm.ui.cart.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CheckoutFormBinding
import app.cart.adapter.CartItemAdapter
import app.checkout.slots.ContentDialog
import app.resources.LayoutIds
import app.resources.MenuResources
import app.resources.StringResources
import app.resources.ViewIds
import app.settings.PreferenceStore
import cart.CartHelper
import cart.CartMode
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.cart.model.AlternativeChoice
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.data.user.exception.UserNotLoggedInException
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.ui.cart.stageddelivery.DeliveryTierItem
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.ui.location.LocationEntryPointMarker
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.launch
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint
import fragmentnav.FragmentNavigator2
import javax.inject.Inject
import app.productlist.ProductListAdapter
import app.ui.productlist.ImageRequest2
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.user.UserCacheHelper
import kotlinx.coroutines.launch

/**
 * The cart screen: the cart's items, its price summary, campaigns, recommendations and the
 * checkout button. The screen's callbacks live in the helper classes of this package
 * (CartFragmentActionHandler for the view model's results, CartClickListener, CartEventListener,
 * CartFragmentListener/2, CartQuantityListener, CartBusCollector, ...), which read the members
 * below.
 *
 * Arguments: "ARG_ADDITIONAL_ORDER_INFO" (OrderInfo?, the order the cart adds to),
 * "ARG_OPEN_LOCATION_VERIFY_DIALOG" (Boolean) and "ARG_REFERRER_EVENT_ID" (Long?, a deep link's
 * referrer event id).
 */
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment<CheckoutFormBinding>(LayoutIds.fragment_cart), LocationEntryPointMarker {

    @Inject
    lateinit var preferenceStore: PreferenceStore

    @Inject
    lateinit var marketingCloudManager: MarketingCloudManager

    @Inject
    lateinit var customTextsRepository: CustomTextsRepository

    lateinit var cartHelper: CartHelper

    @Inject
    lateinit var userCacheHelper: UserCacheHelper

    @Inject
    lateinit var favouriteRepository: FavouriteRepository

    /** The recommendation row below the cart (CartFragmentActionHandler 1 fills it). */
    val recommendationAdapter: ImageRequest2 by lazy { createRecommendationAdapter(emptyList(), true) }

    /** The shipping-threshold row; built on its first non-empty list (CartFragmentActionHandler 2). */
    var secondaryRecommendationAdapter: ImageRequest2? = null

    /** The free-delivery recommendation row (CartFragmentActionHandler 13). */
    val freeDeliveryRecommendedProductsAdapter: ImageRequest2 by lazy { createRecommendationAdapter(emptyList(), false) }

    /** Hemen's three-column recommendation grid (CartFragmentActionHandler 1). viewMode 2 = grid (GUESS). */
    val tripleGridRecommendationAdapter: ProductListAdapter by lazy {
        ProductListAdapter(
            requireContext(), ArrayList(), companyStore.company, "cart", this, fragmentBackStackManager,
            userCacheHelper, favouriteRepository, 2
        )
    }

    /** Removal from the cart goes through the cart's own view model for every company. */
    val cartActionsViewModel: CartViewModel get() = cartViewModel
    val hemenCartActionsViewModel: CartViewModel get() = cartViewModel

    /**
     * A product carousel whose cart changes go to [CartFragmentListener2]. isMainList only names the
     * list for tracking (GUESS: the flag's meaning in the other version is unknown).
     */
    fun createRecommendationAdapter(products: List<ProductModel>, isMainList: Boolean): ImageRequest2 =
        ImageRequest2(
            products,
            companyType = companyStore.company,
            analytics = analyticsWorker,
            cartSource = fragmentBackStackManager,
            listener = CartFragmentListener2(this),
            campaignName = if (isMainList) "cart_recommendations" else "cart_secondary_recommendations",
            trackingPage = "cart",
        )

    // The fragment's own view model (by viewModels()).
    private val cartViewModelOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProducer(FragmentProducer(this)))

    val cartViewModel: CartViewModel by ViewModelLazy(
        CartViewModel::class,
        ViewModelStoreProducer(cartViewModelOwner),
        DefaultViewModelFactoryProducer(this, cartViewModelOwner),
        CreationExtrasProducer(cartViewModelOwner)
    )

    // The home activity's view model (by activityViewModels()).
    @JvmField
    val homeViewModel: Lazy<HomeViewModel> = ViewModelLazy(
        HomeViewModel::class,
        CartFragmentViewModelStoreProducer(this),
        CartFragmentViewModelFactoryProducer(this),
        CartFragmentViewModelExtrasProducer(this)
    )

    /** The last cart the view model posted. */
    @JvmField
    var cartInfo: CartInfo? = null

    /** Built on the first non-empty cart (CartFragmentActionHandler 11). */
    @JvmField
    var cartAdapter: CartItemAdapter? = null

    var selectionMode: CartMode = CartMode.STANDARD

    var swipeToDeleteCallback: SwipeToDeleteCallback? = null
    var itemTouchHelper: ItemTouchHelper? = null

    /** Set while the swipe-to-delete dialog is up; its cancel listener clears it. */
    var isSelectionDialogShowing = false
    var contentDialog: ContentDialog? = null

    /** The order the cart adds to (addition mode); null for a normal cart. */
    @JvmField
    var additionalOrderInfo: OrderInfo? = null

    /** Referrer event id the cart was opened with; the cart refresh hands it on. */
    @JvmField
    var selectedLineId: Long? = null

    var shouldShowLocationDialog = false
    var locationVerified = false
    var deliveryAddress: Address? = null

    @JvmField
    var alternativeChoice: AlternativeChoice? = null

    /** True when the cart reaches its minimum revenue (updateCartBottomBar). */
    @JvmField
    var priceSufficient = false

    var hasSpecialCampaigns = false
    var productCampaigns: ArrayList<Any?> = ArrayList()

    /** The cart-level note; an empty cart clears it. */
    @set:JvmName("assignCartNote") var cartNote: String = ""

    /** Products whose impression was already sent (CartFragmentListener2.onRangeChanged). */
    @JvmField
    val trackedProductIds: MutableSet<Long> = HashSet()

    /** Scratch rectangle for the visible part of the scroll container. */
    @JvmField
    val visibleRect = Rect()

    private var scrollLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var visibleItemsLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    val isHemen: Boolean
        get() = CompanyTypes.isHemen(companyStore.company)

    val userPhoneNumber: String?
        get() = cartViewModel.userRepository.getCachedUser()?.user?.phoneNumber

    override fun inflateBinding(view: View): CheckoutFormBinding = CheckoutFormBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            additionalOrderInfo = BundleCompat.getParcelable(it, "ARG_ADDITIONAL_ORDER_INFO", OrderInfo::class.java)
            shouldShowLocationDialog = it.getSerializable("ARG_OPEN_LOCATION_VERIFY_DIALOG") as? Boolean ?: false
            selectedLineId = it.getSerializable("ARG_REFERRER_EVENT_ID") as? Long
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(StringResources.cart_text)
        setToolbarMenu(MenuResources.menu_cart_fragment)
        toolbar.setOnMenuItemClickListener(CartEventListener(this))
        updateDeleteMenuVisibility()
        updateFavoriteMenuItem()

        binding.positionsList.setAnalyticDataListener(CartFragmentListener2(this))
        scrollLayoutListener = ViewLayoutListener(1, binding.scrollView, this)
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(scrollLayoutListener)
        // NavigationBarPaddingListener kind 1's body: the list reports the items inside the visible part.
        visibleItemsLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            binding.scrollView.getGlobalVisibleRect(visibleRect)
            binding.positionsList.reportVisibleItems(visibleRect)
        }
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(visibleItemsLayoutListener)
        binding.membershipCard.setCallbackListener(CartFragmentListener(this))
        binding.buyButton.setOnClickListener { CartFragmentActionHandler(this, 15).invoke(it) }
        binding.cardView.setOnClickListener(CartClickListener(this, 6))

        observeViewModel()
        // Opening the cart fetches it (kind 21) and, outside pick-up points, the address's location info.
        CartFragmentActionHandler(this, 21).invoke(null)
        cartViewModel.launchInScope(false) { cartViewModel.checkServiceAreaAndLoad() }

        // Bus events: a cart event continues the checkout; cart update events run while started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                CartBusCollector2(this@CartFragment).collectBusEvents()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycleBlock(viewLifecycleOwner, Lifecycle.State.STARTED, viewLifecycleOwner)
        }
    }

    override fun onDestroyView() {
        // The view has already left its window here, so the listeners sit on the window's observer.
        val observer = requireActivity().window.decorView.viewTreeObserver
        if (observer.isAlive) {
            scrollLayoutListener?.let { observer.removeOnGlobalLayoutListener(it) }
            visibleItemsLayoutListener?.let { observer.removeOnGlobalLayoutListener(it) }
        }
        scrollLayoutListener = null
        visibleItemsLayoutListener = null
        contentDialog?.dismiss()
        contentDialog = null
        itemTouchHelper?.attachToRecyclerView(null)
        cartAdapter = null
        super.onDestroyView()
    }

    /** The view model's results, each handed to its CartFragmentActionHandler kind. */
    private fun observeViewModel() {
        val owner = viewLifecycleOwner
        cartViewModel.cartItemsLiveData.observe(owner) { if (it != null) CartFragmentActionHandler(this, 1).invoke(it) }
        cartViewModel.cartInfoPostedLiveData.observe(owner) { CartFragmentActionHandler(this, 2).invoke(it) }
        cartViewModel.campaignSuggestionsLiveData.observe(owner) { if (it != null) CartFragmentActionHandler(this, 4).invoke(it) }
        cartViewModel.cartInfoLiveData.observe(owner) { if (it != null) CartFragmentActionHandler(this, 11).invoke(it) }
        cartViewModel.recommendationsLiveData.observe(owner) { if (it != null) CartFragmentActionHandler(this, 13).invoke(it) }
        cartViewModel.errorLiveData.observe(owner) { CartFragmentActionHandler(this, 16).invoke(it) }
        cartViewModel.campaignsLiveData.observe(owner) { CartFragmentActionHandler(this, 18).invoke(it) }
        cartViewModel.cartLoadTrigger.observe(owner) { CartFragmentActionHandler(this, 20).invoke(it) }
        cartViewModel.stagedDeliveryTier.observe(owner) { CartFragmentActionHandler(this, 22).invoke(it as? DeliveryTierItem) }
        cartViewModel.cartCustomText.observe(owner) { if (it != null) CartFragmentActionHandler(this, 23).invoke(it) }
        // The campaign products' preview row (the handler's fallback kind).
        cartViewModel.productsLiveData.observe(owner) { CartFragmentActionHandler(this, 25).invoke(it) }
        cartViewModel.cartLoadingLiveData.observe(owner) { if (it != null) CartFragmentActionHandler(this, 5).invoke(it) }
        cartViewModel.cartSelectionLiveData.observe(owner) { CartFragmentActionHandler(this, 12).invoke(it) }
        cartViewModel.cartInsuranceData.observe(owner) { CartFragmentActionHandler(this, 6).invoke(it) }
        cartViewModel.checkoutLocationLiveData.observe(owner) { CartFragmentActionHandler(this, 8).invoke(it) }
        cartViewModel.checkoutInfoLiveData.observe(owner) { CartFragmentActionHandler(this, 24).invoke(it) }
    }

    /** Prices of the summary: products, discounts and the total to pay. */
    fun bindPriceDetails(cartInfo: CartInfo) {
        binding.priseText.text = AppUtils.formatCurrency(cartInfo.productPrice)
        binding.priseGain.text = AppUtils.formatCurrency(cartInfo.totalDiscount)
        binding.priseGain.setVisible(cartInfo.totalDiscount > 0)
        binding.priseTo.text = AppUtils.formatCurrency(cartInfo.totalPrice)
        updateDeliveryPriceViews(cartInfo.deliveryPrice, cartInfo.shownDeliveryFee, cartInfo.itemInfos.isEmpty())
    }

    /** Keeps the posted cart and refreshes the parts that depend on it. */
    fun bindCartInfo(cartInfo: CartInfo) {
        this.cartInfo = cartInfo
        updateCartBottomBar()
        updateDeleteMenuVisibility()
        updateCartMoneyBanner()
    }

    /**
     * The delivery fee shown to the user (free when zero); the full price is added when the shown
     * fee is lower. An empty cart shows no fee.
     */
    fun updateDeliveryPriceViews(deliveryPrice: Int, shownDeliveryFee: Int, isCartEmpty: Boolean) {
        val deliveryInfo = binding.deliveryInfo
        deliveryInfo.setVisible(!isCartEmpty)
        if (isCartEmpty) return
        val shown = if (shownDeliveryFee == 0) getString(StringResources.staged_delivery_view_free) else AppUtils.formatCurrency(shownDeliveryFee)
        deliveryInfo.text = if (shownDeliveryFee < deliveryPrice) shown + " (" + AppUtils.formatCurrency(deliveryPrice) + ")" else shown
    }

    /**
     * Enables checkout once the cart reaches its minimum revenue; until then the hint tells how
     * much is left.
     */
    fun updateCartBottomBar() {
        val info = cartInfo ?: return
        val priceLeft = info.priceLeftForCheckout
        priceSufficient = priceLeft <= 0
        binding.buyButton.isEnabled = priceSufficient
        binding.hintText.setVisible(!priceSufficient)
        if (!priceSufficient) {
            binding.hintText.text = getString(StringResources.cart_min_revenue, AppUtils.formatCurrency(priceLeft))
        }
    }

    /** The delete action is shown while the cart holds items. */
    fun updateDeleteMenuVisibility() {
        val hasItems = !cartInfo?.itemInfos.isNullOrEmpty()
        toolbar.menu.findItem(ViewIds.cartDeleteAction)?.isVisible = hasItems
    }

    /** The favourites action is shown to a logged-in user outside the deletion mode. */
    fun updateFavoriteMenuItem() {
        val loggedIn = UserInfo.isLoggedIn(cartViewModel.userRepository.getCachedUser())
        toolbar.menu.findItem(ViewIds.cartFavoriteAction)?.isVisible = loggedIn && selectionMode == CartMode.STANDARD
    }

    /** The money card banner is shown when the cart carries a money-card text. */
    fun updateCartMoneyBanner() {
        val text = cartInfo?.cartMoneyTextInfo
        binding.membershipCard.setVisible(!text.isNullOrEmpty())
    }

    /** The recommendations' title: the order-based title in addition mode, else the plain one. */
    fun updateRecommendationTitle() {
        binding.statusText.text = getString(
            if (additionalOrderInfo != null) StringResources.cart_recommendations_based_on_your_order
            else StringResources.cart_fragment_recommended_products_title
        )
    }

    /** Sets an item's note and redraws its row; a null or unknown position changes nothing. */
    fun updateItemNote(note: String, position: Int?) {
        val adapter = cartAdapter ?: return
        val item = position?.let { adapter.items.getOrNull(it) } ?: return
        item.item.note = note
        adapter.notifyItemChanged(position)
    }

    fun setCartNote(note: String) {
        cartNote = note
    }

    /** Applies the alternative-product choice picked by its key. */
    fun selectAlternativeChoice(key: String) {
        val choice = alternativeChoiceCallback?.firstOrNull { it.key == key } ?: return
        CartFragmentActionHandler(this, 19).invoke(choice)
    }

    /** "<title>: <choice>" for the alternative-product row. */
    fun getAlternativeDisplayText(choice: AlternativeChoice): String =
        getString(StringResources.cart_fragment_alternative_product_title_text) + " <b>" + choice.value + "</b>"

    /** Starts checkout for the cart's line, or for the order the cart adds to. */
    fun proceedToCheckout() {
        if (!priceSufficient) {
            showAlert(getString(StringResources.warning_text_price_not_enough))
            return
        }
        val viewModel = cartViewModel
        val additionLineId = additionalOrderInfo?.line?.id
        if (additionLineId != null) {
            viewModel.launch { viewModel.`-createAdditionCheckoutAction`(additionLineId) }
            return
        }
        val line = cartInfo?.line ?: return
        val choiceKey = alternativeChoice?.key ?: "UP_TO_PERSONNEL"
        // A signed-out user gets the not-logged-in dialog (kind 10); other failures show as the cart's errors.
        viewModel.launch(onError = {
            if (it is UserNotLoggedInException) CartFragmentActionHandler(this, 10).invoke(null)
            else viewModel.errorLiveData.value = it
        }) { viewModel.`-createCheckoutAndLoadAddress`(line, choiceKey) }
    }

    /** Leaves the selection/deletion mode. */
    fun exitEditMode() {
        selectionMode = CartMode.STANDARD
        cartAdapter?.selectedProducts?.clear()
        setSelectAllChecked(false)
        updateDeleteMenuVisibility()
        updateFavoriteMenuItem()
        binding.browseButton.setVisible(!cartInfo?.itemInfos.isNullOrEmpty())
    }

    fun setSelectAllChecked(checked: Boolean) {
        binding.checkBox.isChecked = checked
    }

    /**
     * The delete dialog's confirm action. With select-all checked the whole cart is reset (the
     * removed items are kept for the removal events); otherwise each selected item goes to zero.
     */
    fun deleteSelectedProducts() {
        val adapter = cartAdapter ?: return
        val selectedItems = adapter.selectedProducts
        if (selectedItems.isEmpty()) return
        selectionMode = CartMode.STANDARD
        val viewModel = cartViewModel
        if (binding.checkBox.isChecked) {
            viewModel.pendingItems = selectedItems.values.toList()
            viewModel.resetCart()
        } else {
            selectedItems.values.forEach {
                val product = ProductConverter.convertToProductModel(it)
                val position = adapter.items.indexOfFirst { row -> row.item.productId == it.item.productId }
                CartViewModel.changeProductQuantity(
                    viewModel, product, 0, it.item.amount,
                    if (position >= 0) position else RecyclerView.NO_POSITION,
                    "sepetim", "cart",
                    !it.product.insuranceProductIds.isNullOrEmpty(),
                    it.linkedInsuranceItemInfo != null,
                    it.linkedInsuranceItemInfo?.item?.amount ?: 0,
                    0
                )
            }
        }
    }

    companion object {
        /** The alternative-product choices the bottom sheet offers. */
        @JvmField
        var alternativeChoiceCallback: List<AlternativeChoice>? = null
    }
}
