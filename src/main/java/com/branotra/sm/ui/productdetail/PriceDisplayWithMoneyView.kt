/*
 * Renders a product's price block, stock-out notice, unit price and cart controls from a
 * ProductModel supplied by setProductModel or setCartInfo. The crm status and MCC flag decide
 * mccFlowActive in setCrmStatus, and that in turn switches between the plain price and the
 * "without money" price with its discount layout. refreshPriceDisplay recomputes all visibility
 * and texts, so it must follow any model or flag change. Cart interactions leave through
 * PriceDisplayListener: add-to-cart taps send the current model and picker changes send the new
 * value.
 */
package com.branotra.sm.ui.productdetail

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.AppUtils
import databinding.LayoutPriceDisplayWithMoneyBinding
import app.core.PriceFormatter

class PriceDisplayWithMoneyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding: LayoutPriceDisplayWithMoneyBinding
    private var listener: PriceDisplayListener? = null
    /**
     * Must be set before any refresh call or add-to-cart tap, or the lateinit access throws.
     */
    private lateinit var productModel: ProductModel

    var companyStore: CompanyStore? = null
    var mccFlowActive: Boolean = false

    init {
        binding =
            LayoutPriceDisplayWithMoneyBinding.inflate(LayoutInflater.from(context), this, true)

        binding.buttonAddToCart.setOnClickListener {
            listener?.onAddToCartClicked(productModel)
        }

        binding.numberPicker.setValueChangedListener { _, newValue ->
            listener?.onBasketValueUpdated(newValue)
        }
    }

    fun refreshCartVisibility() {
        // A positive amount switches to the number picker through setCartInfo. Zero or less shows
        // the add-to-cart button and hides the picker.
        val cartAmount = productModel.cartAmount.toInt()
        if (cartAmount > 0) {
            binding.buttonAddToCart.visibility = GONE
            setCartInfo(productModel)
        } else {
            binding.buttonAddToCart.visibility = VISIBLE
            binding.numberPicker.visibility = GONE
        }
    }

    fun refreshPriceDisplay() {
        refreshCartVisibility()

        val badges = productModel.badges
        val crmDiscountTags = productModel.crmDiscountTags

        val hasBadges = !badges.isNullOrEmpty()
        val hasCrmDiscountTags = !crmDiscountTags.isNullOrEmpty()
        val hasForcedDiscountRate = productModel.discountRate.toInt() > 0

        // Without badges, crm tags or a positive discount rate, the discount container is hidden
        // and only the regular price is shown.
        if (!hasBadges && !hasCrmDiscountTags && !hasForcedDiscountRate) {
            binding.layoutDiscount.containerDiscount.visibility = GONE
            setPriceText(productModel.regularPrice.toInt())
        } else {
            updatePriceWithoutMoneyVisibility()
            updateShownPrice()
        }

        // Any status other than IN_SALE swaps the price layout for the stock-out panel.
        if (productModel.status != StatusEnum.IN_SALE) {
            with(binding) {
                layoutPrice.visibility = GONE
                layoutStockOut.visibility = VISIBLE
                // Drawable alpha runs from 0 to 255, so 80 gives a mostly transparent background.
                textViewStockOutInformation.background.alpha = 80

                // A null companyStore or company falls through to the generic product-detail text.
                val stockOutText = when (companyStore?.company) {
                    CompanyStore.CompanyType.TAZEDIREKT ->
                        resources.getString(R.string.td_product_stock_out_information_text)
                    else ->
                        resources.getString(R.string.product_detail_stock_out_information_text)
                }

                textViewStockOutInformation.text = stockOutText
            }
        } else {
            binding.layoutPrice.visibility = VISIBLE
            binding.layoutStockOut.visibility = GONE
        }

        val unitPrice = productModel.unitPrice
        if (unitPrice.isNullOrEmpty()) {
            binding.textViewUnitPrice.visibility = GONE
        } else {
            binding.textViewUnitPrice.apply {
                visibility = VISIBLE
                text = unitPrice
            }
        }
    }

    private fun updatePriceWithoutMoneyVisibility() {
        val hasDiscount = productModel.discountRate.orZero().toInt() > 0
        // The row shows only while the MCC flow is active and the discount rate is positive. For
        // example, with an active flow and a rate of 10, the without-money price and discount
        // layout appear and the default price is hidden. With an inactive flow, only the default
        // price shows.
        val shouldShowPriceWithoutMoney =
            if (mccFlowActive) hasDiscount
            else false

        binding.textViewPriceWithoutMoney.visibility =
            if (shouldShowPriceWithoutMoney) VISIBLE else GONE

        binding.textViewPriceDefault.visibility =
            if (shouldShowPriceWithoutMoney) GONE else VISIBLE

        binding.layoutDiscount.root.visibility =
            if (shouldShowPriceWithoutMoney) VISIBLE else GONE
    }

    private fun updateShownPrice() {
        val regularPrice = productModel.regularPrice.toInt()
        val shownPrice = productModel.shownPrice.toInt()
        // The discount layout gets a value only when the shown price is lower. For example,
        // regular 100 and shown 80 put 100 in the price texts and "80 TL" in the discount text.
        // Equal or higher shown prices fall back to the regular price.
        if (regularPrice > shownPrice) {
            val regularPriceText = productModel.regularPrice.toInt()
            setPriceText(regularPriceText)
            val price = AppUtils.formatCurrency(productModel.shownPrice.toInt())

            with(binding.layoutDiscount.textViewShownPrice) {
                val currencyText = " TL"
                val spannableStringBuilder = SpannableStringBuilder(price + currencyText).apply {
                    // The span covers the last three characters, " TL", and draws them at 70%
                    // size.
                    setSpan(
                        RelativeSizeSpan(0.7f),
                        this.length - currencyText.length,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                text = spannableStringBuilder
            }
        } else {
            setPriceText(productModel.regularPrice.toInt())
        }
    }

    private fun setPriceText(price: Int) {
        // Both views get the same text because updatePriceWithoutMoneyVisibility decides which of
        // the two is visible.
        binding.textViewPriceDefault.text = PriceFormatter.formatWithLabel(1f, price, "TL")
        binding.textViewPriceWithoutMoney.text = PriceFormatter.formatWithLabel(1f, price, "TL")
    }

    companion object {
        /**
         * GONE is used unqualified through the inherited View constant, while VISIBLE resolves to
         * this companion alias.
         */
        const val VISIBLE = View.VISIBLE
    }

    fun setCartInfo(productModel: ProductModel?) {
        // A null model is ignored and the picker keeps its previous configuration.
        productModel?.let {
            this.productModel = it

            val alternativeUnit = productModel.alternativeUnit
            val cartUnit = productModel.cartUnit

            // The cart may hold the product in its alternative unit
            if (alternativeUnit != null && cartUnit != null && cartUnit == alternativeUnit.name) {
                binding.numberPicker.apply {
                    maxValue = productModel.alternativeUnitMaxAmount
                    divider = alternativeUnit.toBase(1.0)
                    setIntegerPriority(alternativeUnit.shiftAmount == 0)
                    setStep(productModel.alternativeUnitIncrementAmount)
                    applyValue(productModel.cartAmount.toInt())

                    setExceedMaxValueListener { Toast.makeText(context, R.string.error_max_product_amount_exceeded, Toast.LENGTH_SHORT).show() }
                }
            } else {
                binding.numberPicker.apply {
                    maxValue = productModel.maxAmount
                    divider = productModel.unit.toBase(1.0)
                    setIntegerPriority(productModel.unit.shiftAmount == 0)
                    setStep(productModel.incrementAmount)
                    applyValue(productModel.cartAmount.toInt())

                    setExceedMaxValueListener { Toast.makeText(context, R.string.error_max_product_amount_exceeded, Toast.LENGTH_SHORT).show() }
                }
            }

            // Both branches end with the picker shown and the add-to-cart button hidden.
            binding.numberPicker.visibility = VISIBLE
            binding.buttonAddToCart.visibility = GONE
        }
    }

    fun setCompany(companyStore: CompanyStore) {
        this.companyStore = companyStore
    }

    fun setCrmStatus(
        crmStatus: User.CrmStatus?,
        isMccFlowEnabled: Boolean
    ) {
        // The flow is active only for a non-null status other than NONE or DELETED, and only when
        // the flag is enabled. The refresh that follows requires productModel to be set.
        mccFlowActive = crmStatus != null && crmStatus != User.CrmStatus.NONE && crmStatus != User.CrmStatus.DELETED && isMccFlowEnabled

        refreshPriceDisplay()
    }

    fun setListener(listener: PriceDisplayListener) {
        this.listener = listener
    }

    fun setNoItemInCart() {
        // Only shows the button. The number picker's visibility is left as it was.
        binding.buttonAddToCart.visibility = VISIBLE
    }

    fun setNumberPickerValue(amount: Int?) {
        binding.numberPicker.setValue(amount)
    }

    fun setProductModel(productModel: ProductModel?) {
        // This only stores the model and does not redraw, so a refresh call is needed to show it.
        productModel?.let {
            this.productModel = it
        }
    }
}
