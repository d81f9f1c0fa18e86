/*
 * Shows the price area of a product detail screen. The constructor inflates a layout and resolves
 * its child views into a binding, and later calls switch between a plain price, a discount or
 * "great price" money view, a stock-out area and a quantity picker. The product model, company
 * store, CRM-gated MCC flag and click-and-collect data are held as fields that the setters fill
 * in. A product must be set through setProductModel or setCartInfo before refreshPrices,
 * refreshCartState or a button tap, because productModel is lateinit. refreshPrices is the main
 * refresh: it updates the cart state, then the price layout, the stock-out layout, the unit price
 * and the click-and-collect row.
 */
package com.branotra.sm.ui.productdetail

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding2.PriceDisplayBinding
import app.binding2.PriceDisplayMoneyViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.common.model.ClickAndCollectCustomTextModel
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.ui.common.ClickAndCollectAttributeView
import com.branotra.sm.ui.common.NumberPickerButton
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.orFalse
import app.core.PriceFormatter
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

class PriceDisplayView : ConstraintLayout {

    /**
     * Reading this before a product is assigned throws UninitializedPropertyAccessException, so
     * every refresh path and both click handlers depend on an earlier setProductModel or
     * setCartInfo.
     */
    internal lateinit var productModel : ProductModel
    var companyStore: CompanyStore? = null
    /**
     * Only setCrmStatus writes this. It is forced to false when the CRM status is null, NONE or
     * DELETED, and it gates the discount layout in updateDiscountVisibility.
     */
    private var isMccFlowEnabled: Boolean = false
    private var clickAndCollectModel: ClickAndCollectCustomTextModel? = null
    /**
     * Passed as isSameStore to the click-and-collect row. setClickAndCollectData writes it, and so
     * does refreshPrices when it gets a non-null argument.
     */
    private var isPickPointOrFoundation: Boolean = false
    private var isSelected : Boolean = false
    /**
     * While null, add-to-cart taps, picker changes, arrow clicks and stock-out alerts do nothing,
     * because every call goes through a safe call.
     */
    internal var listener : ProductDetailModule? = null
    /** Whether a back-in-stock reminder is already set for the shown product (set by the screen). */
    var isReminderSet: Boolean = false
    /**
     * Built once in the constructor from views looked up by id, and never replaced.
     */
    val bindings: PriceDisplayBinding

    /**
     * Delegates with a null attribute set, so code can create the view without XML attributes.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {

        // Inflating with attachToRoot false and then calling addView makes the layout's root the
        // single child of this view, so the cast to ConstraintLayout when the binding is built
        // works.
        val rootView = LayoutInflater.from(context).inflate(LayoutIds.layout_price_display, this, false)
        addView(rootView)

        // Looks up an id under the given parent and throws NullPointerException with the resource
        // name if the view is absent. A layout that lacks any required id therefore fails while
        // the view is being constructed, not later.
        val resourceId = { parent: View, id: Int ->
            ViewBindings.findChildViewById<View>(parent, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )
        }

        val addToCartButton = resourceId(rootView, ViewIds.addToCartButton) as MaterialButton
        val clickAndCollectView = resourceId(rootView, ViewIds.clickAndCollectView) as ClickAndCollectAttributeView
        val composeStockOutNotification = resourceId(rootView, ViewIds.composeStockOutNotification) as ComposeView
        val constraintLayoutPrice = resourceId(rootView, ViewIds.constraintLayoutPrice) as ConstraintLayout
        val constraintLayoutStockOut = resourceId(rootView, ViewIds.constraintLayoutStockOut) as ConstraintLayout
        val dividerView = resourceId(rootView, ViewIds.dividerView) as View
        val linearLayoutPriceDisplay = resourceId(rootView, ViewIds.linearLayoutPriceDisplay) as LinearLayout
        val moneyViewLayout = resourceId(rootView, ViewIds.moneyViewLayout) as View
        // Only checked for presence; not kept in the binding
        resourceId(moneyViewLayout, ViewIds.badgeLayout)
        // The money view's root is cast here and passed in both of the first two positions of its
        // binding.
        val moneyViewRoot = moneyViewLayout as ConstraintLayout
        val linearLayoutMoneyViewGreatPriceLarge = resourceId(moneyViewLayout, ViewIds.linearLayoutMoneyViewGreatPriceLarge) as LinearLayoutCompat
        val linearLayoutWithMoney = resourceId(moneyViewLayout, ViewIds.linearLayoutWithMoney) as LinearLayoutCompat
        val materialTextViewGreatPrice = resourceId(moneyViewLayout, ViewIds.materialTextViewGreatPrice) as MaterialTextView
        resourceId(moneyViewLayout, ViewIds.textPriceWithMoneyCurrency)
        val textShownPrice = resourceId(moneyViewLayout, ViewIds.textShownPrice) as MaterialTextView
        resourceId(moneyViewLayout, ViewIds.textViewItemBadge)
        val moneyViewLayoutBind = PriceDisplayMoneyViewBinding(
            moneyViewRoot,
            moneyViewRoot,
            linearLayoutMoneyViewGreatPriceLarge,
            linearLayoutWithMoney,
            materialTextViewGreatPrice,
            textShownPrice
        )
        val numberPickerButton = resourceId(rootView, ViewIds.numberPickerButton) as NumberPickerButton
        val textViewPriceDefault = resourceId(rootView, ViewIds.textViewPriceDefault) as MaterialTextView
        val textViewPriceWithoutMoney = resourceId(rootView, ViewIds.textViewPriceWithoutMoney) as MaterialTextView
        val textViewStockOutProductWarningMessage = resourceId(rootView, ViewIds.textViewStockOutProductWarningMessage) as MaterialTextView
        val textViewUnitPrice = resourceId(rootView, ViewIds.textViewUnitPrice) as MaterialTextView
        val topDivider = resourceId(rootView, ViewIds.topDivider) as View

        bindings = PriceDisplayBinding(
            rootView as ConstraintLayout,
            addToCartButton,
            clickAndCollectView,
            composeStockOutNotification,
            constraintLayoutPrice,
            constraintLayoutStockOut,
            dividerView,
            linearLayoutPriceDisplay,
            moneyViewLayoutBind,
            numberPickerButton,
            textViewPriceDefault,
            textViewPriceWithoutMoney,
            textViewStockOutProductWarningMessage,
            textViewUnitPrice,
            topDivider
        )

        // Sends the picker's current value with the product and company, so the quantity the user
        // picked travels with the add-to-cart request.
        bindings.addToCartButton.setOnClickListener {
            listener?.addToCart(productModel, companyStore?.company, bindings.numberPickerButton.value)
        }

        // Writes the value back to the picker before notifying the listener, so the picker shows
        // the new amount even if the listener changes nothing.
        bindings.numberPickerButton.valueChangedListener = app.checkout.slots.OnValueChangedListener { _, value ->
            bindings.numberPickerButton.value = value
            listener?.updateCartAmount(value, productModel, companyStore?.company)
        }
    }

    /**
     * A positive cart amount hides the add button and sets up the picker through setCartInfo. Zero
     * or a negative amount shows the add button and hides the picker's buttons.
     */
    fun refreshCartState() {
        if (productModel.cartAmount > 0) {
            setAddToCartVisible(false)
            setCartInfo(productModel)
        } else {
            setAddToCartVisible(true)
            bindings.numberPickerButton.setButtonsVisibility(false)
        }
    }

    fun isNotInSale(): Boolean {
        return productModel.status != StatusEnum.IN_SALE
    }

    /**
     * A null argument keeps the stored isPickPointOrFoundation; setCrmStatus relies on this. The
     * cart state is refreshed first, because the price steps below only touch price views.
     */
    fun refreshPrices(isPickPointOrFoundation: Boolean?) {
        if (isPickPointOrFoundation != null) this.isPickPointOrFoundation = isPickPointOrFoundation
        refreshCartState()
        val hasGreatPrice = !productModel.badges.isNullOrEmpty()
        val hasDiscounts = !productModel.crmDiscountTags.isNullOrEmpty()
        val hasCampaign = productModel.discountRate > 0

        // The money view is hidden only when all three signals are absent. For example, no badges,
        // no CRM tags and discountRate 0 hide it, while discountRate 15 on its own takes the else
        // path.
        val shouldHideMoneyView = (!hasGreatPrice && !hasDiscounts && !hasCampaign)

        if (shouldHideMoneyView) {
            bindings.moneyViewLayout.moneyViewContainer.visibility = View.GONE
            setRegularPriceText(productModel.regularPrice)
        } else {
            // The order matters here: updatePriceLabels runs after updateDiscountVisibility and
            // may override its visibilities in the GREAT_PRICE case.
            updateDiscountVisibility()
            updatePriceLabels()
        }

        // Any status other than IN_SALE counts as not in sale. Inside this branch the company is
        // not TAZEDIREKT, so the when below resolves to the general product-detail stock-out text.
        if (isNotInSale() && companyStore?.company != CompanyStore.CompanyType.TAZEDIREKT) {
            bindings.constraintLayoutPrice.visibility = View.GONE
            bindings.constraintLayoutStockOut.visibility = View.VISIBLE
            bindings.composeStockOutNotification.visibility = View.GONE
            bindings.textViewStockOutProductWarningMessage.visibility = View.VISIBLE
            // Sets the background drawable's alpha to 80 out of 255, which tints the warning
            // text's background lightly.
            bindings.textViewStockOutProductWarningMessage.background.alpha = 80
            bindings.textViewStockOutProductWarningMessage.text =
                when (companyStore?.company) {
                    CompanyStore.CompanyType.TAZEDIREKT -> {
                        resources.getString(StringResources.td_product_stock_out_information_text)
                    }
                    else -> {
                        resources.getString(StringResources.product_detail_stock_out_information_text)
                    }
                }
        } else if (isNotInSale() && companyStore?.company == CompanyStore.CompanyType.TAZEDIREKT) {
            // For TAZEDIREKT, the Compose reminder set up in setCompany replaces the plain warning
            // text, and the click-and-collect row is hidden.
            bindings.constraintLayoutPrice.visibility = View.GONE
            bindings.constraintLayoutStockOut.visibility = View.VISIBLE
            bindings.composeStockOutNotification.visibility = View.VISIBLE
            bindings.textViewStockOutProductWarningMessage.visibility = View.GONE
            bindings.clickAndCollectView.visibility = View.GONE
        } else {
            // In sale, the price panel comes back and both stock-out views are hidden, reversing
            // the branches above.
            bindings.constraintLayoutPrice.visibility = View.VISIBLE
            bindings.constraintLayoutStockOut.visibility = View.GONE
            bindings.composeStockOutNotification.visibility = View.GONE
        }

        // The unit price row appears only when the model has non-empty text for it.
        if (productModel.unitPrice.isNullOrEmpty()) {
            bindings.textViewUnitPrice.visibility = View.GONE
        } else {
            bindings.textViewUnitPrice.visibility = View.VISIBLE
            bindings.textViewUnitPrice.text = productModel.unitPrice
        }

        updateClickAndCollectView()
    }

    /**
     * A discount is shown only when discountRate is positive and the MCC flag is on. For example,
     * discountRate 10 with CRM status NONE leaves the flag false, so the default price view stays
     * and the money root is hidden.
     */
    fun updateDiscountVisibility() {
        val shouldShowDiscount = productModel.discountRate > 0 && isMccFlowEnabled
        bindings.textViewPriceWithoutMoney.visibility = if (shouldShowDiscount) View.VISIBLE else View.GONE
        bindings.textViewPriceDefault.visibility = if (shouldShowDiscount) View.GONE else View.VISIBLE
        bindings.moneyViewLayout.moneyViewRoot.visibility = if (shouldShowDiscount) View.VISIBLE else View.GONE
    }

    /**
     * When the regular price is above the shown price (for example 12000 against 9900), the
     * regular price fills the plain text views and the shown price goes into the money view.
     * Otherwise a GREAT_PRICE badge switches to the large great-price layout, and without one only
     * the regular price is written.
     */
    fun updatePriceLabels() {
        if (productModel.regularPrice > productModel.shownPrice) {
            setRegularPriceText(productModel.regularPrice)
            val amount = productModel.shownPrice
            bindings.moneyViewLayout.textShownPrice.setPriceText(amount)
        } else {
            // orFalse turns a null badge list into false, so a product without badges takes the
            // plain-price path.
            val hasGreatPrice = productModel.badges?.any { it.name == "GREAT_PRICE" }.orFalse()
            if (hasGreatPrice) {
                val amount = productModel.shownPrice
                val moneyHint = productModel.badges?.firstOrNull { it.name == "GREAT_PRICE" }
                val view = bindings.moneyViewLayout

                view.textShownPrice.setPriceText(amount)

                // Uses the badge's own value as the label when it has one, otherwise the default
                // great-price string.
                view.materialTextViewGreatPrice.text = moneyHint?.value ?:
                        bindings.root.context.getString(StringResources.money_layout_great_price)
                view.moneyViewContainer.visibility = View.VISIBLE
                bindings.linearLayoutPriceDisplay.visibility = View.VISIBLE
                view.linearLayoutWithMoney.visibility = View.GONE
                view.linearLayoutMoneyViewGreatPriceLarge.visibility = View.VISIBLE
                bindings.textViewPriceDefault.visibility = View.GONE
                bindings.textViewPriceWithoutMoney.visibility = View.GONE
            } else {
                setRegularPriceText(productModel.regularPrice)
            }
        }
    }

    /**
     * Writes the same formatted text into both plain price views, so whichever one the visibility
     * logic shows carries the regular price.
     */
    fun setRegularPriceText(amount: Int) {
        bindings.textViewPriceDefault.text = PriceFormatter.formatWithLabel(1.0f, amount, "TL")
        bindings.textViewPriceWithoutMoney.text = PriceFormatter.formatWithLabel(1.0f, amount, "TL")
    }

    // Price followed by a smaller currency suffix
    private fun MaterialTextView.setPriceText(amount: Int) {
        // Only the " TL" suffix is shrunk to 70 percent. If formatCurrency returns 5 characters,
        // the span covers indices 5 to 8 of the combined text.
        val priceString = AppUtils.formatCurrency(amount)
        val currency = " TL"
        val builder = SpannableStringBuilder(priceString + currency)
        builder.setSpan(
            RelativeSizeSpan(0.7f),
            priceString.length,
            priceString.length + currency.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.text = builder
    }

    fun setAddToCartVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the button gives up its layout space to the picker.
        bindings.addToCartButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Goes further only when click-and-collect data and a company store are set and the product is
     * not in sale. Otherwise the row keeps whatever state it already had.
     */
    fun updateClickAndCollectView() {
        if (clickAndCollectModel == null
            || companyStore == null
            || !isNotInSale())
            return

        val model = clickAndCollectModel
        if (model != null) {
            // Captures the store as a non-null local for the call below. The arrow callback
            // instead reads companyStore again at click time.
            val store = companyStore ?: return
            // Nothing is updated when the model has no product-detail text.
            model.productDetailClickAndCollectText?.let {
                ClickAndCollectAttributeView.updateCompanyView(
                    view = bindings.clickAndCollectView,
                    store = store,
                    isSameStore = isPickPointOrFoundation,
                    attributeText = it,
                    storeName = model.redirectBoldClickAndCollectText,
                    initializeCheckout = { listener?.onClickAndCollectArrowClicked(companyStore?.company) }
                )
            }
        } else {
            bindings.clickAndCollectView.visibility = View.GONE
        }
    }

    /**
     * Buy-now needs both the product flag and a company that CompanyTypes classifies as
     * Elektronik. The label and the accessibility text change together.
     */
    fun setBuyNowButtonVisibility() {
        val isBuyNow = productModel.isBuyNowProduct &&
                companyStore?.company != null &&
                companyStore?.company?.let { CompanyTypes.isElektronik(it) }.orFalse()

        bindings.addToCartButton.apply {
            if (isBuyNow) {
                text = context.resources.getString(StringResources.button_label_buy_now)
                contentDescription = context.getString(StringResources.accessibility_hint_quick_buy)
            } else {
                text = context.getString(StringResources.button_label_add_to_cart)
                contentDescription = context.getString(StringResources.button_label_add_to_cart)
            }
        }

        // The picker's buttons are shown exactly when the add button is not visible, so this must
        // run after the button's visibility has been set.
        bindings.numberPickerButton.setButtonsVisibility(bindings.addToCartButton.visibility != View.VISIBLE)
    }

    /**
     * A null model is ignored. Otherwise it replaces the stored product, so later refreshes and
     * clicks use this model.
     */
    fun setCartInfo(productModel: ProductModel?) {
        if (productModel == null) return
        this.productModel = productModel

        val alternativeUnit = productModel.alternativeUnit
        val cartUnit = productModel.cartUnit

        // The alternative unit's limits are used only when the cart unit matches its name.
        // Otherwise the base unit's max amount, increment and divider are used.
        if (alternativeUnit != null && cartUnit != null && cartUnit == alternativeUnit.name) {
            bindings.numberPickerButton.apply {
                maxValue = productModel.alternativeUnitMaxAmount
                divider = productModel.alternativeUnit?.toBase(1.0) ?: 1
                // A shiftAmount of 0 makes the picker prefer whole numbers. A null unit or shift
                // reads as false.
                integerPriority = productModel.alternativeUnit?.shiftAmount?.equals(0).orFalse()
                step = productModel.alternativeUnitIncrementAmount
                applyValue(productModel.cartAmount)

                // Reaching the maximum shows a short toast and does not notify the listener.
                exceedMaxValueListener = app.checkout.slots.OnCompleteListener2 {
                    showMaxValueWarning()
                }
            }
        } else {
            bindings.numberPickerButton.apply {
                maxValue = productModel.maxAmount
                divider = productModel.unit.toBase(1.0)
                integerPriority = productModel.unit.shiftAmount == 0
                step = productModel.incrementAmount
                applyValue(productModel.cartAmount)

                exceedMaxValueListener = app.checkout.slots.OnCompleteListener2 {
                    showMaxValueWarning()
                }
            }
        }
        // The picker is made visible and the add button hidden, so a product with a cart amount
        // always shows the picker.
        bindings.numberPickerButton.visibility = View.VISIBLE
        setAddToCartVisible(false)
        bindings.numberPickerButton.setButtonsVisibility(true)
    }

    /**
     * Stores the data and refreshes the row immediately, subject to the same conditions as
     * updateClickAndCollectView.
     */
    fun setClickAndCollectData(
        model: ClickAndCollectCustomTextModel,
        isPickPointOrFoundation: Boolean
    ) {
        clickAndCollectModel = model
        this.isPickPointOrFoundation = isPickPointOrFoundation
        updateClickAndCollectView()
    }

    /**
     * Stores the company and sets up the Compose stock-out reminder. That reminder only becomes
     * visible in the TAZEDIREKT branch of refreshPrices.
     */
    fun setCompany(
        companyStore: CompanyStore
    ) {
        this.companyStore = companyStore

        bindings.composeStockOutNotification.apply {
            // Keeps the composition across detach and reattach, and disposes it when the view
            // tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ItemOutOfStockNotification(
                    model = ItemOutOfStockNotificationUIModel(
                        text = stringResource(StringResources.td_product_stock_out_information_text),
                        buttonText = stringResource(StringResources.product_remind_detail_button_text)
                    ),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The listener is read when the alert is tapped, so a listener set after
                    // setCompany still receives the tap.
                    listener?.stockOutAlertMeClicked()
                }
            }
        }
    }

    /**
     * A null, NONE or DELETED CRM status overrides the passed flag to false; any other status
     * keeps it. Prices are then refreshed, so a product must already be set.
     */
    fun setCrmStatus(
        crmStatus: User.CrmStatus?,
        isMccFlowEnabled: Boolean,
    ) {
        this.isMccFlowEnabled = when {
            crmStatus == null -> false
            crmStatus == User.CrmStatus.NONE -> false
            crmStatus == User.CrmStatus.DELETED -> false
            else -> isMccFlowEnabled
        }
        refreshPrices(null)
    }

    fun setListener(listener: ProductDetailModule?) {
        this.listener = listener
    }

    /** The picker reached the product's maximum amount. */
    private fun showMaxValueWarning() {
        // The message comes from a string resource id, not a literal string.
        Toast.makeText(context, StringResources.error_max_product_amount_exceeded, Toast.LENGTH_SHORT).show()
    }

    /**
     * Same result as the zero-amount branch of refreshCartState, but without reading productModel.
     */
    fun setNoItemInCart() {
        setAddToCartVisible(true)
        bindings.numberPickerButton.setButtonsVisibility(false)
    }

    /**
     * Passes a possibly null amount straight to the picker's own setValue.
     */
    fun setNumberPickerValue(amount: Int?) {
        bindings.numberPickerButton.setValue(amount)
    }

    /**
     * A null model keeps the previous product. No views are refreshed here, so the caller must
     * call refreshPrices afterwards.
     */
    fun setProductModel(productModel: ProductModel?) {
        if (productModel != null) {
            this.productModel = productModel
        }
    }
}
