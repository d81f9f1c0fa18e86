/*
 * Shows one sticker image fitted inside the layer frame and makes the whole layer clickable.
 * bindLayerItem loads the image through loadLayerImage and reports load on success and on failure
 * alike, so a failed image still counts as loaded. reset clears the Glide request.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fentavio.peltedor.StoryProductTagComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.ShoppableContent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.localization.LocalizationManager2
import kotlinx.serialization.json.JsonObject

/**
 * The shoppable sticker layer: the sticker image in the layer's frame; a tap reports the product
 * click with the sticker's products (onUserReaction). onLayerLoad once the sticker is drawn or
 * failed to load.
 */
@SuppressLint("ViewConstructor")
internal class ShoppableLayerView(
    context: Context,
    private val config: STRConfig,
    private val localizationManager: LocalizationManager2,
) : BaseLayerView(context) {

    var onUserReaction: LayerMapReaction = { _, _, _, _, _ -> }

    /**
     * FIT_CENTER keeps the sticker's aspect ratio, leaving empty bands inside the frame where the
     * shapes differ.
     */
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun bindLayerItem(item: StoryItem2) {
        super.bindLayerItem(item)
        // Other content returns here, so no load is ever reported for it.
        val content = item.content as? ShoppableContent ?: return
        loadLayerImage(imageView, content.imageUrl, onReady = { onLayerLoad() }, onFail = { onLayerLoad() })
        // The listener is set on the layer itself, so a tap anywhere in its frame counts, not only
        // on the sticker's visible pixels.
        setOnClickListener {
            onUserReaction(
                AnalyticsEvent.ProductCatalogClicked,
                item,
                StoryProductTagComponent(id = item.id, actionUrl = content.actionUrl, products = content.products, customPayload = null),
                JsonObject(emptyMap()),
                {},
            )
        }
    }

    override fun updateLayout(containerFrame: SafeFrame) = placeInFrame(containerFrame)

    override fun reset() {
        super.reset()
        // Stops a pending sticker load so that a reused view does not show the old image.
        Glide.with(imageView).clear(imageView)
    }
}
