package com.fentavio.peltedor.storylypresenter.storylylayer

import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonObject

/** A layer's click on its action: the layer item, the action url and the products it is about. */
internal typealias LayerActionClick = (StoryItem2, String?, List<STRProductItem>?) -> Unit

/** A layer's click on an action that carries product ids (child and overlay layers). */
internal typealias LayerIdsActionClick = (StoryItem2, String, List<String>) -> Unit

/**
 * A user reaction on a layer (event, layer item, component, event data, a callback with the
 * result). The presenters' forwarders take narrower callbacks; ((Any?) -> Unit) fits them all.
 */
internal typealias LayerReaction = (AnalyticsEvent, StoryItem2, StoryComponent?, JsonObject?, ((Any?) -> Unit)?) -> Unit

/** A user reaction whose callback runs over the story's layers by id once the reaction is handled. */
internal typealias LayerMapReaction =
    (AnalyticsEvent, StoryItem2, StoryComponent, JsonObject, (MutableMap<String, BaseLayerView>) -> Unit) -> Unit

/**
 * Places the layer at its item's position and size (percent of [containerFrame]) and turns it, as
 * the image layer ([MediaLayer]) does.
 */
internal fun BaseLayerView.placeInFrame(containerFrame: SafeFrame) {
    val item = peltedorLayerItem
    val width = (item.widthPercent / 100f * containerFrame.sizeWidth).toInt()
    val height = (item.heightPercent / 100f * containerFrame.sizeHeight).toInt()
    layoutParams = FrameLayout.LayoutParams(width, height).apply {
        leftMargin = (item.x / 100f * containerFrame.sizeWidth + containerFrame.positionX).toInt()
        topMargin = (item.y / 100f * containerFrame.sizeHeight + containerFrame.positionY).toInt()
    }
    rotation = item.rotation
}

/** Loads [url] into [imageView] with Glide; [onReady] once drawn (on the main thread), [onFail] on failure. */
internal fun loadLayerImage(imageView: ImageView, url: String?, onReady: () -> Unit, onFail: () -> Unit) {
    if (url.isNullOrBlank()) {
        onFail()
        return
    }
    Glide.with(imageView)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                imageView.post { onFail() }
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                imageView.post { onReady() }
                return false
            }
        })
        .into(imageView)
}
