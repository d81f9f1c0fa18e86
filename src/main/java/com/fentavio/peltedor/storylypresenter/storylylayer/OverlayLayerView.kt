package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fentavio.peltedor.StorySwipeComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.LayerContent
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.SwipeAction
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.util.dpToPx
import kotlinx.serialization.json.JsonObject
import kotlin.math.abs

/**
 * The swipe-up action layer, drawn over the story at its bottom: an arrow and the action's text.
 * A swipe up on it (or a tap) reports the swipe action (onUserReaction) and its action: the
 * layer's url, else the story's, with the story's product ids (onUserActionClicked). onLayerLoad
 * once bound, [onImageReady] once the arrow is drawn.
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
internal class OverlayLayerView(
    context: Context,
    private val config: STRConfig,
    private val peltedorGroupItem: PeltedorGroupItem?,
    private val localizationManager: LocalizationManager2,
) : BaseLayerView(context), OverlayLayer {

    var onImageReady: () -> Unit = {}
    var onUserActionClicked: LayerIdsActionClick = { _, _, _ -> }
    var onUserReaction: LayerMapReaction = { _, _, _, _, _ -> }

    /** The story this layer is on; set before the layer is bound. */
    lateinit var peltedorItem: StoryItem

    override var peltedorLayer: LayerContent? = null
        private set

    private val arrow = ImageView(context).apply {
        setImageResource(android.R.drawable.arrow_up_float)
        setColorFilter(Color.WHITE)
    }
    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setShadowLayer(4f, 0f, 1f, Color.argb(0x80, 0, 0, 0))
    }
    private val column = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(arrow, LinearLayout.LayoutParams(24.dpToPx(), 24.dpToPx()))
        addView(textView)
    }

    private var downY = 0f

    init {
        addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        column.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> downY = event.rawY
                MotionEvent.ACTION_UP -> {
                    // A swipe up of 40dp, or a tap, triggers the action.
                    val moved = downY - event.rawY
                    if (moved > 40.dpToPx() || abs(moved) < 8.dpToPx()) performAction()
                }
            }
            true
        }
    }

    override fun bindLayerItem(item: StoryItem2) {
        super.bindLayerItem(item)
        val content = item.content as? SwipeAction ?: return
        peltedorLayer = content
        textView.typeface = config.story.interactiveTypeface
        textView.text = content.text
        onLayerLoad()
        // The arrow is a framework drawable: it is drawn with the next frame.
        post { onImageReady() }
    }

    private fun performAction() {
        val item = peltedorLayerItem
        val content = peltedorLayer as? SwipeAction ?: return
        val actionUrl = content.actionUrl ?: peltedorItem.actionUrl
        onUserReaction(
            AnalyticsEvent.ButtonActionClicked,
            item,
            StorySwipeComponent(
                id = item.id,
                text = content.text,
                actionUrl = actionUrl,
                products = null,
                customPayload = null,
            ),
            JsonObject(emptyMap()),
            {},
        )
        onUserActionClicked(item, actionUrl.orEmpty(), peltedorItem.products.orEmpty())
    }

    override fun updateLayout(containerFrame: SafeFrame) {
        // Centred at the bottom of the story frame, above the story's own controls.
        layoutParams = LayoutParams(containerFrame.sizeWidth.toInt(), LayoutParams.WRAP_CONTENT).apply {
            leftMargin = containerFrame.positionX.toInt()
            topMargin = (containerFrame.positionY + containerFrame.sizeHeight).toInt() - 96.dpToPx()
        }
    }
}
