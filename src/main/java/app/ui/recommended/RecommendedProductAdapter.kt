/*
 * Binds ProductModel items into recommended-product cards. onCreateViewHolder inflates a single
 * layout and wraps its binding in a CartItemViewHolder, and onBindViewHolder fills the title,
 * price, image and cart controls from the item at that position. The price shows one of three
 * ways: a plain price with a smaller currency suffix, a regular and shown price pair, or a
 * great-price badge label. Tapping the image pushes a product detail screen through cartManager.
 * The add button either asks productTracker's view model to add one more, or reveals the number
 * picker through bindCartControls.
 */
package app.ui.recommended

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.clicks.MaxAmountWarningListener
import app.core.PriceFormatter
import app.databinding.ItemRecommendedProductBinding
import fragmentnav.FragmentNavigator2
import app.resources.LayoutIds
import app.resources.StringResources
import inflation.LayoutInflaterHelper

import com.google.android.material.card.MaterialCardView
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.manager.FavouriteProductManager
import com.branotra.sm.ui.productdetail.ProductDetailFragment
import com.branotra.sm.ui.recommendationcart.RecommendationCartFragment
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.ui.common.NumberPickerButton
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.setVisible

class RecommendedProductAdapter(
    context: Context,
    val cartManager: FragmentNavigator2,
    val productTracker: RecommendationCartFragment,
) : ItemListAdapter() {

    init {
        // The list starts empty, so getItemCount returns 0 until items is replaced.
        items = emptyList<ProductModel>()
    }

    override fun getItemCount() =
        items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each item is cast to ProductModel, so any other element type throws ClassCastException
        // here.
        val item = items.get(position) as ProductModel
        val binding = (holder as CartItemViewHolder).binding

        binding.textViewTitle.text = item.name
        // A discount is either a shown price below the regular one (80 against 100) or any nonzero
        // discount rate.
        val hasDiscount =
            item.shownPrice < item.regularPrice || item.discountRate != 0
        // The great-price look needs a GREAT_PRICE badge and no discount, so a discount outranks
        // the badge.
        val hasGreatPrice =
            item.badges?.firstOrNull { it.name == "GREAT_PRICE" } != null &&
                !hasDiscount

        // These three calls switch between the regular price views and the great-price layout.
        binding.textViewPrice.setVisible(!hasGreatPrice)
        binding.moneyViewLayout.regularPriceLayout.setVisible(!hasGreatPrice)
        binding.moneyViewLayout.greatPriceLayout.setVisible(hasGreatPrice)

        val imageView = binding.imageViewProduct

        // With neither a great price nor a discount, the money layout is hidden and only the
        // single price is built.
        if (hasGreatPrice.not() && hasDiscount.not()) {
            binding.moneyViewLayout.moneyRoot.setVisibility(View.GONE)
            // Currency suffix is drawn at 70% of the price size
            val shownPrice = AppUtils.formatCurrency(item.shownPrice)
            val currency = " ".plus("TL")
            val priceText = SpannableStringBuilder(shownPrice.plus(currency))
            // The span covers only the currency. If the formatted price is five characters long, "
            // TL" spans characters 5 to 8.
            priceText.setSpan(
                RelativeSizeSpan(0.7f),
                shownPrice.length,
                shownPrice.length + currency.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.textViewPrice.text = priceText
        } else {
            // This branch covers both a discount and a great price. In the great-price case
            // textViewPrice is set but stays hidden.
            binding.textViewPrice.text = PriceFormatter.formatWithLabel(0.7f, item.regularPrice, "TL")
            binding.moneyViewLayout.moneyRoot.setVisibility(View.VISIBLE)
            binding.moneyViewLayout.shownPriceText.text =
                PriceFormatter.formatWithLabel(0.7f, item.shownPrice, "TL")
            // The badge's value is used when a GREAT_PRICE badge exists, otherwise the string
            // resource. It is set even when the great-price layout is hidden.
            binding.moneyViewLayout.greatPriceText.text =
                item.badges
                    ?.firstOrNull { it.name == "GREAT_PRICE" }
                    ?.value ?: binding.root.context.getString(
                    StringResources.money_layout_great_price
                )
        }

        // With no image list, it is treated as empty.
        // An empty list loads an empty URL.
        (item.images ?: emptyList()).apply {
            val imageUrl = if (isNotEmpty()) {
                get(0).urls.get("PRODUCT_HD")
            } else {
                ""
            }

            imageView.loadImage(
                url = imageUrl
            )
        }

        imageView.setOnClickListener {
            // Opens the product's detail screen; "favorite" means the product is in the user's favourites.
            cartManager.push(
                ProductDetailFragment.newInstance(
                    id = item.id,
                    isFavourite = FavouriteProductManager.isFavourite(item.id),
                    isAddable = true,
                    listName = "listCategory",
                    listCategory = "",
                    referrerEventId = item.referrerEventId,
                ),
                true
            )
        }

        // Holders are reused, so the listener is replaced on every bind to point at the current
        // item and holder.
        binding.numberPickerButton.valueChangedListener = QuantityChangeListener(
            binding,
            this,
            item,
            holder,
        )

        val dispatchingClickListener = View.OnClickListener {
            // With items already in the cart the amount goes up by one; with an empty cart the
            // picker shows up at the product's first increment.
            if (item.cartAmount != 0) {
                val target = productTracker
                // The new amount is cartAmount + 1 and the old one is cartAmount. The position
                // comes from indexOf at click time and is -1 if the item has left the list.
                target.viewModel.addToCart(
                    item,
                    item.cartAmount + 1,
                    item.cartAmount,
                    items.indexOf(item),
                    "",
                    "",
                    false
                )
            } else {
                // The item's unit name is copied into cartUnit before the picker is shown.
                item.cartUnit = item.unit.name
                bindCartControls(binding.numberPickerButton, binding.addToCartButton, item)
                // A null initialIncrementAmount falls back to incrementAmount.
                binding.numberPickerButton.setValue(item.initialIncrementAmount ?: item.incrementAmount)
            }
        }

        binding.addToCartButton.setOnClickListener(
            dispatchingClickListener
        )


        val productStatus = item.status
        // A non-null status other than IN_SALE hides both controls. INVISIBLE keeps the button's
        // space in the layout, and a null status counts as in sale.
        if (productStatus != null && productStatus != StatusEnum.IN_SALE) {
            binding.numberPickerButton.setVisibility(View.GONE)
            binding.addToCartButton.setVisibility(View.INVISIBLE)
        } else if (item.cartAmount == 0) {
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

    /**
     * viewType is ignored, since every row uses the same layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewLayoutId = LayoutIds.item_recommended_product
        val view = LayoutInflaterHelper.from(parent)
            .inflate(viewLayoutId, parent, false)
        val binding = ItemRecommendedProductBinding.bind(view)
        return CartItemViewHolder(binding)
    }

    companion object {

        /**
         * Sets the picker's max, its divider from unit.toBase(1.0), integer mode when shiftAmount
         * is 0, its step and its current amount, then shows the picker in place of the add button.
         */
        fun bindCartControls(
            numberPickerButton: NumberPickerButton,
            addToCartButton: MaterialCardView,
            item: ProductModel
        ) {
            numberPickerButton.setMaxValue(item.maxAmount)
            numberPickerButton.setDivider(item.unit.toBase(1.0))
            numberPickerButton.setIntegerPriority(item.unit.shiftAmount == 0)
            numberPickerButton.setStep(item.incrementAmount)
            numberPickerButton.applyValue(item.cartAmount)
            numberPickerButton.exceedMaxValueListener = MaxAmountWarningListener(numberPickerButton, 3)
            numberPickerButton.setVisibility(View.VISIBLE)
            addToCartButton.setVisibility(View.GONE)
        }
    }
}
