/*
 * Shows each cart line of an order in a RecyclerView row. onCreateViewHolder inflates the row
 * layout, checks that every required child view exists and wraps them in an
 * OrderDetailBasketBinding held by a BasketViewHolder. onBindViewHolder reads the item at the
 * position and fills in title, count, description, image and prices. It picks one of three price
 * layouts from the company's isYemek flag, whether revenue is below totalRegularPrice, and whether
 * a GREAT_PRICE badge exists. Every visibility is set on each bind, because rows are recycled.
 */
package com.branotra.sm.ui.checkout.payment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.isYemek
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.setVisible
import app.binding2.OrderDetailBasketBinding
import moneyview.MoneyViewBinding
import app.core.PriceFormatter

/**
 * items is read by position at bind time. companyStore is read on each bind for the isYemek check.
 */
class BasketAdapter(val items: List<CartItemInfo>,
                    val companyStore: CompanyStore,
                    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val cart = item.product
        // Only the final row hides its divider. With 3 items, only position 2 has lastItem true.
        val lastItem = position == items.size - 1
        // The cast holds because onCreateViewHolder only ever returns a BasketViewHolder. Any
        // other holder type would throw ClassCastException here.
        val viewHolder = holder as BasketViewHolder
        val moneyLayout = viewHolder.binding.moneyView.root
        val initialPriceText = viewHolder.binding.initialPrice
        val regularPriceText = viewHolder.binding.regularPrice
        val productDescription = viewHolder.binding.description
        viewHolder.binding.productTitle.text = cart.name
        viewHolder.binding.productCount.text = item.shownAmount

        viewHolder.binding.divider.setVisible(!lastItem)
        viewHolder.apply {
            // A null detail and an empty detail both hide the description. GONE is set explicitly
            // so that a recycled row which showed a description does not keep it.
            if (item.shownDetail != null && item.shownDetail!!.isNotEmpty()) {
                productDescription.visibility = View.VISIBLE
                productDescription.text = item.shownDetail
            } else {
                productDescription.visibility = View.GONE
            }
        }

        // An image is loaded only when the first image has a PRODUCT_LIST url. Otherwise the image
        // view is cleared.
        val imageUrl = cart.images?.firstOrNull()?.urls?.get("PRODUCT_LIST")
        if (!imageUrl.isNullOrEmpty()) {
            viewHolder.binding.productImage.loadImage(imageUrl)
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous product's
            // image.
            viewHolder.binding.productImage.setImageDrawable(null)
        }

        val regularPrice = item.totalRegularPrice
        val price = item.revenue
        val greatPriceBadge = cart.badges.firstOrNull { it.name == "GREAT_PRICE" }
        // The badge only counts when there is no discount. For example, with regular 100, revenue
        // 80 and a GREAT_PRICE badge, this is false and the discount layout wins.
        val hasGreatPriceBadge = price >= regularPrice && greatPriceBadge != null

        // First case: an isYemek company with a discount shows the old and the new totals as two
        // plain texts, with the money view hidden. For example, regular 120 and revenue 90 give
        // initialPrice "120 TL" and regularPrice "90 TL".
        if (companyStore.company.isYemek && price < regularPrice) {
            viewHolder.apply {
                initialPriceText.visibility = View.VISIBLE
                moneyLayout.visibility = View.GONE
                regularPriceText.visibility = View.VISIBLE

                // Eski (toplam baz) fiyat
                initialPriceText.text = PriceFormatter.formatWithLabel(
                    priceSuffixFontPercentage = 0.7f,
                    price = regularPrice,
                    priceSuffix = "TL",
                )

                // Bugunku (toplam) fiyat
                regularPriceText.text = PriceFormatter.formatWithLabel(
                    priceSuffixFontPercentage = 0.7f,
                    price = price,
                    priceSuffix = "TL",
                )
            }
        } else {
            // Second and third cases: the strike-style initial price is never shown, and the
            // regular price text is hidden whenever the great-price badge is shown.
            viewHolder.binding.initialPrice.visibility = View.GONE
            regularPriceText.setVisible(!hasGreatPriceBadge)
            viewHolder.binding.moneyView.apply {
                regularPriceLayout.setVisible(!hasGreatPriceBadge)
                greatPriceLayout.setVisible(hasGreatPriceBadge)
                // Second case, a discount or the badge, uses the money view. For example, a
                // non-isYemek company with regular 100 and revenue 80 shows 100 and 80, with
                // regularPriceLayout visible and greatPriceLayout hidden.
                if (price < regularPrice || hasGreatPriceBadge) {
                    moneyLayout.visibility = View.VISIBLE
                    //baskette urunlerin ham fiyati goruntulenir
                    regularPriceText.text = PriceFormatter.formatWithLabel(
                        priceSuffixFontPercentage = 0.7f,
                        price = regularPrice,
                        priceSuffix = "TL",
                    )
                    //baske urunlerin son ciro fiyati goruntulenir
                    shownPriceText.text = PriceFormatter.formatWithLabel(
                        priceSuffixFontPercentage = 0.7f,
                        price = price,
                        priceSuffix = "TL",
                    )
                    // The badge's own value is preferred. The string resource is used only when
                    // the value is null or there is no badge.
                    greatPriceText.text = greatPriceBadge?.value ?: viewHolder.binding.root.context.getString(R.string.money_layout_great_price)
                } else {
                    // Third case: no discount and no badge. Only the regular price text remains.
                    moneyLayout.visibility = View.GONE
                    // This builds the same "amount TL" text by hand, with AppUtils.formatCurrency
                    // instead of PriceFormatter.
                    val formattedPrice = AppUtils.formatCurrency(regularPrice)
                    val currencySuffix = " " + "TL"
                    regularPriceText.text = SpannableStringBuilder(
                        formattedPrice + currencySuffix
                    ).apply {
                        // The span starts right after the formatted amount and covers the suffix.
                        // If formattedPrice has 5 characters, it covers characters 5 to 8, which
                        // is " TL", at 70% size.
                        setSpan(
                            RelativeSizeSpan(0.7f),
                            formattedPrice.length,
                            formattedPrice.length + currencySuffix.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored, since there is a single row type. Each lookup runs only if the previous
     * one succeeded. The card, the money-price ConstraintLayout and the campaign-chips
     * RecyclerView are checked for presence but not kept in the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_detail_basket, parent, false)
        // Each required child is looked up in turn; the id last tried names the missing view
        var missingId = R.id.cardViewOrderDetailBasketProductCount
        if (ViewBindings.findChildViewById<MaterialCardView>(view, missingId) != null) {
            missingId = R.id.constraintLayoutOrderDetailBasketWithMoneyPrice
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) != null) {
                missingId = R.id.divider
                val divider = ViewBindings.findChildViewById<View>(view, missingId)
                if (divider != null) {
                    missingId = R.id.imageViewOrderDetailBasketProduct
                    val productImage = ViewBindings.findChildViewById<ShapeableImageView>(view, missingId)
                    if (productImage != null) {
                        missingId = R.id.moneyViewLayout
                        val moneyViewLayout = ViewBindings.findChildViewById<View>(view, missingId)
                        if (moneyViewLayout != null) {
                            // The money view is a nested layout, so it gets its own
                            // MoneyViewBinding from its root view.
                            val moneyView = MoneyViewBinding.bind(moneyViewLayout)
                            missingId = R.id.recyclerViewViewOrderDetailBasketCampaignChips
                            if (ViewBindings.findChildViewById<RecyclerView>(view, missingId) != null) {
                                missingId = R.id.textViewDescription
                                val description = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                if (description != null) {
                                    missingId = R.id.textViewInitialPrice
                                    val initialPrice = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                    if (initialPrice != null) {
                                        missingId = R.id.textViewOrderDetailBasketProductCount
                                        val productCount = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                        if (productCount != null) {
                                            missingId = R.id.textViewOrderDetailBasketProductTitle
                                            val productTitle = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                            if (productTitle != null) {
                                                missingId = R.id.textViewOrderDetailBasketWithMoneyRegularPrice
                                                val regularPrice = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                                if (regularPrice != null) {
                                                    // The inflated root must be a ConstraintLayout,
                                                    // otherwise this cast throws.
                                                    return BasketViewHolder(
                                                        OrderDetailBasketBinding(
                                                            view as ConstraintLayout,
                                                            divider,
                                                            productImage,
                                                            moneyView,
                                                            description,
                                                            initialPrice,
                                                            productCount,
                                                            productTitle,
                                                            regularPrice,
                                                        ),
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. missingId then holds the id of that
        // first absent view, and its resource name is put in the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
