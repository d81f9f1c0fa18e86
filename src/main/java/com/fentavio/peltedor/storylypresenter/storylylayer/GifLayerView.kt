/*
 * Shows an animated GIF for a GifLayerContent and ties its playback to the story's lifecycle
 * calls. Binding reports the layer loaded at once, then starts a Glide GIF request. That request's
 * listener posts either onImageReady or onLayerLoadFail to the view's queue. Every playback hook
 * goes through the gif getter, so each does nothing until the drawable is in place. reset clears
 * the request and the image so a reused view shows nothing stale.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fentavio.peltedor.StoryButtonComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.GifLayerContent
import com.fentavio.peltedor.data.StoryItem2

/**
 * An animated (GIF) layer: plays its animation in the layer's frame (Glide), paused with the story.
 * onLayerLoad once bound, [onImageReady] once the animation is drawn, onLayerLoadFail when it cannot
 * be loaded; a tap leads to the content's action url, when it has one.
 */
@SuppressLint("ViewConstructor")
internal class GifLayerView(
    context: Context,
    private val config: STRConfig,
) : BaseLayerView(context), ActionClickableLayer {

    /**
     * Called after each successful load, later than onLayerLoad, which fires when binding starts.
     */
    var onImageReady: () -> Unit = {}
    var onUserReaction: LayerReaction = { _, _, _, _, _ -> }
    override var onUserActionClicked: LayerActionClick = { _, _, _ -> }

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun bindLayerItem(item: StoryItem2) {
        super.bindLayerItem(item)
        // Other content types return before onLayerLoad, so such an item never reports loading.
        val content = item.content as? GifLayerContent ?: return
        // Reported before the request starts, so the layer counts as loaded even if the GIF fails
        // later.
        onLayerLoad()
        Glide.with(imageView)
            .asGif()
            .load(content.gifUrl)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Posted so the failure report runs on the view's thread; returning false
                    // leaves Glide's normal error handling in place.
                    post { onLayerLoadFail() }
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide still set the drawable into imageView, where the
                    // gif getter later reads it.
                    post { onImageReady() }
                    return false
                }
            })
            .into(imageView)
        val actionUrl = content.actionUrl
        // Only a non-blank url gets a click listener here.
        if (!actionUrl.isNullOrBlank()) {
            setOnClickListener {
                onUserReaction(
                    AnalyticsEvent.ButtonActionClicked,
                    item,
                    StoryButtonComponent(id = item.id, text = null, actionUrl = actionUrl, customPayload = null),
                    null,
                    null,
                )
                onActionClicked(item, actionUrl)
            }
        }
    }

    /**
     * Null while loading, after reset or when the drawable is not a GifDrawable; each playback
     * call is then a no-op.
     */
    private val gif: GifDrawable? get() = imageView.drawable as? GifDrawable

    override fun start() {
        gif?.start()
    }

    override fun resume() {
        gif?.start()
    }

    override fun pause() {
        gif?.stop()
    }

    override fun stop() {
        gif?.stop()
    }

    /** The story's clock runs: a stopped animation plays again. */
    override fun updateTime(timeMillis: Long) {
        // Runs as time advances but starts the animation only when it is stopped, so a running GIF
        // is not restarted on every tick.
        gif?.takeIf { !it.isRunning }?.start()
    }

    override fun updateLayout(containerFrame: SafeFrame) = placeInFrame(containerFrame)

    override fun reset() {
        super.reset()
        // Cancels any request still in flight and frees its resource before the image is emptied.
        Glide.with(imageView).clear(imageView)
        imageView.setImageDrawable(null as Drawable?)
    }
}
