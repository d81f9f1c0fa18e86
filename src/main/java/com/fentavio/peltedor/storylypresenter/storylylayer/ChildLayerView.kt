/*
 * Builds a chip-and-card layer from a ChildLayerContent. The chip sits at the layer's percent
 * position, and a 240dp card hangs 36dp below it, hidden until the chip is tapped. The isOpen flag
 * is the one piece of state: open and dismiss flip it, and the chip's listener picks between them
 * by reading it. Each bind refills the card, rewires its button and reports the layer loaded.
 * reset runs dismiss, so a reused view starts closed.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fentavio.peltedor.StoryButtonComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.ChildLayerContent
import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.util.dpToPx
import com.fentavio.peltedor.util.ui.BackgroundDrawables

/**
 * A child layer: a chip that opens a card (text, image, button) over the story. Opening it first
 * asks the container to close the other child layers ([onUserTapPoint]) and reports the start of an
 * interaction (the story holds while the card is open); [dismiss] closes it and ends the
 * interaction. The card's button reports the click and its action with the content's product ids.
 */
@SuppressLint("ViewConstructor")
internal class ChildLayerView(
    context: Context,
    private val config: STRConfig,
) : BaseLayerView(context) {

    /**
     * Analytics hook with five arguments; the card's button passes ButtonActionClicked, the item,
     * a StoryButtonComponent and two nulls.
     */
    var onUserReaction: LayerReaction = { _, _, _, _, _ -> }
    /**
     * Paired with the next hook: open calls it once, and dismiss calls the ending hook once,
     * because both go through isOpen.
     */
    var onUserInteractionStarted: () -> Unit = {}
    var onUserInteractionEnded: () -> Unit = {}
    /**
     * Lets the container reach sibling child layers; open calls it before changing any state here.
     */
    var onUserTapPoint: () -> Unit = {}
    /**
     * Receives the layer item, an action url that is never null (empty when neither content nor
     * story has one) and the content's product ids.
     */
    var onUserActionClicked: LayerIdsActionClick = { _, _, _ -> }

    /** The story this layer is on; set before the layer is bound. */
    lateinit var peltedorItem: StoryItem

    /**
     * True only between open and dismiss; the chip toggle and the dismiss guard both read it.
     */
    private var isOpen = false

    private val chip = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setPadding(12.dpToPx(), 6.dpToPx(), 12.dpToPx(), 6.dpToPx())
    }
    private val textView = TextView(context).apply {
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    }
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val buttonView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setPadding(0, 8.dpToPx(), 0, 8.dpToPx())
    }
    /**
     * A full-width 120dp image, then the text, then the button; the card starts GONE and only open
     * shows it.
     */
    private val card = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(12.dpToPx(), 12.dpToPx(), 12.dpToPx(), 12.dpToPx())
        addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120.dpToPx()))
        addView(textView)
        addView(buttonView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = 8.dpToPx()
        })
        visibility = View.GONE
    }

    init {
        chip.background = BackgroundDrawables.roundedBackground(chip, Color.WHITE, 16.dpToPx().toFloat())
        card.background = BackgroundDrawables.roundedBackground(card, Color.WHITE, 12.dpToPx().toFloat())
        buttonView.background = BackgroundDrawables.roundedBackground(buttonView, Color.BLACK, 8.dpToPx().toFloat())
        // Chip and card share the top-start corner; the card's 36dp top margin puts it below the
        // chip instead of over it.
        addView(chip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        addView(card, LayoutParams(240.dpToPx(), LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START).apply {
            topMargin = 36.dpToPx()
        })
        // A second tap closes the card through dismiss, so the end of the interaction is still
        // reported.
        chip.setOnClickListener { if (isOpen) dismiss() else open() }
    }

    override fun bindLayerItem(item: StoryItem2) {
        super.bindLayerItem(item)
        // An item whose content is not ChildLayerContent leaves the view unfilled and never calls
        // onLayerLoad.
        val content = item.content as? ChildLayerContent ?: return
        chip.typeface = config.story.interactiveTypeface
        chip.text = content.title
        textView.text = content.text
        // Each optional part hides when its value is null or blank, so a card may show any subset
        // of image, text and button.
        textView.visibility = if (content.text.isNullOrBlank()) View.GONE else View.VISIBLE
        imageView.visibility = if (content.imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        content.imageUrl?.let { Glide.with(imageView).load(it).into(imageView) }
        buttonView.text = content.buttonText
        buttonView.visibility = if (content.buttonText.isNullOrBlank()) View.GONE else View.VISIBLE
        // The listener is replaced on each bind, so it always captures the latest item and
        // content.
        buttonView.setOnClickListener {
            onUserReaction(
                AnalyticsEvent.ButtonActionClicked,
                item,
                StoryButtonComponent(id = item.id, text = content.buttonText, actionUrl = content.actionUrl, customPayload = null),
                null,
                null,
            )
            // The url falls back from the content to the story, then to an empty string; for
            // example, a null content url with story url "u" gives "u".
            onUserActionClicked(item, content.actionUrl ?: peltedorItem.actionUrl.orEmpty(), content.productIds)
            // Closing after the click ends the interaction that open started.
            dismiss()
        }
        // Reported at once; the card's image load is not waited for.
        onLayerLoad()
    }

    private fun open() {
        // Other child layers close first; this one is still closed, so it stays untouched.
        onUserTapPoint()
        isOpen = true
        card.visibility = View.VISIBLE
        onUserInteractionStarted()
    }

    /** Closes the card if it is open and ends the interaction it started. */
    fun dismiss() {
        if (!isOpen) return
        isOpen = false
        card.visibility = View.GONE
        onUserInteractionEnded()
    }

    /**
     * Sets only the position, since chip and card size themselves, and applies no rotation.
     * Example: x = 25 in a frame 400 wide at positionX 10 gives leftMargin 25/100*400+10 = 110.
     */
    override fun updateLayout(containerFrame: SafeFrame) {
        val item = peltedorLayerItem
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = (item.x / 100f * containerFrame.sizeWidth + containerFrame.positionX).toInt()
            topMargin = (item.y / 100f * containerFrame.sizeHeight + containerFrame.positionY).toInt()
        }
    }

    override fun reset() {
        super.reset()
        // Runs after the base reset, so a layer reset while open still reports the interaction
        // ended.
        dismiss()
    }
}
