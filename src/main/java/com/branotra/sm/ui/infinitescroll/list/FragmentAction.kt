/*
 * Runs one of two actions for an InfiniteScrollItemFragment when invoked as a no-argument
 * function. Mode 0 opens the product-advice sheet. Any other mode reads the grid rows that are
 * fully on screen and gathers their products. Those products are filtered against the view model's
 * impressions set and posted to visibleProducts, which the fragment observes to batch impression
 * analytics.
 */
package com.branotra.sm.ui.infinitescroll.list

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.product.model.CategorizedProductType
import com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceFragment

class FragmentAction(
    private val fragment: InfiniteScrollItemFragment,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // The sheet is shown through the parent fragment manager, so it is attached to
                // this item fragment's host rather than to the item fragment itself.
                ProductAdviceFragment().show(fragment.parentFragmentManager,
                    "productAdviceFragment")
            }
            else -> fragment.apply {
                val visibleProductModels = mutableListOf<ProductModel>()

                (binding.b.layoutManager as? GridLayoutManager)?.let { layoutManager ->
                    val firstVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()

                    // The layout manager returns NO_POSITION for either end when no row is fully
                    // visible, for example when the list is empty; nothing is reported then.
                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            // getOrNull turns a position past the end of the adapter's items into
                            // null. Headers and other non-product rows fail the type check and are
                            // skipped.
                            val item = categorizedProductListAdapter.items.getOrNull(i)
                            if (item is CategorizedProductType.Product) {
                                visibleProductModels.add(item.product)
                            }
                        }
                        // This runs even when no product row was found; an empty list adds nothing
                        // and posts nothing.
                        updateProductList(visibleProductModels)
                    }
                }
            }
        }

    }

    private fun updateProductList(rawProductList: List<ProductModel>) {
        with(fragment.viewModel) {
            val previousProducts = impressions
            // Keeps only products whose "id-tab" key has not been reported yet
            val uniqueNewProducts = rawProductList.filter {
                // Kotlin renders a null tab name as "null", so every product without tab info gets
                // a key of the form "<id>-null".
                val key = "${it.id}-${it.infiniteScrollTabInfo?.name}"
                // The add happens inside the filter, so a key is recorded as soon as its product
                // passes. A later copy in the same list is then rejected. Example: ids 7, 7, 9 on
                // tab A give keys 7-A and 9-A and keep two products.
                !previousProducts.contains(key) && previousProducts.add(key)
            }

            if (uniqueNewProducts.isNotEmpty()) {
                // Posting only non-empty lists means the fragment's observer does not run for
                // scrolls that revealed nothing new.
                visibleProducts.value = uniqueNewProducts
            }

        }
    }
}
