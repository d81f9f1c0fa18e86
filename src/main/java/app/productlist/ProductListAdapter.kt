/*
 * Feeds a RecyclerView of a categorized product listing: getItemViewType maps each
 * CategorizedProductType row to one of five view types, onCreateViewHolder inflates and checks the
 * matching layout, and onBindViewHolder fills it. Product rows use one of two holder kinds, chosen
 * by viewMode, and both run the same logic for suggestion placeholders, images, badges, prices,
 * cart controls and stock state. EDSA and recommendation rows each build a new horizontal
 * CompanyRecommendationAdapter on every bind, and all of them share one recycled view pool; hero
 * rows hand their products to a slider. User actions leave through the public callback properties
 * and pageCallback. The companion's imageHeight is shared state: it is measured from a laid-out
 * product image and reused by suggestion placeholders.
 */
package app.productlist

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.data.product.model.CategorizedProductType
import com.branotra.sm.data.product.model.ProductViewType
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.user.UserCacheHelper
import com.branotra.sm.manager.ProductReminderManager
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider
import com.branotra.sm.ui.infinitescroll.list.CategorizedListCallback
import com.branotra.sm.util.DebouncedClickListener
import com.branotra.sm.util.NestedScrollableHost
import com.branotra.sm.util.ext.BindingHolder
import com.branotra.sm.util.ext.PayloadHolder
import com.branotra.sm.util.ext.addVisibleItemsListeners
import com.branotra.sm.util.ext.extractBetweenDashDot
import com.branotra.sm.util.ext.isTazeDirekt
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orFalse
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.binding2.ProductListCategoryBinding
import app.binding2.ProductListV2ItemBinding
import app.binding2.TextBinding
import com.branotra.sm.manager.FavouriteProductManager
import app.recommendation.CompanyRecommendationAdapter
import app.recommendation.CompanyRecommendationAdapter.RecommendationSource
import app.viewbinding.ListSectionBinding
import app.viewbinding.SingleViewBinding
import app.checkout.slots.OnValueChangedListener
import fragmentnav.FragmentNavigator2

/**
 * The constructor list is copied into items and read by position, so positions in onBindViewHolder
 * and getItemViewType always refer to the list last set here or in submitList. companyType picks
 * the header layout, and viewMode 2 picks the grid holder; any other viewMode value gives the card
 * holder.
 */
class ProductListAdapter(
    private val context: Context,
    items: ArrayList<CategorizedProductType>,
    private val companyType: CompanyType,
    val source: String,
    val fragment: BaseBindingFragment<*>,
    private val listingConfig: FragmentNavigator2?,
    private val userCache: UserCacheHelper,
    val favouriteRepository: FavouriteRepository,
    private val viewMode: Int = 1,
    private val isSpecialLayout: Boolean = false,
    private val categoryId: Long? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount, getItemViewType, onBindViewHolder and updateEDSABtnWithID all read this
     * property. Assigning it directly does not notify the RecyclerView; submitList assigns it and
     * calls notifyDataSetChanged.
     */
    var items: List<CategorizedProductType> = items

    init {
        // Each new list measures the image height for its own layout.
        imageHeight = 0
    }

    /**
     * Every product click is routed through this lambda: image, name and click-area taps in both
     * product holders, plus item clicks from the nested recommendation rows. It receives the
     * product and the adapter position at the moment of the click.
     */
    private val onProductClick: (ProductModel, Int) -> Unit = { _, _ -> }
    /**
     * Called when a suggestion placeholder (product id -1) is tapped. The default does nothing
     * until the owner assigns a handler.
     */
    var onSuggestionClick: () -> Unit = {}
    /**
     * Passed to the visible-items listener of each recommendation row, together with that row's
     * product list. The default ignores the call.
     */
    var onRecommendationClick: (List<ProductModel>, Boolean) -> Unit =
        { _, _ -> }
    /**
     * The EDSA rows' counterpart of onRecommendationClick, passed to their visible-items listener.
     */
    var onEdsaClick: (List<ProductModel>, Boolean) -> Unit = { _, _ -> }
    /**
     * One pool is shared by the horizontal lists inside every EDSA and recommendation row, so item
     * views from one nested row can be reused by another.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun getItemCount(): Int = items.size

    /**
     * Maps the row's type to a view-type constant; every type not listed falls to
     * VIEW_TYPE_PRODUCT. For example, a RECOMMENDATION row gives 3 and a plain product row gives
     * 1. The constant chosen here must agree with the cast made in onBindViewHolder, otherwise a
     * ClassCastException is thrown.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            ProductViewType.HEADER -> VIEW_TYPE_HEADER
            ProductViewType.EDSA -> VIEW_TYPE_INFINITE_SCROLL
            ProductViewType.RECOMMENDATION -> VIEW_TYPE_RECOMMENDATION
            ProductViewType.HERO_PRODUCT -> VIEW_TYPE_HERO_PRODUCT
            else -> VIEW_TYPE_PRODUCT
        }
    }

    /**
     * Dispatches on the holder's view type and casts the row to the subtype expected for that
     * type. The product branch then checks which of the two product holders was created, so the
     * cast matches the layout that viewMode selected.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder.itemViewType) {
            // Header rows must be Title rows. The holder class depends on companyType exactly as
            // in onCreateViewHolder, so the cast here matches the holder that was created.
            VIEW_TYPE_HEADER -> {
                when (companyType) {
                    CompanyType.TAZEDIREKT -> (holder as BinderViewHolder).binding.root.text =
                        (item as CategorizedProductType.Title).category.name

                    else -> (holder as TextViewHolder).binding.root.text =
                        (item as CategorizedProductType.Title).category.name
                }
            }

            // Product rows are bound in full on every call, because a recycled holder keeps
            // whatever state an earlier product left on its views.
            VIEW_TYPE_PRODUCT -> {
                if (holder is ProductCardHolder) {
                    val product = (item as CategorizedProductType.Product).product
                    val adapter = holder.adapter
                    val binding = holder.bindingHolder.binding
                    // An id of -1 marks the "make a suggestion" placeholder item
                    val isSuggestion = product.id == -1L
                    // Visibility and the click listener are set on every bind, so a holder that
                    // once showed a placeholder is switched back when it gets a real product.
                    binding.suggestionLayout.visibility = if (isSuggestion) View.VISIBLE else View.GONE
                    binding.suggestionLayout.setOnClickListener { adapter.onSuggestionClick() }
                    if (isSuggestion) {
                        binding.productContentLayout.visibility = View.GONE
                        // For this company type the placeholder mimics a card's image area: the
                        // aspect ratio is cleared, and the shared measured height is applied when
                        // one exists. For example, if imageHeight is 480 the layout is 480 px
                        // tall; if it is 0 the height is left as it was.
                        if (adapter.companyType.isTazeDirekt()) {
                            binding.suggestionLayout.setBackgroundResource(DrawableIds.bg_make_suggestion_radius_8_tazedirekt)
                            binding.suggestionText.text =
                                holder.context.getString(StringResources.td_suggest_advice_text)
                            val params = binding.suggestionLayout.layoutParams as? ConstraintLayout.LayoutParams
                            if (params != null) {
                                params.dimensionRatio = null
                            }
                            val height = imageHeight
                            if (height > 0 && params != null) {
                                params.height = height
                            }
                            binding.suggestionLayout.layoutParams = params
                        } else {
                            binding.suggestionLayout.setBackgroundResource(DrawableIds.bg_make_suggestion_radius_8)
                        }
                    } else {
                        binding.productContentLayout.visibility = View.VISIBLE
                    }
                    if (!isSuggestion) {
                        val images = product.images
                        // The click listeners are only set when the product has at least one
                        // image; otherwise they are cleared.
                        if (images != null && images.isNotEmpty()) {
                            // Only the first image's PRODUCT_HD URL is used. If
                            // extractBetweenDashDot returns a value, every occurrence of that text
                            // is removed from the URL; if either the URL or the returned value is
                            // null, the URL is used as it is.
                            val url = images[0].urls["PRODUCT_HD"]
                            val suffix = url?.extractBetweenDashDot()
                            val imageUrl = if (url != null && suffix != null) url.replace(suffix, "", false) else url
                            binding.productImage.loadImage(imageUrl)
                            binding.productNameText.text = product.name
                            binding.productNameText.isSelected = true
                            listOf(binding.productNameText, binding.productImage, binding.productClickArea).forEach {
                                it.setOnClickListener {
                                    adapter.onProductClick(product, holder.bindingAdapterPosition)
                                }
                            }
                        } else {
                            binding.productImage.loadImage(null)
                            binding.productNameText.text = product.name
                            listOf(binding.productNameText, binding.productImage, binding.productClickArea).forEach {
                                it.setOnClickListener(null)
                            }
                        }
                        // The loyalty badge appears if any badge has that name, whatever its
                        // position in the list. The promotion branches below look only at the
                        // first badge.
                        val hasLoyaltyBadge = product.badges?.any { it.name == "MIGROSKOP" }.orFalse()
                        binding.loyaltyBadge.visibility = if (hasLoyaltyBadge) View.VISIBLE else View.GONE
                        // The cross-promotion layout is hidden first and reshown only for a
                        // CROSS_PROMOTED first badge, so a recycled view does not carry over an
                        // earlier product's promotion.
                        binding.crossPromotionLayout.visibility = View.GONE
                        val badgeName = product.badges?.firstOrNull()?.name
                        if (badgeName != null) {
                            // A price-promoted first badge or a positive discountRate binds the
                            // price here. The unconditional bindPrice call below then runs for
                            // every non-placeholder product anyway.
                            if (badgeName == "PRICE_PROMOTED" || product.discountRate > 0) {
                                holder.bindPrice(product)
                            }
                            if (badgeName == "CROSS_PROMOTED") {
                                binding.crossPromotionLayout.visibility = View.VISIBLE
                                val promotedBadges = product.badges
                                // The text shows the value of the first CROSS_PROMOTED badge.
                                // Because this branch is only reached when the first badge has
                                // that name, the any() check is true whenever it runs.
                                val hasCrossPromotion =
                                    promotedBadges?.any { it.name == "CROSS_PROMOTED" }.orFalse()
                                binding.crossPromotionText.visibility =
                                    if (hasCrossPromotion) View.VISIBLE else View.GONE
                                binding.crossPromotionText.text = if (hasCrossPromotion) {
                                    promotedBadges?.find { it.name == "CROSS_PROMOTED" }?.value
                                } else {
                                    ""
                                }
                            } else if (badgeName == "SPECIAL_PROMOTED") {
                                holder.bindPrice(product)
                            }
                        }
                        holder.bindPrice(product)
                        // New listeners are set on every bind, so stepper and button events always
                        // report the product currently bound to this holder.
                        binding.quantityStepper.setValueChangedListener(OnValueChangedListener { _, amount ->
                            holder.cartAmountChanged(product, amount)
                        })
                        binding.addToCartButton.setOnClickListener { holder.cartButtonClick(product, it) }
                        // A null status counts as on sale. Any other non-IN_SALE status hides the
                        // cart controls and shows the out-of-stock layout. Otherwise a cartAmount
                        // of 0 shows the add button and any other amount shows the stepper.
                        if (product.status != null && product.status != StatusEnum.IN_SALE) {
                            binding.quantityStepper.visibility = View.GONE
                            binding.addToCartButton.visibility = View.GONE
                            binding.productNameText.isSelected = false
                            binding.outOfStockLayout.visibility = View.VISIBLE
                            binding.root.isSelected = false
                        } else if (product.cartAmount == 0) {
                            holder.showAddToCart()
                        } else {
                            holder.showCartAmount(product)
                        }
                        // null tags hide the discount layout. An empty list also hides it and sets
                        // empty text. A non-empty list shows only its first tag.
                        val crmDiscountTags = product.crmDiscountTags
                        if (crmDiscountTags != null) {
                            binding.crmDiscountLayout.visibility =
                                if (crmDiscountTags.isNotEmpty()) View.VISIBLE else View.GONE
                            binding.crmDiscountText.text =
                                if (crmDiscountTags.isNotEmpty()) crmDiscountTags[0].tag else ""
                        } else {
                            binding.crmDiscountLayout.visibility = View.GONE
                        }
                        if (product.isSponsored) {
                            binding.sponsoredBadge.visibility = View.VISIBLE
                        } else {
                            binding.sponsoredBadge.visibility = View.GONE
                        }
                        // Measure once; the height is shared by all suggestion items
                        if (imageHeight == 0) {
                            binding.priceRootLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    if (imageHeight == 0) {
                                        imageHeight = binding.productImage.height
                                    }
                                    binding.priceRootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                }
                            })
                        }
                    }
                } else if (holder is ProductGridHolder) {
                    val product = (item as CategorizedProductType.Product).product
                    val holderCompanyType = holder.companyType
                    val adapter = holder.adapter
                    val bindingHolder = holder.bindingHolder
                    // An id of -1 marks the "make a suggestion" placeholder item
                    val isSuggestion = product.id == -1L
                    val binding = bindingHolder.binding
                    // The overlay is looked up by id instead of through the binding, and the safe
                    // calls below do nothing if the layout has no view with that id.
                    val suggestionOverlay =
                        bindingHolder.root.findViewById<View>(ViewIds.viewProductListSuggestionOverlay)
                    binding.suggestionLayout.visibility = if (isSuggestion) View.VISIBLE else View.GONE
                    if (isSuggestion) {
                        // For this company type the placeholder takes the shared measured height,
                        // or WRAP_CONTENT while nothing is measured yet (imageHeight 0 or less).
                        if (holderCompanyType.isTazeDirekt()) {
                            binding.suggestionLayout.setBackgroundResource(DrawableIds.bg_make_suggestion_radius_8_tazedirekt)
                            binding.suggestionText.text =
                                adapter.context.getString(StringResources.td_suggest_advice_text)
                            suggestionOverlay?.visibility = View.GONE
                            binding.productContentLayout.visibility = View.GONE
                            val layoutParams = binding.suggestionLayout.layoutParams
                            val height = imageHeight
                            layoutParams.height = if (height <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else height
                            binding.suggestionLayout.layoutParams = layoutParams
                        } else {
                            binding.suggestionLayout.setBackgroundResource(DrawableIds.bg_make_suggestion_radius_8)
                            suggestionOverlay?.visibility = View.VISIBLE
                            val layoutParams = binding.suggestionLayout.layoutParams
                            // Makes the placeholder square using the width from its last layout. A
                            // view that has not been laid out yet reports 0.
                            layoutParams.height = binding.suggestionLayout.width
                            binding.suggestionLayout.layoutParams = layoutParams
                        }
                        binding.suggestionLayout.setOnClickListener { adapter.onSuggestionClick() }
                    } else {
                        suggestionOverlay?.visibility = View.GONE
                        binding.productContentLayout.visibility = View.VISIBLE
                    }
                    if (!isSuggestion) {
                        // The image constraints are rewritten on every bind because the holder may
                        // be reused across binds. This company type gets height 0 (match
                        // constraints) with a 3:2 ratio and no margins. Otherwise the image gets a
                        // fixed dp_172 height, a 1:1 ratio and spacing_tiny margins on all sides.
                        if (holderCompanyType.isTazeDirekt()) {
                            val productImage = binding.productImage
                            val params = productImage.layoutParams as ConstraintLayout.LayoutParams
                            params.height = 0
                            params.dimensionRatio = "3:2"
                            params.setMargins(0, 0, 0, 0)
                            productImage.layoutParams = params
                        } else {
                            val resources = bindingHolder.root.resources
                            val productImage = binding.productImage
                            val params = productImage.layoutParams as ConstraintLayout.LayoutParams
                            params.height = resources.getDimensionPixelSize(DimensionResources.dp_172)
                            params.dimensionRatio = "1:1"
                            val margin = resources.getDimensionPixelSize(DimensionResources.spacing_tiny)
                            params.setMargins(margin, margin, margin, margin)
                            productImage.layoutParams = params
                        }
                        val images = product.images
                        if (images != null && images.isNotEmpty()) {
                            val url = images[0].urls["PRODUCT_HD"]
                            val suffix = url?.extractBetweenDashDot()
                            val imageUrl = if (url != null && suffix != null) url.replace(suffix, "", false) else url
                            binding.productImage.loadImage(imageUrl)
                            binding.productNameText.text = product.name
                            binding.productNameText.isSelected = true
                            listOf(binding.productNameText, binding.productImage, binding.productClickArea).forEach {
                                it.setOnClickListener {
                                    adapter.onProductClick(product, holder.bindingAdapterPosition)
                                }
                            }
                        } else {
                            binding.productImage.loadImage(null)
                            binding.productNameText.text = product.name
                            listOf(binding.productNameText, binding.productImage, binding.productClickArea).forEach {
                                it.setOnClickListener(null)
                            }
                        }
                        val hasLoyaltyBadge = product.badges?.any { it.name == "MIGROSKOP" }.orFalse()
                        binding.loyaltyBadge.visibility = if (hasLoyaltyBadge) View.VISIBLE else View.GONE
                        binding.crossPromotionLayout.visibility = View.GONE
                        val badgeName = product.badges?.firstOrNull()?.name
                        if (badgeName != null) {
                            if (badgeName == "PRICE_PROMOTED" || product.discountRate > 0) {
                                holder.bindPrice(product)
                            }
                            if (badgeName == "CROSS_PROMOTED") {
                                binding.crossPromotionLayout.visibility = View.VISIBLE
                                val promotedBadges = product.badges
                                val hasCrossPromotion =
                                    promotedBadges?.any { it.name == "CROSS_PROMOTED" }.orFalse()
                                binding.crossPromotionText.visibility =
                                    if (hasCrossPromotion) View.VISIBLE else View.GONE
                                binding.crossPromotionText.text = if (hasCrossPromotion) {
                                    promotedBadges?.find { it.name == "CROSS_PROMOTED" }?.value
                                } else {
                                    ""
                                }
                            } else if (badgeName == "SPECIAL_PROMOTED") {
                                holder.bindPrice(product)
                            }
                        }
                        holder.bindPrice(product)
                        binding.quantityStepper.setValueChangedListener(OnValueChangedListener { _, amount ->
                            holder.cartAmountChanged(product, amount)
                        })
                        binding.addToCartButton.setOnClickListener { holder.cartButtonClick(product, it) }
                        // Unlike the card holder, the add button becomes INVISIBLE and keeps its
                        // space. For the matching company type a Compose stock reminder is also
                        // shown, and its composition is disposed when the view tree's lifecycle is
                        // destroyed.
                        if (product.status != null && product.status != StatusEnum.IN_SALE) {
                            binding.quantityStepper.visibility = View.GONE
                            binding.addToCartButton.visibility = View.INVISIBLE
                            binding.productNameText.isSelected = false
                            bindingHolder.root.isSelected = false
                            binding.outOfStockLayout.visibility = View.VISIBLE
                            if (holderCompanyType.isTazeDirekt()) {
                                binding.outOfStockComposeView.apply {
                                    visibility = View.VISIBLE
                                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                                    setContent {
                                        holder.StockReminder(adapter, product)
                                    }
                                }
                            }
                        } else if (product.cartAmount == 0) {
                            holder.showAddToCart()
                        } else {
                            holder.showCartAmount(product)
                        }
                        val crmDiscountTags = product.crmDiscountTags
                        if (crmDiscountTags != null) {
                            binding.crmDiscountLayout.visibility =
                                if (crmDiscountTags.isNotEmpty()) View.VISIBLE else View.GONE
                            binding.crmDiscountText.text =
                                if (crmDiscountTags.isNotEmpty()) crmDiscountTags[0].tag else ""
                        } else {
                            binding.crmDiscountLayout.visibility = View.GONE
                        }
                        val favouriteImage = binding.favouriteImage
                        // The heart icon reflects FavouriteProductManager at bind time. Taps are
                        // debounced and passed to pageCallback along with the image view, and are
                        // dropped when pageCallback is null.
                        if (FavouriteProductManager.isFavourite(product.id)) {
                            favouriteImage.setImageResource(DrawableIds.ic_like_active)
                        } else {
                            favouriteImage.setImageResource(DrawableIds.ic_solid_like_passive)
                        }
                        favouriteImage.setOnClickListener(DebouncedClickListener {
                            adapter.pageCallback?.onFavouriteClick(product, favouriteImage)
                        })
                        val itemContext = bindingHolder.root.context
                        // The out-of-stock explanation text comes from one of two strings, chosen
                        // by company type.
                        val stockOutText = if (holderCompanyType.isTazeDirekt()) {
                            itemContext.getString(StringResources.td_product_stock_out_information_text)
                        } else {
                            itemContext.getString(StringResources.info_text_product_stock_out)
                        }
                        binding.stockOutInfoText.text = stockOutText
                        // Measure once; the height is shared by all suggestion items
                        if (imageHeight == 0) {
                            binding.cardViewProductList.viewTreeObserver.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    if (imageHeight == 0) {
                                        imageHeight = binding.productImage.height
                                    }
                                    binding.cardViewProductList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                }
                            })
                        }
                    }
                }
            }

            // Each bind sets a new horizontal layout manager and a new
            // CompanyRecommendationAdapter on the row's inner list, attaches the shared pool, and
            // fills the adapter with the row's EDSA products.
            VIEW_TYPE_INFINITE_SCROLL -> {
                holder as InfiniteScrollHolder
                val edsaProduct = (item as CategorizedProductType.Edsa).edsaProduct
                val binding = holder.binding
                val titleView = binding.titleView as TextView
                val recyclerView = binding.recyclerView as RecyclerView
                titleView.text = edsaProduct.metaData.title
                val adapter = holder.owner
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                recyclerView.setRecycledViewPool(adapter.recycledViewPool)
                val productAdapter = CompanyRecommendationAdapter(
                    app.recommendation.ProductItemListener { model, id, cartQuantity, productQuantity ->
                        // Both recommendation rows forward the change as a CartChangeInfo with empty
                        // trailing fields; without a page callback it is dropped.
                        adapter.pageCallback?.onCartChanged(
                            com.branotra.sm.data.product.model.CartChangeInfo(model, id, cartQuantity, productQuantity, "", "")
                        )
                    },
                    { model, position -> if (model is ProductModel && position is Int) adapter.onProductClick(model, position) },
                    adapter.analyticsWorker,
                    adapter.userCache,
                    adapter.listingConfig,
                    favouriteRepository = adapter.favouriteRepository,
                    companyId = adapter.categoryId,
                )
                productAdapter.submitList(edsaProduct.edsaProducts)
                recyclerView.adapter = productAdapter
                // Called after the new adapter is attached, so the restore runs against the new
                // contents.
                holder.infiniteScrollController.restorePosition()
                // Posts a full redraw of the inner list to the main thread 100 ms later, after
                // this bind has returned. Nothing cancels the post if the holder is rebound in the
                // meantime.
                Handler(Looper.getMainLooper()).postDelayed({
                    productAdapter.notifyDataSetChanged()
                }, 100L)
                // Visibility tracking for the row gets the list, the EDSA click callback, the same
                // products and a start value of 0.
                addVisibleItemsListeners(
                    recyclerView, ValidProductSelector(
                        recyclerView,
                        adapter.onEdsaClick,
                        edsaProduct.edsaProducts,
                        0
                    )
                )
            }

            // Built like the EDSA row, but the title is a fixed string resource instead of the
            // row's metadata, and there is no delayed redraw.
            VIEW_TYPE_RECOMMENDATION -> {
                holder as ScrollableViewHolder
                val recommendation = (item as CategorizedProductType.Recommendation).recommendation
                val binding = holder.binding
                val titleView = binding.titleView as TextView
                val recyclerView = binding.recyclerView as RecyclerView
                val adapter = holder.owner
                titleView.text = adapter.context.getString(StringResources.special_recommendation_products)
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                recyclerView.setRecycledViewPool(adapter.recycledViewPool)
                val productAdapter = CompanyRecommendationAdapter(
                    app.recommendation.ProductItemListener { model, id, cartQuantity, productQuantity ->
                        // Both recommendation rows forward the change as a CartChangeInfo with empty
                        // trailing fields; without a page callback it is dropped.
                        adapter.pageCallback?.onCartChanged(
                            com.branotra.sm.data.product.model.CartChangeInfo(model, id, cartQuantity, productQuantity, "", "")
                        )
                    },
                    { model, position -> if (model is ProductModel && position is Int) adapter.onProductClick(model, position) },
                    adapter.analyticsWorker,
                    adapter.userCache,
                    adapter.listingConfig,
                    favouriteRepository = adapter.favouriteRepository,
                    companyId = adapter.categoryId,
                )
                productAdapter.submitList(recommendation)
                recyclerView.adapter = productAdapter
                holder.infiniteScrollController.restorePosition()
                addVisibleItemsListeners(
                    recyclerView, ValidProductSelector(
                        recyclerView,
                        adapter.onRecommendationClick,
                        recommendation,
                        0
                    )
                )
            }

            // The slider gets the hero products and a click callback that forwards the clicked
            // item to pageCallback. The click does nothing while pageCallback is null.
            VIEW_TYPE_HERO_PRODUCT -> {
                holder as SliderViewHolder
                val heroProducts = (item as CategorizedProductType.HeroProduct).heroProducts
                val slider = holder.binding.view as DynamicPagePartSlider
                val adapter = holder.owner
                slider.setupWithCallbacks(heroProducts) { adapter.pageCallback?.onHeroProductClick(it) }
            }

        }
    }

    /**
     * Inflates the layout for a view type without attaching it to parent, because RecyclerView
     * attaches item views itself. Any view type other than the five constants throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                // The header layout depends on companyType, and so does the holder class, which
                // onBindViewHolder relies on when it casts.
                when (companyType) {
                    CompanyType.TAZEDIREKT -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.item_product_list_header_tazedirekt, parent, false)
                            ?: throw NullPointerException("rootView")
                        BinderViewHolder(TextBinding(view as MaterialTextView, 1))
                    }

                    else -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.item_product_list_header, parent, false)
                            ?: throw NullPointerException("rootView")
                        TextViewHolder(TextBinding(view as MaterialTextView, 29))
                    }
                }
            }

            VIEW_TYPE_PRODUCT -> {
                val inflater = LayoutInflater.from(parent.context)
                // viewMode 2 wraps the V2 item binding in a PayloadHolder for ProductGridHolder.
                // Every other value wraps the category binding in a BindingHolder for
                // ProductCardHolder. The binding holder is typed Any so the when below can pick
                // the holder by type.
                val bindingHolder: Any = if (viewMode == 2) {
                    PayloadHolder(ProductListV2ItemBinding.inflate(inflater, parent))
                } else {
                    BindingHolder(ProductListCategoryBinding.inflate(inflater, parent))
                }
                when (bindingHolder) {
                    is BindingHolder -> ProductCardHolder(
                        this,
                        bindingHolder,
                        context = context
                    )

                    is PayloadHolder -> ProductGridHolder(
                        this,
                        bindingHolder,
                        companyType = companyType
                    )

                    else -> throw IllegalStateException("Invalid view binding")
                }
            }

            VIEW_TYPE_INFINITE_SCROLL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_edsa_product_list, parent, false)
                val root = view as ConstraintLayout
                // Each required child is checked in order, and missingId always holds the id being
                // checked, so the exception names the first missing view. For example, if the
                // badge and scroll host exist but the recycler view does not, the message names
                // recyclerViewEdsa. The scroll host is only checked for presence and is not passed
                // to the binding.
                var missingId = ViewIds.linearLayoutEdsaSponsoredBadge
                val sponsoredBadge = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                if (sponsoredBadge != null) {
                    missingId = ViewIds.nestedScrollableHostEdsa
                    if (ViewBindings.findChildViewById<NestedScrollableHost>(view, missingId) != null) {
                        missingId = ViewIds.recyclerViewEdsa
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                        if (recyclerView != null) {
                            missingId = ViewIds.textViewEdsaTitle
                            val titleView = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (titleView != null) {
                                return InfiniteScrollHolder(
                                    this,
                                    ListSectionBinding(root, sponsoredBadge, recyclerView, titleView, 7)
                                )
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            VIEW_TYPE_RECOMMENDATION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_recommendation_product_list, parent, false)
                val root = view as ConstraintLayout
                // Same check-in-order pattern as the EDSA row, without the sponsored badge: scroll
                // host, then recycler view, then title.
                var missingId = ViewIds.nestedScrollableHostRecommendation
                if (ViewBindings.findChildViewById<NestedScrollableHost>(view, missingId) != null) {
                    missingId = ViewIds.recyclerViewRecommendation
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    if (recyclerView != null) {
                        missingId = ViewIds.textViewRecommendationTitle
                        val titleView = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (titleView != null) {
                            return ScrollableViewHolder(
                                this,
                                ListSectionBinding(root, recyclerView, titleView, 26)
                            )
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            VIEW_TYPE_HERO_PRODUCT -> {
                // The inflated root itself must be the slider, because it is cast to
                // DynamicPagePartSlider and wrapped as the holder's only view.
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_dynamic_page_part_slider, parent, false)
                    ?: throw NullPointerException("rootView")
                val slider = view as DynamicPagePartSlider
                SliderViewHolder(this, SingleViewBinding(slider))
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * lateinit and read by the nested recommendation adapters, so it must be set before such rows
     * bind.
     */
    lateinit var analyticsWorker: AnalyticsTracker
    lateinit var cartManager: ProductReminderManager
    /**
     * Receives cart changes from nested rows, favourite taps, hero clicks and add-to-cart events.
     * While it is null, all of those events are silently dropped.
     */
    var pageCallback: CartChangeListener? = null
    var scrollListener: CategorizedListCallback? = null
    var paginationListener: CategorizedListCallback? = null

    /**
     * Replaces the rows (this adapter is not a ListAdapter, so the whole list is redrawn);
     * [commitCallback] runs once the new rows are set.
     */
    /** A reminder (EDSA) changed for [productId]: its product rows are bound again to show the new state. */
    fun updateEDSABtnWithID(productId: Long) {
        // Every product row with this id is redrawn, duplicates included. Rows of other types are
        // skipped even if they contain the product.
        items.forEachIndexed { index, row ->
            if (row is CategorizedProductType.Product && row.product.id == productId) notifyItemChanged(index)
        }
    }

    /**
     * The new list is assigned before notifyDataSetChanged, so the redraw reads the new rows.
     * commitCallback then runs synchronously on the same call, after the notify.
     */
    fun submitList(list: List<CategorizedProductType>, commitCallback: (() -> Unit)? = null) {
        items = list
        notifyDataSetChanged()
        commitCallback?.invoke()
    }

    companion object {
        /**
         * These values link getItemViewType, onCreateViewHolder and onBindViewHolder. Changing one
         * constant changes all three together, because they all use the same names.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_PRODUCT = 1
        private const val VIEW_TYPE_INFINITE_SCROLL = 2
        private const val VIEW_TYPE_RECOMMENDATION = 3
        private const val VIEW_TYPE_HERO_PRODUCT = 4
        /**
         * Held in the companion object, so one value is shared by every adapter instance and every
         * holder. 0 means "not measured yet". The first product bind that gets laid out stores the
         * product image height here, and suggestion items in both layouts reuse it so the
         * placeholder lines up with a real card's image. Each new adapter resets it to 0, so a
         * value measured for an earlier list is not reused.
         */
        var imageHeight: Int = 0

    }

    /**
     * A function object that forwards an add-to-cart event to pageCallback. For the
     * INFINITE_SCROLL source the reported source is always "suggested_product"; for any other
     * source it is the adapterSource passed in, which may be null. For example, invoke(2, product,
     * "list") from a non-infinite-scroll source reports amount 2 with the source "list".
     */
    private inner class CartChangeCallback(
        val recommendationSource: RecommendationSource,
    ) : (Int, ProductModel, String?) -> Unit {
        override fun invoke(amount: Int, product: ProductModel, adapterSource: String?) {
            this@ProductListAdapter.pageCallback?.onAddToCart(
                amount,
                product,
                if (recommendationSource == RecommendationSource.INFINITE_SCROLL)
                    "suggested_product"
                else
                    adapterSource
            )
        }
    }

}
