/*
 * Binds one product row: image, name, brand, badges, price presentation and cart controls all come
 * from a ProductModel, and image, name, price, add, picker and note taps go to the optional
 * CartNoteListener. The favourite tap goes to cartStateCollector instead. bind first picks one of
 * three cart states: stock-out text, showAddButton or showQuantityPicker. The sponsored label and
 * card stroke are worked out later from the picker's visibility that this choice leaves behind, so
 * these steps must stay in this order. trackProductClick is a separate entry point: it logs the
 * click with the product's position in the adapter and, on a dynamic page, posts an event that
 * carries the detail-screen navigation as a callback.
 */
package app.productlist2

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.DynamicPagePartClickedEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.isAlternative
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.data.product.model.ProductListType
import com.branotra.sm.data.product.model.toProductModelList
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.util.ext.extractBetweenDashDot
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZeroLong
import com.branotra.sm.util.ext.setClickAction
import com.branotra.sm.util.formatCurrency
import app.binding2.ProductListItemBinding
import com.branotra.sm.manager.FavouriteProductManager
import fragmentnav.FragmentNavigator2
import app.core.PriceFormatter
import productitem.CartNoteListener
import app.productlist.ProductListViewHolder
import com.branotra.sm.R

class ProductViewHolder(
    val adapter: ProductListAdapter,
    val binding: ProductListItemBinding,
    val fragmentNavigator: FragmentNavigator2,
    val companyType: CompanyStore.CompanyType,
    val analyticsPageName: String,
    val analyticsSection: String,
    val dynamicPageId: Int?,
    val analytics: AnalyticsTracker,
    val showNoteFlag: Boolean,
    val favouriteRepository: FavouriteRepository,
    val fragment: Fragment?,
    val listener: CartNoteListener?,
    val isEditableListNote: Boolean,
    val enableNewNoteStructure: Boolean,
    val cartStateCollector: CartStateCollector
) : ProductListViewHolder(binding.root) {

    /**
     * Held at -1L, so the check in bind matches only a product whose id is -1L.
     */
    val selectedProductId: Long = -1L

    /**
     * Only Product items are drawn; the other list types leave the views as they are.
     */
    override fun bind(item: ProductListType) {
        when (item) {
            is ProductListType.Product -> {
                val product = item.product

                // Only the first image's PRODUCT_HD url is used; with a null or empty image list
                // this bind leaves the image view untouched.
                product.images?.takeIf { it.isNotEmpty() }?.let { images ->
                    val url = images[0].urls["PRODUCT_HD"]
                    // When extractBetweenDashDot yields a match, every occurrence of it is removed
                    // from the url, case-sensitively; with no match the raw url, possibly null,
                    // goes to loadImage.
                    val matchPattern = url?.let { extractBetweenDashDot(it) }
                    val processedUrl =
                        matchPattern?.let { url?.replace(it, "", false) }
                    binding.productImage.loadImage(processedUrl ?: url)
                }
                // Image and name taps both go to onProductClicked and do nothing when listener is
                // null.
                binding.productImage.setOnClickListener {
                    listener?.onProductClicked(product)
                }

                binding.productNameText.text = product.name
                binding.productNameLayout.setOnClickListener {
                    listener?.onProductClicked(product)
                }

                val context = binding.root.context
                // Brand text is hidden when there is no brand name, and only TAZEDIREKT
                // shows it.
                product.brand?.name?.let {
                    if (companyType == CompanyStore.CompanyType.TAZEDIREKT) {
                        binding.productBrandText.text = it
                        binding.productBrandText.isVisible = true
                    } else {
                        binding.productBrandText.isVisible = false
                    }
                } ?: run { binding.productBrandText.isVisible = false }

                // TAZEDIREKT gets its own stock-out wording; every other company type gets the
                // generic one.
                if (companyType != CompanyStore.CompanyType.TAZEDIREKT) {
                    binding.stockOutProductText.text =
                        context.getString(R.string.info_text_product_stock_out)
                } else {
                    binding.stockOutProductText.text =
                        context.getString(R.string.td_product_stock_out_information_text)
                }

                // A null status counts as sellable, so only an explicit status other than IN_SALE
                // shows the stock-out text; the add button is made invisible rather than gone and
                // keeps its space.
                if (product.status != null && product.status != StatusEnum.IN_SALE) {
                    val isSponsored = product.isSponsored
                    binding.numberPickerButton.isVisible = false
                    binding.cardViewAddToCartButton.isInvisible = true
                    binding.stockOutProductText.isVisible = true
                    binding.suggestionTitleText.isVisible = false
                    binding.crossDiscountBadgeLayout.isSelected = false
                    if (isSponsored) binding.sponsoredProductText.isVisible = true
                } else if (product.cartAmount == 0) {
                    showAddButton(product.isSponsored)
                } else {
                    showQuantityPicker(product)
                }

                // Hidden again after the branch above, so every cart state ends with the
                // suggestion title hidden.
                binding.suggestionTitleText.isVisible = false
                if (FavouriteProductManager.isFavourite(product.id)) {
                    binding.favoriteImage.setImageResource(R.drawable.ic_like_active)
                } else {
                    binding.favoriteImage.setImageResource(R.drawable.ic_solid_like_passive)
                }
                // The icon is flipped from the favourite state read before cartStateCollector is
                // called.
                binding.favoriteImage.setClickAction {
                    if (FavouriteProductManager.isFavourite(product.id)) {
                        binding.favoriteImage.setImageResource(R.drawable.ic_solid_like_passive)
                    } else {
                        binding.favoriteImage.setImageResource(R.drawable.ic_like_active)
                    }
                    cartStateCollector.addProductToFavorites(product.id)
                }

                // Each badge flag is true only when a badge with that exact name exists; a null
                // badge list gives false through orFalse.
                binding.migroskopImage.isVisible =
                    product.badges?.any { it.name == "MIGROSKOP" }.orFalse()

                binding.gorInanImage.isVisible =
                    product.badges?.any { it.name == "SPECIAL_PROMOTED" }.orFalse()

                binding.saleableLayout.isVisible =
                    product.badges?.any { it.name == "DELIST_SALEABLE" }.orFalse()
                binding.saleableText.text = binding.root.context.getText(R.string.saleable_badge)

                // The variant marker needs a group id that is neither null nor 0.
                binding.variantLayout.isVisible = product.groupId != null && product.groupId != 0L

                val newProductBadge = product.badges?.any { it.name == "NEW_PRODUCT" }.orFalse()
                binding.cardViewNewProductBadge.isVisible = newProductBadge

                val isCrossPromoted =
                    product.badges?.any { it.name == "CROSS_PROMOTED" }.orFalse()
                binding.crmDiscountLayout.isVisible = isCrossPromoted
                // Shows the value of the first CROSS_PROMOTED badge, so with duplicates only the
                // first counts; without the badge the text is cleared.
                binding.crossDiscountBadgeText.text = if (isCrossPromoted) {
                    product.badges?.firstOrNull { it.name == "CROSS_PROMOTED" }?.value
                } else {
                    ""
                }

                // Null tags hide priceLayout; an empty list hides it and clears the text;
                // otherwise only the first tag's text is shown.
                product.crmDiscountTags?.let {
                    binding.priceLayout.isVisible = it.isNotEmpty()
                    binding.crmDiscountText.text = if (it.isNotEmpty()) {
                        it[0].tag
                    } else {
                        ""
                    }
                } ?: run { binding.priceLayout.isVisible = false }

                val moneyLayoutViewBinding = binding.moneyView
                val priceContext = binding.root.context
                // Example: shownPrice 80 with regularPrice 100 is a low price; at 100 and 100 it
                // is low only when discountRate is non-zero.
                val isLowPrice = product.shownPrice < product.regularPrice ||
                        product.discountRate != 0

                val greatPriceBadge = product.badges?.firstOrNull {
                    it.name == "GREAT_PRICE"
                }

                // A great price applies only when the price is not low, so a GREAT_PRICE badge on
                // a discounted product has no effect here.
                val hasGreatPrice = !isLowPrice && greatPriceBadge != null

                // The money view is made invisible, keeping its space, when neither case holds;
                // finalPriceText alone then shows the regular price.
                binding.moneyView.root.isInvisible = !(isLowPrice || hasGreatPrice)
                binding.priceWithoutMoneyText.isVisible = isLowPrice
                binding.finalPriceText.isVisible = !isLowPrice
                binding.mayaRecommendationsLayout.isVisible = !hasGreatPrice
                moneyLayoutViewBinding.regularPriceLayout.isVisible = !hasGreatPrice
                binding.emptyView.isVisible = hasGreatPrice
                moneyLayoutViewBinding.greatPriceLayout.isVisible = hasGreatPrice

                // Plain price: only the " TL" suffix is scaled to 70%. For example, if
                // formatCurrency gave "12,50" (length 5), the span covers indices 5 to 8, the
                // space and "TL".
                if (isLowPrice.not() && hasGreatPrice.not()) {
                    val price = product.regularPrice.formatCurrency()
                    val lira = " " + "TL"
                    val finalPrice = "$price$lira"
                    val spannableString = SpannableStringBuilder(finalPrice).apply {
                        setSpan(
                            RelativeSizeSpan(0.7f),
                            price.length,
                            price.length + lira.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.finalPriceText.text = spannableString

                } else {
                    // This branch is reached for a low price or a great price; the regular price
                    // goes to priceWithoutMoneyText and the shown price to the money view, both
                    // with a TL label scaled to 70%.
                    binding.priceWithoutMoneyText.text = PriceFormatter.formatWithLabel(0.7f, product.regularPrice, "TL")
                    moneyLayoutViewBinding.shownPriceText.text =
                        PriceFormatter.formatWithLabel(0.7f, product.shownPrice, "TL")
                    // The badge value wins; a GREAT_PRICE badge with a null value, or a low price
                    // with no badge, falls back to the money_layout_great_price string.
                    moneyLayoutViewBinding.greatPriceText.text = greatPriceBadge?.value
                        ?: priceContext.getString(R.string.money_layout_great_price)
                }

                binding.mainPriceLayout.setOnClickListener {
                    listener?.onProductPriceClicked(product)
                }

                binding.cardViewAddToCartButton.setOnClickListener {
                    listener?.onAddProductToCartClicked(product)
                }

                // Each picker change reports the product, the new value and this holder to the
                // listener.
                binding.numberPickerButton.valueChangedListener =
                    app.checkout.slots.OnValueChangedListener { _, value ->
                        listener?.onValueChanged(product, value, this)
                    }

                val context2 = binding.root.context
                // This overrides any sponsored label set earlier. A sponsored product gets the
                // label and the brand stroke only while the picker is not visible; once it has a
                // cart amount, the label is hidden and the stroke uses the neutral colour.
                val hasCard =
                    product.isSponsored && binding.numberPickerButton.visibility != View.VISIBLE
                binding.sponsoredProductText.isVisible = hasCard

                val colorStateList = if (hasCard) {
                    ColorStateList.valueOf(context2.getColor(R.color.brand_color_hemen_500))
                } else {
                    ColorStateList.valueOf(context2.getColor(R.color.basic_color_900_transparent))
                }
                binding.cardViewProductList.setStrokeColor(colorStateList)

                // Only the matching product shows the suggestion layout, and its tap opens the
                // cross-sell sheet; every other product shows the cross-discount badge instead.
                if (product.id == selectedProductId) {
                    binding.crossDiscountBadgeLayout.isVisible = false
                    binding.suggestionLayout.isVisible = true
                    binding.suggestionLayout.setOnClickListener {
                        listener?.openTdCrossSellBottomSheet()
                    }
                } else {
                    binding.crossDiscountBadgeLayout.isVisible = true
                    binding.suggestionLayout.isVisible = false
                }

                // The note button gets the current product and is refreshed; adding a note goes to
                // onProductClicked, like an image or name tap.
                binding.productNoteButton.apply {
                    productModel = product
                    onAddNote = { _, _ ->
                        this@ProductViewHolder.listener?.onProductClicked(product)
                    }
                    refreshNoteView()
                }
            }

            is ProductListType.HeroList,
            is ProductListType.MayaRecommendation,
            is ProductListType.Footer,
            is ProductListType.Header,
            is ProductListType.Loading -> Unit
        }
    }

    /**
     * Position is found by equality in the adapter's current list after toProductModelList; a
     * product that is not found gives -1.
     */
    fun indexOfProduct(product: ProductModel) =
        adapter.currentList.toProductModelList()
            .indexOf(product)

    /**
     * The click is always tracked; navigation to the product detail is not done here but wrapped
     * in callback.
     */
    fun trackProductClick(product: ProductModel) {
        val index = indexOfProduct(product)
        analytics.trackProduct(product, analyticsPageName, analyticsSection, index)
        val callback = {
            fragmentNavigator.push(
                com.branotra.sm.ui.productdetail.ProductDetailFragment.newInstance(
                    product.id,
                    FavouriteProductManager.isFavourite(product.id),
                    listName = analyticsPageName,
                    listCategory = analyticsSection,
                    referrerEventId = product.referrerEventId
                ),
                true
            )
        }
        // The event with the callback is posted only when dynamicPageId is non-null; otherwise
        // this method only tracks. A null referrerEventId is sent as 0 through orZeroLong.
        dynamicPageId?.let { id ->
            val event = DynamicPagePartClickedEvent()
            event.part = ClickedDynamicPagePart(
                id,
                "",
                product.referrerEventId.orZeroLong(),
                callback = callback
            )
            AppEventBus.post(event)
        }
    }

    /**
     * Add-button state: hides the picker and stock-out text. Here the sponsored label is only ever
     * turned on, never off.
     */
    fun showAddButton(isSponsored: Boolean) {
        binding.numberPickerButton.isVisible = false
        binding.stockOutProductText.isVisible = false
        binding.cardViewAddToCartButton.isVisible = true
        binding.crossDiscountBadgeLayout.isSelected = false
        binding.suggestionTitleText.isVisible = false
        if (isSponsored) binding.sponsoredProductText.isVisible = true
    }

    /**
     * Picker limits come from the alternative unit when isAlternative() is true, and from the base
     * unit otherwise.
     */
    fun showQuantityPicker(product: ProductModel) {
        val isAlternative = product.isAlternative()
        binding.numberPickerButton.apply {
            if (isAlternative) {
                maxValue = product.alternativeUnitMaxAmount
                // With a null alternative unit, divider falls back to 1 and integerPriority is
                // false, since a null shiftAmount is not equal to 0.
                divider = product.alternativeUnit?.toBase(1.0) ?: 1
                integerPriority = product.alternativeUnit?.shiftAmount == 0
                step = product.alternativeUnitIncrementAmount
            } else {
                maxValue = product.maxAmount
                divider = product.unit.toBase(1.0)
                integerPriority = product.unit.shiftAmount == 0
                step = product.incrementAmount
            }
            // The cart amount is applied after the unit settings above are set; exceeding the max
            // shows the max-amount error dialog.
            applyValue(product.cartAmount)
            setExceedMaxValueListener {
                // The max-amount message, as the other product pickers show it.
                com.branotra.sm.util.DialogUtils.showResourceMessageDialog(
                    app.resources.StringResources.error_max_product_amount_exceeded, context
                )
            }
        }
        binding.numberPickerButton.isVisible = true
        binding.sponsoredProductText.isVisible = false
        binding.cardViewAddToCartButton.isVisible = false
        binding.stockOutProductText.isVisible = false
        // crossDiscountBadgeLayout is selected only in this state; the stock-out and add-button
        // states clear it.
        binding.crossDiscountBadgeLayout.isSelected = true
        binding.suggestionTitleText.isVisible = false
        // The note button shows only when productNoteAppendable is true; null counts as false.
        binding.productNoteButton.isVisible = product.productNoteAppendable.orFalse()
    }
}
