/*
 * Turns list range changes into product tracking: it maps adapter positions to indexes of
 * fragment.productModels, stores positions on the models, and passes the slice in range to
 * trackSeenProducts. It also opens the product advice dialog.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceFragment
import com.branotra.sm.util.ext.ContextUtils
import listener.ListenerContainer
import app.logging2.AppLogger
import app.checkout.slots.RangeListener

class ProductListCallbacks(
    private val fragment: ProductListFragment,
) : ListenerContainer, RangeListener {


    override fun onRangeChanged(startIndex: Int, endIndex: Int) {
        var startIndex = startIndex
        var endIndex = endIndex
        // On tablets, a saved index other than -1 is scrolled to once and then reset to -1, so
        // later range changes don't scroll again.
        if (ContextUtils.isTablet(fragment.requireContext())) {
            val oldPosition = fragment.savedIndex
            if (oldPosition != -1) {
                fragment.binding.recyclerViewProducts.smoothScrollToPosition(oldPosition)
                fragment.savedIndex = -1
            }
        }
        // With a header row, both ends shift down by one to skip it; a 0..0 range then covers only
        // the header, so nothing is tracked.
        if (fragment.adapter?.headerCount != 0) {
            if (startIndex == 0 && endIndex == 0) {
                return
            }
            if (startIndex > 0) {
                startIndex--
            }
            if (endIndex > 0) {
                endIndex--
            }
        }
        // Turns the end into an exclusive bound capped at the list size: with 10 models, range
        // 2..4 becomes 2 until 5, and an end of 12 becomes 10.
        endIndex = if (endIndex >= fragment.productModels.size) {
            fragment.productModels.size
        } else {
            endIndex + 1
        }

        fragment.adapter?.let { adapter ->
            val innerList = adapter.getProducts()
            val size = fragment.productModels.size
            val seenSize = innerList.size
            // Stores each model's index as its position, for as many indexes as the adapter holds;
            // getOrNull skips indexes past the end of productModels.
            for (i in 0 until seenSize) {
                val position = i
                fragment.productModels.getOrNull(i)?.position = position
            }
            try {
                val seenProductModelList: MutableList<ProductModel> =
                    if (startIndex == endIndex && size > endIndex) {
                        fragment.productModels.subList(startIndex, startIndex + 1)
                    } else {
                        fragment.productModels.subList(
                            if (startIndex < 0) 0 else startIndex,
                            if (endIndex > size) size else endIndex
                        )
                    }
                fragment.trackSeenProducts(seenProductModelList)
            } catch (exception: Exception) {
                AppLogger.instance.debug(exception)
            }
        }
    }

    /**
     * Each call creates and shows a new dialog instance; it does not check whether one with the
     * same tag is already showing.
     */
    override fun showProductAdvice() {
        val fragmentManager = fragment.parentFragmentManager

        val productAdviceFragment = ProductAdviceFragment()

        productAdviceFragment.show(fragmentManager, "productAdviceFragment")
    }
}
