/*
 * Shows a product row's price and cart state on two card layouts, and reports cart changes. Each
 * holder passes its own views to the shared private helpers: bindProductPrice chooses the plain,
 * discounted or great-price display, and setUpPicker sets up the quantity picker from the
 * product's base or alternative unit. A cart change is written onto the ProductModel before the
 * adapter's pageCallback receives it. The extension properties at the end give binding views the
 * names ProductListAdapter uses, so one set of names serves both layouts.
 */
package app.productlist

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ProductListCategoryBinding
import app.binding2.ProductListV2ItemBinding
import app.core.PriceFormatter
import app.resources.StringResources
import app.resources.ViewIds
import app.theme.AppTheme
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.isAlternative
import com.branotra.sm.ui.common.NumberPickerButton
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.BindingHolder
import com.branotra.sm.util.ext.PayloadHolder
import moneyview.MoneyViewBinding
import ui.StockOutNotificationSection

/**
 * The two product rows of ProductListAdapter: ProductCardHolder over the category card
 * (item_product_list_category) and ProductGridHolder over the grid card (item_product_list_v2).
 * The adapter binds the row itself; the holders keep the price, the cart controls and the cart
 * reporting, which go to the adapter's pageCallback with the adapter's source.
 */
class ProductCardHolder(
    val adapter: ProductListAdapter,
    val bindingHolder: BindingHolder,
    val context: Context,
) : RecyclerView.ViewHolder(bindingHolder.binding.root) {

    /**
     * Read from bindingHolder on every access instead of being stored in the holder.
     */
    private val binding get() = bindingHolder.binding

    /**
     * Passes the category card's price views to the shared price logic, so both card kinds follow
     * one display rule.
     */
    fun bindPrice(product: ProductModel) {
        bindProductPrice(product, binding.finalPriceText, binding.priceWithoutMoneyText, binding.moneyView, binding.priceLayout)
    }

    /**
     * The amount is written to the model before the callback runs, so the page sees the updated
     * cartAmount. Only zero changes the views here, switching back to the add button. Nothing is
     * reported when pageCallback is null.
     */
    fun cartAmountChanged(product: ProductModel, amount: Int) {
        product.cartAmount = amount
        if (amount == 0) showAddToCart()
        adapter.pageCallback?.onAddToCart(amount, product, adapter.source)
    }

    /**
     * The amount is reported before showCartAmount runs because setUpPicker applies
     * product.cartAmount; in the other order the picker would show the old amount. Example: with
     * incrementAmount 1 and no alternative unit, a tap stores 1, reports onAddToCart(1, ...) and
     * shows the picker at 1.
     */
    fun cartButtonClick(product: ProductModel, view: View) {
        cartAmountChanged(product, firstCartAmount(product))
        showCartAmount(product)
    }

    /**
     * Restores the not-in-cart look: the picker and the stock-out layout are hidden, the add
     * button is shown, and the root is unselected so any selected-state styling is cleared.
     */
    fun showAddToCart() {
        binding.numberPickerButton.visibility = View.GONE
        binding.stockOutProductLayout.visibility = View.GONE
        binding.cardViewAddToCartButton.visibility = View.VISIBLE
        binding.root.isSelected = false
    }

    /**
     * setUpPicker makes the picker visible itself, so only the other two controls are hidden here.
     * The root stays selected while the product is in the cart.
     */
    fun showCartAmount(product: ProductModel) {
        setUpPicker(binding.numberPickerButton, product, binding.root.context)
        binding.cardViewAddToCartButton.visibility = View.GONE
        binding.stockOutProductLayout.visibility = View.GONE
        binding.root.isSelected = true
    }
}

/**
 * Follows ProductCardHolder step for step on the grid card's views, and also takes the company
 * type to theme the stock reminder.
 */
class ProductGridHolder(
    val adapter: ProductListAdapter,
    val bindingHolder: PayloadHolder,
    val companyType: CompanyType,
) : RecyclerView.ViewHolder(bindingHolder.payload.rootView) {

    private val binding get() = bindingHolder.payload

    fun bindPrice(product: ProductModel) {
        bindProductPrice(product, binding.finalPriceText, binding.textPriceWithoutMoney, binding.moneyView, binding.priceLayout)
    }

    fun cartAmountChanged(product: ProductModel, amount: Int) {
        product.cartAmount = amount
        if (amount == 0) showAddToCart()
        adapter.pageCallback?.onAddToCart(amount, product, adapter.source)
    }

    fun cartButtonClick(product: ProductModel, view: View) {
        cartAmountChanged(product, firstCartAmount(product))
        showCartAmount(product)
    }

    fun showAddToCart() {
        binding.numberPickerButton.visibility = View.GONE
        binding.constraintLayoutStockOutProduct.visibility = View.GONE
        binding.btnAddToCart.visibility = View.VISIBLE
        binding.rootConstraintLayout.isSelected = false
    }

    fun showCartAmount(product: ProductModel) {
        setUpPicker(binding.numberPickerButton, product, binding.root.context)
        binding.btnAddToCart.visibility = View.GONE
        binding.constraintLayoutStockOutProduct.visibility = View.GONE
        binding.rootConstraintLayout.isSelected = true
    }

    /** The out-of-stock reminder of the grid card: the notify button until a reminder is set. */
    @Composable
    fun StockReminder(adapter: ProductListAdapter, product: ProductModel) {
        val storeId = product.storeId
        // Keyed on product.id, so a recycled row bound to another product reads the reminder state
        // again. A product without a storeId starts as not sent. After a tap the flag is set
        // locally, without asking cartManager again.
        var sent by remember(product.id) {
            mutableStateOf(storeId != null && adapter.cartManager.isReminderSet(storeId, product.id))
        }
        AppTheme(companyType) {
            StockOutNotificationSection(
                onClick = {
                    adapter.cartManager.scheduleReminder(product)
                    sent = true
                },
                notificationSent = sent,
            )
        }
    }
}

/** The first amount an add tap puts in the cart: one step of the product's unit. */
private fun firstCartAmount(product: ProductModel): Int =
    if (product.isAlternative()) product.alternativeUnitIncrementAmount else product.incrementAmount

/**
 * Uses the alternative unit when the product has one, else its base unit. divider is the unit's
 * toBase(1.0) truncated to Int, and falls back to 1 when the alternative unit is null.
 * integerPriority is true only for a shiftAmount of 0, so a null alternative unit makes it false.
 */
private fun setUpPicker(picker: NumberPickerButton, product: ProductModel, context: Context) {
    picker.run {
        if (product.isAlternative()) {
            maxValue = product.alternativeUnitMaxAmount
            divider = product.alternativeUnit?.toBase(1.0)?.toInt() ?: 1
            integerPriority = product.alternativeUnit?.shiftAmount == 0
            step = product.alternativeUnitIncrementAmount
        } else {
            maxValue = product.maxAmount
            divider = product.unit.toBase(1.0).toInt()
            integerPriority = product.unit.shiftAmount == 0
            step = product.incrementAmount
        }
        // The value is applied after max, divider and step are set, so the picker has its limits
        // before it receives the amount.
        applyValue(product.cartAmount)
        exceedMaxValueListener = app.checkout.slots.OnCompleteListener2 {
            Toast.makeText(context, StringResources.error_max_product_amount_exceeded, Toast.LENGTH_SHORT).show()
        }
        visibility = View.VISIBLE
    }
}

/** Same price rules as ProductCardViewHolder: plain price, discounted pair, or the great-price layout. */
private fun bindProductPrice(
    item: ProductModel,
    priceText: TextView,
    originalPriceText: TextView,
    moneyLayout: MoneyViewBinding,
    priceLayout: LinearLayout,
) {
    // A product counts as discounted unless its shown price is at least the regular price and its
    // discount rate is 0. Example: shown 90, regular 100, rate 0 is discounted; shown 100, regular
    // 100, rate 10 is also discounted.
    val isDiscounted = !(item.shownPrice >= item.regularPrice && item.discountRate == 0)
    val hasGreatPrice = item.badges?.find { it.name == "GREAT_PRICE" } != null
    // The great-price layout only replaces the plain price: a discounted product with a
    // GREAT_PRICE badge still shows the discounted pair.
    val showNewLayout = !isDiscounted && hasGreatPrice
    // Visibility by case. Plain shows priceText and priceLayout and hides the money layout.
    // Discounted shows the original price and the money layout's regular part, and hides
    // priceText. Great price shows the money layout's great-price part and hides priceLayout.
    moneyLayout.root.isVisible = isDiscounted || showNewLayout
    originalPriceText.isVisible = isDiscounted
    priceText.isVisible = !isDiscounted
    priceLayout.isVisible = !showNewLayout
    moneyLayout.regularPriceLayout.isVisible = !showNewLayout
    moneyLayout.greatPriceLayout.isVisible = showNewLayout
    // Only the plain case writes priceText, with the two-character "TL" suffix at half size. The
    // span starts at the formatted price's length, so a five-character price puts it on indices 5
    // to 7.
    if (!isDiscounted && !showNewLayout) {
        val formattedPrice = AppUtils.formatCurrency(item.regularPrice)
        val builder = SpannableStringBuilder(formattedPrice + "TL")
        builder.setSpan(
            RelativeSizeSpan(0.5f),
            formattedPrice.length,
            formattedPrice.length + 2,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        priceText.text = builder
    } else {
        originalPriceText.text = PriceFormatter.formatWithLabel(1f, item.regularPrice, "TL")
        moneyLayout.shownPriceText.text = PriceFormatter.formatWithLabel(0.5f, item.shownPrice, "TL")
        // The badge's own value is used first. The fallback string is used when there is no
        // GREAT_PRICE badge or its value is null.
        moneyLayout.greatPriceText.text =
            item.badges?.find { it.name == "GREAT_PRICE" }?.value
                ?: priceText.context.getString(StringResources.money_layout_great_price)
    }
}

// The names ProductListAdapter binds the category card by (another version of the layout), on the
// views ProductListCategoryBinding holds for the same roles.
internal val ProductListCategoryBinding.suggestionLayout get() = productSuggestionLayout
/**
 * Looked up by id on every read, since the binding has no field for this view.
 */
internal val ProductListCategoryBinding.productContentLayout: View
    get() = root.findViewById(ViewIds.constraintLayoutProductListProductDetail)
internal val ProductListCategoryBinding.suggestionText get() = suggestionDescriptionText
internal val ProductListCategoryBinding.productClickArea: View get() = productNameLayout
internal val ProductListCategoryBinding.loyaltyBadge get() = migroskopImage
internal val ProductListCategoryBinding.crossPromotionLayout get() = crossDiscountBadgeLayout
internal val ProductListCategoryBinding.crossPromotionText get() = crossDiscountBadgeText
internal val ProductListCategoryBinding.quantityStepper get() = numberPickerButton
internal val ProductListCategoryBinding.addToCartButton get() = cardViewAddToCartButton
internal val ProductListCategoryBinding.outOfStockLayout get() = stockOutProductLayout
internal val ProductListCategoryBinding.sponsoredBadge get() = sponsoredProductText
internal val ProductListCategoryBinding.priceRootLayout get() = mainPriceLayout

// The grid card's names, on ProductListV2ItemBinding's views; the favourite icon and the reminder
// compose view are looked up by their ids in the inflated row.
internal val PayloadHolder.binding get() = payload
/**
 * The grid holder and these aliases both take the row view from payload.rootView.
 */
internal val PayloadHolder.root: View get() = payload.rootView
internal val ProductListV2ItemBinding.suggestionLayout get() = constraintLayoutProductSuggestion
internal val ProductListV2ItemBinding.suggestionText get() = whichProductSeeText
internal val ProductListV2ItemBinding.productContentLayout: View get() = constraintLayoutParent
internal val ProductListV2ItemBinding.productImage get() = productImageView
internal val ProductListV2ItemBinding.productNameText get() = productTitleText
internal val ProductListV2ItemBinding.productClickArea: View get() = cardViewProductListImage
internal val ProductListV2ItemBinding.loyaltyBadge get() = migroskopImageView
internal val ProductListV2ItemBinding.crossPromotionLayout get() = crossDiscountBadge
internal val ProductListV2ItemBinding.crossPromotionText get() = crossDiscountText
internal val ProductListV2ItemBinding.quantityStepper get() = numberPickerButton
internal val ProductListV2ItemBinding.addToCartButton get() = btnAddToCart
internal val ProductListV2ItemBinding.outOfStockLayout get() = constraintLayoutStockOutProduct
internal val ProductListV2ItemBinding.crmDiscountLayout get() = crmDiscountBadge
internal val ProductListV2ItemBinding.stockOutInfoText get() = stockOutProductText
internal val ProductListV2ItemBinding.cardViewProductList get() = cardViewProductListImage
internal val ProductListV2ItemBinding.favouriteImage: android.widget.ImageView
    get() = rootView.findViewById(ViewIds.imageViewProductListFavorite)
internal val ProductListV2ItemBinding.outOfStockComposeView: androidx.compose.ui.platform.ComposeView
    get() = rootView.findViewById(ViewIds.composeViewProductListRemindStockOut)
