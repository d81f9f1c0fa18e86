/*
 * Binds one row of a product list to a ProductListType, turning the same layout into a product
 * card, a hero slider or a horizontal recommendations list by showing one area and hiding the
 * others. For a product, bind sets the image size, texts, badges, price block, favourite toggle
 * and cart controls, then chooses between the normal card and a suggestion tile. showOutOfStock
 * and bindQuantityPicker decide which cart control is visible, and prepareSuggestionLayout sets
 * the sponsored label and card stroke. Most visibilities are set on every path because a recycled
 * view keeps whatever the previous bind left. The companion's suggestionHeight is shared by every
 * holder of this class.
 */
package app.productlist2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.setMargins
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.AnalyticsContext
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.isAlternative
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.data.product.model.ProductListType
import com.branotra.sm.data.product.model.toProductModelList
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.manager.ProductReminderManager
import com.branotra.sm.ui.cms.search.CmsSearchNewsAdapter
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.model.request.DynamicPageIdRequest
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.productlist.ProductListFragment
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.addItemDecorationIfNotExists
import com.branotra.sm.util.ext.extractBetweenDashDot
import com.branotra.sm.util.ext.isTazeDirekt
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.setSafeClickListener
import com.branotra.sm.util.ext.setTextSizeRes
import com.branotra.sm.util.ext.visibleIf
import app.binding2.ProductListCategoryBinding
import app.core.PriceFormatter
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle
import app.productlist.HeightMeasureListener
import fragmentnav.FragmentNavigator2
import app.checkout.slots.OnValueChangedListener
import app.productlist.ProductListViewHolder
import app.resources.BoolResources
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.StringResources

/**
 * One holder class handles every ProductListType; taps and cart changes leave through
 * clickHandler, callbacks, itemState and the hosting fragment, while favourite changes go through
 * favouriteRepository.
 */
class ProductViewHolder2(
    val adapter: ProductListAdapter,
    @JvmField val binding: ProductListCategoryBinding,
    @JvmField val analytics: AnalyticsContext,
    val manager: ProductReminderManager,
    @JvmField val listener: FragmentNavigator2,
    @JvmField val label: String,
    @JvmField val title: String,
    @JvmField val itemState: cart.CartInsuranceListener,
    val isCompact: Boolean,
    val useDisplayWidth: Boolean,
    val showDivider: Boolean,
    val fragment: Fragment,
    val favouriteRepository: FavouriteRepository,
    val isSelectable: Boolean,
    val callbacks: ProductClickListener,
    @JvmField val clickHandler: ((ProductModel) -> Unit)?,
    @JvmField val longClickHandler: ((ProductModel) -> Unit)?,
    val companyType: CompanyStore.CompanyType,
    val hideSuggestions: Boolean,
    @JvmField val scrollState: ProductClickHandler,
    @JvmField val isHidden: Boolean,
    val eventSink: ProductClickHandler
) : ProductListViewHolder(binding.root) {

    /**
     * Fixed at -1; a product whose id equals it is drawn as the suggestion tile instead of a
     * product card.
     */
    val suggestionProductId = -1L

    /** Read by the stock-out compose content (StockOutContent): the reminder list and the theme's company. */
    val reminderManager: ProductReminderManager get() = manager
    val themeConfig: CompanyStore.CompanyType get() = companyType

    companion object {
        /**
         * Shared by all holders and starts at 0; while it is 0, each bound normal product row
         * registers a HeightMeasureListener, and only a positive value is applied to the
         * suggestion tile's height.
         */
        var suggestionHeight: Int = 0
    }

    /**
     * Each branch hides the areas of the other row kinds before showing its own, so a recycled
     * view never shows two at once; Footer, Header and Loading change nothing and keep the
     * previous state.
     */
    override fun bind(type: ProductListType) {
        when (type) {
            is ProductListType.Product -> {
                val productModel = type.product
                // The width comes from the display with id 0: twice its pixel width divided by 4.2
                // on phones, by 6.8 on tablets in portrait and by 10.0 on tablets in landscape. A
                // 1080-pixel phone gives 2*1080/4.2 = 514 pixels; a 2560-pixel landscape tablet
                // gives 512.
                if (useDisplayWidth) {
                    val context = binding.root.context
                    // Any exception inside, for example when no display is returned, is swallowed
                    // and the row keeps its existing width.
                    runCatching {
                        val displayManager =
                            context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                        val defaultDisplayContext =
                            context.createDisplayContext(displayManager.getDisplay(0))
                        val displayMetrics = defaultDisplayContext.resources.displayMetrics

                        val itemWidth = if (context.resources.getBoolean(BoolResources.isTablet)) {
                            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                ((2 * displayMetrics.widthPixels) / 6.8).toInt()
                            } else {
                                ((2 * displayMetrics.widthPixels) / 10.0).toInt()
                            }
                        } else {
                            ((2 * displayMetrics.widthPixels) / 4.2).toInt()
                        }
                        binding.root.layoutParams.width = itemWidth
                    }
                }

                // isTazeDirekt rows get an image that fills its constraints at a 3:2 ratio with no
                // margin; other company types get a fixed dp_172 square with spacing_tiny on every
                // side.
                if (companyType.isTazeDirekt) {
                    binding.productImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        dimensionRatio = "3:2"
                        setMargins(0)
                    }
                } else {
                    binding.root.resources.run {
                        binding.productImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            height = getDimensionPixelSize(DimensionResources.dp_172)
                            dimensionRatio = "1:1"
                            getDimensionPixelSize(DimensionResources.spacing_tiny)
                                .also { spacing ->
                                    setMargins(spacing)
                                }
                        }
                    }
                }

                val images = productModel.images
                // With a null or empty image list, loadImage is not called, so the view keeps
                // whatever the previous bind loaded.
                if (!images.isNullOrEmpty()) {
                    // Only the first image's PRODUCT_HD entry is used; if extractBetweenDashDot
                    // returns a piece, every occurrence of it is removed from the url, otherwise
                    // the url passes on unchanged, which is null when the key is missing.
                    val url = images.first().urls["PRODUCT_HD"]
                    val relativeUrl = url?.extractBetweenDashDot()
                        ?.let {
                            url.replace(it, "")
                        } ?: url
                    binding.productImage.loadImage(relativeUrl)
                }

                // The image, the name area and the detail container each get a
                // ProductDetailClickListener with kinds 1, 0 and 3; the add-to-cart button later
                // uses the other constructor order.
                binding.productImage.setOnClickListener(ProductDetailClickListener(this, productModel, 1))

                binding.productNameText.text = productModel.name
                binding.productNameLayout.setOnClickListener(ProductDetailClickListener(this, productModel, 0))

                // When the brand name is null this block is skipped, and the brand text stays
                // hidden.
                binding.productBrandText.isGone = true
                productModel.brand?.name?.run {
                    binding.productBrandText.apply {
                        // Even with a brand name, the text is shown only when companyType equals
                        // TAZEDIREKT, at font_small size.
                        if (companyType == CompanyStore.CompanyType.TAZEDIREKT) {
                            text = productModel.brand?.name
                            setTextSizeRes(DimensionResources.font_small)
                            isVisible = true
                        } else {
                            isGone = true
                        }
                    }
                }

                binding.stockOutProductText.text = if (companyType.isTazeDirekt) {
                    binding.root.context.getString(StringResources.td_product_stock_out_information_text)
                } else {
                    binding.root.context.getString(StringResources.info_text_product_stock_out)
                }

                // A null status counts as in sale. An in-sale product with cartAmount 0 shows the
                // add-to-cart button and any other amount shows the quantity picker; every other
                // status shows the stock-out state with the main layout disabled.
                if (productModel.status == null || productModel.status == StatusEnum.IN_SALE) {
                    if (productModel.cartAmount == 0) {
                        showOutOfStock(productModel.isSponsored)
                    } else {
                        bindQuantityPicker(productModel)
                    }
                } else {
                    binding.numberPickerButton.isGone = true
                    // Invisible rather than gone, so the button's space stays in the layout.
                    binding.cardViewAddToCartButton.isInvisible = true
                    binding.stockOutProductLayout.isVisible = true

                    binding.unitConversionText.isVisible = false
                    binding.mainLayout.isEnabled = false

                    if (productModel.isSponsored) {
                        binding.sponsoredProductText.isVisible = true
                    }

                    // The reminder compose content is only set for isTazeDirekt rows that are not
                    // sized from the display width.
                    if (companyType.isTazeDirekt && !useDisplayWidth) {
                        val stockOutComposeView = binding.composeViewRemindStockOut
                        stockOutComposeView.visibility = View.VISIBLE
                        // The composition is disposed when the view tree's lifecycle is destroyed,
                        // not when the row detaches; setContent replaces the content on each bind.
                        stockOutComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        // StockOutContent kind 1 wraps the remind content (kind 0) in the company theme.
                        val stockOutContent = StockOutContent(this@ProductViewHolder2, productModel, 1)
                        stockOutComposeView.setContent {
                            stockOutContent.invoke(androidx.compose.runtime.currentComposer, 0)
                        }
                    }
                }
                val unitText = binding.root.context.getString(StringResources.unit_label_piece)

                // The first rule that applies wins: a non-empty unitPrice, then a piece-to-kg hint
                // built from alternativeUnitValue converted with unit.toSelf, otherwise an empty
                // text.
                binding.unitConversionText.text = when {
                    !productModel.unitPrice.isNullOrEmpty() -> productModel.unitPrice
                    productModel.alternativeUnitValue != 0 -> {
                        "1 $unitText ≈ ${productModel.unit.toSelf(productModel.alternativeUnitValue)} kg"
                    }
                    else -> ""
                }

                // The icon follows isFavorited on each bind, so a recycled row drops the previous
                // product's state.
                binding.favoriteImage.run {
                    if (productModel.isFavorited) {
                        setImageResource(DrawableIds.ic_like_active)
                    } else {
                        setImageResource(DrawableIds.ic_solid_like_passive)
                    }
                }

                // The listener captures this bind's productModel, so a tap toggles the product
                // currently shown.
                binding.favoriteImage.setSafeClickListener {
                    // The icon and isFavorited change before the async call, as on the other
                    // product cards, so the manager receives the model in its new state.
                    if (productModel.isFavorited) {
                        binding.favoriteImage.setImageResource(DrawableIds.ic_solid_like_passive)
                        productModel.isFavorited = false
                        com.branotra.sm.manager.FavouriteProductManager.removeFavouriteAsync(favouriteRepository, productModel, adapter.analytics, null)
                    } else {
                        binding.favoriteImage.setImageResource(DrawableIds.ic_like_active)
                        productModel.isFavorited = true
                        com.branotra.sm.manager.FavouriteProductManager.addFavouriteAsync(favouriteRepository, productModel, adapter.analytics, null)
                    }
                }

                // Each badge flag is true only when badges is non-null and holds a badge with that
                // name; orFalse turns a null list into false, which hides the view.
                productModel.badges?.any { it.name == "MIGROSKOP" }.orFalse().also { isVisible ->
                    binding.migroskopImage.isVisible = isVisible
                }

                productModel.badges?.any { it.name == "SPECIAL_PROMOTED" }.orFalse().also { isVisible ->
                    binding.gorInanImage.isVisible = isVisible
                }

                productModel.badges?.any { it.name == "DELIST_SALEABLE" }.orFalse().also { isVisible ->
                    binding.saleableLayout.isVisible = isVisible
                }
                binding.saleableText.text = binding.root.context.getText(StringResources.saleable_badge)

                // Shown only for a non-null, non-zero groupId; the null check is needed because a
                // null groupId gives null from toLong(), which is not equal to 0L.
                binding.variantLayout.isVisible = productModel.groupId?.toLong() != 0L && productModel.groupId != null

                productModel.badges?.any { it.name == "NEW_PRODUCT" }.orFalse().also { isVisible ->
                    binding.cardViewNewProductBadge.isVisible = isVisible
                }

                // A null or empty tag list hides the layout; otherwise only the first tag's text
                // is shown.
                val crmDiscountTags = productModel.crmDiscountTags
                with(binding.crmDiscountLayout) {
                    if (crmDiscountTags != null) {
                        isVisible = crmDiscountTags.isNotEmpty()
                        binding.crmDiscountText.text =
                            if (crmDiscountTags.isNotEmpty()) crmDiscountTags[0].tag else ""
                    } else {
                        isVisible = false
                    }
                }

                productModel.badges?.any { it.name == "CROSS_PROMOTED" }.orFalse().also { isVisible ->
                    binding.crossDiscountBadgeLayout.isVisible = isVisible
                    // The text is the value of the first CROSS_PROMOTED badge, and empty when the
                    // badge is hidden.
                    binding.crossDiscountBadgeText.text =
                        if (isVisible) {
                            productModel.badges?.find {
                                it.name == "CROSS_PROMOTED"
                            }?.value
                        } else {
                            ""
                        }
                }

                productModel.run {
                    binding.run {
                        val finalPriceText = finalPriceText
                        val priceWithoutMoneyText = priceWithoutMoneyText
                        val moneyView = moneyView
                        val context = root.context
                        // Discounted when the shown price is below the regular price or any
                        // discount rate is set; the GREAT_PRICE badge counts only for a product
                        // that is not discounted. One of three layouts follows: plain, discounted
                        // or badged.
                        val isPriceDiscounted = (shownPrice < regularPrice || discountRate != 0)
                        val isPriceBadged: Boolean =
                            !isPriceDiscounted && badges?.find { it.name == "GREAT_PRICE" } != null

                        // Kept in place (invisible) when there is neither a discount nor a price badge
                        (moneyView.moneyRoot as ConstraintLayout).isInvisible = !(isPriceDiscounted || isPriceBadged)
                        priceWithoutMoneyText.visibleIf(isPriceDiscounted)
                        finalPriceText.visibleIf(isPriceDiscounted.not())
                        priceLayout.visibleIf(isPriceBadged.not())
                        (moneyView.regularPriceLayout as LinearLayoutCompat).visibleIf(isPriceBadged.not())
                        emptyView.visibleIf(isPriceBadged)
                        (moneyView.greatPriceLayout as LinearLayoutCompat).visibleIf(isPriceBadged)

                        // Plain case: finalPriceText shows the regular price followed by " TL",
                        // with the currency part at 70% size. If formatCurrency returns a
                        // 5-character string, the span covers indices 5 to 8, the three characters
                        // of " TL".
                        if (isPriceDiscounted.not() && isPriceBadged.not()) {
                            val price = AppUtils.formatCurrency(regularPrice)
                            val priceString = "$price TL"
                            val spannableString = SpannableStringBuilder(priceString)
                            spannableString.setSpan(
                                RelativeSizeSpan(0.7f),
                                price.length,
                                price.length + " TL".length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            finalPriceText.text = spannableString
                        } else {
                            // Discounted or badged: the regular and shown prices are each
                            // formatted with a TL label at 0.7 size, and the great-price text uses
                            // the badge value, falling back to the money_layout_great_price
                            // string.
                            priceWithoutMoneyText.text = PriceFormatter.formatWithLabel(0.7f, regularPrice, "TL")
                            (moneyView.shownPriceText as MaterialTextView).text =
                                PriceFormatter.formatWithLabel(0.7f, shownPrice, "TL")
                            (moneyView.greatPriceText as MaterialTextView).text =
                                badges?.find { it.name == "GREAT_PRICE" }?.value
                                    ?: context.getString(StringResources.money_layout_great_price)
                        }
                    }
                }

                binding.root.findViewById<View>(app.resources.ViewIds.constraintLayoutProductListProductDetail).setOnClickListener(ProductDetailClickListener(this, productModel, 3))

                (binding.cardViewAddToCartButton.getChildAt(0) as TextView).run {
                    val context = binding.root.context
                    // A buy-now button stretches between the parent's start and end with dp_8
                    // margins and a cleared right constraint; other products get a wrap-content
                    // button pinned to the parent's right edge with a spacing_smaller margin. Each
                    // branch resets the fields the other sets, so a recycled row does not keep the
                    // other layout.
                    if (productModel.isBuyNowProduct) {
                        text = context.getString(StringResources.button_label_buy_now)
                        setTextSizeRes(DimensionResources.font_small)
                        binding.cardViewAddToCartButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            width = 0
                            matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            leftMargin = context.resources.getDimensionPixelSize(DimensionResources.dp_8)
                            rightMargin = context.resources.getDimensionPixelSize(DimensionResources.dp_8)
                            rightToRight = ConstraintLayout.LayoutParams.UNSET
                        }
                        // Runs after the status branch, so buy-now products never show the unit
                        // text, even when showOutOfStock made it visible.
                        binding.unitConversionText.isVisible = false
                    } else {
                        text = context.getString(StringResources.add_to_cart_plus)
                        setTextSizeRes(DimensionResources.font_large)
                        binding.cardViewAddToCartButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                            matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.WRAP_CONTENT
                            startToStart = ConstraintLayout.LayoutParams.UNSET
                            endToEnd = ConstraintLayout.LayoutParams.UNSET
                            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                            leftMargin = 0
                            rightMargin = context.resources.getDimensionPixelSize(DimensionResources.spacing_smaller)
                        }
                    }
                }

                binding.cardViewAddToCartButton.setOnClickListener(ProductDetailClickListener(productModel, this))
                // The accessibility description follows the same buy-now choice as the label.
                binding.cardViewAddToCartButton.contentDescription =
                    if (productModel.isBuyNowProduct) {
                        binding.root.context.getString(StringResources.accessibility_hint_quick_buy)
                    } else {
                        binding.root.context.getString(StringResources.button_label_add_to_cart)
                    }

                // bindingAdapterPosition is read when the value changes, so the row's current
                // position is reported; the new value is passed before the old one.
                binding.numberPickerButton.setValueChangedListener(OnValueChangedListener { oldValue, newValue ->
                    // The picker change goes to the list's cart listener, with this row's label and title.
                    itemState.onCartAmountChanged(productModel, newValue, oldValue, bindingAdapterPosition, label, title)
                })

                // The sponsored label and brand stroke are only used for a sponsored product with
                // no visible quantity picker; this runs after the status branch, so it decides the
                // final visibility of sponsoredProductText.
                val isSuggestionVisible =
                    productModel.isSponsored && binding.numberPickerButton.isVisible.not()
                prepareSuggestionLayout(binding.root.context, isSuggestionVisible)

                // The suggestion tile replaces the main layout. For isTazeDirekt it gets its own
                // background and texts, its overlay is hidden, and it takes suggestionHeight only
                // once that is positive.
                if (productModel.id == suggestionProductId) {
                    if (companyType.isTazeDirekt) {
                        binding.productSuggestionLayout.setBackgroundResource(DrawableIds.bg_make_suggestion_radius_8_tazedirekt)
                        binding.suggestionDescriptionText.text = binding.root.context.getString(StringResources.td_suggest_advice_text)
                        binding.suggestionTitleText.text = binding.root.context.getString(StringResources.td_make_suggestion_title)
                        binding.suggestionOverlay.isGone = true
                        if (suggestionHeight > 0) {
                            binding.productSuggestionLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                                height = suggestionHeight
                            }
                        }
                    } else {
                        binding.productSuggestionLayout.setBackgroundResource(DrawableIds.bg_make_suggestion_radius_8)
                    }
                    binding.productSuggestionLayout.setOnClickListener { callbacks.onSuggestionClick() }
                    binding.mainLayout.isVisible = false
                    binding.productSuggestionLayout.isVisible = true

                } else {
                    binding.mainLayout.isVisible = true
                    binding.productSuggestionLayout.isVisible = false

                    // While the shared height is still 0, each bound normal row adds a
                    // HeightMeasureListener with kind 2 to its card's view tree observer.
                    if (suggestionHeight == 0) {
                        binding.cardViewProductList.viewTreeObserver.addOnGlobalLayoutListener(
                            HeightMeasureListener(
                                this,
                                2
                            )
                        )
                    }
                }

                // The note button gets the current product; its add-note callback ignores both
                // arguments and passes the product to clickHandler, and does nothing when
                // clickHandler is null.
                with(binding.productNoteButton) {
                    this.productModel = type.product
                    onAddNote = { _, _ -> clickHandler?.invoke(type.product) }
                    refreshNoteView()
                }

                // Product rows show the card and hide the hero slider and the recommendations
                // list.
                binding.run {
                    cardViewProductList.isVisible = true
                    sliderDynamicPagePart.isGone = true
                    mayaRecommendationsLayout.isGone = true
                }

                // Runs last, so with hideSuggestions a suggestion row ends with both its main
                // layout and its suggestion tile hidden.
                if (hideSuggestions) {
                    binding.productSuggestionLayout.isGone = true
                    binding.mayaRecommendationsLayout.isGone = true
                }
            }

            is ProductListType.HeroList -> {
                val data = type.data
                binding.run {
                    mayaRecommendationsLayout.isGone = true
                    cardViewProductList.isGone = true
                    // A null url is dispatched as an empty string; when the fragment is not a
                    // ProductListFragment, the tap does nothing.
                    sliderDynamicPagePart.setupWithCallbacks(
                        data,
                        // The hero's call-to-action link is followed (was the hub SliderCallbackHandler(21), declared nowhere).
                        { url -> (fragment as? ProductListFragment)?.deepLinkDispatcher?.dispatch(DeepLinkArgs(url?.toString().orEmpty())) }
                    )
                    sliderDynamicPagePart.isVisible = true
                }
            }

            is ProductListType.MayaRecommendation -> {
                val data = type.data
                binding.run {
                    sliderDynamicPagePart.isGone = true
                    val context = root.context
                    cardViewProductList.isGone = true
                    // A new adapter is created on each bind and replaces the list's previous one;
                    // both callbacks expect the clicked item to be a ClickedDynamicPagePart.
                    val cmsSearchAdapter =
                        CmsSearchNewsAdapter(
                            // Row tap follows the page's link; favourite tap toggles the page's favourite state for a
                            // signed-in user (were the hub RecommendationClickHandler(0/1), declared nowhere).
                            { clicked: Any? ->
                                val part = clicked as ClickedDynamicPagePart
                                (fragment as? ProductListFragment)?.deepLinkDispatcher?.dispatch(DeepLinkArgs(part.callToActionUrl))
                            },
                            { clicked: Any? ->
                                val part = clicked as ClickedDynamicPagePart
                                // The favourite toggle only acts when the fragment is a
                                // ProductListFragment and the user is logged in; otherwise the tap
                                // is ignored.
                                val viewModel = (fragment as? ProductListFragment)?.viewModel
                                if (viewModel != null && viewModel.userCacheHelper.isLoggedIn()) {
                                    viewModel.launchInScope {
                                        val request = DynamicPageIdRequest(part.id)
                                        val repository = viewModel.favoriteDynamicPageRepository
                                        // Removes the favourite when the part is already a
                                        // favourite and adds it otherwise, in the view model's
                                        // scope; the call's result is passed to
                                        // NetworkResult.throwError.
                                        NetworkResult.throwError(if (part.isFavourite) repository.removeFavoriteDynamicPage(request) else repository.favoriteDynamicPage(request))
                                    }
                                }
                            },
                            true
                        )
                    val cmsSlicerSpacing = context.resources.getDimensionPixelSize(DimensionResources.spacing_small)
                    // The decoration is only added when the list lacks one, so rebinding does not
                    // stack spacing.
                    mayaRecommendationsList.addItemDecorationIfNotExists(SpacingDecoration(cmsSlicerSpacing, SpacingStyle.ONLY_HORIZONTAL_SPACE))
                    mayaRecommendationsList.adapter = cmsSearchAdapter
                    // toList hands submitList a new list holding the dynamic pages.
                    cmsSearchAdapter.submitList(data.dynamicPages.toList())
                    mayaRecommendationsLayout.isVisible = true
                }
            }

            is ProductListType.Footer -> {
            }

            is ProductListType.Header -> {
            }

            is ProductListType.Loading -> {
            }
        }
    }

    /**
     * Finds the product in the adapter's current list after toProductModelList, matching with
     * equals; returns -1 when it is absent.
     */
    fun indexOf2(productModel: ProductModel): Int {
        return adapter.currentList.toProductModelList().indexOf(productModel)
    }

    // Shows the add-to-cart button for a product that is not in the cart yet
    fun showOutOfStock(isSponsored: Boolean) {
        binding.numberPickerButton.isGone = true

        // Hides the stock-out layout and the picker that the stock-out branch or
        // bindQuantityPicker may have left visible on a recycled row.
        binding.stockOutProductLayout.isGone = true
        binding.cardViewAddToCartButton.isVisible = true
        // The main layout is enabled, as the product can be added to the cart.
        binding.mainLayout.isEnabled = true

        binding.unitConversionText.run {
            isVisible = true
            if (isSponsored) {
                isVisible = true
            }
        }
    }

    fun bindQuantityPicker(productModel: ProductModel) {
        // Uses the alternative unit's limits when isAlternative holds, otherwise the product's own
        // unit. divider comes from the unit's toBase(1.0), falling back to 1 when alternativeUnit
        // is null, and integerPriority is set when shiftAmount is 0.
        val isProductAlternative = productModel.isAlternative()
        binding.numberPickerButton.run {
            if (isProductAlternative) {
                maxValue = productModel.alternativeUnitMaxAmount
                divider = productModel.alternativeUnit?.toBase(1.0) ?: 1
                integerPriority = productModel.alternativeUnit?.shiftAmount == 0
                step = productModel.alternativeUnitIncrementAmount
            } else {
                maxValue = productModel.maxAmount
                divider = productModel.unit.toBase(1.0)
                integerPriority = productModel.unit.shiftAmount == 0
                step = productModel.incrementAmount
            }

            // The cart amount is applied after this product's max, divider, integerPriority and
            // step are in place.
            applyValue(productModel.cartAmount)
            // Shows the max-amount dialog when the user tries to go past maxValue.
            setExceedMaxValueListener {
                // The max-amount message, as the other product pickers show it.
                com.branotra.sm.util.DialogUtils.showResourceMessageDialog(StringResources.error_max_product_amount_exceeded, context)
            }
        }

        binding.run {
            numberPickerButton.isVisible = true
            sponsoredProductText.isGone = true
            cardViewAddToCartButton.isGone = true
            stockOutProductLayout.isGone = true
            mainLayout.isEnabled = true
            unitConversionText.isGone = true
            // The note button is shown only when productNoteAppendable is true; null counts as
            // false.
            productNoteButton.isGone = productModel.productNoteAppendable.orFalse().not()
        }
    }

    /**
     * Receives bind's isSuggestionVisible. The sponsored label checks picker visibility again, and
     * the card stroke uses the brand colour when the flag is true and a transparent basic colour
     * otherwise.
     */
    private fun prepareSuggestionLayout(context: Context, isSponsored: Boolean) {
        binding.sponsoredProductText.isVisible = isSponsored && binding.numberPickerButton.isVisible.not()
        binding.cardViewProductList.setStrokeColor(
            if (isSponsored) {
                ColorStateList.valueOf(context.getColor(ColorResources.brand_color_hemen_500))
            } else {
                ColorStateList.valueOf(context.getColor(ColorResources.basic_color_900_transparent))
            }
        )
    }
}
