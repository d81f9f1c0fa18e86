/*
 * Tells DiffUtil which list rows are the same item. Hero lists match by data, recommendations by
 * title, products by id, and headers and footers by their view lists. Rows of different kinds
 * never match. Contents are compared with equals, so a product whose other fields change is
 * rebound in place.
 */
package com.branotra.sm.ui.productlist

import androidx.recyclerview.widget.DiffUtil
import com.branotra.sm.data.product.model.ProductListType

class ProductListDiffCallback : DiffUtil.ItemCallback<ProductListType>() {
    override fun areItemsTheSame(oldItem: ProductListType, newItem: ProductListType): Boolean {
        return when {
            oldItem is ProductListType.HeroList && newItem is ProductListType.HeroList -> {
                oldItem.data == newItem.data
            }

            oldItem is ProductListType.MayaRecommendation && newItem is ProductListType.MayaRecommendation -> {
                oldItem.data.title == newItem.data.title
            }

            oldItem is ProductListType.Product && newItem is ProductListType.Product -> {
                oldItem.product.id == newItem.product.id
            }

            oldItem is ProductListType.Header && newItem is ProductListType.Header -> {
                // List equality is element-wise. Because addHeader builds a new views list, old
                // [v1] against new [v1, v2] counts as a different item, and the header row is
                // removed and reinserted.
                oldItem.views == newItem.views
            }

            oldItem is ProductListType.Footer && newItem is ProductListType.Footer -> {
                oldItem.views == newItem.views
            }

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: ProductListType, newItem: ProductListType): Boolean {
        return oldItem == newItem
    }
}
