/*
 * Feeds RecyclerView rows of products, where each row is a group of products and only the group's
 * first product is shown. Assigning items triggers a DiffUtil pass, which uses this adapter's own
 * isSameContent as the content comparator. Binding sizes each ProductItemView from itemHeight, the
 * screen width and style, then binds it. View holders connect each view's click, wishlist and
 * toast events back to the adapter's public callbacks. itemHeight and style should be set before
 * items, because binding reads them.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.R
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.util.ScreenUtils
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import kotlin.math.min
import kotlin.properties.Delegates

/**
 * @exclude
 */
internal class ProductListAdapter(
    private val config: STRConfig
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ProductItemContentComparator {
    /**
     * Receives the whole group at the clicked row, not just the product that is shown.
     */
    var onItemClick: (List<STRProductItem>) -> Unit = {}
    var onWishlistUpdate: ((PeltedorEvent, STRProductItem?, ((Any?) -> Unit)?, ((Any?) -> Unit)?) -> Unit)? = null
    var onShowToast: ((String?, Int?) -> Unit)? = null
    var itemHeight: Int = 0
    var style = ProductListItemEntity()
    /**
     * Each assignment computes the diff on the calling thread with move detection on, then
     * dispatches the updates to this adapter.
     */
    var items: List<List<STRProductItem>> by Delegates.observable(
        initialValue = emptyList(),
        onChange = { _, oldValue, newValue ->
            DiffUtil.calculateDiff(
                ProductListDiffCallback(
                    oldValue, newValue, this
                ),
                true
            )
                .dispatchUpdatesTo(this)
        }
    )

    /**
     * Compares only the first product of each group on four fields. Two empty or null groups both
     * yield null on every field, so they count as the same.
     */
    override fun isSameContent(
        oldItem: List<STRProductItem>?,
        newItem: List<STRProductItem>?
    ): Boolean {
        val oldItemFirst = oldItem?.firstOrNull()
        val newItemFirst = newItem?.firstOrNull()
        return oldItemFirst?.title == newItemFirst?.title &&
            oldItemFirst?.imageUrls == newItemFirst?.imageUrls &&
            oldItemFirst?.price == newItemFirst?.price &&
            oldItemFirst?.salesPrice == newItemFirst?.salesPrice
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).apply {
            val productItems = items[position]

            (view as? ProductItemView)?.apply {
                // Views are recycled, so earlier state is cleared before the new size and data are
                // applied.
                reset()
                // Used only in the single-row case. A null context leaves that width unreduced.
                val actionButtonHeight = context?.resources?.getDimensionPixelSize(R.dimen.reels_sidebar_view_width)
                val config = this@ProductListAdapter.config as? PeltedorVerticalFeedConfig
                // A single item spans most of the screen; otherwise the width is built from the visible parts
                val width: Int = when {
                    // Example: with a screen width of 1000, the width is 900, or 900 minus the
                    // dimension when a sidebar is present.
                    items.size == 1 -> {
                        var width = (ScreenUtils.screenRect.width() * .9).toInt()
                        if (config?.hasSidebar() == true && actionButtonHeight != null) {
                            width -= actionButtonHeight
                        }
                        width
                    }
                    else -> {
                        // Example: with itemHeight 100, the padding is 18, the media width is 100
                        // and the content width is 223.
                        val verticalPadding = 0.09f * itemHeight * 2
                        val mediaHeight = 0.82f * itemHeight + verticalPadding
                        val contentHeight = itemHeight * 2.05f + verticalPadding

                        val itemPrice = (ScreenUtils.screenRect.width() * .2).toInt()
                        val purchaseButton = (ScreenUtils.screenRect.width() * .4).toInt()

                        var calculatedWidth = 0

                        // The width comes from the first group's first product, not from the row
                        // being bound, so every row gets the same width.
                        val productItem = items.firstOrNull()?.firstOrNull()
                        if (productItem?.imageUrls?.isNotEmpty() == true) {
                            calculatedWidth += mediaHeight.toInt()
                        }
                        // A null title, or a null productItem, passes this check, just like a
                        // non-empty one.
                        if (productItem?.title?.isEmpty() != true && style.isTitleVisible) {
                            calculatedWidth += contentHeight.toInt()
                        } else {
                            // Example: with a screen width of 1000, the purchase button adds 400
                            // and the price adds 200.
                            if (style.purchaseText.isNotEmpty()) {
                                calculatedWidth += purchaseButton
                            }
                            if (style.isPriceVisible) {
                                calculatedWidth += itemPrice
                            }
                        }
                        if (config?.hasSidebar() == true) {
                            // With a sidebar, the width is capped at 70% of the screen. For
                            // example, with image and title on, min(700, 323) gives 323.
                            calculatedWidth = min((ScreenUtils.screenRect.width() * .7f).toInt(), calculatedWidth)
                        }
                        calculatedWidth
                    }
                }
                layoutParams = ViewGroup.LayoutParams(
                    width,
                    itemHeight
                )
                bind(itemHeight, productItems.firstOrNull(), style)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ProductViewHolder(
            ProductItemView(
                parent.context,
                null,
                0,
                config
            )
        )
    }

    inner class ProductViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        init {
            (view as ProductItemView).apply {
                setOnClickListener {
                    // getOrNull drops clicks when the holder has no valid position, such as during
                    // removal.
                    items.getOrNull(bindingAdapterPosition)?.let { onItemClick(it) }
                }
                // Reads the adapter's callback at call time, so replacing it later still reaches
                // holders that already exist.
                onWishlistUpdate = { peltedorEvent, productItem, onSuccess, onFail ->
                    this@ProductListAdapter.onWishlistUpdate?.invoke(
                        peltedorEvent,
                        productItem,
                        onSuccess,
                        onFail
                    )
                }
                onShowToast = { message, duration ->
                    this@ProductListAdapter.onShowToast?.invoke(message, duration)
                }
            }
        }
    }
}
