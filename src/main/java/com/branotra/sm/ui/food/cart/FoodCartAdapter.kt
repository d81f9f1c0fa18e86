/*
 * Binds cart rows in a ListAdapter. onCreateViewHolder inflates the row and checks each required
 * child before building the binding, and the full bind fills the name, an expandable description,
 * prices, the quantity picker and the campaign badge. Partial binds are driven by payload objects:
 * they refresh only the prices and the picker, or switch the picker to loading, so a quantity
 * change doesn't redraw the whole row. A quantity change goes from the picker through onLoading
 * and onItemChanged to the screen. The row leaves its loading state when a new list arrives with
 * the changed amount. Each holder keeps its current model and a reference back to this adapter,
 * and the binds read charsPerLine, items and the callbacks through that reference.
 */
package com.branotra.sm.ui.food.cart

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.food.cart.FoodProductDiscountProductInfo
import com.branotra.sm.data.food.cart.ItemInfoModel
import com.branotra.sm.ui.food.FoodNumberPicker
import com.branotra.sm.ui.food.QuantityChangeListener
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setImageResourceOrHide
import app.binding2.ItemFoodCartBinding
import errors.ErrorReporter
import kotlin.math.ceil
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds

/**
 * listener goes to every holder created here. charsPerLine is the assumed number of characters per
 * line, used to estimate how many lines a description wraps to.
 */
class FoodCartAdapter(
    val listener: (ItemInfoModel) -> Unit,
    val charsPerLine: Int
) : ListAdapter<ItemInfoModel, RecyclerView.ViewHolder>(CartItemDiffCallback()) {

    /** Runs before a row's quantity change is sent (the screen shows its loading state). */
    var onLoading: () -> Unit = {}

    /** Receives a row's item with its new amount (the screen sends it to the cart). */
    var onItemChanged: (ItemInfoModel) -> Unit = {}

    /**
     * Campaign info, matched to rows by productId and cart item id during the full bind. It is a
     * plain property, so assigning it redraws nothing until rows are bound again.
     */
    var items: List<FoodProductDiscountProductInfo> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_food_cart, parent, false)
        // Look up every required child; the id of the first missing one is reported
        var missingId = ViewIds.buttonNumberPicker
        val numberPicker = ViewBindings.findChildViewById<FoodNumberPicker>(view, missingId)
        if (numberPicker != null) {
            missingId = ViewIds.divider
            val divider = ViewBindings.findChildViewById<View>(view, missingId)
            if (divider != null) {
                missingId = ViewIds.imageViewFoodInfoChevron
                val chevron = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                if (chevron != null) {
                    missingId = ViewIds.imageViewMenu
                    // This child and the next are only checked for presence; the binding doesn't
                    // take them.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null) {
                        missingId = ViewIds.linearLayoutFoodInfo
                        if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                            missingId = ViewIds.linearLayoutFoodInfoDescription
                            val descriptionLayout =
                                ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                            if (descriptionLayout != null) {
                                missingId = ViewIds.textViewDiscountedPrice
                                val discountedPriceText =
                                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                if (discountedPriceText != null) {
                                    missingId = ViewIds.textViewFoodInfoDescription
                                    val descriptionText =
                                        ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                    if (descriptionText != null) {
                                        missingId = ViewIds.textViewFreeBadgeText
                                        val freeBadgeText =
                                            ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                        if (freeBadgeText != null) {
                                            missingId = ViewIds.textViewName
                                            val nameText =
                                                ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                            if (nameText != null) {
                                                missingId = ViewIds.textViewPrice
                                                val priceText =
                                                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                                if (priceText != null) {
                                                    // The root is cast to LinearLayout, so the layout's
                                                    // root must be one or the cast throws.
                                                    val binding = ItemFoodCartBinding(
                                                        view as LinearLayout,
                                                        numberPicker,
                                                        divider,
                                                        chevron,
                                                        descriptionLayout,
                                                        discountedPriceText,
                                                        descriptionText,
                                                        freeBadgeText,
                                                        nameText,
                                                        priceText
                                                    )
                                                    // The holder keeps this adapter so that binds and
                                                    // click handlers can reach charsPerLine, items and
                                                    // the callbacks.
                                                    return CartItemViewHolder(this@FoodCartAdapter, binding, listener)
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
        // Reached only when a lookup returned null; missingId then holds the id of the first child
        // that was missing.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // Only CartItemViewHolder is created by this adapter, so the cast holds for every holder.
        val viewHolder = holder as CartItemViewHolder
        val vh = viewHolder.binding
        // No payloads means a full bind; RecyclerView's base implementation forwards it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads)
            return
        }

        // Partial rebind: only prices and the picker are refreshed
        val itemModel = getItem(position)
        // The model is refreshed even for partial binds, so later picker and expand clicks act on
        // the latest list item.
        viewHolder.currentItemInfo = itemModel
        // Only FoodCartHelper payloads are handled. ExcludeOptionViewHolder matches no branch, so
        // an expand or collapse rebinds nothing.
        payloads
            .filterIsInstance<FoodCartHelper>()
            .forEach { payload ->
                when (payload) {
                    is PriceChangePayload -> {
                        // The regular price is shown beside the paid price only when the two
                        // differ. For example, revenue 80 and totalRegularPrice 100 shows 100 TL
                        // here and 80 TL as the price; equal values hide this text.
                        if (itemModel.revenue != itemModel.totalRegularPrice) {
                            vh.discountedPriceText.text = itemModel.totalRegularPrice?.let {
                                AppUtils.formatPriceWithLabel(it.toInt(), "TL")
                            }
                            vh.discountedPriceText.visibility = View.VISIBLE
                        } else {
                            vh.discountedPriceText.visibility = View.GONE
                        }

                        vh.priceText.text =
                            itemModel.revenue?.let { AppUtils.formatPriceWithLabel(it.toInt(), "TL") }
                        vh.numberPicker.value = itemModel.item?.amount ?: 0
                        // Ends the loading state that LoadingStatePayload or a quantity change
                        // started.
                        vh.numberPicker.setItemsLoadingState(false)
                    }

                    is LoadingStatePayload -> {
                        vh.numberPicker.setItemsLoadingState(true)
                    }
                }
            }
    }

    /**
     * Full bind: every view of the row is set, because a recycled holder may still show another
     * row's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CartItemViewHolder
        val chargeInfo = getItem(position)
        val adapter = viewHolder.adapter
        val vh = viewHolder.binding
        // The holder keeps the model so the click and picker listeners below read the latest one
        // instead of capturing this bind's value.
        viewHolder.currentItemInfo = chargeInfo

        // Estimate how many lines the detail text wraps to
        chargeInfo.shownDetail?.let { detail ->
            viewHolder.currentItemInfo.item?.lineCount =
                ceil(detail.length / adapter.charsPerLine.toDouble()).toInt()
        }

        // Null when no campaign entry has both the row's productId and its cart item id; the badge
        // is then hidden.
        val productInfo = adapter.items.find { cartItem ->
            cartItem.productId == viewHolder.currentItemInfo.item?.productId && cartItem.cartItemId == viewHolder.currentItemInfo.item?.id
        }

        val nameText = vh.nameText
        val priceText = vh.priceText
        val discountedPriceText = vh.discountedPriceText
        val descriptionLayout = vh.descriptionLayout

        nameText.text = viewHolder.currentItemInfo.product?.name

        // shownDetail both decides visibility and fills the text; null or empty hides the whole
        // description block.
        viewHolder.currentItemInfo.shownDetail.let { details ->
            if (!details.isNullOrEmpty()) {
                descriptionLayout.visibility = View.VISIBLE

                val descriptionText = vh.descriptionText
                val imageViewChevron = vh.chevron
                descriptionText.text = viewHolder.currentItemInfo.shownDetail
                // lineCount is ceil(length / charsPerLine). A 95-character detail at 40 characters
                // per line gives 3, so the chevron and the expand click are set. A 30-character
                // detail gives 1, and a null count is read as 0; both hide the chevron.
                if ((viewHolder.currentItemInfo.item?.lineCount.orZero() > 1)) {
                    // A null flag counts as expanded, so such a row shows all of its estimated
                    // lines.
                    if (viewHolder.currentItemInfo.item?.descriptionExtended != false) {
                        viewHolder.currentItemInfo.item?.let { descriptionText.maxLines = it.lineCount }
                        imageViewChevron.setImageResourceOrHide(DrawableIds.ic_regular_chevron_up)
                    } else {
                        descriptionText.maxLines = 1
                        imageViewChevron.setImageResourceOrHide(DrawableIds.ic_chevron_down)
                    }
                    imageViewChevron.visibility = View.VISIBLE
                    // The handler reads the holder's current model on each tap, not this bind's
                    // value, so it stays correct after partial rebinds.
                    val onExpandClick = View.OnClickListener {
                        // A null item or a null flag counts as expanded, matching the bind, so a
                        // tap on such a row takes the collapsing branch.
                        val isExpanded = viewHolder.currentItemInfo.item?.descriptionExtended != false
                        if (isExpanded) {
                            // ObjectAnimator drives the maxLines property through setMaxLines,
                            // collapsing the text to one line over 100 ms.
                            ObjectAnimator.ofInt(descriptionText, "maxLines", 1).setDuration(100L).start()
                            imageViewChevron.setImageResourceOrHide(DrawableIds.ic_chevron_down)
                            viewHolder.currentItemInfo.item?.descriptionExtended = false
                        } else {
                            ObjectAnimator.ofInt(descriptionText, "maxLines", viewHolder.currentItemInfo.item?.lineCount.orZero())
                                .setDuration(100L)
                                .start()
                            viewHolder.currentItemInfo.item?.descriptionExtended = true
                            imageViewChevron.setImageResourceOrHide(DrawableIds.ic_regular_chevron_up)
                        }
                        // bindingAdapterPosition is -1 when the holder is no longer bound, and
                        // then no row is notified.
                        val notifyPosition = viewHolder.bindingAdapterPosition
                        val position = if (notifyPosition == -1) null else notifyPosition
                        if (position != null) {
                            // Notifying with ExcludeOptionViewHolder goes to the partial bind,
                            // which leaves this row's views alone, so a full rebind doesn't cut
                            // the animation short.
                            adapter.notifyItemChanged(position, ExcludeOptionViewHolder)
                        }
                    }
                    descriptionLayout.setOnClickListener(onExpandClick)
                } else {
                    // Clearing the listener keeps a recycled holder from expanding with a previous
                    // row's handler.
                    descriptionLayout.setOnClickListener(null as View.OnClickListener?)
                    imageViewChevron.visibility = View.GONE
                }
            } else {
                descriptionLayout.visibility = View.GONE
            }
        }
        // Same price rule as in the PriceChangePayload branch of the partial bind.
        if (viewHolder.currentItemInfo.revenue != viewHolder.currentItemInfo.totalRegularPrice) {
            discountedPriceText.text = viewHolder.currentItemInfo.totalRegularPrice?.let {
                AppUtils.formatPriceWithLabel(it.toInt(), "TL")
            }
            discountedPriceText.visibility = View.VISIBLE
        } else {
            discountedPriceText.visibility = View.GONE
        }

        priceText.text =
            viewHolder.currentItemInfo.revenue?.let { AppUtils.formatPriceWithLabel(it.toInt(), "TL") }

        val numberPicker = vh.numberPicker
        // A null amount shows as 0.
        numberPicker.value = viewHolder.currentItemInfo.item?.amount ?: 0
        // On a picker change, onLoading runs first, then the model is copied with the new amount
        // and handed to onItemChanged. The list item itself isn't changed here, so when a new list
        // with that amount arrives, the diff callback yields PriceChangePayload.
        QuantityChangeListener { newVal
            ->
            viewHolder.adapter.onLoading()
            viewHolder.currentItemInfo = viewHolder.currentItemInfo.copy(
                item = viewHolder.currentItemInfo.item?.copy(
                    amount = newVal
                )
            )
            viewHolder.adapter.onItemChanged(viewHolder.currentItemInfo)
        }.let { onValueChange ->
            numberPicker.setPickerValueChangeListener(onValueChange)
        }
        // A holder without an item listener ignores the click; the listener (set by FoodCartFragment) opens the item's options.
        val onItemClick = android.view.View.OnClickListener { viewHolder.callbackHub?.invoke(viewHolder.currentItemInfo) }
        viewHolder.itemView.setOnClickListener(onItemClick)
        val context = viewHolder.itemView.context
        // The price's original colors are stored once in a tag on the view. A recycled holder that
        // was tinted green for a discounted row therefore gets its default color back before the
        // check below.
        val defaultPriceColors = priceText.getTag(ViewIds.textViewPrice) as? ColorStateList
            ?: priceText.textColors.also { priceText.setTag(ViewIds.textViewPrice, it) }
        priceText.setTextColor(defaultPriceColors)

        if (productInfo != null) {
            val freeBadgeText = vh.freeBadgeText
            // The badge shows campaignBadgeText, replaced by campaignInfoCardText when the product
            // is discounted; a null discount flag counts as false.
            freeBadgeText.text = productInfo.campaignBadgeText
            freeBadgeText.visibility = View.VISIBLE

            if (productInfo.isProductDiscounted.orFalse()) {
                freeBadgeText.text = productInfo.campaignInfoCardText
                priceText.setTextColor(
                    ContextCompat.getColor(context, ColorResources.success_700)
                )
            }
        } else {
            vh.freeBadgeText.visibility = View.GONE
        }
        // A full bind always leaves the picker out of its loading state.
        vh.numberPicker.setItemsLoadingState(false)
    }
}
