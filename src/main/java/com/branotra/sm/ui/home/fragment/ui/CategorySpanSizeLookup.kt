/*
 * Gives each grid position a span size from its category, reading the special span count from the
 * shared ref on every call so later changes to it take effect.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.branotra.sm.data.model.response.product.Category
import kotlin.jvm.internal.Ref

class CategorySpanSizeLookup(
    val categories: Array<Category>,
    val totalSpanCount: Int,
    val specialSpanRef: Ref.IntRef,
    val regularSpanCount: Int
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val isSpecial = categories[position].data?.specialCategory == true
        val spanCount = if (isSpecial) specialSpanRef.element else regularSpanCount
        // Integer division: 6 over 3 gives 2 spans, 6 over 4 gives 1; a category with no data
        // counts as regular.
        return totalSpanCount / spanCount
    }
}
