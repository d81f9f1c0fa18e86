/*
 * Binds one of two row kinds through the convert hook of BaseRecyclerAdapter: product property
 * rows when viewType is 0, and product cards for any other value. One instance therefore handles a
 * single kind, and all its items must pass the cast in the chosen method. A product card sets the
 * visibility of its price, badge, CRM and discount areas from the model, loads the first HD image,
 * and ends with bindPrices. The companion object also exposes bindPrices to any holder that
 * contains the same price views.
 */
package app.product.view

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.parsing2.LanguageManager
import language.AppLanguage
import app.productlist.recommendation.BaseRecyclerAdapter
import app.productlist.recommendation.BaseViewHolder
import app.resources.DimensionResources
import app.resources.StringResources
import app.resources.ViewIds
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.product.model.ProductPropertyInfo
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.setBoldSpan
import com.branotra.sm.util.formatCurrency

class ProductDelegate(
    layoutRes: Int,
    items: List<Any>,
    private val viewType: Int
) : BaseRecyclerAdapter(layoutRes, items) {
    override fun convert(holder: BaseViewHolder, item: Any) {

        when (viewType) {
            0 -> bindAttributeItem(holder, item)
            else -> bindProductItem(holder, item)
        }
    }

    private fun bindProductItem(
        holder: BaseViewHolder,
        item: Any,
    ) {
        item as ProductModel
        val productImageView = holder.findView<ImageView>(ViewIds.product_image_view)
        productImageView.contentDescription = item.name

        val priceLayout = holder.findView<View>(ViewIds.price_layout)

        val crossDiscountCardView = holder.findView<CardView>(ViewIds.crossDiscountCardView)
        val crossDiscountTextView = holder.findView<TextView>(ViewIds.crossDiscountTextView)

        val gorInanImageView = holder.findView<ImageView>(ViewIds.gorInanView)
        val badgesLayout = holder.findView<View>(ViewIds.badge_layout)

        // With badges present, the card starts from these defaults: price row shown, badge row
        // hidden but keeping its space, and both promotion markers gone. Each matching badge below
        // then overrides part of this, so when several badges touch the same views, the later ones
        // win.
        if (!item.badges.isNullOrEmpty()) {
            badgesLayout.visibility = View.INVISIBLE
            priceLayout.visibility = View.VISIBLE
            crossDiscountCardView.visibility = View.GONE
            gorInanImageView.visibility = View.GONE
            val txtBadgeLeft = holder.findView<TextView>(ViewIds.txt_badge_left)
            val txtBadgeRight = holder.findView<TextView>(ViewIds.txt_badge_right)
            item.badges?.forEach { itBadge ->
                if (itBadge.name == "PRICE_PROMOTED") {
                    // A price-promoted badge swaps the price row for the badge row. The left text
                    // is the badge value struck through, and the right text is the shown price.
                    priceLayout.visibility = View.INVISIBLE
                    badgesLayout.visibility = View.VISIBLE
                    // BufferType.SPANNABLE makes the stored text a Spannable, and the
                    // strikethrough cast below relies on that.
                    txtBadgeLeft.setText(itBadge.value, TextView.BufferType.SPANNABLE)
                    val shownPrice = item.shownPrice.formatCurrency()
                    val spannableText = SpannableStringBuilder("$shownPrice TL")
                    // Only the currency suffix is shrunk. If the formatted price were "120", the
                    // text is "120 TL" and the 0.6 span covers indices 3 to 6, which are the space
                    // and "TL".
                    spannableText.setSpan(
                        RelativeSizeSpan(0.6f),
                        shownPrice.length,
                        shownPrice.length + " TL".length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    txtBadgeRight.text = spannableText
                    (txtBadgeLeft.text as Spannable).setSpan(
                        StrikethroughSpan(),
                        0,
                        txtBadgeLeft.text.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                if (itBadge.name == "CROSS_PROMOTED") {
                    // Cross and special promotions keep the normal price row and add their own
                    // marker. Prices are bound once more at the end of this method.
                    bindPrices(holder, item)
                    crossDiscountCardView.visibility = View.VISIBLE
                    crossDiscountTextView.text = itBadge.value
                }
                if (itBadge.name == "SPECIAL_PROMOTED") {
                    bindPrices(holder, item)
                    gorInanImageView.visibility = View.VISIBLE
                }
            }
        } else {
            gorInanImageView.visibility = View.GONE
            crossDiscountCardView.visibility = View.GONE
            badgesLayout.visibility = View.GONE
            priceLayout.visibility = View.VISIBLE
        }

        val crmDiscountBadge = holder.findView<ConstraintLayout>(ViewIds.crmDiscountBadge)
        val crmDiscountTextView = holder.findView<TextView>(ViewIds.crmDiscountText)
        val crmDiscountTags = item.crmDiscountTags
        // A null tag list hides the CRM badge but keeps its space, and an empty list removes it.
        // Otherwise only the text of the first tag is shown.
        if (crmDiscountTags != null) {
            crmDiscountBadge.visibility = if (crmDiscountTags.isNotEmpty()) View.VISIBLE else View.GONE
            crmDiscountTextView.text = if (crmDiscountTags.isNotEmpty()) crmDiscountTags[0].tag else ""
        } else {
            crmDiscountBadge.visibility = View.INVISIBLE
        }

        val discountRateFrameLayout = holder.findView<FrameLayout>(ViewIds.discountRateFrameLayout)
        val discountFabTextView = holder.findView<TextView>(ViewIds.discountFabTextView)

        discountRateFrameLayout.visibility = View.GONE
        // A rate of 0 means no discount bubble is shown.
        if (item.discountRate != 0) {
            discountRateFrameLayout.visibility = View.VISIBLE

            val context = discountRateFrameLayout.context
            // The rate is appended directly after the label. Bold and 1.35x size start at index 1,
            // so the first character of the label keeps normal styling. For example, a
            // one-character label with rate 25 gives a three-character percentage whose "25" is
            // enlarged, followed by the plain discount label.
            val percentage = context.getString(StringResources.label_fab_discount_percentage) + item.discountRate
            val discount = context.getString(StringResources.label_discount)

            val spannableText = SpannableStringBuilder(percentage + discount)
            spannableText.setBoldSpan(1, percentage.length)
            spannableText.setSpan(RelativeSizeSpan(1.35f), 1, percentage.length, 0)

            discountFabTextView.text = spannableText
        } else {
            discountRateFrameLayout.visibility = View.GONE
        }

        val discountFabTxt = holder.findView<TextView>(ViewIds.discountFabTextView)
        val resources = holder.itemView.resources
        // The same discount text view is sized in pixels: the tiny font dimension for English, and
        // the small one for every other language.
        if (LanguageManager.getCurrentLanguage() == AppLanguage.ENGLISH.code) {
            discountFabTxt.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(DimensionResources.font_tiny).toFloat()
            )
        } else {
            discountFabTxt.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(DimensionResources.font_small).toFloat()
            )
        }

        val images = item.images
        if (!images.isNullOrEmpty()) {
            // Only the first image is used, through its "PRODUCT_HD" URL entry. clearAnimation
            // stops any running animation on the view before the new image loads.
            val imageUrls = images[0].urls["PRODUCT_HD"] as String?
            productImageView.clearAnimation()
            productImageView.loadImage(url = imageUrls)
        }
        holder.setText2(ViewIds.product_name_text_view, item.name)
        bindPrices(holder, item)
    }

    private fun bindAttributeItem(holder: BaseViewHolder, item: Any) {
        item as ProductPropertyInfo
        val nameTextView = holder.findView<MaterialTextView>(ViewIds.nameTextView)
        nameTextView.text = item.name

        val valueTextView = holder.findView<MaterialTextView>(ViewIds.valueTextView)
        valueTextView.apply {
            // The values "E" and "Y", in either case, show the localized yes label; any other
            // value is shown unchanged.
            this.text = when (item.value.uppercase()) {
                "E", "Y" -> context.getString(StringResources.button_label_yes)
                else -> item.value
            }
        }

        val dividerView = holder.findView<View>(ViewIds.dividerView)
        // The last row has no divider
        if (holder.absoluteAdapterPosition == items.size - 1) {
            dividerView.visibility = View.GONE
        } else {
            dividerView.visibility = View.VISIBLE
        }
    }

    companion object {

        fun bindPrices(holder: BaseViewHolder, item: ProductModel) {
            val regularPrice = item.regularPrice
            val finalPrice = item.shownPrice
            holder.apply {
                val regularTextView = findView<TextView>(ViewIds.regular_price_text_view)
                val finalTextView = findView<TextView>(ViewIds.final_price_text_view)
                // The regular price is shown through the list's price template only when the shown
                // price is lower. An equal or higher shown price hides it.
                if (finalPrice < regularPrice) {
                    regularTextView.visibility = View.VISIBLE
                    regularTextView.text = regularTextView.context.getString(
                        StringResources.price_template_text_product_list,
                        regularPrice.formatCurrency()
                    )
                } else {
                    regularTextView.visibility = View.GONE
                }
                val price = finalPrice.formatCurrency()
                // Unlike the badge price, there is no space before TL here. A formatted "50"
                // becomes "50TL", and the half-size span covers indices 2 to 4.
                val spannableText = SpannableStringBuilder("${price}TL")
                spannableText.setSpan(
                    RelativeSizeSpan(0.5f), price.length, price.length + "TL".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                finalTextView.text = spannableText
            }
        }
    }
}
