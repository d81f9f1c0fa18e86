package com.fentavio.peltedor.ad

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout

/**
 * An ad shown as a story: the host app's ad view, with the title and icon its story group shows in
 * the bar and the custom data that fills the ad story's placeholders.
 */
abstract class PeltedorAdView(context: Context) : FrameLayout(context) {
    abstract val title: String
    abstract val icon: Uri?
    open val customData: Map<String, String> = emptyMap()

    private var onActionClicked: (() -> Unit)? = null

    /** Set by the story layer; the host calls [actionClicked] when the ad's action is tapped. */
    fun setOnActionClicked(listener: (() -> Unit)?) {
        onActionClicked = listener
    }

    fun actionClicked() {
        onActionClicked?.invoke()
    }

    open fun load() {}

    /** The loaded ad's duration in milliseconds; null lets the story use its default. */
    open val duration: Long?
        get() = null
    open fun resume() {}
    open fun pause() {}
    open fun reset() {}
    open fun destroy() {}
    open fun setLayers(layers: Map<String, View>) {}
}
