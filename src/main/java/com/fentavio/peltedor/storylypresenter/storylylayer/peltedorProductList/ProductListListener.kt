package com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.ProductListContent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.SafeFrame
import com.fentavio.peltedor.util.ScreenUtils
import kotlinx.serialization.json.JsonObject

/**
 * The product list layer: a horizontal row of product cards ([ProductListAdapter]) laid out in
 * the layer's frame. Card taps report the product catalog click, wishlist taps go to
 * [onWishlistUpdate], and its messages show as a toast ([toast]).
 */
@SuppressLint("ViewConstructor")
internal class ProductListListener(
    context: Context,
    private val config: STRConfig,
) : BaseLayerView(context) {

    lateinit var onWishlistUpdate: (PeltedorEvent, STRProductItem?, ((Boolean) -> Unit)?, ((Throwable) -> Unit)?) -> Unit
    var onUserReaction: (AnalyticsEvent, StoryItem2, StoryComponent?, JsonObject?, ((Any?) -> Unit)?) -> Unit =
        { _, _, _, _, _ -> }
    var onUserInteractionStarted: () -> Unit = {}
    var onUserInteractionEnded: () -> Unit = {}

    /**
     * The presenter's action listener (layer item, url, products). Card taps open the catalog
     * themselves (ProductCatalogClickHandler), so nothing in this layer calls it yet.
     */
    var onUserActionClicked: (StoryItem2, String?, List<STRProductItem>?) -> Unit = { _, _, _ -> }

    /** The toast last shown by this layer, cancelled before the next one. */
    var toast: Toast? = null

    /** True when the layer shows in the vertical feed (cards leave room for the sidebar). */
    var verticalFeed: Boolean = false

    private val adapter = ProductListAdapter(config)
    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(ProductSpacingDecoration(ScreenUtils.dpToPixelsRounded(8)))
        clipToPadding = false
    }

    init {
        recyclerView.adapter = adapter
        adapter.onItemClick = ProductCatalogClickHandler(this)
        adapter.onWishlistUpdate = { event, product, onSuccess, onFail ->
            onWishlistUpdate(event, product, { result -> onSuccess?.invoke(result) }, { error -> onFail?.invoke(error) })
        }
        adapter.onShowToast = { message, icon ->
            message?.let { ProductToastShower(this, context).invoke(it, icon) }
        }
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun bindLayerItem(item: StoryItem2) {
        super.bindLayerItem(item)
        val content = item.content as? ProductListContent ?: return
        adapter.style = content.style
        adapter.items = content.products.filter { it.isNotEmpty() }
        onLayerLoad()
    }

    override fun updateLayout(containerFrame: SafeFrame) {
        val width = (peltedorLayerItem.widthPercent / 100f * containerFrame.sizeWidth).toInt()
        val height = (peltedorLayerItem.heightPercent / 100f * containerFrame.sizeHeight).toInt()
        adapter.itemHeight = height
        layoutParams = LayoutParams(width, height).apply {
            leftMargin = (peltedorLayerItem.x / 100f * containerFrame.sizeWidth + containerFrame.positionX).toInt()
            topMargin = (peltedorLayerItem.y / 100f * containerFrame.sizeHeight + containerFrame.positionY).toInt()
        }
    }

    /** Puts [item] (e.g. with a changed wishlist state) in place of the card's product with its id. */
    fun dispatchItem(item: STRProductItem) {
        adapter.items = adapter.items.map { group ->
            group.map { if (it.productId == item.productId) item else it }
        }
    }

    /** Scrolls to the card of [productItem], if the list has it. */
    fun onProductItemSelected(productItem: STRProductItem) {
        val index = adapter.items.indexOfFirst { group -> group.any { it.productId == productItem.productId } }
        if (index >= 0) recyclerView.smoothScrollToPosition(index)
    }

    override fun reset() {
        super.reset()
        toast?.cancel()
        toast = null
        adapter.items = emptyList()
    }
}
