/*
 * Fills one white rounded card with a product's image, title, price and button, and the card fills
 * the layer frame through placeInFrame. bindLayerItem writes the content into the views, starts
 * the Glide image load, installs the click listener and reports load. reset clears the pending or
 * shown image, so a reused view does not keep the previous product's picture.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fentavio.peltedor.StoryProductTagComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.ProductLayerContent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.util.dpToPx
import com.fentavio.peltedor.util.ui.BackgroundDrawables
import kotlinx.serialization.json.JsonObject

/**
 * The product card layer: image, title, price and a button in a white card filling the layer's
 * frame. A tap on the card reports the click with the card's products (onUserReaction); the
 * presenter handles where it leads. onLayerLoad is reported once the card is built (the image
 * follows).
 */
@SuppressLint("ViewConstructor")
internal class ProductLayer(
    context: Context,
    private val config: STRConfig,
    private val localizationManager: LocalizationManager2,
) : BaseLayerView(context) {

    /**
     * This is a no-op until assigned. The card passes an empty JSON object and an empty layer
     * callback to it.
     */
    var onUserReaction: LayerMapReaction = { _, _, _, _, _ -> }

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val titleView = TextView(context).apply {
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }
    private val priceView = TextView(context).apply {
        maxLines = 1
        setTextColor(Color.DKGRAY)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    }
    private val buttonView = TextView(context).apply {
        gravity = Gravity.CENTER
        maxLines = 1
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setPadding(0, 6.dpToPx(), 0, 6.dpToPx())
    }
    private val card = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())
        // A height of 0 with weight 1 gives the image all the vertical space that the title, price
        // and button leave.
        addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(titleView)
        addView(priceView)
        addView(buttonView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    init {
        // The card has 12dp corners and the button has 6dp corners.
        card.background = BackgroundDrawables.roundedBackground(card, Color.WHITE, 12.dpToPx().toFloat())
        buttonView.background = BackgroundDrawables.roundedBackground(buttonView, Color.BLACK, 6.dpToPx().toFloat())
        addView(card, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun bindLayerItem(item: StoryItem2) {
        super.bindLayerItem(item)
        // Any other content type returns here, before anything is bound or load is reported.
        val content = item.content as? ProductLayerContent ?: return
        titleView.typeface = config.story.interactiveTypeface
        titleView.text = content.title
        priceView.text = content.price
        // Price and button collapse (GONE) when null or blank, and the image grows into the space
        // they leave.
        priceView.visibility = if (content.price.isNullOrBlank()) View.GONE else View.VISIBLE
        buttonView.text = content.buttonText
        buttonView.visibility = if (content.buttonText.isNullOrBlank()) View.GONE else View.VISIBLE
        // The image URL falls back in order: first the content's own URL, then the first image of
        // the first product. If neither exists, no load starts.
        val imageUrl = content.imageUrl ?: content.products.firstOrNull()?.imageUrls?.firstOrNull()
        if (imageUrl != null) {
            Glide.with(imageView).load(imageUrl).into(imageView)
        }
        // The listener is replaced on each bind, so a tap reports the latest item and content.
        card.setOnClickListener {
            onUserReaction(
                AnalyticsEvent.ProductCatalogClicked,
                item,
                StoryProductTagComponent(id = item.id, actionUrl = content.actionUrl, products = content.products, customPayload = null),
                JsonObject(emptyMap()),
                {},
            )
        }
        // Reported as soon as the views are filled, before Glide finishes loading the image.
        onLayerLoad()
    }

    override fun updateLayout(containerFrame: SafeFrame) = placeInFrame(containerFrame)

    override fun reset() {
        super.reset()
        // Cancels an image request still in flight and clears the image already shown.
        Glide.with(imageView).clear(imageView)
    }
}
