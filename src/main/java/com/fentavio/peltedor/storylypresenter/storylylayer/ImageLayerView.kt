package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fentavio.peltedor.StoryButtonComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.ImageLayerContent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.localization.LocalizationManager2

/**
 * An image layer that can lead somewhere: draws its content's image in the layer's frame and, when
 * the content has an action url, reports a tap as a button click (onUserReaction) and as the action
 * (onUserActionClicked). onLayerLoad is reported once the image is drawn or failed to load, so a
 * broken image does not hold the story back.
 */
@SuppressLint("ViewConstructor")
internal class ImageLayerView(
    context: Context,
    private val config: STRConfig,
    private val localizationManager: LocalizationManager2,
) : BaseLayerView(context), ActionClickableLayer {

    override var onUserActionClicked: LayerActionClick = { _, _, _ -> }
    var onUserReaction: LayerReaction = { _, _, _, _, _ -> }

    private val imageView = ImageView(context)

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun bindLayerItem(item: StoryItem2) {
        super.bindLayerItem(item)
        val content = item.content as? ImageLayerContent ?: return
        imageView.scaleType = if (content.isCropped) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        loadLayerImage(imageView, content.imageUrl, onReady = { onLayerLoad() }, onFail = { onLayerLoad() })
        val actionUrl = content.actionUrl
        if (actionUrl.isNullOrBlank()) {
            setOnClickListener(null)
            isClickable = false
        } else {
            setOnClickListener {
                onUserReaction(
                    AnalyticsEvent.ButtonActionClicked,
                    item,
                    StoryButtonComponent(id = item.id, text = null, actionUrl = actionUrl, customPayload = null),
                    null,
                    null,
                )
                onActionClicked(item, actionUrl)
            }
        }
    }

    override fun updateLayout(containerFrame: SafeFrame) = placeInFrame(containerFrame)

    override fun reset() {
        super.reset()
        Glide.with(imageView).clear(imageView)
        imageView.setImageDrawable(null)
    }
}
