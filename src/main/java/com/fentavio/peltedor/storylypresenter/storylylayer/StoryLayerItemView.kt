/*
 * A single TextView fills the layer and acts as the button. Its touch listener fires the
 * interaction start and end callbacks but returns false, so the same touches still reach the click
 * listener set in bindLayerItem. bindLayerItem stores the content in the view's tag, and
 * updateLayout reads it back to size the rounded background and the text. A layout before any bind
 * therefore only places the frame.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.widget.TextView
import com.fentavio.peltedor.StoryButtonComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.ButtonContent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.util.ui.BackgroundDrawables

/**
 * The button layer: its text on a rounded background filling the layer's frame. Pressing it
 * reports the start and end of the interaction (so the story holds while the finger is down), and
 * a click reports the button click with its component (onUserReaction).
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
internal class StoryLayerItemView(
    context: Context,
    private val storyComponent: STRConfig,
    private val storyLayout: LocalizationManager2,
) : BaseLayerView(context) {

    /**
     * The reaction passes null for both the JSON data and the layer callback.
     */
    var onUserReaction: LayerReaction = { _, _, _, _, _ -> }
    var onUserInteractionStarted: () -> Unit = {}
    var onUserInteractionEnded: () -> Unit = {}

    private val button = TextView(context).apply {
        gravity = Gravity.CENTER
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // This listener is set once here, whereas bind replaces the click listener each time.
        button.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> onUserInteractionStarted()
                // ACTION_CANCEL also ends the interaction, so a gesture taken over by a parent
                // still reports its end.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onUserInteractionEnded()
            }
            // Returning false leaves the event unconsumed, so the TextView's own click handling
            // still runs.
            false
        }
    }

    override fun bindLayerItem(item: StoryItem2) {
        super.bindLayerItem(item)
        // Other content returns here without reporting load.
        val content = item.content as? ButtonContent ?: return
        button.typeface = storyComponent.story.interactiveTypeface
        button.text = content.text
        button.setTextColor(content.textColor.color)
        button.setOnClickListener {
            onUserReaction(
                AnalyticsEvent.ButtonActionClicked,
                item,
                StoryButtonComponent(id = item.id, text = content.text, actionUrl = content.actionUrl, customPayload = null),
                null,
                null,
            )
        }
        // updateLayout reads this back to get the background color.
        button.tag = content
        onLayerLoad()
    }

    override fun updateLayout(containerFrame: SafeFrame) {
        placeInFrame(containerFrame)
        val content = button.tag as? ButtonContent ?: return
        // For example, heightPercent 10 on a 1600 px frame gives a 160 px button, an 80 px corner
        // radius and 64 px text.
        val height = peltedorLayerItem.heightPercent / 100f * containerFrame.sizeHeight
        // Fully rounded ends; the text takes 40% of the button's height.
        button.background = BackgroundDrawables.roundedBackground(button, content.backgroundColor.color, height / 2f)
        button.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, height * 0.4f)
    }
}
