/*
 * Shows the food cart screen and wires it to FoodCartViewModel, with HomeViewModel shared from the
 * activity. inflateBinding builds the view binding by hand. onViewCreated sets up three Compose
 * areas (free-food card, coupon list and coupon code field), the cart item list and the horizontal
 * recommendation list, then calls bindLiveData. bindLiveData turns view-model LiveData and flows
 * into view visibility, adapter contents and navigation. User actions such as swiping, changing an
 * item, approving or tapping a recommendation go back to the view model as calls. The cart is
 * reloaded on onResume, on any AppEventBus event, on HomeViewModel.foodCartRefresh, on cartEvents
 * while resumed, and after the coupon detail sheet closes.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.data.food.cart.ItemInfoModel
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.dynamicpage.ui.RestaurantAdapter
import app.binding2.RestaurantDetailBinding
import app.binding2.CartRestaurantCardBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.analytics.model.salesforce.SalesForceViewedScreenEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaignProduct
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus
import com.branotra.sm.data.model.CartCouponModel
import com.branotra.sm.data.model.response.product.StoreProductDetailInfo
import com.branotra.sm.data.food.cart.RecommendationProductModel
import com.branotra.sm.ui.food.RestaurantDiscountBadge
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants.AlternativeRestaurantDialogFragment
import com.branotra.sm.ui.food.stardiscount.StarDiscountProgressWidget
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.SwipeDeleteCallback
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import kotlinx.coroutines.launch
import net.cachapa.expandablelayout.ExpandableLayout
import page.PageType
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import app.theme.AppTheme

/**
 * Hilt entry point. The superclass receives the layout resource and the binding type that
 * inflateBinding builds. binding, analyticsWorker, setToolbarTitle and fragmentBackStackManager
 * are used here without being declared in this class, so they come from the superclass chain.
 */
@AndroidEntryPoint
class FoodCartFragment : Hilt_FoodCartFragment<RestaurantDetailBinding>(R.layout.fragment_food_cart) {
    /**
     * Argument keys that onViewCreated reads from the fragment arguments.
     */
    companion object {
        private const val ARG_IS_FROM_ORDERS = "ARG_IS_FROM_ORDERS"
        private const val ARG_IS_FROM_ADTECH = "ARG_IS_FROM_ADTECH"
    }

    /**
     * The cart view model is scoped to this fragment. homeViewModel is scoped to the activity and
     * is used here only for its foodCartRefresh flow.
     */
    val cartViewModel by viewModels<FoodCartViewModel>()
    val homeViewModel by activityViewModels<HomeViewModel>()
    private val pendingRequestKeys = mutableSetOf<String>()

    /**
     * Set from ARG_IS_FROM_ORDERS in onViewCreated and reset to false by the cart observer once
     * the cart turns out to be empty.
     */
    private var isFromOrders: Boolean = false
    private var isUpdating: Boolean = false
    /**
     * Kept true only while the app bar sits at offset 0 (fully expanded). The offset listener
     * updates it only between the view's onStart and onStop.
     */
    var isFirstLoad: Boolean = true

    var selectedPosition: Int = 0
    /**
     * Built once in onViewCreated. Its list comes from the second cartLiveData observer, and its
     * callbacks call into cartViewModel.
     */
    var foodCartAdapter: FoodCartAdapter? = null
    private var recommendationAdapter: RecommendationAdapter? = null
    /**
     * Cached from restaurantDetailLiveData. It stays null until the first emission, and while it
     * is null openProductDetail passes a null restaurantId.
     */
    var restaurantDetail: GetRestaurantDetailResponse? = null
    private var couponAdapter: RestaurantAdapter? = null

    /**
     * Calls the superclass behaviour, then does the same three steps as onResume: logs the cart
     * screen view, sets the page type and reloads the cart info.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        analyticsWorker.logScreenView(ScreenViewEvent.FoodCart)
        cartViewModel.setPageType(PageType.FOOD_CART)
        cartViewModel.loadCartInfo()
    }

    /**
     * Does by hand what a generated view binding does. It looks up each required child of the root
     * in a fixed order. missingId always holds the id being looked up, so when a lookup returns
     * null, return@run leaves the block and the fail call after it names that exact id. For
     * example, if bottomLayout is absent, the block exits with missingId = R.id.bottomLayout.
     */
    override fun inflateBinding(view: View): RestaurantDetailBinding {
        var missingId = R.id.appBarLayoutFoodCart
        run {
            val appBarLayoutFoodCart = ViewBindings.findChildViewById<AppBarLayout>(view, missingId) ?: return@run
            missingId = R.id.bottom_aligner_view
            val bottomAlignerView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.bottomLayout
            // This result is discarded: bottomLayout is only checked for presence and is not
            // passed to the binding constructor.
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.buttonApproveCart
            val buttonApproveCart = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = R.id.cartLayout
            val cartLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.cart_restaurant_card
            // The card is looked up as a plain View, but it is cast to ConstraintLayout when its
            // nested binding is built, so the card's root in the layout must be a
            // ConstraintLayout.
            val cartRestaurantCard = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run

            // Missing children of the restaurant card are reported against the card itself
            val buttonItemRestaurantDetail =
                ViewBindings.findChildViewById<ImageView>(cartRestaurantCard, R.id.buttonItemRestaurantDetail)
                    ?: ErrorReporter.fail(
                        "Missing required view with ID: " +
                            cartRestaurantCard.resources.getResourceName(R.id.buttonItemRestaurantDetail)
                    )
            val imageViewItemRestaurantLogo =
                ViewBindings.findChildViewById<ShapeableImageView>(cartRestaurantCard, R.id.imageViewItemRestaurantLogo)
                    ?: ErrorReporter.fail(
                        "Missing required view with ID: " +
                            cartRestaurantCard.resources.getResourceName(R.id.imageViewItemRestaurantLogo)
                    )
            val materialTextViewRestaurantCart =
                ViewBindings.findChildViewById<MaterialTextView>(cartRestaurantCard, R.id.materialTextViewRestaurantCart)
                    ?: ErrorReporter.fail(
                        "Missing required view with ID: " +
                            cartRestaurantCard.resources.getResourceName(R.id.materialTextViewRestaurantCart)
                    )
            val materialTextViewRestaurantCartRestaurantName =
                ViewBindings.findChildViewById<MaterialTextView>(
                    cartRestaurantCard,
                    R.id.materialTextViewRestaurantCartRestaurantName
                ) ?: ErrorReporter.fail(
                    "Missing required view with ID: " +
                        cartRestaurantCard.resources.getResourceName(R.id.materialTextViewRestaurantCartRestaurantName)
                )
            val textViewItemRestaurantInfo =
                ViewBindings.findChildViewById<MaterialTextView>(cartRestaurantCard, R.id.textViewItemRestaurantInfo)
                    ?: ErrorReporter.fail(
                        "Missing required view with ID: " +
                            cartRestaurantCard.resources.getResourceName(R.id.textViewItemRestaurantInfo)
                    )
            // The five card children are grouped into one nested binding, which
            // RestaurantDetailBinding takes as a single argument.
            val restaurantCardBinding = CartRestaurantCardBinding(
                cartRestaurantCard as ConstraintLayout,
                buttonItemRestaurantDetail,
                imageViewItemRestaurantLogo,
                materialTextViewRestaurantCart,
                materialTextViewRestaurantCartRestaurantName,
                textViewItemRestaurantInfo
            )

            // Lookups continue against the root view. From here on a missing id again exits
            // through missingId rather than failing on the spot.
            missingId = R.id.composeViewCouponCodeTextField
            val composeViewCouponCodeTextField = ViewBindings.findChildViewById<ComposeView>(view, missingId) ?: return@run
            missingId = R.id.composeViewFoodCartCouponList
            val composeViewFoodCartCouponList = ViewBindings.findChildViewById<ComposeView>(view, missingId) ?: return@run
            missingId = R.id.composeViewFreeFoodCard
            val composeViewFreeFoodCard = ViewBindings.findChildViewById<ComposeView>(view, missingId) ?: return@run
            missingId = R.id.constraintLayoutFoodCartEmptyStarWidget
            val constraintLayoutFoodCartEmptyStarWidget =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.constraintLayoutPriceAndDiscount
            val constraintLayoutPriceAndDiscount =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.dividerFoodCartEmpty
            val dividerFoodCartEmpty = ViewBindings.findChildViewById<MaterialDivider>(view, missingId) ?: return@run
            missingId = R.id.emptyCartLayout
            val emptyCartLayout = ViewBindings.findChildViewById<CoordinatorLayout>(view, missingId) ?: return@run
            missingId = R.id.expandableLayoutCartInfo
            val expandableLayoutCartInfo = ViewBindings.findChildViewById<ExpandableLayout>(view, missingId) ?: return@run
            missingId = R.id.imageViewClosePriceChangeWarning
            val imageViewClosePriceChangeWarning = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.imageViewFoodCartEmptyIcon
            val imageViewFoodCartEmptyIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.imageViewPriceAndDiscountArrowIndicator
            val imageViewPriceAndDiscountArrowIndicator =
                ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.linearLayoutExpandableCartItems
            val linearLayoutExpandableCartItems = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.linearLayoutFoodCartItems
            // Checked for presence only; linearLayoutFoodCartItems is not stored in the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.linearLayoutPriceChangeWarning
            val linearLayoutPriceChangeWarning = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.linearLayoutStarAndBarometerRoot
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.recyclerViewFoodCartEmptyRestaurantList
            val recyclerViewFoodCartEmptyRestaurantList =
                ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.recyclerViewRecommendations
            val recyclerViewRecommendations = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.restaurantDiscountBadge
            val restaurantDiscountBadge =
                ViewBindings.findChildViewById<RestaurantDiscountBadge>(view, missingId) ?: return@run
            missingId = R.id.rvCartItems
            val rvCartItems = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.scroll
            ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@run
            missingId = R.id.showStarDiscountWidgetCart
            val showStarDiscountWidgetCart = ViewBindings.findChildViewById<StarDiscountWidget>(view, missingId) ?: return@run
            missingId = R.id.starDiscountProgressWidget
            val starDiscountProgressWidget =
                ViewBindings.findChildViewById<StarDiscountProgressWidget>(view, missingId) ?: return@run
            missingId = R.id.starDiscountProgressWidgetEmptyCart
            val starDiscountProgressWidgetEmptyCart =
                ViewBindings.findChildViewById<StarDiscountProgressWidget>(view, missingId) ?: return@run
            missingId = R.id.start_shopping_button
            val startShoppingButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = R.id.textViewFoodCartEmptyMessage
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.textViewFoodCartEmptyRestaurantListHeader
            val textViewFoodCartEmptyRestaurantListHeader =
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textViewRecommendationTitle
            val textViewRecommendationTitle = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.tvTotalPrice
            val tvTotalPrice = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvTotalText
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.viewExpandableCartInfoSeperator
            val viewExpandableCartInfoSeperator = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The arguments follow the constructor's parameter order, so adding or removing a view
            // means changing both. The root itself must be a ConstraintLayout.
            return RestaurantDetailBinding(
                view as ConstraintLayout, appBarLayoutFoodCart,
                bottomAlignerView, buttonApproveCart, cartLayout, restaurantCardBinding, composeViewCouponCodeTextField,
                composeViewFoodCartCouponList, composeViewFreeFoodCard, constraintLayoutFoodCartEmptyStarWidget,
                constraintLayoutPriceAndDiscount, dividerFoodCartEmpty, emptyCartLayout, expandableLayoutCartInfo,
                imageViewClosePriceChangeWarning, imageViewFoodCartEmptyIcon, imageViewPriceAndDiscountArrowIndicator,
                linearLayoutExpandableCartItems, linearLayoutPriceChangeWarning,
                recyclerViewFoodCartEmptyRestaurantList, recyclerViewRecommendations, restaurantDiscountBadge,
                rvCartItems, showStarDiscountWidgetCart, starDiscountProgressWidget,
                starDiscountProgressWidgetEmptyCart, startShoppingButton, textViewFoodCartEmptyRestaurantListHeader,
                textViewRecommendationTitle, tvTotalPrice, viewExpandableCartInfoSeperator
            )
        }
        // Reached only when a lookup above returned null. The message resolves the resource name
        // of the first id that was not found.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Runs on every resume, so returning from product detail, checkout or a dialog logs the screen
     * again and fetches the cart anew.
     */
    override fun onResume() {
        super.onResume()
        analyticsWorker.logScreenView(ScreenViewEvent.FoodCart)
        cartViewModel.setPageType(PageType.FOOD_CART)
        cartViewModel.loadCartInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.label_bottom_nav_cart)
        setNavigationIcon(null)

        // With no arguments or no such key, the value is false.
        isFromOrders = arguments?.getBoolean(ARG_IS_FROM_ORDERS) ?: false
        arguments?.getBoolean(ARG_IS_FROM_ADTECH)
        // When the cart is opened from orders, the view model starts in the loading and
        // star-discount states and the price-change warning is shown. The cart observer clears
        // isCartLoading again if the cart comes back empty.
        cartViewModel.isCartLoading = isFromOrders
        cartViewModel.starDiscountFlag = isFromOrders
        binding.linearLayoutPriceChangeWarning.isVisible = isFromOrders

        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the ComposeView is detached. The same strategy is used for each ComposeView set up here.
        binding.composeViewFreeFoodCard.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(CompanyStore.CompanyType.YEMEK) {
                    FreeFoodCard(
                        cartViewModel,
                        onProductClick = ::openDiscountProductDetail,
                    )
                }
            }
        }

        binding.composeViewFoodCartCouponList.apply {
            // For anonymous sessions the coupon list stays hidden and no content is ever set on
            // it.
            if (cartViewModel.getSession().isAnonymous()) {
                isVisible = false
            } else {
                isVisible = true
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    AppTheme(CompanyStore.CompanyType.YEMEK) {
                        CouponListScreen(
                            foodCartViewModel = cartViewModel,
                            onClick = ::showCouponDetail,
                        )
                    }
                }
            }
        }

        binding.composeViewCouponCodeTextField.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(CompanyStore.CompanyType.YEMEK) {
                    CouponCodeTextField(
                        foodCartViewModel = cartViewModel,
                    )
                }
            }
        }

        // The adapter, layout manager and swipe helper are set up while foodCartAdapter is still
        // null or the current cart list has no adapter; this fragment never clears it.
        if (foodCartAdapter == null || binding.rvCartItems.adapter == null) {
            // Tapping a cart row's options hands the whole ItemInfoModel to the view model.
            val customAdapterListener: (ItemInfoModel) -> Unit = { item -> cartViewModel.selectItemOptions(item) }

            // The maximum title length is computed as the row width (screen minus 60dp) divided by
            // an estimated glyph width of 0.55 × 12sp, rounded down. For example, at 1080px width
            // and density and font scale 3, this gives (1080 − 180) / (36 × 0.55) = 900 / 19.8 =
            // 45.45, so 45 characters.
            val metrics = resources.displayMetrics
            val screenWidth = metrics.widthPixels
            val itemWidth =
                screenWidth - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, metrics).toInt()
            val singleLetterWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, metrics) * 0.55f
            val maxTitleLength = Math.floor((itemWidth / singleLetterWidth).toDouble()).toInt()
            foodCartAdapter = FoodCartAdapter(customAdapterListener, maxTitleLength)
            // Setting loadingLiveData3 to true makes its observer mark cartLayout and
            // expandableLayoutCartInfo INVISIBLE until the view model emits false.
            foodCartAdapter?.onLoading = { cartViewModel.loadingLiveData3.value = true }
            // When the changed row has no item, the amount sent is 0.
            foodCartAdapter?.onItemChanged = { info -> cartViewModel.updateCartItem(info.item?.amount ?: 0, info.item, info.options) }

            binding.rvCartItems.let { recycler ->
                recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                recycler.adapter = foodCartAdapter
                // With no item animator, list updates from submitList are applied without change
                // animations.
                recycler.itemAnimator = null
                // The adapter position reported by the swipe callback is passed to removeItem as
                // is, so it has to index the same list that was last submitted to foodCartAdapter.
                val onItemSwiped: (Int) -> Unit = { position -> cartViewModel.removeItem(position) }
                val swipeDeleteCallback = SwipeDeleteCallback { position ->
                    onItemSwiped(position)
                }

                // Create an ItemTouchHelper and attach it to the RecyclerView
                ItemTouchHelper(swipeDeleteCallback).attachToRecyclerView(recycler)
            }
        }

        // Both callbacks cast the clicked item to RecommendationProductModel, so any other item
        // type in this adapter would throw a ClassCastException. The first callback opens the
        // product detail, and the second adds the product to the cart.
        binding.recyclerViewRecommendations.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            recommendationAdapter = RecommendationAdapter(
                { openProductDetail((it as RecommendationProductModel).recommendationProduct) },
                { cartViewModel.addProductToCart((it as RecommendationProductModel).recommendationProduct) }
            )
            adapter = recommendationAdapter
        }

        // Registers every observer on viewLifecycleOwner. LiveData delivers values only once that
        // lifecycle is at least started, and by then the adapters above exist.
        binding.bindLiveData()

        // Sends the viewed-cart screen event with whether the current session is logged in.
        analyticsWorker.trackSalesForce(
            SalesForceViewedScreenEvent.FoodCart(cartViewModel.getSession().isLoggedIn())
        )

        binding.apply {
            // Leaves the empty cart the same way the system back action would, through the
            // activity's back dispatcher.
            startShoppingButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

            buttonApproveCart.setOnClickListener {
                it.isEnabled = false
                cartViewModel.processCartAction()
                it.isEnabled = true
            }

            // Hides the warning only locally; a later true from priceChangeWarningLiveData shows
            // it again.
            imageViewClosePriceChangeWarning.setOnClickListener {
                linearLayoutPriceChangeWarning.isVisible = false
            }

            // Tapping the price summary opens or closes the breakdown. The arrow rotation follows
            // through the expansion listener set at the end of onViewCreated.
            constraintLayoutPriceAndDiscount.setOnClickListener {
                expandableLayoutCartInfo.toggle()
            }
        }

        // Each time the view starts, the app bar is expanded again. The offset listener is added
        // on start and removed on stop, so registrations stay paired across restarts.
        val listener = { binding.appBarLayoutFoodCart.setExpanded(true) }
        val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            isFirstLoad = verticalOffset == 0
        }
        viewLifecycleOwner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
                binding.appBarLayoutFoodCart.addOnOffsetChangedListener(offsetListener)
                listener()
            }

            override fun onStop(owner: androidx.lifecycle.LifecycleOwner) {
                binding.appBarLayoutFoodCart.removeOnOffsetChangedListener(offsetListener)
            }
        })

        // Any AppEventBus event reloads the cart, and its content is ignored. This collector runs
        // until the view is destroyed, including while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            AppEventBus.events.collect { cartViewModel.loadCartInfo() }
        }
        // A refresh request from the activity-scoped view model goes through refreshCart rather
        // than a plain loadCartInfo.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.foodCartRefresh.collect { refreshCart() }
        }

        // Maps the expansion fraction to the arrow angle: 0 when collapsed, 180° when fully
        // expanded, and 90° halfway through.
        binding.expandableLayoutCartInfo.setOnExpansionUpdateListener { expansionFraction, _ ->
            binding.imageViewPriceAndDiscountArrowIndicator.rotation = 180f * expansionFraction
        }
    }

    /**
     * Written as an extension on the binding so views are reached without a prefix, inside
     * cartViewModel.apply so view-model members are too. Every observer is tied to
     * viewLifecycleOwner and is dropped when the view is destroyed.
     */
    private fun RestaurantDetailBinding.bindLiveData() {
        cartViewModel.apply {
            // cart data
            cartLiveData.observe(viewLifecycleOwner) { cartInfo ->
                val hasItems = !cartInfo?.itemInfoList.isNullOrEmpty()
                // A null cart or a null or empty item list counts as empty, so the empty layout is
                // shown and the cart layout is hidden.
                emptyCartLayout.isVisible = !hasItems
                cartLayout.isVisible = hasItems
                if (!hasItems) {
                    // Once the cart is found empty, the "from orders" loading state is dropped so
                    // it does not carry into the empty screen.
                    isFromOrders = false
                    isCartLoading = false
                }
            }
            // A second observer on the same LiveData keeps list submission apart from the
            // visibility logic; each emission reaches both.
            cartLiveData.observe(viewLifecycleOwner) {
                foodCartAdapter?.submitList(it?.itemInfoList)
            }
            likeStatus.observe(viewLifecycleOwner) { (position, status) ->
                if (position in 0 until (recommendationAdapter?.itemCount ?: 0)) {
                    recommendationAdapter?.notifyItemChanged(position, status)
                }
            }
            // INVISIBLE rather than GONE keeps the layout's space, so the screen does not jump
            // when loading ends.
            loadingLiveData3.observe(viewLifecycleOwner) { isLoading ->
                cartLayout.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
                expandableLayoutCartInfo.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            }
            totalPriceLiveData.observe(viewLifecycleOwner) {
                tvTotalPrice.text = it
            }
            // The first element of the pair is the recommendation list. When it is null or empty,
            // the adapter is cleared and the title is hidden; any new list redraws every row
            // through notifyDataSetChanged.
            errorLiveData6.observe(viewLifecycleOwner) { result ->
                val it = result?.first
                recommendationAdapter?.apply { items = it.orEmpty(); notifyDataSetChanged() }
                textViewRecommendationTitle.isVisible = !it.isNullOrEmpty()
            }
            priceChangeWarningLiveData.observe(viewLifecycleOwner) {
                linearLayoutPriceChangeWarning.isVisible = it
            }
            // Only cached here; openProductDetail reads its id.
            restaurantDetailLiveData.observe(viewLifecycleOwner) {
                restaurantDetail = it
            }
            approveButtonEnabled.observe(viewLifecycleOwner) {
                buttonApproveCart.isEnabled = it
            }
            // The approved cart's checkout (with the location) opens the checkout, as FoodCartActionHandler 2 (a
            // left-out file) does.
            itemOptionsLiveData.observe(viewLifecycleOwner) { pair ->
                if (pair == null) return@observe
                // A null pair is skipped. The checkout activity gets the checkout info and the
                // user's phone number, which may be null. The foundation-mode extra is added only
                // when the service area type is FOUNDATION and is absent otherwise.
                val intent = android.content.Intent(context, com.branotra.sm.ui.checkout.CheckoutActivity::class.java)
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("ARG_CHECKOUT_INFO", pair.first)
                intent.putExtra("ARG_PHONE_NUMBER", getSession().getUser()?.phoneNumber)
                if (pair.second.serviceAreaObjectType == com.branotra.sm.data.model.ServiceArea.FOUNDATION) {
                    intent.putExtra("ARG_IS_FOUNDATION_MODE", true)
                }
                startActivity(intent)
            }
            // Each of these four widgets is shown exactly when its value is non-null.
            observe(itemSelectionLiveData) {
                showStarDiscountWidgetCart.isVisible = it != null
            }
            observe(starDiscountProgress) {
                starDiscountProgressWidget.isVisible = it != null
            }
            observe(emptyCartStarDiscountProgress) {
                starDiscountProgressWidgetEmptyCart.isVisible = it != null
            }
            observe(discountBadgeModel) {
                restaurantDiscountBadge.isVisible = it != null
            }
            // The restaurant list and its header share one rule: both are visible only for a
            // non-empty list.
            observe(emptyCartRestaurants) {
                recyclerViewFoodCartEmptyRestaurantList.isVisible = it.isNotEmpty()
                textViewFoodCartEmptyRestaurantListHeader.isVisible = it.isNotEmpty()
            }
            // The event pair is split into the market list and the restaurant status that the
            // dialog needs.
            observe(alternativeRestaurantsEvent) { (markets, status) ->
                showAlternativeRestaurants(markets, status)
            }
            observe(couponDetailEvent) { (index, coupon) ->
                showCouponDetail(index, coupon)
            }
            // Cart events are collected only while the view is resumed. Collection stops on pause
            // and starts again on each resume.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    cartEvents.collect { refreshCart() }
                }
            }
            observe(productDetailEvent) {
                openProductDetail(it)
            }
        }
    }

    /**
     * Reached both from the Compose coupon list click and from couponDetailEvent. The sheet is
     * shown in childFragmentManager, so it belongs to this fragment.
     */
    private fun showCouponDetail(index: Int, couponModel: CartCouponModel) {
        // When the coupon detail sheet closes the cart is reloaded, so a coupon applied there
        // shows up.
        val onDismissCallback: () -> Unit = { cartViewModel.loadCartInfo() }
        val bundle = bundleOf(
            "ARGS_COUPON_MODEL" to couponModel,
            "ARGS_COUPON_INDEX" to index
        )
        FoodCouponDetailBottomSheetFragment()
            .apply {
                arguments = bundle
                this.onDismissCallback = onDismissCallback
            }
            .show(childFragmentManager, "FoodCouponDetailBottomSheetFragment")
    }

    /**
     * The restaurant id comes from the cached restaurantDetail, while the star discount and badge
     * are read from the current LiveData values at the moment of the click. A product with a
     * referrerEventId has it pushed to the referrer tracker before the detail fragment is added to
     * the back stack.
     */
    fun openProductDetail(product: StoreProductDetailInfo) {
        val cartInfo = cartViewModel.cartLiveData.value
        FoodDetailFragment.Arguments(
            restaurantId = restaurantDetail?.id,
            productId = product.id,
            starDiscountInfo = cartViewModel.itemSelectionLiveData.value,
            restaurantDiscountBadgeModel = cartInfo?.campaignProgressBarInfo,
        )
            .also { product.referrerEventId?.let { cartViewModel.referrerTracker.pushId(it.toLong()) } }
            .let { args ->
                FoodDetailFragment().apply {
                    // The arguments go into the bundle under the same key that
                    // openDiscountProductDetail uses.
                    arguments = Bundle().apply { putParcelable("FOOD_DETAIL_FRAGMENT_ARGS", args) }
                }
            }
            .also { fragmentBackStackManager.addFragment(it, true) }
    }

    /**
     * If a cart item with the same productId already exists, the first match has its options
     * opened instead of a new detail page. Otherwise the detail opens with the product's own
     * storeId and no discount badge.
     */
    fun openDiscountProductDetail(product: FoodDiscountCampaignProduct) {
        val currentItem = cartViewModel.cartLiveData.value
            ?.itemInfoList
            ?.find { it.item?.productId == product.id }

        if (currentItem != null) {
            cartViewModel.selectItemOptions(currentItem)
            return
        }

        FoodDetailFragment.Arguments(
            restaurantId = product.storeId,
            productId = product.id,
            starDiscountInfo = cartViewModel.itemSelectionLiveData.value,
        )
            .let { args ->
                FoodDetailFragment().apply {
                    arguments = Bundle().apply { putParcelable("FOOD_DETAIL_FRAGMENT_ARGS", args) }
                }
            }
            .also { fragmentBackStackManager.addFragment(it, true) }
    }

    /**
     * The result listener is registered on parentFragmentManager with viewLifecycleOwner before
     * the dialog is shown, so a result for this key reaches onAlternativeRestaurantSelected along
     * with the original markets. Registering again for the same key replaces the earlier listener.
     */
    fun showAlternativeRestaurants(markets: List<*>, status: RestaurantStatus) {
        val args = AlternativeRestaurantDialogFragment.Args(status, null)
        val dialogCallback = FragmentResultListener { _, result ->
            cartViewModel.onAlternativeRestaurantSelected(markets, result)
        }
        val dialog = AlternativeRestaurantDialogFragment()
        dialog.arguments = bundleOf("KEY_ARGS" to args)
        parentFragmentManager.setFragmentResultListener(
            "SHOW_ALTERNATIVE_RESTAURANT_REQUEST_KEY",
            viewLifecycleOwner,
            dialogCallback
        )
        dialog.show(parentFragmentManager, "AlternativeRestaurantDialogFragment")
    }

    /**
     * Hides the cart and shows the empty-cart star widget area first, then asks the view model to
     * load the ad-service state; later emissions decide what is shown.
     */
    fun refreshCart() {
        binding.apply {
            cartLayout.isVisible = false
            constraintLayoutFoodCartEmptyStarWidget.isVisible = true
        }
        cartViewModel.loadIsAdtechInService()
    }

    /**
     * Adds one price-breakdown row to the expandable list. Nothing is added unless the row is rich
     * or extra text or has a non-zero discount; for example, discountTitle = 0 with both flags
     * false returns at once.
     */
    private fun addDiscountRow(
        text: String,
        discountTitle: Int?,
        isCampaignItem: Boolean = false,
        isRichText: Boolean = false,
        isExtraText: Boolean = false
    ) {
        if (!isRichText && !isExtraText && (discountTitle == null || discountTitle == 0)) return
        // Inflated with the target parent for layout params but not attached; addView below
        // attaches it once all views are filled.
        val itemView = layoutInflater.inflate(R.layout.item_food_cart_discount, binding.linearLayoutExpandableCartItems, false)
        var missingId = R.id.textViewFoodCartPriceExpandableDiscount
        run {
            val textViewFoodCartPriceExpandableDiscount =
                ViewBindings.findChildViewById<MaterialTextView>(itemView, missingId) ?: return@run
            missingId = R.id.textViewFoodCartPriceExpandableDiscountTitle
            val textViewFoodCartPriceExpandableDiscountTitle =
                ViewBindings.findChildViewById<MaterialTextView>(itemView, missingId) ?: return@run
            missingId = R.id.textViewFoodCartPriceExpandableFreeDiscountText
            val textViewFoodCartPriceExpandableFreeDiscountText =
                ViewBindings.findChildViewById<MaterialTextView>(itemView, missingId) ?: return@run

            // Campaign rows show plain text in the darker color. Rich rows render HTML with a
            // leading icon, 3dp padding, 11sp and a lighter color. All other rows use plain text.
            if (isCampaignItem) textViewFoodCartPriceExpandableDiscountTitle.apply {
                setText(text)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.basic_color_800_v2))
            }
            else if (isRichText) textViewFoodCartPriceExpandableDiscountTitle.apply {
                this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_food_migros_delivers_mini), null, null, null)
                compoundDrawablePadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    3f,
                    requireContext().resources.displayMetrics
                ).toInt()
                setTextColor(ContextCompat.getColor(requireContext(), R.color.basic_600))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
            }
            else textViewFoodCartPriceExpandableDiscountTitle.text = text
            // A null discountTitle leaves the amount view untouched. Campaign rows show the amount
            // only when it is non-zero and without a minus; other rows prefix "-", so 0 still
            // shows as a minus amount.
            discountTitle?.let { AppUtils.formatCurrency(it) }?.let { discount ->
                textViewFoodCartPriceExpandableDiscount.apply {
                    when {
                        isCampaignItem -> {
                            if (discountTitle != 0) {
                                setTextColor(ContextCompat.getColor(requireContext(), R.color.basic_color_800_v2))
                                this.text = getString(R.string.price_with_tl, discount)
                            }
                        }
                        else -> this.text = "-${getString(R.string.price_with_tl, discount)}"
                    }
                }
            }
            // Extra-text rows show the free-discount label and strike through the amount.
            if (isExtraText) {
                textViewFoodCartPriceExpandableFreeDiscountText.isVisible = true
                textViewFoodCartPriceExpandableDiscount.paintFlags = textViewFoodCartPriceExpandableDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // The inflated root must be a ConstraintLayout for this cast to succeed.
            binding.linearLayoutExpandableCartItems.addView(itemView as ConstraintLayout)
            return
        }
        // Reached only when a row child is missing, using the same missingId pattern as
        // inflateBinding.
        ErrorReporter.fail("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
