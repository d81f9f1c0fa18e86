package com.branotra.sm.ui.food.cart

import androidx.recyclerview.widget.DiffUtil
import com.branotra.sm.data.food.cart.ItemInfoModel

/**
 * Rows are matched by cart item id. Two rows whose item or id is null count as the same row.
 */
class CartItemDiffCallback : DiffUtil.ItemCallback<ItemInfoModel>() {
    override fun areItemsTheSame(
        oldItem: ItemInfoModel,
        newItem: ItemInfoModel
    ): Boolean =
        oldItem.item?.id == newItem.item?.id

    override fun areContentsTheSame(
        oldItem: ItemInfoModel,
        newItem: ItemInfoModel
    ): Boolean =
        oldItem == newItem

    override fun getChangePayload(
        oldItem: ItemInfoModel,
        newItem: ItemInfoModel
    ): Any? {
        return when {
            // An amount change yields PriceChangePayload, which triggers a partial rebind. Any
            // other change returns super's null, which means a full rebind.
            oldItem.item?.amount != newItem.item?.amount ->
                PriceChangePayload

            else -> super.getChangePayload(oldItem, newItem)
        }
    }
}

/**
 * Change payload for a row whose item amount changed: the adapter then rebinds only the price and
 * the number picker.
 */
object PriceChangePayload : FoodCartHelper()

/**
 * Change payload that puts a row's number picker into its loading state until the new amount
 * arrives (as a PriceChangePayload or a full bind).
 */
object LoadingStatePayload : FoodCartHelper()

/**
 * Change payload sent when a row's option description is expanded or collapsed: the row itself
 * already changed its views, so the adapter rebinds nothing for it.
 */
object ExcludeOptionViewHolder : FoodCartHelper()
