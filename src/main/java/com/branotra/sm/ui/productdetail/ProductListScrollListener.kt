package com.branotra.sm.ui.productdetail

import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.util.ext.RecyclerViewUtils

/**
 * Layout/scroll callback of the product detail carousels: reports the products that came fully
 * into view, each product once (GUESS: minCount is the smallest batch worth reporting).
 */
class ProductListScrollListener(
    private val list: RecyclerView,
    private val listener: ((List<ProductModel>) -> Unit)?,
    private val items: List<ProductModel>,
    private val minCount: Int,
) : () -> Unit {

    private val reported = HashSet<Long>()

    override fun invoke() {
        val positions = RecyclerViewUtils.getVisibleItemPositions(list) ?: return
        val seen = positions.mapNotNull { items.getOrNull(it as Int) }.filter { it.id !in reported }.distinctBy { it.id }
        if (seen.size >= minCount) {
            seen.forEach { reported.add(it.id) }
            listener?.invoke(seen)
        }
    }
}
