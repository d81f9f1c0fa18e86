/*
 * Shows the variant list's right arrow only while the last option is not visible, rechecking on
 * every scroll by comparing the grid's last visible position with the last index of the adapter's
 * options.
 */
package com.branotra.sm.ui.productdetail

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ProductDetailHeaderBinding

internal class ProductVariantScrollListener(
    private val binding: ProductDetailHeaderBinding,
    private val fragment: ProductDetailFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        val lastPos =
            (binding.productVariantRecyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        val adapter = binding.rightArrowImageView
        // With 5 options, lastIndex is 4, so position 3 shows the arrow and position 4 hides it. A
        // null adapter or null options keeps the arrow shown.
        adapter.isVisible = lastPos != fragment.variantAdapter?.options?.lastIndex
    }
}
