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

    /** Called when the story's active layers change; a layer refreshes what depends on them. */
    open fun onLayerChanged() {}

    /** Lays the layer out in its frame again (a layer added after the story finished loading). */
    open fun triggerRender() {
        safeFrame?.let { updateLayout(it) }
    }
    open fun clearViews() {}

    /** Places [lp] at ([x], [y]) px inside the story frame that starts at ([frameX], [frameY]). */
    fun setLayoutPosition(lp: FrameLayout.LayoutParams, x: Int, y: Int, frameX: Float, frameY: Float) {
        lp.leftMargin = x + frameX.toInt()
        lp.topMargin = y + frameY.toInt()
    }

    /** Whether text with automatic alignment starts at the left (a left-to-right layout). */
    fun shouldAlignLeft(): Boolean = layoutDirection != View.LAYOUT_DIRECTION_RTL

    /** Fades [view] in (with a short rise) after [delay] ms (null: at once), as a layer's entrance. */
    fun animateView(view: View, delay: Long?) {
        view.alpha = 0f
        view.translationY = view.height / 4f
        view.animate()
            .alpha(1f)
            .translationY(0f)
            .setStartDelay(delay ?: 0L)
            .setDuration(300L)
            .start()
    }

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
