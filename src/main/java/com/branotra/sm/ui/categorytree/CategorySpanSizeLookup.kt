package com.branotra.sm.ui.categorytree

import androidx.recyclerview.widget.GridLayoutManager
import com.branotra.sm.data.model.response.product.Category

/**
 * Special categories share a row evenly, normal categories take a third of a row
 */
class CategorySpanSizeLookup(
    private val categories: Array<Category>,
    private val spanCount: Int,
    private val specialCounter: Int
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * Both results are whole numbers because spanCount is 3 × specialCounter: a special takes 3
     * spans and a normal takes specialCounter. The position must index the array given at
     * construction.
     */
    override fun getSpanSize(position: Int): Int {
        val category = categories[position]
        return if (category.data?.specialCategory == true) {
            spanCount / specialCounter // special categories split the row evenly
        } else {
            spanCount / 3 // normal categories take a third of the row
        }
    }
}
