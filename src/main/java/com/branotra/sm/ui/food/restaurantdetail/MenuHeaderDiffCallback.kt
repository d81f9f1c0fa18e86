/*
 * Compares menu header models for DiffUtil: two entries are the same row when their ids are equal,
 * and that row is left unchanged only when the models are equal.
 */
package com.branotra.sm.ui.food.restaurantdetail

import androidx.recyclerview.widget.DiffUtil
import com.branotra.sm.data.food.restaurantdetail.MenuHeaderBasicModel

internal class MenuHeaderDiffCallback : DiffUtil.ItemCallback<MenuHeaderBasicModel>() {
    override fun areItemsTheSame(oldItem: MenuHeaderBasicModel, newItem: MenuHeaderBasicModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MenuHeaderBasicModel, newItem: MenuHeaderBasicModel): Boolean {
        return oldItem == newItem
    }
}
