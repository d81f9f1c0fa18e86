package com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList

import com.fentavio.peltedor.data.managers.product.STRProductItem

/**
 * Decides whether two product rows (a product group each) show the same content, for
 * ProductListDiffCallback's content check. ProductListAdapter implements it.
 */
internal interface ProductItemContentComparator {
    fun isSameContent(oldItem: List<STRProductItem>?, newItem: List<STRProductItem>?): Boolean
}
