/*
 * Renders an action button layer over a vertical-feed story and reports clicks on it. bindLayer
 * stores the ActionButtonLayer and its item and styles the lazily created button. setupLayout then
 * adds the button and sizes this view from the safe frame, so bindLayer must run first because
 * layoutActionButton reads peltedorLayer. A click goes through ActionButtonFactory, which sends a
 * ButtonActionClicked reaction and then a StoryButtonComponent to onUserActionClicked. Both
 * callbacks are lateinit and must be assigned before the first click.
 */
package com.fentavio.peltedor.verticalfeed.layer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryButtonComponent
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.ActionButtonLayer
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.SafeFrame
import com.fentavio.peltedor.storylypresenter.storylylayer.PeltedorLayer
import com.fentavio.peltedor.util.applyTypefaceStyle
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import kotlinx.serialization.json.JsonObject
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
internal class ReelsActionLayerView(context: Context, private val config: STRConfig) :
    BaseLayerView(context), PeltedorLayer {
    /**
     * Receives the component for a click; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var onUserActionClicked: (
        view: PeltedorLayer, peltedorLayerItem: StoryItem2, peltedorComponent: StoryComponent
    ) -> Unit
    /**
     * Receives the analytics reaction for a click; the click handler always passes null for the
     * component, data and callback.
     */
    internal lateinit var onUserReaction: (
        event: AnalyticsEvent, item: StoryItem2, storyComponent: StoryComponent?, eventData: JsonObject?,
        callback: ((Any?) -> Unit)?
    ) -> Unit
    private lateinit var peltedorLayer: ActionButtonLayer
    /**
     * Indexed by gravityIndex: 0 start, 1 center, 2 end; any other index throws
     * IndexOutOfBoundsException.
     */
    private val gravities = listOf(Gravity.START, Gravity.CENTER, Gravity.END)
    /**
     * Built on first access, so one button and one click listener exist per view however often it
     * is rebound.
     */
    private val actionButtonLazy = lazy {
        AppCompatButton(context).apply {
            isAllCaps = false
            isSingleLine = true
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            setOnClickListener {
                ActionButtonFactory.onActionButtonClicked(this@ReelsActionLayerView, it)
            }
        }
    }
    private val actionButton: AppCompatButton by actionButtonLazy

    /**
     * Items whose layer is not an ActionButtonLayer are ignored: nothing is stored and onLayerLoad
     * is not called.
     */
    override fun bindLayer(peltedorLayerItem: StoryItem2) {
        (peltedorLayerItem.layer as? ActionButtonLayer)?.let { actionButtonLayer ->
            this.peltedorLayer = actionButtonLayer
            this.peltedorLayerItem = peltedorLayerItem
            actionButton.apply {
                typeface = config.story.interactiveTypeface
                actionButton.applyTypefaceStyle(actionButtonLayer.isBold, actionButtonLayer.isItalic)
                setTextColor(actionButtonLayer.textColor.color)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.reels_action_initial_text_size))
                text = actionButtonLayer.text
                // The rotation is applied to this whole layer view, not just the button.
                this@ReelsActionLayerView.rotation = peltedorLayerItem.rotation
                // The horizontal alignment comes from the list, and the text is always centred
                // vertically.
                gravity = gravities[actionButtonLayer.gravityIndex] or Gravity.CENTER_VERTICAL
                ellipsize = TextUtils.TruncateAt.END
                elevation = 0f
            }
            onLayerLoad()
        }
    }

    override fun layoutActionButton(safeFrame: SafeFrame) {
        val frameWidth = safeFrame.sizeWidth
        val frameHeight = safeFrame.sizeHeight

        // The button is added at wrap size first so the measure below can give this view a height.
        addView(actionButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // Measured unconstrained only to get measuredHeight, which sets the corner radius below;
        // the final size comes from the layout params.
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // The sidebar width is removed only for a vertical-feed config that has a sidebar.
        val sidebarOffset = when (config) {
            is PeltedorVerticalFeedConfig -> if (config.hasSidebar()) {
                resources.getDimensionPixelSize(R.dimen.reels_sidebar_view_width)
            } else {
                0
            }
            else -> 0
        }
        // A vertical-feed config without a title uses the shorter footer height; any other config
        // uses the full one.
        val footerHeightOffset = when (config) {
            is PeltedorVerticalFeedConfig -> if (config.story.isTitleVisible) {
                R.dimen.reels_footer_view_height
            } else {
                R.dimen.reels_footer_view_height_without_title
            }
            else -> R.dimen.reels_footer_view_height
        }.let {
            resources.getDimensionPixelSize(it)
        }

        val availableSpace = (frameWidth - sidebarOffset)

        // For example, a 1080 px frame with a 120 px sidebar leaves 960 px, so the width is 864 px
        // and the start margin is (960 - 864) / 2 = 48 px. A 1920 px high frame gives a height of
        // round(115.2) = 115 px.
        val requestedWidth = (availableSpace * 0.9).roundToInt()
        val requestedHeight = (frameHeight * 0.06).roundToInt()

        // Built through the (width, height) constructor
        val sizeLayoutParams: LayoutParams =
            LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                .newInstance(requestedWidth, requestedHeight)

        // The bottom margin keeps the button above the footer.
        sizeLayoutParams.bottomMargin = footerHeightOffset
        sizeLayoutParams.setMarginStart(((availableSpace - requestedWidth) / 2).toInt())
        sizeLayoutParams.gravity = Gravity.BOTTOM

        layoutParams = sizeLayoutParams
        // The button fills this view, so its size is the one computed above.
        actionButton.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // The radius is 28% of the measured height; a 100 px height gives 28 px.
        val cornerRadius = measuredHeight * 0.28f
        val drawable: GradientDrawable = AppCompatResources.getDrawable(
            context,
            R.drawable.st_button_action_bg
        ) as GradientDrawable

        // Mutated so the colour and stroke set below do not change other users of the same
        // drawable resource.
        drawable.mutate()
        drawable.setColor(peltedorLayer.backgroundColor.color)

        // The border is the initial thickness plus one step thickness for each borderStep; a
        // borderStep of 0 gives just the initial thickness.
        val borderSize =
            (context.resources.getDimensionPixelSize(R.dimen.st_button_action_border_initial_thickness) + (peltedorLayer.borderStep * context.resources.getDimensionPixelSize(
                R.dimen.st_button_action_border_thickness_step
            )))

        drawable.setStroke(borderSize, peltedorLayer.borderColor.color)

        drawable.cornerRadius = cornerRadius

        actionButton.background = drawable

        // Padding is cleared so the text can use the whole area inside the border.
        actionButton.setPadding(0, 0, 0, 0)
    }

    /**
     * This removes the button; setupLayout adds it back straight after.
     */
    override fun clearViews() {
        this.removeAllViews()
    }

    /** The button is added and laid out whenever the layer gets its frame (taken off first, so again is safe). */
    override fun setupLayout(playerFrameSize: SafeFrame) {
        clearViews()
        layoutActionButton(playerFrameSize)
    }

    /** Reports the click on [item]'s button, as the component it stands for, to onUserActionClicked. */
    fun bindLayerWithProducts(item: StoryItem2) {
        onUserActionClicked(
            this,
            item,
            StoryButtonComponent(id = item.id, text = peltedorLayer.text, actionUrl = peltedorLayer.actionUrl, customPayload = null),
        )
    }

    /**
     * v is not used; the layer view supplies everything needed.
     */
    internal object ActionButtonFactory {
        @Suppress("UNUSED_PARAMETER")
        fun onActionButtonClicked(
            reelsActionLayerViewItem: ReelsActionLayerView,
            v: View
        ) {
            // The reaction is sent before the action click; peltedorLayerItem must already be set
            // by bindLayer.
            reelsActionLayerViewItem.onUserReaction(AnalyticsEvent.ButtonActionClicked, reelsActionLayerViewItem.peltedorLayerItem, null, null, null)
            reelsActionLayerViewItem.bindLayerWithProducts(reelsActionLayerViewItem.peltedorLayerItem)
        }
    }
}
