/*
 * Binds one product list entry to a card layout. bind first decides between a suggestion tile and
 * the full product card, then fills badges, image, prices and either the add button or the
 * quantity picker. Clicks on the image, title or price go through openProduct, which hands the
 * product to the search listener or pushes a detail screen. bind calls showAddButton and
 * showQuantityPicker, and later lines in bind override some of the visibility they set. All
 * holders share suggestionHeight, which stays 0 until something sets it.
 */
package app.product.list

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding2.ProductListV2ItemBinding
import app.core.PriceFormatter
import app.json.JsonUtil
import cart.CartInsuranceListener
import productitem.ProductListItemFactory
import app.productadapter.ProductListStateHolder
import app.productlist.ProductListViewHolder
import app.productlist.HeightMeasureListener
import app.productlist2.ProductClickListener
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.StringResources
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.isAlternative
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.data.product.model.ProductListType
import com.branotra.sm.data.serviceselection.SearchProductModel
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.isHemen
import com.branotra.sm.util.ext.isTazeDirekt
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.setVisible
import fragmentnav.FragmentNavigator2

// ---------------------------------------------------------------------------
// Product Card ViewHolder
// ---------------------------------------------------------------------------

class ProductCardViewHolder(
    val binding: ProductListV2ItemBinding,
    val companyType: CompanyStore.CompanyType,
    val analyticsTracker: AnalyticsTracker,
    val navigator: FragmentNavigator2,
    val isSearch: Boolean,
    val sourceScreen: String,
    val sourceSection: String,
    val shouldDecreaseDeliveryTime: Boolean?,
    val itemListener: CartInsuranceListener?,
    val searchListener: ProductListItemFactory?,
    val itemActions: ProductClickListener,
    val quantityCallbacks: ProductListStateHolder?,
    val inSuggestionMode: Boolean = false
) : ProductListViewHolder(binding.root) {

    /**
     * Only ProductListType.Product is handled. Other types return and leave the views as an
     * earlier bind left them.
     */
    override fun bind(type: ProductListType) {
        if (type !is ProductListType.Product) return

        val item = type.product
        // ctx is the root View, not a Context, so the code below reaches through ctx.context and
        // ctx.resources.
        val ctx = binding.root

        binding.productTitleText.isSelected = true
        binding.productImageView.contentDescription = item.name

        // The suggestion tile replaces the card only for isHemen or isTazeDirekt companies. For
        // any other company, a suggestion item is drawn as an ordinary card.
        if (item.isSuggestion && (companyType.isHemen() || companyType.isTazeDirekt())) {
            if (companyType.isTazeDirekt()) {
                binding.constraintLayoutProductSuggestion.setBackgroundResource(
                    DrawableIds.bg_make_suggestion_radius_8_tazedirekt
                )
                binding.whichProductSeeText.text =
                    ctx.context.getString(StringResources.td_suggest_advice_text)
                // Clearing dimensionRatio lets an explicit height take effect. The shared
                // suggestionHeight is applied only once it is above 0, so before that the tile
                // keeps its current height.
                val lp = binding.constraintLayoutProductSuggestion.layoutParams
                    as ConstraintLayout.LayoutParams
                lp.dimensionRatio = null
                if (suggestionHeight > 0) {
                    lp.height = suggestionHeight
                }
                binding.constraintLayoutProductSuggestion.layoutParams = lp
            } else {
                binding.constraintLayoutProductSuggestion.setBackgroundResource(
                    DrawableIds.bg_make_suggestion_radius_8
                )
            }

            binding.constraintLayoutProductSuggestion.setOnClickListener {
                itemActions.onSuggestionClick()
            }
            binding.constraintLayoutParent.visibility = View.GONE

            // In suggestion mode the tile's visibility is left as it was.
            if (!inSuggestionMode) {
                binding.constraintLayoutProductSuggestion.visibility = View.VISIBLE
            }
        } else {
            binding.constraintLayoutParent.visibility = View.VISIBLE
            binding.constraintLayoutProductSuggestion.visibility = View.GONE

            // Measures the card height once so suggestion cards can match it
            if (suggestionHeight == 0) {
                // The check runs on every bind, so each card bound while suggestionHeight is still
                // 0 adds its own HeightMeasureListener to the price root layout's view tree
                // observer.
                binding.root.findViewById<ConstraintLayout>(app.resources.ViewIds.priceRootLayout).viewTreeObserver.addOnGlobalLayoutListener(
                    HeightMeasureListener(this, 3)
                )
            }

            binding.productTitleText.text = item.name
            binding.migroskopImageView.isVisible =
                item.badges?.any { it.name == "MIGROSKOP" }.orFalse()

            // Cross-promoted badge
            val hasCrossPromo = item.badges?.any { it.name == "CROSS_PROMOTED" }.orFalse()
            // The cross-promo text is the CROSS_PROMOTED badge's value, or empty when there is no
            // such badge.
            binding.crossDiscountBadge.isVisible = hasCrossPromo
            binding.crossDiscountText.text =
                if (hasCrossPromo) item.badges?.find { it.name == "CROSS_PROMOTED" }?.value else ""

            // CRM discount badge
            val crmDiscountTags = item.crmDiscountTags
            // Only the first CRM tag is shown. An empty list hides the badge and clears the text,
            // while a null list hides the badge and leaves the previous text in place.
            if (crmDiscountTags != null) {
                binding.crmDiscountBadge.isVisible = crmDiscountTags.isNotEmpty()
                binding.crmDiscountText.text =
                    if (crmDiscountTags.isNotEmpty()) crmDiscountTags[0].tag else ""
            } else {
                binding.crmDiscountBadge.isVisible = false
            }

            // Image layout padding
            if (companyType.isTazeDirekt()) {
                // TazeDirekt drops the container padding and stretches the image to full width
                // with top vertical bias. Other companies get spacing_small padding on all sides
                // and width 0, which ConstraintLayout treats as match-constraint.
                binding.constraintLayoutProductImageContainer.setPadding(0, 0, 0, 0)
                val lp = binding.productImageView.layoutParams
                    as ConstraintLayout.LayoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.verticalBias = 0f
                binding.productImageView.layoutParams = lp
            } else {
                val padding = ctx.resources.getDimensionPixelSize(DimensionResources.spacing_small)
                binding.constraintLayoutProductImageContainer.setPadding(
                    padding, padding, padding, padding
                )
                val lp = binding.productImageView.layoutParams
                lp.width = 0
                binding.productImageView.layoutParams = lp
            }

            // isSearch is checked first, so search results use CENTER_CROP even for TazeDirekt.
            binding.productImageView.scaleType = when {
                isSearch -> ImageView.ScaleType.CENTER_CROP
                companyType.isTazeDirekt() -> ImageView.ScaleType.FIT_XY
                else -> ImageView.ScaleType.FIT_CENTER
            }

            val imageList = item.images
            // Only the first image's PRODUCT_HD url is used. With no images, loadImage is still
            // called, with null.
            if (!imageList.isNullOrEmpty()) {
                binding.productImageView.loadImage(imageList[0].urls["PRODUCT_HD"] as String?)
            } else {
                binding.productImageView.loadImage(null)
            }

            binding.productImageView.setOnClickListener { openProduct(item) }
            binding.productTitleText.setOnClickListener { openProduct(item) }
            binding.priceLayout.setOnClickListener { openProduct(item) }

            // The picker callback passes newValue before oldValue to incrementListener, plus this
            // holder. When quantityCallbacks is null, neither quantity changes nor add clicks are
            // reported.
            binding.numberPickerButton.valueChangedListener = app.checkout.slots.OnValueChangedListener { oldValue, newValue ->
                quantityCallbacks?.incrementListener(item.id, newValue, oldValue, this)
            }

            binding.btnAddToCart.setOnClickListener {
                quantityCallbacks?.addToCartClickListener(item)
            }

            // Price display
            val priceText = binding.finalPriceText
            val originalPriceText = binding.textPriceWithoutMoney
            val moneyLayout = binding.moneyView
            // A product counts as discounted when shownPrice is below regularPrice or discountRate
            // is non-zero. For example, shownPrice 10 with regularPrice 12 gives true, while 12
            // and 12 with rate 0 gives false.
            val isDiscounted = !(item.shownPrice >= item.regularPrice && item.discountRate == 0)
            val hasGreatPrice = item.badges?.find { it.name == "GREAT_PRICE" } != null
            // The flags give three looks. Discounted shows originalPriceText and the money view's
            // regular layout. Great price (not discounted but with a GREAT_PRICE badge) hides
            // priceLayout and shows only greatPriceLayout. Otherwise only priceText shows.
            val showNewLayout = !isDiscounted && hasGreatPrice
            moneyLayout.root.isVisible = isDiscounted || showNewLayout
            originalPriceText.isVisible = isDiscounted
            priceText.isVisible = !isDiscounted
            binding.priceLayout.isVisible = !showNewLayout
            moneyLayout.regularPriceLayout.isVisible = !showNewLayout
            moneyLayout.greatPriceLayout.isVisible = showNewLayout

            if (!isDiscounted && !showNewLayout) {
                val formattedPrice = AppUtils.formatCurrency(item.regularPrice)
                // The span covers just the two appended characters, so only the TL suffix is drawn
                // at half size. For example, a five-character formatted price gets a span from 5
                // to 7.
                val builder = SpannableStringBuilder(formattedPrice + "TL")
                builder.setSpan(
                    RelativeSizeSpan(0.5f),
                    formattedPrice.length,
                    formattedPrice.length + 2,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                priceText.text = builder
            } else {
                // This branch serves both discounted and great-price cards. originalPriceText is
                // filled in both but visible only when discounted, and the great-price text falls
                // back to a string resource when the badge has no value.
                originalPriceText.text = PriceFormatter.formatWithLabel(1f, item.regularPrice, "TL")
                moneyLayout.shownPriceText.text =
                    PriceFormatter.formatWithLabel(0.5f, item.shownPrice, "TL")
                moneyLayout.greatPriceText.text =
                    item.badges?.find { it.name == "GREAT_PRICE" }?.value
                        ?: ctx.context.getString(StringResources.money_layout_great_price)
            }

            // Stock state
            if (item.status != null && item.status != StatusEnum.IN_SALE) {
                // A null status counts as in sale here. Any other status besides IN_SALE hides the
                // picker and add button and shows the stock-out text.
                binding.numberPickerButton.visibility = View.GONE
                binding.btnAddToCart.visibility = View.GONE
                binding.productTitleText.isSelected = false
                binding.stockOutProductText.visibility = View.VISIBLE
                binding.rootConstraintLayout.isSelected = false
            } else if (item.cartAmount == 0) {
                showAddButton()
            } else {
                // The sponsored badge line below replaces the badge visibility showQuantityPicker
                // sets: it shows only for sponsored products with nothing in the cart.
                showQuantityPicker(item)
            }

            // Sponsored badge
            binding.productListSponsoredBadge.setVisible(
                item.isSponsored && item.cartAmount == 0
            )
            binding.cardViewProductListImage.strokeColor = ContextCompat.getColor(
                ctx.context,
                if (item.isSponsored) ColorResources.sponsored_product_stroke_color else ColorResources.basic_300
            )

            // This runs after the stock-state branch, so it sets the add button's final
            // visibility: hidden in search, once the item is in the cart, or when it is out of
            // stock.
            binding.btnAddToCart.visibility =
                if (isSearch || item.cartAmount != 0 ||
                    (item.status != null && item.status != StatusEnum.IN_SALE)
                ) View.GONE else View.VISIBLE

            // Note button
            binding.productNoteButton.run {
                // The note button is hidden in search. onAddNote ignores its arguments and only
                // asks quantityCallbacks to refresh, and refreshNoteView runs after productModel
                // is assigned.
                visibility = if (isSearch) View.GONE else View.VISIBLE
                productModel = item
                onAddNote = { _, _ -> quantityCallbacks?.refresh() }
                refreshNoteView()
            }

            // This runs last, so in suggestion mode the add button is hidden whenever status is
            // not exactly IN_SALE, including when it is null.
            if (inSuggestionMode && item.status != StatusEnum.IN_SALE) {
                binding.btnAddToCart.visibility = View.GONE
            }
        }
    }

    /**
     * bindingAdapterPosition is NO_POSITION (-1) when the holder has no adapter position, and it
     * is passed unchanged to analytics and the search model. Tracking happens before either route.
     */
    fun openProduct(item: ProductModel) {
        val position = bindingAdapterPosition
        analyticsTracker.trackProductClick(item, sourceScreen, sourceSection, position)
        if (isSearch) {
            val available = JsonUtil.isProductAvailable(item)
            searchListener?.onSearchProductSelected(
                SearchProductModel(item, available, false, sourceSection, sourceScreen, position)
            )
        } else {
            // Outside search, the detail screen gets availability from
            // JsonUtil.isProductAvailable, and the holder's screen and section become its list
            // name and category.
            navigator.push(
                com.branotra.sm.ui.productdetail.ProductDetailFragment.newInstance(
                    item.id,
                    JsonUtil.isProductAvailable(item),
                    listName = sourceScreen,
                    listCategory = sourceSection,
                    referrerEventId = item.referrerEventId
                ),
                true
            )
        }
    }

    /**
     * Resets the row to the empty-cart state. bind may still hide btnAddToCart afterwards.
     */
    fun showAddButton() {
        binding.numberPickerButton.visibility = View.GONE
        binding.stockOutProductText.visibility = View.GONE
        binding.btnAddToCart.visibility = View.VISIBLE
        binding.rootConstraintLayout.isSelected = false
    }

    fun showQuantityPicker(item: ProductModel) {
        val ctx = binding.root.context
        // Alternative products take max, step and unit from their alternative unit. divider is the
        // truncated base amount of one unit (for example, 1000 if toBase(1.0) gives 1000.0). It
        // falls back to 1 when alternativeUnit is null, and integerPriority is then false.
        val alternative = item.isAlternative()

        binding.numberPickerButton.run {
            if (alternative) {
                maxValue = item.alternativeUnitMaxAmount
                divider = item.alternativeUnit?.toBase(1.0)?.toInt() ?: 1
                integerPriority = item.alternativeUnit?.shiftAmount == 0
                step = item.alternativeUnitIncrementAmount
            } else {
                maxValue = item.maxAmount
                divider = item.unit.toBase(1.0).toInt()
                integerPriority = item.unit.shiftAmount == 0
                step = item.incrementAmount
            }

            // The limits are set before applyValue receives the current cart amount. Going past
            // maxValue shows a short toast built from a string resource id.
            applyValue(item.cartAmount)
            exceedMaxValueListener = app.checkout.slots.OnCompleteListener2 {
                Toast.makeText(ctx, StringResources.error_max_product_amount_exceeded, Toast.LENGTH_SHORT).show()
            }
            // In search the picker stays hidden even with items in the cart, and the sponsored
            // badge line below reads it as not visible.
            visibility = if (isSearch) View.GONE else View.VISIBLE
        }

        binding.btnAddToCart.visibility = View.GONE
        binding.productListSponsoredBadge.isVisible = !binding.numberPickerButton.isVisible
        binding.stockOutProductText.visibility = View.GONE
        // A selected root marks the in-cart state. showAddButton and the stock-out branch clear
        // it.
        binding.rootConstraintLayout.isSelected = true
    }

    companion object {
        @JvmField
        var suggestionHeight = 0
    }
}
