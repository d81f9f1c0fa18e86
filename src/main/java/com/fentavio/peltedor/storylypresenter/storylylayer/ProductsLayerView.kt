/*
 * Renders a horizontally scrolling row of product thumbnails, one per product in the bound
 * content. bindLayerItem rebuilds the row and starts each image load. updateLayout then places the
 * layer and resizes every thumbnail to a square of the layer's pixel height, so it must run after
 * a bind to size the new thumbnails. clearViews empties the row.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.fentavio.peltedor.StoryProductTagComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.ProductsLayerContent
import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.util.dpToPx
import com.fentavio.peltedor.util.ui.BackgroundDrawables
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The products layer of a story ([storyItem] of group [groupId]): a scrolling row of product
 * thumbnails; a tap on one reports the product catalog click with that product and the story and
 * group it was seen in (onUserReaction). onLayerLoad once the row is built.
 */
@SuppressLint("ViewConstructor")
internal class ProductsLayerView(
    context: Context,
    private val storyItem: StoryItem,
    private val groupId: String,
    private val storyComponent: STRConfig,
    private val storyLayout: LocalizationManager2,
) : BaseLayerView(context) {

    /**
     * This is a no-op until the presenter assigns a listener.
     */
    var onUserReaction: LayerReaction = { _, _, _, _, _ -> }

    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    /**
     * The scroll bar is hidden. The row inside is as wide as its thumbnails, so the user can swipe
     * through more products than fit.
     */
    private val scroller = HorizontalScrollView(context).apply {
        isHorizontalScrollBarEnabled = false
        addView(row)
    }

    init {
        addView(scroller, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun bindLayerItem(item: StoryItem2) {
        super.bindLayerItem(item)
        // Content of any other type returns before the row is touched.
        val content = item.content as? ProductsLayerContent ?: return
        // Cleared first so that products from an earlier bind are not kept.
        row.removeAllViews()
        val gap = 8.dpToPx()
        content.products.forEach { product ->
            val thumb = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                background = BackgroundDrawables.roundedBackground(this, android.graphics.Color.WHITE, 8.dpToPx().toFloat())
                // Clips the image to the rounded white background, which has 8dp corners.
                clipToOutline = true
                contentDescription = product.title
                setOnClickListener {
                    // The action URL prefers the content's URL and falls back to the product's
                    // own. The component holds only the tapped product.
                    onUserReaction(
                        AnalyticsEvent.ProductCatalogClicked,
                        item,
                        StoryProductTagComponent(
                            id = item.id,
                            actionUrl = content.actionUrl ?: product.url,
                            products = listOf(product),
                            customPayload = null,
                        ),
                        buildJsonObject {
                            // story_id comes from the constructor's story, while the component's
                            // id comes from the bound layer item.
                            put("story_id", storyItem.id)
                            put("group_id", groupId)
                            put("product_id", product.productId)
                        },
                        null,
                    )
                }
            }
            // MATCH_PARENT is only a starting size; updateLayout replaces the width and height
            // with the square side.
            row.addView(thumb, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                // The 8dp gap follows every thumbnail, including the last one.
                marginEnd = gap
            })
            // A product without an image URL keeps only the white background.
            product.imageUrls?.firstOrNull()?.let { Glide.with(thumb).load(it).into(thumb) }
        }
        onLayerLoad()
    }

    override fun updateLayout(containerFrame: SafeFrame) {
        placeInFrame(containerFrame)
        // Square thumbnails as high as the layer.
        val side = (peltedorLayerItem.heightPercent / 100f * containerFrame.sizeHeight).toInt()
        for (i in 0 until row.childCount) {
            // Assigning layoutParams requests a new layout for each thumbnail.
            row.getChildAt(i).layoutParams = (row.getChildAt(i).layoutParams as LinearLayout.LayoutParams).apply {
                width = side
                height = side
            }
        }
    }

    override fun clearViews() {
        row.removeAllViews()
    }
}
