package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import com.fentavio.peltedor.StoryButtonComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.BackgroundLayerContent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.util.ui.BackgroundDrawables

/**
 * The background (panel) layer: a rounded panel in the layer's frame with an optional text. When the
 * content asks for the story's own picture, the panel shows the part of it behind the layer
 * ([onExtractBackgroundBitmap]) under the content's colour as a tint. Pressing one with an action
 * url reports the start/end of an interaction and a tap the button click.
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
internal class BackgroundLayerView(
    context: Context,
    private val config: STRConfig,
) : BaseLayerView(context) {

    var onUserReaction: LayerReaction = { _, _, _, _, _ -> }
    var onUserInteractionStarted: () -> Unit = {}
    var onUserInteractionEnded: () -> Unit = {}
    var onExtractBackgroundBitmap: () -> Bitmap? = { null }

    private val pictureView = ImageView(context).apply { scaleType = ImageView.ScaleType.MATRIX }
    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    init {
        addView(pictureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> if (isClickable) onUserInteractionStarted()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onUserInteractionEnded()
            }
            false
        }
    }

    private var content: BackgroundLayerContent? = null

    override fun bindLayerItem(item: StoryItem2) {
        super.bindLayerItem(item)
        val content = item.content as? BackgroundLayerContent ?: return
        this.content = content
        textView.typeface = config.story.interactiveTypeface
        textView.text = content.text
        textView.setTextColor(content.textColor.color)
        val actionUrl = content.actionUrl
        if (!actionUrl.isNullOrBlank()) {
            setOnClickListener {
                onUserReaction(
                    AnalyticsEvent.ButtonActionClicked,
                    item,
                    StoryButtonComponent(id = item.id, text = content.text, actionUrl = actionUrl, customPayload = null),
                    null,
                    null,
                )
            }
        }
        onLayerLoad()
    }

    override fun updateLayout(containerFrame: SafeFrame) {
        placeInFrame(containerFrame)
        val content = content ?: return
        val radius = content.cornerRadiusPercent / 100f * (peltedorLayerItem.heightPercent / 100f * containerFrame.sizeHeight)
        if (content.useStoryBackground) {
            background = null
            pictureView.clipToOutline = true
            pictureView.background = BackgroundDrawables.roundedBackground(pictureView, Color.TRANSPARENT, radius)
            runCatching { onExtractBackgroundBitmap() }.getOrNull()?.let { bitmap ->
                pictureView.setImageDrawable(BitmapDrawable(resources, bitmap))
                // Shifted so the panel shows the part of the story right behind it.
                pictureView.imageMatrix = android.graphics.Matrix().apply {
                    val lp = layoutParams as LayoutParams
                    setTranslate(-lp.leftMargin.toFloat(), -lp.topMargin.toFloat())
                }
                pictureView.setColorFilter(content.color.color, android.graphics.PorterDuff.Mode.MULTIPLY)
            }
        } else {
            pictureView.setImageDrawable(null)
            background = BackgroundDrawables.roundedBackground(this, content.color.color, radius)
        }
    }

    override fun clearViews() {
        pictureView.setImageDrawable(null)
    }
}
