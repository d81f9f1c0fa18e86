/*
 * Builds a product tag layer from ProductContent: a 20dp white dot at the layer's percent
 * position, with a rounded box 4dp below it. The box holds up to two lines of title and one line
 * of price. Its visibility is the only state: the pin's listener, set once in init, toggles it,
 * and reset forces it back to GONE. Binding sets the texts, colours and the box's click handler,
 * then reports the layer loaded. The box handler sends the reaction before the action.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fentavio.peltedor.StoryProductTagComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.ProductContent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.util.dpToPx
import com.fentavio.peltedor.util.ui.BackgroundDrawables

/**
 * The product tag layer: a round pin at the layer's position; a tap on the pin opens (or closes)
 * the tag with the product's title and price, and a tap on the open tag reports the product tag
 * click (onUserReaction) and its action with the products (onUserActionClicked). The open/closed
 * tag is the layer's state, closed again by reset.
 */
@SuppressLint("ViewConstructor")
internal class LayerState(
    context: Context,
    private val config: STRConfig,
    private val localizationManager: LocalizationManager2,
) : BaseLayerView(context), ActionClickableLayer {

    /**
     * Receives the layer item, the content's action url (which may be null) and its product list.
     */
    override var onUserActionClicked: LayerActionClick = { _, _, _ -> }
    var onUserReaction: LayerReaction = { _, _, _, _, _ -> }

    /**
     * A plain View whose only look is the round background set in init.
     */
    private val pin = View(context)
    private val titleView = TextView(context).apply {
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    }
    private val priceView = TextView(context).apply {
        maxLines = 1
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }
    /**
     * Hidden until the pin is tapped; its background is set on each bind because its colour comes
     * from the content.
     */
    private val tag = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(10.dpToPx(), 6.dpToPx(), 10.dpToPx(), 6.dpToPx())
        addView(titleView)
        addView(priceView)
        visibility = View.GONE
    }

    init {
        val pinSize = 20.dpToPx()
        // A corner radius of half the side turns the square into a circle: a 20dp side gets a 10dp
        // radius.
        pin.background = BackgroundDrawables.roundedBackground(pin, Color.WHITE, pinSize / 2f)
        addView(pin, LayoutParams(pinSize, pinSize, Gravity.TOP or Gravity.START))
        addView(tag, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START).apply {
            // Offset by the pin's height plus 4dp so the open tag sits below the dot rather than
            // over it.
            topMargin = pinSize + 4.dpToPx()
        })
        pin.setOnClickListener {
            // Toggles on the visibility itself, so there is no separate flag to keep in step.
            tag.visibility = if (tag.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun bindLayerItem(item: StoryItem2) {
        super.bindLayerItem(item)
        // Other content types stop here without calling onLayerLoad.
        val content = item.content as? ProductContent ?: return
        titleView.typeface = config.story.interactiveTypeface
        titleView.text = content.title
        titleView.setTextColor(content.textColor.color)
        priceView.text = content.price
        priceView.setTextColor(content.textColor.color)
        // A null or blank price hides its row and leaves only the title.
        priceView.visibility = if (content.price.isNullOrBlank()) View.GONE else View.VISIBLE
        tag.background = BackgroundDrawables.roundedBackground(tag, content.backgroundColor.color, 8.dpToPx().toFloat())
        // Replaced on each bind so a click reports the current item and content.
        tag.setOnClickListener {
            onUserReaction(
                AnalyticsEvent.ButtonActionClicked,
                item,
                StoryProductTagComponent(
                    id = item.id,
                    actionUrl = content.actionUrl,
                    products = content.products,
                    customPayload = null,
                ),
                null,
                null,
            )
            onUserActionClicked(item, content.actionUrl, content.products)
        }
        // Reported at once; nothing in this layer loads asynchronously.
        onLayerLoad()
    }

    /**
     * Sets only position and rotation; the pin and tag set the size. Example: y = 50 in a frame
     * 800 tall at positionY 40 gives topMargin 50/100*800+40 = 440.
     */
    override fun updateLayout(containerFrame: SafeFrame) {
        val item = peltedorLayerItem
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = (item.x / 100f * containerFrame.sizeWidth + containerFrame.positionX).toInt()
            topMargin = (item.y / 100f * containerFrame.sizeHeight + containerFrame.positionY).toInt()
        }
        rotation = item.rotation
    }

    override fun reset() {
        super.reset()
        // Closes the tag so a reused layer starts with only the pin.
        tag.visibility = View.GONE
    }
}
