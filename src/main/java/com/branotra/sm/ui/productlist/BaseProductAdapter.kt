/*
 * Holds product list rows for RecyclerView, keeping its own copy in items next to ListAdapter's
 * list. Every public submit goes through buildItemList, which puts a header first and loading and
 * footer rows last. addHeader, addFooter and setLoading work on items: they either merge a view
 * into the existing Header or Footer row, or add or remove the single Loading row. They then
 * submit straight to the superclass. Subclasses provide the view holders, and getItemViewType maps
 * only the header, footer and loading rows itself.
 */
package com.branotra.sm.ui.productlist

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.productlist2.ProductClickListener
import com.branotra.sm.data.product.model.ProductListType
import com.branotra.sm.data.product.model.ProductListViewType
import listener.ListenerContainer
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.model.ProductModel
import app.logging2.AppLogger

abstract class BaseProductAdapter : ListAdapter<ProductListType, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    @JvmField
    var updateCallback: ProductClickListener = ProductSearchCallbacks()
    @JvmField
    var listener: ListenerContainer? = null

    /** Favourite tap on a dynamic-page item shown in the list (the screen sets it). */
    var onFavouriteClick: (ClickedDynamicPagePart) -> Unit = {}

    /** Favourite-page toggle (reminder) tap on a dynamic-page item shown in the list (the screen sets it). */
    var onReminderClick: (ClickedDynamicPagePart) -> Unit = {}
    @JvmField
    var isLoadingMore: Boolean = false
    @JvmField
    internal var footerHolder: ((ProductModel) -> Unit)? = null
    @JvmField
    internal var headerHolder: ((ProductModel) -> Unit)? = null

    /**
     * This is the last list handed to super.submitList. The add and loading methods build from it
     * rather than from currentList, so it can be ahead of what the async differ has applied.
     */
    var items: List<ProductListType> = emptyList()
    @JvmField
    var footerCount = 0
    @JvmField
    var headerCount = 0

    /** Where the product list screen put its hero list; -1 while there is none. */
    var firstSeparatorPosition = -1
    /** Where the screen puts the recommendations row (counted with the header). */
    var secondSeparatorPosition = -1
    /** A recommendations row waiting for the list to grow past secondSeparatorPosition. */
    var mayaRecommendation: ProductListType? = null

    /**
     * Callers may pass header, footer and loading rows in any position, because the order is
     * normalised before items is set.
     */
    final override fun submitList(list: List<ProductListType>?) {
        val newList = buildItemList(list)
        items = newList
        super.submitList(newList)
    }

    final override fun submitList(list: List<ProductListType>?, commitCallback: Runnable?) {
        val newList = buildItemList(list)
        items = newList
        super.submitList(newList, commitCallback)
    }

    fun addFooter(footerView: View) {
        // Throws on an empty items list. A footer already in last place is extended with the new
        // view rather than duplicated.
        val lastFooterItem = items[items.lastIndex]
        val list: MutableList<ProductListType>

        when (lastFooterItem) {
            is ProductListType.Footer -> {
                val newFooter = lastFooterItem.copy(views = lastFooterItem.views + footerView)
                list = items.toMutableList()
                list[items.lastIndex] = newFooter
            }

            else -> {
                val footer = ProductListType.Footer(listOf(footerView))
                list = items.toMutableList()
                list.add(footer)
            }
        }

        // The count is clamped so it only goes 0 to 1, then 1 to 2, and stays at 2 on any later
        // add.
        footerCount = (footerCount.coerceAtMost(1) + 1)
        items = list
        super.submitList(list)
    }

    fun addHeader(headerView: View?) {
        if (headerView == null) {
            AppLogger.warn("BaseProductAdapter cannot add null headerView")
            return
        }
        // Throws on an empty items list.
        val firstHeaderItem = items[0]
        val list: MutableList<ProductListType>
        when (firstHeaderItem) {
            is ProductListType.Header -> {
                val newHeader = firstHeaderItem.copy(views = firstHeaderItem.views + headerView)
                list = items.toMutableList()
                list[0] = newHeader
            }

            else -> {
                val header = ProductListType.Header(listOf(headerView))
                list = items.toMutableList()
                list.add(0, header)
            }
        }

        // Same clamp as footerCount: the value is 1 after the first header add and 2 after any
        // later one.
        headerCount = headerCount.coerceAtMost(1) + 1
        items = list

        // Submitting null first makes the differ remove every old row, so the new list is inserted
        // whole rather than diffed against the previous header.
        super.submitList(null)
        super.submitList(list)
    }

    /**
     * Caps the reported value at 1 because headerCount is 2 after more than one add, while there
     * is still only one Header row.
     */
    fun getHeaderCount(): Int {
        return if (headerCount > 1) 1 else headerCount
    }

    /**
     * Keeps only Product rows. Header, footer, loading and every other row type are left out.
     */
    fun getProducts(): ArrayList<ProductListType> {
        val productList = ArrayList<ProductListType>()
        items.forEach {
            if (it is ProductListType.Product) {
                productList.add(it)
            }
        }
        return productList
    }

    /**
     * Row types not listed here fall back to RecyclerView's default view type of 0.
     */
    final override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ProductListType.Footer -> ProductListViewType.FOOTER.ordinal
            is ProductListType.Header -> ProductListViewType.HEADER.ordinal
            ProductListType.Loading -> ProductListViewType.LOADING.ordinal
            else -> super.getItemViewType(position)
        }

    }

    fun setLoading(value: Boolean) {
        val loadingList = items.toMutableList()
        val containsLoading = items.contains(ProductListType.Loading)
        if (value && !containsLoading) {
            // When a footer has been counted, Loading goes just before the last row. For example,
            // items [H, P1, P2, F] becomes [H, P1, P2, Loading, F].
            if (footerCount.coerceAtMost(1) > 0) {
                loadingList.add(items.size - 1, ProductListType.Loading)
            } else {
                loadingList.add(ProductListType.Loading)
            }
        } else if (!value && containsLoading) {
            loadingList.remove(ProductListType.Loading)
        }
        // A new copy is submitted even when nothing changed. This path skips buildItemList, so the
        // order relies on the insert position above.
        items = loadingList
        super.submitList(loadingList)
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = ProductListDiffCallback()

        // Puts the header first, then the remaining items, then the loading and footer items.
        @JvmStatic
        fun buildItemList(list: List<ProductListType>?): List<ProductListType> {
            // find takes only the first row of each special kind, and removeAll below drops any
            // extras. For example, [P1, F, P2, H] becomes [H, P1, P2, F].
            val headerItem = list?.find {
                it.type == ProductListViewType.HEADER
            }

            val footerItem = list?.find {
                it.type == ProductListViewType.FOOTER
            }

            val loadingItem = list?.find {
                it.type == ProductListViewType.LOADING
            }

            // A null list gives an empty result.
            val finalList = ArrayList((list ?: emptyList()))
            finalList.removeAll {
                it.type == ProductListViewType.HEADER
                        || it.type == ProductListViewType.FOOTER
                        || it.type == ProductListViewType.LOADING
            }
            val newList = buildList {
                if (headerItem != null) {
                    add(headerItem)
                }
                addAll(finalList)
                if (loadingItem != null) {
                    add(loadingItem)
                }
                if (footerItem != null) {
                    add(footerItem)
                }
            }

            return newList
        }

        @JvmStatic
        fun appendItems(
            adapter: BaseProductAdapter, list: List<ProductListType>
        ) {
            // Rows are appended after any loading or footer row. submitList then re-runs
            // buildItemList, which moves those rows back to the end.
            val currentList = adapter.items.toMutableList()
            currentList.addAll(list)
            adapter.submitList(currentList, null)
        }


    }
}
