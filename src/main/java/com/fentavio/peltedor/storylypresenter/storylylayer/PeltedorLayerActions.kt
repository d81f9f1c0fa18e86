/*
 * Builds one equal-width emoji view per content entry inside a single horizontal bar, and rebuilds
 * the bar on each bind. A tap animates the emoji and sends AnalyticsEvent.Liked through
 * onUserReaction with a JSON payload. Placement follows the base view's frame, and clearViews
 * empties the bar.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.ActionsLayerContent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.util.dpToPx
import com.fentavio.peltedor.util.ui.BackgroundDrawables
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The reactions layer: a row of emojis on a rounded bar. A tap on one reports a like with the
 * emoji and its index (onUserReaction) and lifts it briefly. A content without emojis fails to load.
 */
@SuppressLint("ViewConstructor")
internal class PeltedorLayerActions(
    context: Context,
    private val config: STRConfig,
) : BaseLayerView(context) {

    /**
     * This is a no-op until the presenter assigns a listener, so taps made before then are
     * dropped. The component and layer-map arguments are passed as null here.
     */
    var onUserReaction: LayerReaction = { _, _, _, _, _ -> }

    private val bar = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    }

    init {
        // The background is translucent white, with alpha 0x99 (153 of 255, about 60%) and 24dp
        // corners.
        bar.background = BackgroundDrawables.roundedBackground(bar, Color.argb(0x99, 0xFF, 0xFF, 0xFF), 24.dpToPx().toFloat())
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun bindLayerItem(item: StoryItem2) {
        super.bindLayerItem(item)
        // Content that is not ActionsLayerContent returns here without reporting either load or
        // failure.
        val content = item.content as? ActionsLayerContent ?: return
        if (content.emojis.isEmpty()) {
            onLayerLoadFail()
            return
        }
        // Clears the previous emojis so that a rebind does not append to them.
        bar.removeAllViews()
        content.emojis.forEachIndexed { index, emoji ->
            val view = TextView(context).apply {
                text = emoji
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                // The emoji grows to 1.4x over 150 ms, then the end action shrinks it back over
                // 150 ms, about 300 ms in all.
                setOnClickListener { v ->
                    v.animate().scaleX(1.4f).scaleY(1.4f).setDuration(150L).withEndAction {
                        v.animate().scaleX(1f).scaleY(1f).setDuration(150L).start()
                    }.start()
                    onUserReaction(
                        AnalyticsEvent.Liked,
                        item,
                        null,
                        buildJsonObject {
                            // With three emojis, tapping the second one sends index 1.
                            put("emoji", emoji)
                            put("index", index)
                        },
                        null,
                    )
                }
            }
            // A width of 0 with weight 1 splits the bar equally, so three emojis get a third of
            // the width each.
            bar.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // Reported only after every emoji view has been added.
        onLayerLoad()
    }

    override fun updateLayout(containerFrame: SafeFrame) = placeInFrame(containerFrame)

    override fun clearViews() {
        bar.removeAllViews()
    }
}
