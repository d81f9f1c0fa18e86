/*
 * Tells DiffUtil how two lists of image URLs differ, treating equal strings as both the same item
 * and the same contents.
 */
package com.fentavio.peltedor.storylypresenter.product.imagelist

import androidx.recyclerview.widget.DiffUtil

internal class ImageDiffCallback(
    private val oldItems: List<String>,
    private val newItems: List<String>,
    private val owner: ProductImageAdapter
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldValue = oldItems[oldItemPosition]

        val newValue = newItems[newItemPosition]

        // Duplicate URLs match each other, since only string equality is checked.
        return oldValue == newValue
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldValue = oldItems[oldItemPosition]

        val newValue = newItems[newItemPosition]

        return owner.let {
            oldValue == newValue
        }
    }
}
