package app.ui.recommended

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.bridge.CallbackDispatcher
import app.clicks.DispatchingClickListener
import app.clicks.MaxAmountWarningListener
import app.core.PriceFormatter
import app.databinding.ItemRecommendedProductBinding
import app.listeners2.DispatchClickListener
import fragmentnav.FragmentNavigator2
import app.productlist3.SchemaFactory
import app.resources.LayoutIds
import app.resources.StringResources
import inflation.LayoutInflaterHelper

import com.google.android.material.card.MaterialCardView
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.ui.common.NumberPickerButton
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.setVisible

class RecommendedProductAdapter(
    context: Context,
    val cartManager: FragmentNavigator2,
    val productTracker: CallbackDispatcher,
) : ItemListAdapter() {

    init {
        items = emptyList()
    }

    override fun getItemCount() =
        items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.get(position) as ProductModel
        val binding = (holder as CartItemViewHolder).binding

        binding.textViewTitle.text = item.getName()
        // A product counts as discounted if its shown price is below the regular price or if it
        // carries any nonzero discount rate.
        val hasDiscount =
            item.getShownPrice() < item.getRegularPrice() || item.getDiscountRate() != 0
        // A discount always wins over a GREAT_PRICE badge: the great-price layout shows only when
        // the badge is present and there is no discount.
        val hasGreatPrice =
            item.getBadges()?.firstOrNull { it.getName() == "GREAT_PRICE" } != null &&
                !hasDiscount

        binding.textViewPrice.setVisible(!hasGreatPrice)
        binding.moneyViewLayout.regularPriceLayout.setVisible(!hasGreatPrice)
        binding.moneyViewLayout.greatPriceLayout.setVisible(hasGreatPrice)

        val imageView = binding.imageViewProduct

        if (hasGreatPrice.not() && hasDiscount.not()) {
            binding.moneyViewLayout.moneyRoot.setVisibility(View.GONE)
            // Currency suffix is drawn at 70% of the price size
            val shownPrice = AppUtils.formatPrice(item.getShownPrice())
            val currency = " ".plus("TL")
            val priceText = SpannableStringBuilder(shownPrice.plus(currency))
            // The span covers exactly the " TL" suffix. For a 5-character price it runs from 5 to
            // 8.
            priceText.setSpan(
                RelativeSizeSpan(0.7f),
                shownPrice.length,
                shownPrice.length + currency.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.textViewPrice.text = priceText
        } else {
            // This text is the regular price. When hasGreatPrice is true it is hidden above, so
            // only the money layout is seen.
            binding.textViewPrice.text = PriceFormatter.withCurrency(0.7f, item.getRegularPrice(), "TL")
            binding.moneyViewLayout.moneyRoot.setVisibility(View.VISIBLE)
            binding.moneyViewLayout.shownPriceText.text =
                PriceFormatter.withCurrency(0.7f, item.getShownPrice(), "TL")
            // If the badge carries no value, the localized default great-price label is used.
            binding.moneyViewLayout.greatPriceText.text =
                item.getBadges()
                    ?.firstOrNull { it.getName() == "GREAT_PRICE" }
                    ?.getValue() ?: binding.root.context.getString(
                    StringResources.money_layout_great_price
                )
        }

        // With no image list, loadImage is not called and the view keeps whatever it last showed.
        // An empty list loads an empty URL.
        item.getImages()?.apply {
            val imageUrl = if (isNotEmpty()) {
                get(0).urls.get("PRODUCT_HD")
            } else {
                ""
            }

            imageView.loadImage(
                imageUrl = imageUrl,
                environmentConfigProvider = SchemaFactory(1)
            )
        }

        // Listeners are set again on every bind because holders are reused for other items.
        imageView.setOnClickListener(
            DispatchClickListener(17, this@RecommendedProductAdapter, item)
        )

        binding.numberPickerButton.valueChangedListener = QuantityChangeListener(
            binding = binding,
            adapter = this,
            item = item,
            holder = holder,
        )

        val dispatchingClickListener = DispatchingClickListener(
            this,
            item,
            binding,
            27
        )

        binding.addToCartButton.setOnClickListener(
            dispatchingClickListener
        )


        val productStatus = item.getStatus()
        // A null status counts as on sale. Unsellable items hide the add button with INVISIBLE,
        // not GONE, so it still takes up layout space.
        if (productStatus != null && productStatus != StatusEnum.IN_SALE) {
            binding.numberPickerButton.setVisibility(View.GONE)
            binding.addToCartButton.setVisibility(View.INVISIBLE)
        } else if (item.getCartAmount() == 0) {
            binding.numberPickerButton.setVisibility(View.GONE)
            binding.addToCartButton.setVisibility(View.VISIBLE)
        } else {
            bindCartControls(
                binding.numberPickerButton,
                binding.addToCartButton,
                item
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        val viewLayoutId = LayoutIds.item_recommended_product
        val view = LayoutInflaterHelper.from(parent)
            .inflate(viewLayoutId, parent, false)
        val binding = ItemRecommendedProductBinding.bind(view)
        return CartItemViewHolder(binding)
    }

    companion object {

        /**
         * Limits, divider and step are set before applyValue, so the cart amount is applied under
         * this item's settings.
         */
        fun bindCartControls(
            numberPickerButton: NumberPickerButton,
            addToCartButton: MaterialCardView,
            item: ProductModel
        ) {
            numberPickerButton.setMaxValue(item.getMaxAmount())
            numberPickerButton.setDivider(item.getUnit().toBase(1.0))
            // The picker prefers whole numbers only when the unit has a zero shift amount.
            numberPickerButton.setIntegerPriority(item.getUnit().getShiftAmount() == 0)
            numberPickerButton.setStep(item.getIncrementAmount())
            numberPickerButton.applyValue(item.getCartAmount())
            numberPickerButton.exceedMaxValueListener = MaxAmountWarningListener(numberPickerButton, 3)
            numberPickerButton.setVisibility(View.VISIBLE)
            addToCartButton.setVisibility(View.GONE)
        }
    }
}
