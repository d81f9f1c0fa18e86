/*
 * Shows a still image for MediaLayerContent and sizes it to the layer's percent frame. Binding
 * picks crop or fit from the content and reports the layer loaded before any download. It then
 * loads the url with Glide, whose listener reports a failure or posts onImageReady. Layout turns
 * percentages of the container frame into pixel size, offset and rotation. reset drops the request
 * and the drawable so the view can be reused.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.MediaLayerContent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.localization.LocalizationManager2
import kotlinx.serialization.json.JsonObject

/**
 * An image layer: loads its content's image into the layer's frame. onLayerLoad is reported once the
 * layer is bound, [onImageReady] once the image is drawn, onLayerLoadFail when it cannot be loaded.
 */
@SuppressLint("ViewConstructor")
internal class MediaLayer(
    context: Context,
    private val config: STRConfig,
    private val localizationManager: LocalizationManager2,
) : BaseLayerView(context) {

    /**
     * Called after each successful image load, later than onLayerLoad.
     */
    var onImageReady: () -> Unit = {}
    var onUserReaction: (AnalyticsEvent, StoryItem2, StoryComponent?, JsonObject?, ((Any?) -> Unit)?) -> Unit =
        { _, _, _, _, _ -> }

    private val imageView = ImageView(context)

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun bindLayerItem(item: StoryItem2) {
        super.bindLayerItem(item)
        // Other content types return here, before onLayerLoad.
        val content = item.content as? MediaLayerContent ?: return
        // CENTER_CROP fills the frame and cuts off the overflow; FIT_CENTER shows the whole image,
        // leaving empty bands where the aspect ratios differ.
        imageView.scaleType = if (content.isCropped) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        onLayerLoad()
        Glide.with(imageView)
            .load(content.imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Reported straight from the listener; returning false leaves Glide's own
                    // error handling in place.
                    onLayerLoadFail()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Posted to the view's queue; returning false lets Glide still put the
                    // drawable into imageView.
                    post { onImageReady() }
                    return false
                }
            })
            .into(imageView)
    }

    override fun updateLayout(containerFrame: SafeFrame) {
        // Example: widthPercent 50 of a 360-pixel frame gives 180; toInt truncates, so 33.3
        // percent of 100 gives 33.
        val width = (peltedorLayerItem.widthPercent / 100f * containerFrame.sizeWidth).toInt()
        val height = (peltedorLayerItem.heightPercent / 100f * containerFrame.sizeHeight).toInt()
        layoutParams = LayoutParams(width, height).apply {
            // Adding the frame's origin measures the percentages from the frame rather than from
            // the parent's corner.
            leftMargin = (peltedorLayerItem.x / 100f * containerFrame.sizeWidth + containerFrame.positionX).toInt()
            topMargin = (peltedorLayerItem.y / 100f * containerFrame.sizeHeight + containerFrame.positionY).toInt()
        }
        rotation = peltedorLayerItem.rotation
    }

    override fun reset() {
        super.reset()
        // Cancels any pending request before the drawable is cleared, so the reused view starts
        // blank.
        Glide.with(imageView).clear(imageView)
        imageView.setImageDrawable(null)
    }
}
