package com.fentavio.peltedor.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import com.fentavio.peltedor.data.StoryItem2

/**
 * A view that draws one layer of a story. The presenter binds the layer item, gives it the story's
 * safe frame to lay itself out in, and drives its life (start, pause, resume, stop, reset, release);
 * the layer reports back through onLayerLoad / onLayerLoadFail once its content is ready or failed.
 */
internal abstract class BaseLayerView(context: Context) : FrameLayout(context) {

    lateinit var peltedorLayerItem: StoryItem2

    var onLayerLoad: () -> Unit = {}
    var onLayerLoadFail: () -> Unit = {}

    /** The frame the layer is laid out in; setting it lays the layer out again. */
    var safeFrame: SafeFrame? = null
        set(value) {
            field = value
            if (value != null) {
                setupLayout(value)
                updateLayout(value)
            }
        }

    /** The layer drawn as a bitmap, for screenshots of the story; null when it draws nothing. */
    open val currentBitmap: Bitmap?
        get() = null

    open var animatableTextViews: MutableList<View>? = null

    open fun bindLayerItem(item: StoryItem2) {
        peltedorLayerItem = item
    }

    open fun setupLayout(playerFrameSize: SafeFrame) {}
    open fun updateLayout(containerFrame: SafeFrame) {}
    open fun playEntrance() {}
    open fun clearViews() {}

    open fun start() {}
    open fun pause() {}
    open fun resume() {}
    open fun resumeLayer() {}
    open fun stop() {}
    open fun reset() {}
    open fun updateTime(timeMillis: Long) {}

    open fun hide() {
        visibility = View.INVISIBLE
    }

    /** Frees what the layer holds (views, players); it can be bound again afterwards. */
    open fun release() {
        stop()
        clearViews()
    }

    fun resetLayer() = reset()
    fun releaseLayer() = release()

    /** Releases the layer for good, before it is taken off its container. */
    fun destroy() {
        release()
        removeAllViews()
    }
}
