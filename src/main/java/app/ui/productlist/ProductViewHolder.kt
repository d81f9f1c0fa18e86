/*
 * Fills one carousel product card from a ProductModel: note button, cross-promoted badge, CRM
 * discount tag, image sizing, name, prices, and either an add button or a quantity picker. Shared
 * state comes from the adapter: cartProducts, companyType, stopItemsLoading and clickListener.
 * Taps on the note, image, name, price area and add button go to clickListener.onProductClicked
 * with a state object, and picker changes go to onCartModified. bind is the entry point; it calls
 * bindPrices and, for a product already in the cart, bindQuantityPicker. Because holders are
 * recycled, most branches set visibility both ways so an earlier item's state is overwritten.
 */
package app.ui.productlist

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.setMargins
import com.branotra.sm.util.ext.setVisible
import com.branotra.sm.util.ext.isTazeDirekt
import app.ui.binding.CarouselProductBinding
import app.core.PriceFormatter
import app.resources.DimensionResources
import app.resources.StringResources

/**
 * View holder for a product item in the list.
 */
class ProductViewHolder(
    private val adapter: ImageRequest2,
    private val binding: CarouselProductBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: ProductModel) = with(binding) {
        noteButton.productModel = model
        noteButton.onAddNote = { _, _ -> adapter.clickListener.onProductClicked(model, AddNoteState) }
        noteButton.refreshNoteView()

        // Product Badge Begin
        val productBadgesFirst = model.badges?.firstOrNull()
        // Only the first badge is checked, so a CROSS_PROMOTED badge later in the list is ignored.
        if (!model.badges.isNullOrEmpty() && productBadgesFirst?.name == "CROSS_PROMOTED") {
            bindPrices(model)
            crossPromotedBadgeLayout.visibility = View.VISIBLE
            crossPromotedBadgeText.text = productBadgesFirst?.value
        } else
            crossPromotedBadgeLayout.visibility = View.GONE
        // Product Badge End

        // Product CRM Discount Tag Begin
        val crmDiscountTags = model.crmDiscountTags.orEmpty()

        // If any cart product carries CRM tags, an untagged card uses INVISIBLE, which keeps the
        // tag's space, instead of GONE, which removes it.
        val isCartHasCRMProduct = adapter.cartProducts.any { it.crmDiscountTags?.isNotEmpty().orFalse() }
        if (isCartHasCRMProduct)
            crmTagLayout.visibility = View.INVISIBLE
        else
            crmTagLayout.visibility = View.GONE

        // Only the first tag's text is shown when several exist.
        if (crmDiscountTags.isNotEmpty()) {
            crmTagLayout.visibility = View.VISIBLE
            crmTagText.text = crmDiscountTags[0].tag
        } else if (isCartHasCRMProduct)
            crmTagLayout.visibility = View.INVISIBLE
        else
            crmTagLayout.visibility = View.GONE
        // Product CRM Discount Tag End

        with(productImage) {
            // A null companyType counts as false. Both branches set height, margins and scale
            // type, so a recycled image never keeps the other mode's layout.
            if (adapter.companyType?.isTazeDirekt() == true) {
                updateLayoutParams { height = 0 }
                setMargins(0, 0, 0, 0)
                scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                val margin = resources.getDimensionPixelSize(DimensionResources.spacing_smaller)
                updateLayoutParams {
                    height = productImage.context.resources.getDimensionPixelSize(DimensionResources.dp_120)
                }
                setMargins(margin, margin, margin, margin)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }

            contentDescription = model.name
            // Only the first image's PRODUCT_HD URL is loaded. With null or empty images no load
            // call is made, so the view keeps whatever drawable it already holds.
            model.images?.run { if (isNotEmpty()) this@with.loadImage(first().urls["PRODUCT_HD"]) }
            setOnClickListener { adapter.clickListener.onProductClicked(model, ProductImageState) }
        }

        productName.text = model.name
        productName.setOnClickListener { adapter.clickListener.onProductClicked(model, ProductDescriptionState) }

        priceLayout.setOnClickListener { adapter.clickListener.onProductClicked(model, ProductDiscountPriceState) }

        bindPrices(model)

        // When stopItemsLoading is false, the picker's loading state is left untouched.
        if (adapter.stopItemsLoading) quantityPicker.setItemsLoadingState(false)

        quantityPicker.setValueChangedListener { _, amount -> adapter.clickListener.onCartModified(model, amount) }
        addButton.setOnClickListener { adapter.clickListener.onProductClicked(model, AddProductState) }
        when {
            // Branch order matters. A null status counts as in sale, and any other non-IN_SALE
            // status hides both controls. For example, an IN_SALE product with cartAmount 3
            // reaches bindQuantityPicker.
            model.status != null && model.status != StatusEnum.IN_SALE -> {
                quantityPicker.visibility = View.INVISIBLE
                addButton.visibility = View.INVISIBLE
            }
            model.cartAmount == 0 -> {
                quantityPicker.visibility = View.GONE
                addButton.visibility = View.VISIBLE
            }
            else -> {
                bindQuantityPicker(model)
            }
        }
    }

    /**
     * Picks one of three looks. For example, regular 10, shown 8, rate 0 is discounted, so old
     * price 10 and shown price 8 appear. Equal prices with rate 0 and a GREAT_PRICE badge give the
     * great-price layout. Otherwise only regularPriceText is shown.
     */
    private fun bindPrices(model: ProductModel) = with(binding) {
        val context: Context = root.context

        val discountIsActive = model.discountRate != 0
        val priceIsReduced = model.shownPrice < model.regularPrice
        val isDiscounted = priceIsReduced || discountIsActive
        // GREAT_PRICE is searched in the whole badge list, and it only applies when there is no
        // discount.
        val isGreatPrice = !isDiscounted && model.badges?.firstOrNull { it.name == "GREAT_PRICE" } != null

        moneyView.root.visibility = if (isDiscounted || isGreatPrice) View.VISIBLE else View.INVISIBLE

        regularPriceText.setVisible(!isDiscounted)
        oldPriceText.setVisible(isDiscounted)
        // In the great-price case priceLayout is hidden, so its click listener cannot fire.
        priceLayout.setVisible(!isGreatPrice)
        moneyView.regularPriceLayout.setVisible(!isGreatPrice)
        moneyView.greatPriceLayout.setVisible(isGreatPrice)

        if (isDiscounted || isGreatPrice) {
            // For a great price, oldPriceText is filled but stays hidden because isDiscounted is
            // false.
            oldPriceText.text = PriceFormatter.formatWithLabel(0.7f, model.regularPrice, context.getString(StringResources.currency))
            moneyView.shownPriceText.text = PriceFormatter.formatWithLabel(0.7f, model.shownPrice, context.getString(StringResources.currency))

            // Falls back to the string resource when there is no GREAT_PRICE badge or its value is
            // null.
            moneyView.greatPriceText.text = model.badges?.firstOrNull { it.name == "GREAT_PRICE" }?.value
                ?: context.getString(StringResources.money_layout_great_price)
        } else {
            val currency = context.getString(StringResources.currency)
            val price = AppUtils.formatCurrency(model.regularPrice)
            // The span starts after the price and covers the space and the currency. For example,
            // a 5-character price with a 1-character currency spans indices 5 to 7, so only the
            // currency part is drawn at 70% size.
            val styledPrice = SpannableStringBuilder(price + " " + currency).apply {
                setSpan(
                    RelativeSizeSpan(0.7F),
                    price.length,
                    price.length + " ".length + currency.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
            regularPriceText.text = styledPrice
        }
    }

    /**
     * The alternative unit's settings are used only when cartUnit matches its name; otherwise the
     * base unit's settings are used. In that case the divider is toBase(1.0) truncated to Int,
     * falling back to 1 if null.
     */
    fun bindQuantityPicker(model: ProductModel) = with(binding) {
        val context: Context = root.context
        if (model.alternativeUnit != null && model.cartUnit != null && model.cartUnit == model.alternativeUnit?.name) {
            quantityPicker.setMaxValue(model.alternativeUnitMaxAmount)
            quantityPicker.setDivider(model.alternativeUnit?.toBase(1.0)?.toInt() ?: 1)
            // Integer priority is set when the chosen unit's shiftAmount is 0.
            quantityPicker.setIntegerPriority(model.alternativeUnit?.shiftAmount == 0)
            quantityPicker.setStep(model.alternativeUnitIncrementAmount)
        } else {
            quantityPicker.setMaxValue(model.maxAmount)
            quantityPicker.setDivider(model.unit.toBase(1.0))
            quantityPicker.setIntegerPriority(model.unit.shiftAmount == 0)
            quantityPicker.setStep(model.incrementAmount)
        }
        quantityPicker.setValue(model.cartAmount)
        // The listener is replaced on each bind, so the dialog uses the current root context.
        quantityPicker.setExceedMaxValueListener {
            MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(StringResources.error_max_product_amount_exceeded))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        // Always shows the picker and hides the add button, the reverse of the cartAmount 0 case.
        quantityPicker.visibility = View.VISIBLE
        addButton.visibility = View.GONE
    }
}
