/*
 * Feeds image URLs to ImageItemView holders. Assigning items runs a DiffUtil pass against the
 * previous list on the calling thread and dispatches the resulting inserts, removals and moves to
 * this adapter. Each bind resets the recycled view before setting it up with the new URL.
 */
package com.fentavio.peltedor.storylypresenter.product.imagelist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Adapter for the product image list. Changes to [items] are dispatched to the adapter through DiffUtil.
 */
internal class ProductImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list starts empty, so the first assignment diffs against nothing and reports every URL
     * as inserted.
     */
    var items: List<String> by ItemsObserver(emptyList(), this)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageUrl = items[position]
        (holder as ImageViewHolder).also {
            it.imageItemView.reset()
            it.imageItemView.setupView(imageUrl = imageUrl)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ImageItemView(parent.context)
        return ImageViewHolder(imageItemView = view)
    }

    private class ItemsObserver(initialValue: List<String>, val adapter: ProductImageAdapter):
        ObservableProperty<List<String>>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: List<String>, newValue: List<String>) {
            // The true flag asks DiffUtil to detect moved items.
            DiffUtil.calculateDiff(
                ImageDiffCallback(oldValue, newValue, adapter), true
            ).dispatchUpdatesTo(adapter)
        }
    }

    inner class ImageViewHolder(val imageItemView: ImageItemView) : RecyclerView.ViewHolder(imageItemView)
}
