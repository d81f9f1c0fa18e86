/*
 * Draws the classic story bar cover for one group. The init block builds a fixed view tree once: a
 * cover frame stacks the rounded icon card, the border ring, the pin and the badge, and a vertical
 * column puts the title under that frame. setupPin and setupTitle apply the cover settings that
 * never change. populateView then fills the same views for each bound group, or blanks them for a
 * placeholder, so a recycled view shows nothing from its previous group. The animation overrides
 * only stop or release the border ring.
 */
package com.fentavio.peltedor.storylylist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.data.PinIconType
import com.fentavio.peltedor.data.Position
import com.fentavio.peltedor.util.TextBreakStyler
import com.fentavio.peltedor.util.ui.BackgroundDrawables
import com.fentavio.peltedor.util.ui.IconBorderView
import com.fentavio.peltedor.util.ui.STRCardView
import com.fentavio.peltedor.util.ui.ThumbnailTransformation
import kotlin.math.max

/**
 * The classic story bar cover: the group's icon in a card inside the border ring (seen / unseen
 * colours), the pin of a pinned group, the badge, and the title under it. Built from the list
 * settings as StoryGroupItemView2 builds its cover part, without the energized thumbnail.
 */
@SuppressLint("ViewConstructor")
internal class ClassicStoryGroupView(
    context: Context,
    private val settings: InstanceSetting,
) : BaseStoryGroupView(context) {

    private val cover = settings.baseCover
    /**
     * The icon card sits inside the ring, past the gap and half the stroke. For example,
     * borderSpace 4 and borderWidth 2 give an inset of 5.
     */
    private val inset = cover.borderSpace + cover.borderWidth * 0.5f
    /**
     * The card's corners follow the ring's curve, shrunk by the inset and clamped at 0. A
     * borderRadius of 30 with inset 5 gives 25; a borderRadius of 3 gives 0, which turns off the
     * rounded-corner transformation in populateView.
     */
    private val cornerRadius = max(cover.borderRadius - inset, 0f).toInt()

    private val iconView = AppCompatImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val iconCard = STRCardView(context).apply {
        cardElevation = 0f
        radius = cornerRadius.toFloat()
        setCardBackgroundColor(cover.backgroundColor)
        addView(iconView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }
    private val borderView = IconBorderView(context).apply {
        set_borderDistance(cover.borderSpace)
        set_borderThickness(cover.borderWidth)
        set_borderRadius(cover.borderRadius)
        setAvatarBackgroundColor(Color.TRANSPARENT)
    }
    private val pinView = AppCompatImageView(context)
    private val badgeView = StoryGroupBadgeView(context, settings)
    private val titleView = TextView(context)

    init {
        val coverFrame = FrameLayout(context).apply {
            // The card is the cover size minus the inset on both sides. A 70 px cover with inset 5
            // gets a 60 px card, centred so the ring drawn at full cover size surrounds it.
            addView(
                iconCard,
                FrameLayout.LayoutParams((cover.width - inset * 2).toInt(), (cover.height - inset * 2).toInt(), Gravity.CENTER)
            )
            addView(borderView, FrameLayout.LayoutParams(cover.width, cover.height, Gravity.CENTER))
            // The pin and the badge are added after the ring, so they are drawn over it.
            addView(pinView, pinLayoutParams())
            addView(badgeView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
        setupPin()
        setupTitle()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // The cover frame has exactly the cover size; the title below it gets the same width
            // and the configured top margin.
            addView(coverFrame, LinearLayout.LayoutParams(cover.width, cover.height))
            addView(
                titleView,
                LinearLayout.LayoutParams(cover.width, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = cover.titleTopMargin
                }
            )
        }
        addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private fun setupPin() {
        val drawable = AppCompatResources.getDrawable(
            context,
            if (cover.pinIcon == PinIconType.Star) R.drawable.st_pin_star_icon else R.drawable.st_pin_pin_icon
        )
        drawable?.let { DrawableCompat.setTint(it, cover.pinColor) }
        pinView.setImageDrawable(drawable)
        pinView.background = BackgroundDrawables.createRoundedBackground(this, cover.pinBackgroundColor, cover.pinRadius.toFloat())
        // The pin icon is inset by 15% of the pin size on every side; a 20 px pin gets 3 px of
        // padding.
        val padding = (cover.pinSize * 0.15f).toInt()
        pinView.setPadding(padding, padding, padding, padding)
        // The pin stays hidden until populateView finds a pinned group.
        pinView.visibility = GONE
    }

    /** The pin's place on the cover from the settings, moved by the pin offset. */
    private fun pinLayoutParams() = FrameLayout.LayoutParams(cover.pinSize, cover.pinSize).apply {
        val vertical = when (cover.pinPosition) {
            Position.TopLeft, Position.TopCenter, Position.TopRight -> Gravity.TOP
            Position.Left, Position.Center, Position.Right -> Gravity.CENTER_VERTICAL
            Position.BottomLeft, Position.BottomCenter, Position.BottomRight -> Gravity.BOTTOM
        }
        val horizontal = when (cover.pinPosition) {
            Position.TopLeft, Position.Left, Position.BottomLeft -> Gravity.LEFT
            Position.TopCenter, Position.Center, Position.BottomCenter -> Gravity.CENTER_HORIZONTAL
            Position.TopRight, Position.Right, Position.BottomRight -> Gravity.RIGHT
        }
        gravity = vertical or horizontal
        // Offsets apply only to the edges the pin is anchored to; a centred axis ignores them.
        // TopRight with offset (4, 6) gives topMargin 6 and rightMargin 4.
        if (vertical == Gravity.TOP) topMargin = cover.pinOffset.y.toInt()
        if (vertical == Gravity.BOTTOM) bottomMargin = cover.pinOffset.y.toInt()
        if (horizontal == Gravity.LEFT) leftMargin = cover.pinOffset.x.toInt()
        if (horizontal == Gravity.RIGHT) rightMargin = cover.pinOffset.x.toInt()
    }

    private fun setupTitle() = with(titleView) {
        visibility = if (cover.text.isVisible) VISIBLE else GONE
        typeface = cover.text.font
        gravity = cover.text.alignment
        // The configured size is in pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, cover.text.size)
        // setLines fixes both the minimum and the maximum line count, so the minLines and maxLines
        // set next override it.
        setLines(cover.text.lineCount)
        minLines = cover.text.minLineCount
        maxLines = cover.text.maxLineCount
        includeFontPadding = false
        TextBreakStyler.applyBreakStrategy(this)
    }

    /**
     * Recycling releases the ring just as onRelease does.
     */
    override fun resetAnimations() {
        borderView.release()
    }

    /**
     * Both the flag and the animation controller are stopped; the controller may be absent.
     */
    override fun stopAvatarAnimation() {
        borderView.isAnimating = false
        borderView.animationController?.stop()
    }

    override fun onRelease() {
        borderView.release()
    }

    override fun populateView(storyGroup: StoryGroup?) {
        borderView.setTheme(cover.borderAnimation)
        // A pending or finished icon load is cleared first, so a recycled view never keeps the
        // previous group's icon.
        Glide.with(context.applicationContext).clear(iconView)
        // A null group is a placeholder: empty title, transparent ring, no pin or badge, and no
        // icon load.
        if (storyGroup == null) {
            titleView.text = ""
            borderView.setBorderColor(listOf(Color.TRANSPARENT, Color.TRANSPARENT))
            pinView.visibility = INVISIBLE
            badgeView.hideBadge()
            return
        }
        val item = peltedorGroupItem
        titleView.text = storyGroup.title
        // Seen groups always use the config colour; unseen ones prefer the group's own style
        // colour.
        titleView.setTextColor(
            if (storyGroup.seen) cover.textSeenColor else item?.style?.textUnseenColor ?: cover.textUnseenColor
        )
        // Colours [A, B, C] are passed on as [C, A, B, C]; an empty list is passed on unchanged.
        val borderColors = if (storyGroup.seen) {
            cover.borderSeenColors
        } else {
            item?.style?.borderUnseenColors ?: cover.borderUnseenColors
        }
        // The last colour is put first too, so the sweep around the ring closes without a seam.
        borderView.setBorderColor(borderColors.lastOrNull()?.let { listOf(it) + borderColors } ?: borderColors)
        // The pin is shown only when the settings allow it, the group is pinned and its media
        // carries no pinInfo.
        pinView.visibility = if (cover.pinIconVisible && item?.pinned == true && item.media?.pinInfo == null) VISIBLE else GONE
        badgeView.showBadge(item?.style?.badge)

        // A corner radius of 0 skips RoundedCorners, and only the thumbnail transformation runs.
        val transformation = if (cornerRadius > 0) {
            MultiTransformation(ThumbnailTransformation(item?.media?.focalData), RoundedCorners(cornerRadius))
        } else {
            MultiTransformation(ThumbnailTransformation(item?.media?.focalData))
        }
        // The load is bound to the application context, so it follows the app's lifecycle rather
        // than a screen's. The icon URL is null when peltedorGroupItem has not been set.
        Glide.with(context.applicationContext)
            .load(item?.iconUrl)
            .apply(RequestOptions.bitmapTransform(transformation))
            .into(iconView)
    }
}
