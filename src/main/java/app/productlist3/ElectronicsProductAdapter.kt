/*
 * Binds product rows of a product list: image, name, badges, price block and cart controls for
 * each ProductModel. convert fills one row and wires image, title and price taps to
 * openProductDetail, which logs the click and pushes a product detail screen. Cart state is kept
 * on the ProductModel itself in cartAmount and cartUnit. The add button, the number picker and the
 * unit dialog update that state and report amount changes to the host fragment's cart view model.
 * bindQuantityPicker sets up the picker from the model's units and shows it in place of the add
 * button; convert calls it on bind, on the first add and after the unit dialog.
 */
package app.productlist3

import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.PriceFormatter
import fragmentnav.FragmentNavigator2
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.ui.checkout.payment.CheckoutClickListener
import com.branotra.sm.ui.common.NumberPickerButton
import com.branotra.sm.ui.home.fragment.ui.HomeFragmentHolder
import com.branotra.sm.ui.home.fragment.ui.ProductClickHandler
import com.branotra.sm.ui.lottery.active.MaxProductAmountListener
import com.branotra.sm.util.ext.CommonExt
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.setVisible
import com.branotra.sm.util.formatCurrency
import app.productlist.recommendation.BaseViewHolder
import app.productlist.recommendation.BaseRecyclerAdapter
import android.app.Activity
import com.branotra.sm.ui.productdetail.ProductDetailFragment
import com.branotra.sm.util.DialogUtils
import app.json.JsonUtil

/**
 * The products list is also read directly in convert, both to decide whether to reserve CRM badge
 * space and to find a product's index for cart updates.
 */
public class ElectronicsProductAdapter(
    val products: List<ProductModel>,
    listener5: HomeFragmentHolder?,
    tracker: AnalyticsTracker,
    productUrlBuilder: FragmentNavigator2,
    listener1: ProductClickHandler?
) : BaseRecyclerAdapter(
    LayoutIds.item_product_list_elektronik,
    products
) {

    /**
     * Gives access to the host fragment's cart view model; when it is null, amount changes still
     * update the row but are not reported anywhere.
     */
    val changeCartListener: HomeFragmentHolder? = listener5
    /**
     * Both strings are passed unchanged as the last two arguments of every changeCartAmount call
     * in convert.
     */
    val fallbackText = ""
    val placeholderText = ""
    /**
     * Receives the product-click event in openProductDetail, and cartAddListener pushes the detail
     * fragment there; buyNowListener is invoked on buy-now taps, and a null one makes the tap do
     * nothing.
     */
    val analyticsListener: AnalyticsTracker = tracker
    val cartAddListener: FragmentNavigator2 = productUrlBuilder
    val buyNowListener: ProductClickHandler? = listener1

    /**
     * Fills one row from the model's current fields; item must be a ProductModel or the cast
     * throws ClassCastException. Listeners and visibilities are set again on each call.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: Any
    ) {
        val productModel = item as ProductModel
        val imageView = holder.getView(ViewIds.ivProduct) as AppCompatImageView
        val title = holder.getView(ViewIds.tvProductTitle) as MaterialTextView
        val moneyLayout = holder.getView(ViewIds.priceLayout) as LinearLayout
        val numberPickerButton = holder.getView(ViewIds.numberPickerButton) as NumberPickerButton
        val cartButton = holder.getView(ViewIds.btnAddToCart) as MaterialCardView
        // The holder is marked non-recyclable, so RecyclerView keeps these views for this row
        // rather than reusing them for another position.
        holder.setIsRecyclable(false)
        imageView.contentDescription = productModel.name
        val padding = productModel.badges
        val crossDiscountTextView = holder.getView(ViewIds.crossDiscountTextView) as TextView
        // orFalse treats a null badge list as no cross promotion. When a CROSS_PROMOTED badge
        // exists, the text is the value of the first one; otherwise the view is GONE.
        val hasCrossPromoted =
            CommonExt.orFalse(padding?.any({ it.name == "CROSS_PROMOTED" }))
        crossDiscountTextView.setVisibility(if (hasCrossPromoted) View.VISIBLE else View.GONE)
        crossDiscountTextView.setText(if (hasCrossPromoted) padding?.firstOrNull({ it.name == "CROSS_PROMOTED" })?.value else "")
        val crmDiscountLayout =
            holder.getView(ViewIds.crmDiscountBadge) as ConstraintLayout
        val crmDiscountTextView2 = holder.getView(ViewIds.crmDiscountText) as TextView
        // Reserve the badge space if any product in the list carries a CRM discount
        val hasCrmDiscount = products.any { !it.crmDiscountTags.isNullOrEmpty() }
        if (hasCrmDiscount) {
            crmDiscountLayout.visibility = View.INVISIBLE
        } else {
            crmDiscountLayout.visibility = View.GONE
        }
        val crmDiscountTags = productModel.crmDiscountTags ?: emptyList()
        // Worked case: in a list where product A has CRM tags and product B has none, A shows its
        // first tag and B's badge is INVISIBLE, which keeps B's row as tall as A's. When no
        // product in the list has tags, every badge is GONE.
        if (crmDiscountTags.isNotEmpty()) {
            crmDiscountLayout.visibility = View.VISIBLE
            crmDiscountTextView2.setText(if (crmDiscountTags.isNotEmpty()) crmDiscountTags[0].tag else "")
        } else {
            if (hasCrmDiscount) {
                crmDiscountLayout.visibility = View.INVISIBLE
            } else {
                crmDiscountLayout.visibility = View.GONE
            }
        }
        val images = productModel.images
        if (images != null && !images.isEmpty()) {
            // Only the first image is loaded, using its PRODUCT_HD url, and the urls map must be
            // non-null here or the !! throws. With no images, the image view is left untouched.
            imageView.loadImage(images[0].urls!!["PRODUCT_HD"])
        }
        title.setText(productModel.name)
        // The image, the title and the price block all open the same detail screen.
        imageView.setOnClickListener(View.OnClickListener { openProductDetail(productModel, holder) }
        )
        title.setOnClickListener(
            View.OnClickListener { openProductDetail(productModel, holder) }
        )
        moneyLayout.setOnClickListener(
            View.OnClickListener { openProductDetail(productModel, holder) }
        )
        val moneyViewLayout = holder.getView(ViewIds.moneyViewLayout) as ConstraintLayout
        val regularPrice =
            holder.getView(ViewIds.tvFinalPrice) as TextView
        val priceWithoutMoney =
            holder.getView(ViewIds.textViewPriceWithoutMoney) as TextView
        val priceLayout = holder.getView(ViewIds.priceLayout) as LinearLayout
        val textShowPrice = moneyViewLayout.findViewById<TextView>(ViewIds.textShownPrice)
        val moneyViewGreatPrice =
            moneyViewLayout.findViewById<LinearLayoutCompat>(ViewIds.linearLayoutMoneyViewGreatPrice)
        val linearLayoutWithMoney =
            moneyViewLayout.findViewById<LinearLayoutCompat>(ViewIds.linearLayoutWithMoney)
        val textViewGreatPrice =
            moneyViewLayout.findViewById<MaterialTextView>(ViewIds.materialTextViewGreatPrice)
        // Two tests choose one of three price layouts. With shownPrice 80 and regularPrice 100 the
        // row gets the discount layout: 100 goes in priceWithoutMoney and 80 in textShowPrice.
        // Equal prices with a GREAT_PRICE badge give the great-price layout, and equal prices
        // without that badge give the plain regular price.
        val shouldShowCurrentElem = productModel.shownPrice < productModel.regularPrice
        val badges = productModel.badges
        val greatPrice =
            badges?.firstOrNull({ it.name == "GREAT_PRICE" })
        val shouldShowMonetizingElem = !shouldShowCurrentElem && greatPrice != null
        priceWithoutMoney.setVisible(shouldShowCurrentElem)
        regularPrice.setVisible(!shouldShowCurrentElem)
        // In the great-price layout, priceLayout and linearLayoutWithMoney are hidden and
        // moneyViewGreatPrice is shown; in the other two layouts it is the reverse.
        priceLayout.setVisible(!shouldShowMonetizingElem)
        linearLayoutWithMoney.setVisible(!shouldShowMonetizingElem)
        moneyViewGreatPrice.setVisible(shouldShowMonetizingElem)
        if (!shouldShowCurrentElem && !shouldShowMonetizingElem) {
            // INVISIBLE rather than GONE keeps the money view's space in the layout for
            // plain-price rows.
            moneyViewLayout.visibility = View.INVISIBLE
            val s =
                productModel.regularPrice.formatCurrency()
            val s2 = " " + "TL"
            // The 0.7 size span covers only the suffix. For example, if s has 6 characters, the
            // span runs from character 6 to 9, which is exactly " TL".
            val builder = SpannableStringBuilder(s + s2)
            builder.setSpan(
                RelativeSizeSpan(0.7f),
                s.length, s.length + s2.length, 33
            )
            regularPrice.setText(builder)
        } else {
            moneyViewLayout.visibility = View.VISIBLE
            priceWithoutMoney.setText(PriceFormatter.formatWithLabel(
                priceSuffixFontPercentage = 0.7f,
                price = productModel.regularPrice,
                priceSuffix = "TL"
            ))
            textShowPrice.setText(PriceFormatter.formatWithLabel(
                priceSuffixFontPercentage = 0.7f,
                price = productModel.shownPrice,
                priceSuffix = "TL"
            ))
            // The badge's own value is used when present, and the string resource only when that
            // value is null. This includes the discount layout, where greatPrice may be null but
            // the great-price view is hidden.
            textViewGreatPrice.setText(greatPrice?.value
                ?: textViewGreatPrice.context.getString(StringResources.money_layout_great_price))
        }
        // The picker calls this with the old and new amounts. An amount of zero resets cartAmount
        // and brings back the add button. Every change, zero included, is then reported with the
        // product's index in products, which is -1 if it is absent.
        numberPickerButton.setValueChangedListener(
            app.checkout.slots.OnValueChangedListener { previousAmount, amount ->
                if (amount == 0) {
                    productModel.cartAmount = 0
                    numberPickerButton.visibility = View.GONE
                    cartButton.visibility = View.VISIBLE
                }
                val listener = changeCartListener
                if (listener != null) {
                    val indexOf = products.indexOf(productModel)
                    listener.fragment.cartViewModel().changeCartAmount(productModel, amount, previousAmount, indexOf, fallbackText, placeholderText)
                }
            }
        )
        cartButton.setOnClickListener {
            // Body of CheckoutClickListener's ElectronicsProductAdapter case: products without an
            // alternative unit are handled inline, the others go to the add-to-cart dialog.
            if (productModel.alternativeUnit == null) {
                // The first add sets the cart unit to the base unit and starts the picker at the
                // initial increment; later taps report amount + 1 to the cart listener.
                if (productModel.cartAmount == 0) {
                    productModel.cartUnit = productModel.unit.name
                    ElectronicsProductAdapter.bindQuantityPicker(numberPickerButton, cartButton, productModel)
                    numberPickerButton.setValue(productModel.initialIncrementAmount)
                } else {
                    val listener = changeCartListener
                    if (listener != null) {
                        val indexOf = products.indexOf(productModel)
                        // Example: with a cartAmount of 2, the call reports amount 3 and previous
                        // amount 2; the model's cartAmount itself is not changed here.
                        listener.fragment.cartViewModel().changeCartAmount(productModel, productModel.cartAmount + 1, productModel.cartAmount, indexOf, fallbackText, placeholderText)
                    }
                }
            } else {
                // Without an activity behind the picker's context no dialog is shown.
                val activity = com.branotra.sm.util.ext.ContextUtils.findActivity(numberPickerButton.context)
                if (activity != null) {
                    DialogUtils.showAddToCartDialog(activity, productModel, com.branotra.sm.util.UnitSelectionListener { unit, quantity ->
                        // The chosen unit becomes the cart unit and the picker starts at the
                        // chosen quantity, as on the first inline add.
                        productModel.cartUnit = unit.name
                        ElectronicsProductAdapter.bindQuantityPicker(numberPickerButton, cartButton, productModel)
                        numberPickerButton.setValue(quantity)
                    })
                }
            }
        }
        // A null status counts as on sale. Any other status hides both controls and leaves the add
        // button INVISIBLE, so its space stays.
        if (productModel.status != null && productModel.status != StatusEnum.IN_SALE) {
            numberPickerButton.visibility = View.GONE
            cartButton.visibility = View.INVISIBLE
        } else {
            // Rows with nothing in the cart show the add button; otherwise the picker is restored
            // from cartAmount and cartUnit.
            if (productModel.cartAmount == 0) {
                numberPickerButton.visibility = View.GONE
                cartButton.visibility = View.VISIBLE
            } else {
                ElectronicsProductAdapter.bindQuantityPicker(
                    numberPicker = numberPickerButton,
                    addCartButton = cartButton,
                    model = productModel
                )
            }
        }
        // The buy-now button is only changed for buy-now products. There it replaces the add
        // button, overriding the status logic above.
        if (!productModel.isBuyNowProduct) {
            return
        }
        val buyNowTextView = holder.getView(ViewIds.buttonBuyNowElektronik) as MaterialButton
        buyNowTextView.visibility = android.view.View.VISIBLE
        cartButton.visibility = android.view.View.GONE
        // buyNowListener is invoked like a function, with the product as its argument.
        buyNowTextView.setOnClickListener { buyNowListener?.invoke(productModel) }
    }

    /**
     * Image, title and price taps: logs the product click and opens the product detail (the click
     * class these views used, DiscountItem2, is declared nowhere; same flow as the product cards'
     * ProductItemClickListener).
     */
    private fun openProductDetail(productModel: ProductModel, holder: BaseViewHolder) {
        // The category name fills both category arguments. It goes to the analytics call as it is,
        // null included, but orEmpty turns null into an empty string for the detail screen.
        // bindingAdapterPosition is read at tap time and is RecyclerView.NO_POSITION if the row is
        // no longer bound.
        val categoryName = productModel.category?.name
        analyticsListener.logProductClick(productModel, categoryName, categoryName, holder.bindingAdapterPosition)
        cartAddListener.push(
            ProductDetailFragment.newInstance(
                productModel.id,
                JsonUtil.isProductAvailable(productModel),
                true,
                categoryName.orEmpty(),
                categoryName.orEmpty(),
                productModel.referrerEventId,
                holder.bindingAdapterPosition
            ),
            true
        )
    }

    companion object {

        /**
         * Sets up the picker for whichever unit the cart uses and shows it in place of the add
         * button. If cartUnit names the alternative unit, the picker uses
         * alternativeUnitMaxAmount, alternativeUnitIncrementAmount and alternativeUnit.toBase(1.0)
         * as the divider. Otherwise it uses maxAmount, incrementAmount and unit.toBase(1.0), and a
         * null cartUnit always selects the base unit.
         */
        fun bindQuantityPicker(
            numberPicker: NumberPickerButton,
            addCartButton: MaterialCardView,
            model: ProductModel
        ) {
            val alternativeUnit = model.alternativeUnit
            val cartUnit = model.cartUnit
            var divider = 1
            // The cart amount is counted in the alternative unit when the cart uses it
            val bool = alternativeUnit != null && cartUnit != null && cartUnit == alternativeUnit.name
            numberPicker.maxValue = if (bool) model.alternativeUnitMaxAmount else model.maxAmount

            if (bool) {
                val unit = model.alternativeUnit
                if (unit != null) {
                    divider = unit.toBase(1.0)
                }
            } else {
                divider = model.unit.toBase(1.0)
            }
            numberPicker.divider = divider
            // integerPriority is true when the chosen unit's shiftAmount is 0; orFalse gives false
            // if the alternative unit reads null.
            val b = if (bool) {
                CommonExt.orFalse(model.alternativeUnit?.let { it.shiftAmount == 0 })
            } else {
                model.unit.shiftAmount == 0
            }
            numberPicker.integerPriority = b
            numberPicker.step =  if (bool) model.alternativeUnitIncrementAmount else model.incrementAmount
            // The picker shows the current cartAmount; callers starting a new cart line then call
            // setValue with the starting quantity.
            numberPicker.applyValue(model.cartAmount)
            // Amounts past maxValue are passed to a MaxProductAmountListener that is built around
            // the picker itself.
            numberPicker.setExceedMaxValueListener(MaxProductAmountListener(
                numberPicker,
                3
            ))
            // The picker takes the cart button's place.
            numberPicker.visibility = View.VISIBLE
            addCartButton.visibility = View.GONE
        }
    }
}
