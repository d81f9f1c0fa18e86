/*
 * Builds and drives one story-group cell. The cell has a thumbnail card (image, video view and
 * gradient), a bordered cover avatar, a title, a pin icon and a badge, all placed inside an
 * inflated binding whose root is added at the end of init. Construction runs the setup methods,
 * which size every view from settings. populateView then clears earlier Glide loads, resets the
 * fade and pulse animations, loads the thumbnail and cover images, and calls bindGroup once the
 * cover is ready, or at once when the cover is hidden. playThumbnailVideo, onVisible, onFocus and
 * onHidden start a video or pulse, fade the thumbnail frame and reset state, and fadeAnimator and
 * pulseAnimator hold the running animations so the reset methods can end them.
 */
package com.fentavio.peltedor.storylylist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StoryGroupAnimation
import com.fentavio.peltedor.data.CoverPosition
import com.fentavio.peltedor.data.FocalData
import com.fentavio.peltedor.data.PinIconType
import com.fentavio.peltedor.data.Position
import com.fentavio.peltedor.data.PinPosition
import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.databinding.StoryGroupItemViewBinding
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.ExoPlayer
import com.fentavio.peltedor.util.TextBreakStyler
import com.fentavio.peltedor.util.ui.BackgroundDrawables
import com.fentavio.peltedor.util.ui.IconBorderView
import com.fentavio.peltedor.util.ui.STRCardView
import com.fentavio.peltedor.util.ui.ThumbnailTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlin.math.max

@SuppressLint("ViewConstructor")
internal class StoryGroupItemView2(
    context: Context,
    val settings: InstanceSetting,
) : BaseStoryGroupView(context) {

    /**
     * Gap between the avatar card and the border ring; with borderThickness it insets the card in
     * setupAvatar and lowers cornerRadius.
     */
    private val borderDistance = settings.baseCover.borderSpace
    /**
     * Only half the thickness counts when insetting. For example, borderRadius 40, borderSpace 4
     * and borderWidth 4 give cornerRadius 40 − (4 + 2) = 34. A negative result is clamped to 0,
     * which makes populateView load the cover without RoundedCorners.
     */
    private val borderThickness = settings.baseCover.borderWidth

    // Radius of the avatar card inside the border ring
    private val cornerRadius = max(
        a = settings.baseCover.borderRadius - (borderDistance + borderThickness * 0.5F),
        b = 0F
    ).toInt()

    /**
     * Inflated with no parent; init adds the root itself with explicit width and height.
     */
    private val binding = StoryGroupItemViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds the fade (in or out) that started last, so resetFadeAnimation can end it.
     */
    private var fadeAnimator: Animator? = null
    /**
     * The pulse repeats forever, so it keeps running until resetScaleAnimation ends it and clears
     * this field.
     */
    private var pulseAnimator: Animator? = null

    /**
     * Null when there is no group item or no selected index, or when the index is out of range
     * (getOrNull). For example, index 3 with two stories gives null.
     */
    private val currentStory: StoryItem?
        get() {
            val storyIndex = peltedorGroupItem?.selectedStoryIndex ?: return null
            return peltedorGroupItem?.stories?.getOrNull(storyIndex)
        }

    private val iconPath: String? get() = peltedorGroupItem?.iconUrl
    /**
     * Falls back in order: the story's thumbnail, then the story's image, then the group icon.
     */
    private val thumbnailIconPath: String?
        get() {
            return currentStory?.thumbnailUrl
                ?: currentStory?.imageUrl
                ?: iconPath
        }

    /**
     * Gives the story's videoUrl only when that story also has an imageUrl and the videoUrl is
     * non-null. In every other case it falls back to the group's previewVideo, and only when the
     * current story has no thumbnailUrl.
     */
    private val thumbnailVideoPath: String?
        get() {
            return currentStory
                ?.takeIf { it.imageUrl != null }
                ?.videoUrl
                ?: run {
                    val videoPath = peltedorGroupItem?.previewVideo
                    if (videoPath != null && currentStory?.thumbnailUrl == null) videoPath else null
                }
        }

    /**
     * Each view lives in a Lazy, and the delegates further down create it on first access.
     */
    private val avatarCardViewLazy = lazy {
        STRCardView(context).apply {
            cardElevation = 0F
            // Uses cornerRadius so the card's corners sit inside the rounded border ring.
            radius = cornerRadius.toFloat()
            setCardBackgroundColor(settings.baseCover.backgroundColor)
        }
    }

    private val badgeViewLazy = lazy { StoryGroupBadgeView(context, settings) }
    private val groupIconWrapperLazy = lazy { FrameLayout(context) }
    private val pinIconLazy = lazy { AppCompatImageView(context) }

    private val peltedorIconLazy = lazy {
        AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.MATRIX
        }
    }

    private val peltedorIconBorderLazy = lazy {
        // useCaptureRect is true only when the border animation is exactly the Disabled instance
        // (identity check).
        IconBorderView(
            context = context,
            useCaptureRect = (settings.baseCover.borderAnimation === StoryGroupAnimation.Disabled)
        ).apply {
            set_borderDistance(borderDistance)
            set_borderThickness(borderThickness)
            set_borderRadius(settings.baseCover.borderRadius)
        }
    }

    private val thumbnailCardViewLazy = lazy {
        STRCardView(context).apply {
            cardElevation = 0F
            radius = settings.energized.thumbnailRadius.toFloat()
            setCardBackgroundColor(Color.TRANSPARENT)
        }
    }

    private val thumbnailGradientViewLazy = lazy {
        FrameLayout(context).apply {
            // With the cover at the top, the gradient runs bottom-to-top, so the black end sits at
            // the top edge. setupThumbnail also places the gradient view there.
            val orientation = if (settings.energized.coverPosition == CoverPosition.Top)
                GradientDrawable.Orientation.BOTTOM_TOP
            else
                GradientDrawable.Orientation.TOP_BOTTOM
            val gradientDrawable = GradientDrawable(
                orientation,
                intArrayOf(Color.TRANSPARENT, Color.BLACK)
            )
            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            background = gradientDrawable
            // At 40% opacity the black end only darkens the image.
            alpha = 0.4F
        }
    }

    private val thumbnailIconLazy = lazy {
        AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.MATRIX
        }
    }

    private val thumbnailVideoViewLazy = lazy {
        PeltedorVideoView(context).apply {
            // Starts hidden, so the thumbnail image shows until a video is set up.
            visibility = GONE
        }
    }

    private val avatarCardView by avatarCardViewLazy
    private val badgeView by badgeViewLazy
    private val groupIconWrapper by groupIconWrapperLazy
    private val pinIcon by pinIconLazy
    private val peltedorIcon by peltedorIconLazy
    private val peltedorIconBorder by peltedorIconBorderLazy
    private val thumbnailCardView by thumbnailCardViewLazy
    private val thumbnailGradientView by thumbnailGradientViewLazy
    private val thumbnailIcon by thumbnailIconLazy
    private val thumbnailVideoView by thumbnailVideoViewLazy

    /**
     * The setup calls fill the binding's containers before the root is attached to this view.
     */
    init {
        setupThumbnail()
        setupThumbnailLayout()
        setupTitle()
        setupAvatar()
        setupPinIcon()
        addBadgeView()
        // The item is as wide as the wider of the thumbnail and the cover; its height follows the content.
        addView(binding.root, FrameLayout.LayoutParams(max(settings.energized.thumbnailWidth, settings.baseCover.width), FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Resets only the pulse scale; the fade state is left as it is.
     */
    override fun resetAnimations() {
        resetScaleAnimation()
    }

    /**
     * Passes a default FocalData instead of the group media's focal data used for the cover.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        thumbnailVideoView.setMediaInfo(videoSize = videoSize, focalData = FocalData())
    }

    /**
     * Returns true when a video path exists and playback was requested. With no path it starts the
     * pulse and returns false. In both cases thumbnailFrame fades to alpha 0 over 300 ms, and
     * FadeOutListener then hides fadeView.
     */
    override fun playThumbnailVideo(player: ExoPlayer): Boolean {
        return (thumbnailVideoPath?.let { videoPath ->
            thumbnailVideoView.playVideo(
                player = player,
                url = videoPath
            )
            true
        } ?: run {
            startPulseAnimation()
            false
        }).also {
            fadeAnimator = ObjectAnimator.ofFloat(binding.thumbnailFrame, "alpha", 0F).apply {
                addListener(FadeOutListener(this@StoryGroupItemView2))
                duration = 300L
                start()
            }
        }
    }

    override fun stopAvatarAnimation() {
        // Marks the border as not animating before stopping its controller, if it has one.
        peltedorIconBorder.isAnimating = false
        peltedorIconBorder.animationController?.stop()
    }

    /**
     * A seen group uses the seen colour. Unseen or null, including a null group, uses the group
     * style's unseen colour and falls back to the settings colour.
     */
    fun getTextColor(storyGroup: StoryGroup?) = when (storyGroup?.seen) {
        true -> settings.baseCover.textSeenColor
        else -> peltedorGroupItem?.style?.textUnseenColor ?: settings.baseCover.textUnseenColor
    }

    fun bindGroup(storyGroup: StoryGroup) {
        // Unseen borders prefer the group style's colours, converted to a list, over the settings
        // colours.
        val borderColors = when (storyGroup.seen) {
            true -> settings.baseCover.borderSeenColors
            else -> {
                peltedorGroupItem?.style?.borderUnseenColors
                    ?.toList()
                    ?: settings.baseCover.borderUnseenColors
            }
        }
        // For example, colours [A, B, C] become [C, A, B, C]; an empty list is passed on
        // unchanged.
        peltedorIconBorder.setBorderColor(
            // The last colour is put first too, so the sweep around the ring closes without a seam.
            borderColors.lastOrNull()?.let { listOf(it) + borderColors } ?: borderColors
        )

        // The pin shows only if settings allow it, the group is pinned and its media carries no
        // pinInfo of its own.
        val visible = settings.baseCover.pinIconVisible &&
                peltedorGroupItem?.pinned == true &&
                peltedorGroupItem?.media?.pinInfo == null
        binding.pinContainer.visibility = if (visible) VISIBLE else GONE
        binding.titleView.visibility = if (settings.baseCover.text.isVisible) VISIBLE else GONE
        binding.titleView.setTextColor(getTextColor(storyGroup))

        // The badge style may be null; how that is shown is left to the badge view.
        badgeView.showBadge(badgeStyle = peltedorGroupItem?.style?.badge)
    }

    fun addBadgeView() {
        // Wrap-content so the badge keeps its own measured size inside the container.
        val layoutParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        binding.badgeContainer.addView(badgeView, layoutParams)
    }

    /**
     * The card is added before the border, so the ring draws on top of the avatar.
     */
    fun setupAvatar() {
        avatarCardView.addView(peltedorIcon)

        // Each side is inset by borderDistance + half the thickness. For example, width 80, space
        // 4 and thickness 4 give 80 − 2 × 6 = 68.
        val cardViewLayoutParams = FrameLayout.LayoutParams(
            (settings.baseCover.width.toFloat() - (borderDistance + borderThickness * 0.5F) * 2).toInt(),
            (settings.baseCover.height.toFloat() - (borderDistance + borderThickness * 0.5F) * 2).toInt()
        ).apply {
            gravity = Gravity.CENTER
        }
        groupIconWrapper.addView(avatarCardView, cardViewLayoutParams)

        val avatarBorderLayoutParams = FrameLayout.LayoutParams(
            settings.baseCover.width,
            settings.baseCover.height
        ).apply {
            gravity = Gravity.CENTER
        }
        groupIconWrapper.addView(peltedorIconBorder, avatarBorderLayoutParams)

        peltedorIconBorder.setAvatarBackgroundColor(Color.TRANSPARENT)

        // Clearing first keeps the wrapper from being added twice to the container.
        binding.groupIconContainer.removeAllViews()
        binding.groupIconContainer.addView(
            groupIconWrapper,
            0,
            ViewGroup.LayoutParams(settings.baseCover.width, settings.baseCover.height)
        )
    }

    @SuppressLint("RtlHardcoded")
    fun setupPinIcon() {
        // Starts hidden; bindGroup decides visibility later from the group's pinned state.
        binding.pinContainer.visibility = GONE

        val pinIconSrc: Int = when (settings.baseCover.pinIcon) {
            PinIconType.Pin -> R.drawable.st_pin_pin_icon
            PinIconType.Star -> R.drawable.st_pin_star_icon
        }

        val pinIconDrawable = AppCompatResources.getDrawable(context, pinIconSrc)
        // The tint is applied only when the drawable resolved; a null drawable is set as-is.
        pinIconDrawable?.let { DrawableCompat.setTint(it, settings.baseCover.pinColor) }
        pinIcon.setImageDrawable(pinIconDrawable)

        pinIcon.background = BackgroundDrawables.createRoundedBackground(
            view = this@StoryGroupItemView2,
            color = settings.baseCover.pinBackgroundColor,
            cornerRadius = settings.baseCover.pinRadius.toFloat(),
        )

        // Padding is 15% of the pin size on each side. For example, size 40 gives (40 ×
        // 0.15).toInt() = 6.
        val padding = (settings.baseCover.pinSize * 0.15F).toInt()
        pinIcon.setPadding(padding, padding, padding, padding)

        binding.pinContainer.removeAllViews()

        // The settings name the pin's place on the cover; LEFT/RIGHT map to START/END.
        val pinPosition = when (settings.baseCover.pinPosition) {
            Position.TopLeft -> PinPosition.TOP_START
            Position.TopCenter -> PinPosition.TOP_CENTER
            Position.TopRight -> PinPosition.TOP_END
            Position.Left -> PinPosition.CENTER_START
            Position.Center -> PinPosition.CENTER_CENTER
            Position.Right -> PinPosition.CENTER_END
            Position.BottomLeft -> PinPosition.BOTTOM_START
            Position.BottomCenter -> PinPosition.BOTTOM_CENTER
            Position.BottomRight -> PinPosition.BOTTOM_END
        }
        // Margins are zeroed, then the first when sets vertical gravity and the y offset, and the
        // second ORs in horizontal gravity and the x offset. For example, TopRight with offset (4,
        // 6) gives TOP|RIGHT, topMargin 6 and rightMargin 4.
        val layoutParams = FrameLayout.LayoutParams(
            settings.baseCover.pinSize,
            settings.baseCover.pinSize
        ).apply {
            setMargins(0, 0, 0, 0)
            when (pinPosition) {
                PinPosition.TOP_START,
                PinPosition.TOP_CENTER,
                PinPosition.TOP_END -> {
                    gravity = Gravity.TOP
                    topMargin = settings.baseCover.pinOffset.y.toInt()
                }

                PinPosition.CENTER_START,
                PinPosition.CENTER_CENTER,
                PinPosition.CENTER_END -> {
                    // A centred row gets no vertical margin, so pinOffset.y is ignored.
                    gravity = Gravity.CENTER_VERTICAL
                }

                PinPosition.BOTTOM_START,
                PinPosition.BOTTOM_CENTER,
                PinPosition.BOTTOM_END -> {
                    gravity = Gravity.BOTTOM
                    bottomMargin = settings.baseCover.pinOffset.y.toInt()
                }
            }

            when (pinPosition) {
                PinPosition.TOP_START,
                PinPosition.CENTER_START,
                PinPosition.BOTTOM_START -> {
                    // Absolute LEFT/RIGHT gravity, unlike START/END, stays on the same side in
                    // right-to-left layouts.
                    gravity = gravity or Gravity.LEFT
                    leftMargin = settings.baseCover.pinOffset.x.toInt()
                }

                PinPosition.TOP_CENTER,
                PinPosition.CENTER_CENTER,
                PinPosition.BOTTOM_CENTER -> {
                    // A centred column gets no horizontal margin, so pinOffset.x is ignored.
                    gravity = gravity or Gravity.CENTER_HORIZONTAL
                }

                PinPosition.TOP_END,
                PinPosition.CENTER_END,
                PinPosition.BOTTOM_END -> {
                    gravity = gravity or Gravity.RIGHT
                    rightMargin = settings.baseCover.pinOffset.x.toInt()
                }
            }
        }
        binding.pinContainer.addView(pinIcon, layoutParams)
    }

    fun setupThumbnail() {
        // Children stack in order: image, then video over it, then the gradient on top.
        thumbnailCardView.addView(
            thumbnailIcon,
            FrameLayout.LayoutParams(settings.energized.thumbnailWidth, settings.energized.thumbnailHeight)
        )
        thumbnailCardView.addView(
            thumbnailVideoView,
            FrameLayout.LayoutParams(settings.energized.thumbnailWidth, settings.energized.thumbnailHeight)
        )

        // The gradient covers a third of the height. For example, a height of 300 gives (300 ×
        // 0.33).toInt() = 99.
        val gradientLayoutParams = FrameLayout.LayoutParams(
            settings.energized.thumbnailWidth,
            (settings.energized.thumbnailHeight * 0.33F).toInt()
        ).apply {
            gravity = if (settings.energized.coverPosition == CoverPosition.Top) Gravity.TOP else Gravity.BOTTOM
        }
        thumbnailCardView.addView(thumbnailGradientView, gradientLayoutParams)

        val cardContainerLayoutParams = FrameLayout.LayoutParams(
            settings.energized.thumbnailWidth,
            settings.energized.thumbnailHeight
        )
        binding.thumbnailCardContainer.addView(thumbnailCardView, cardContainerLayoutParams)
    }

    fun resetFadeAnimation() {
        // end() fires onAnimationEnd, so a pending FadeOutListener may set fadeView to GONE. The
        // visibility and alpha below are set afterwards so they override it.
        fadeAnimator?.end()
        fadeAnimator = null
        binding.fadeView.visibility = VISIBLE
        binding.fadeView.alpha = 1.0F
    }

    fun resetScaleAnimation() {
        thumbnailIcon.scaleX = 1F
        thumbnailIcon.scaleY = 1F
        pulseAnimator?.end()
        pulseAnimator = null
        // Ending the animator jumps to its end value, so the scale is reset again
        thumbnailIcon.scaleX = 1F
        thumbnailIcon.scaleY = 1F
    }

    fun setupThumbnailLayout() {
        // Changes apply only if the frame already has FrameLayout params; the safe cast otherwise
        // yields null.
        binding.thumbnailFrame.layoutParams = (binding.thumbnailFrame.layoutParams as? FrameLayout.LayoutParams)?.apply {
            gravity = when (settings.energized.coverPosition) {
                CoverPosition.Top -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
                CoverPosition.Center -> Gravity.CENTER
                CoverPosition.Bottom -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
            // The frame takes the cover's width, with the content inset added above and below.
            width = settings.baseCover.width
            topMargin = settings.energized.contentInset
            bottomMargin = settings.energized.contentInset
        }
    }

    fun setupTitle() {
        binding.titleView.apply {
            visibility = if (settings.baseCover.text.isVisible) VISIBLE else GONE
            typeface = settings.baseCover.text.font
            gravity = settings.baseCover.text.alignment
            textAlignment = TEXT_ALIGNMENT_GRAVITY
            // The size is given in raw pixels, not sp.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.baseCover.text.size)
            setLineHeight(settings.baseCover.text.lineHeight.toInt())
            setTextColor(getTextColor(peltedorGroupItem?.toStoryGroup()))
            // setLines sets both the minimum and maximum line counts, so the minLines and maxLines
            // assignments below must come after it to take effect.
            setLines(settings.baseCover.text.lineCount)
            includeFontPadding = false
            minLines = settings.baseCover.text.minLineCount
            maxLines = settings.baseCover.text.maxLineCount
            TextBreakStyler.applyBreakStrategy(this)
            layoutParams = (layoutParams as? LinearLayout.LayoutParams)?.apply {
                topMargin = settings.baseCover.titleTopMargin
            }
        }
    }

    fun startPulseAnimation() {
        // Scale goes from 1 to 1.1 over 2.5 s, then reverses, forever.
        pulseAnimator = ValueAnimator.ofFloat(1F, 1.1F)
            .apply {
                duration = 2500L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { updatePulseScale(it) }
                start()
            }
    }

    private fun updatePulseScale(animation: ValueAnimator) {
        // ofFloat produces Float values, so the cast holds.
        val scaleFactor = animation.animatedValue as Float
        thumbnailIcon.scaleX = scaleFactor
        thumbnailIcon.scaleY = scaleFactor
    }

    override fun populateView(storyGroup: StoryGroup?) {
        peltedorIconBorder.setTheme(settings.baseCover.borderAnimation)
        // Clearing both image views first cancels loads from a previous binding, so a reused cell
        // cannot show an old image.
        Glide.with(context.applicationContext).clear(peltedorIcon)
        Glide.with(context.applicationContext).clear(thumbnailIcon)

        resetFadeAnimation()
        resetScaleAnimation()
        groupIconWrapper.visibility = VISIBLE

        // With no group, the cell is blanked and returns before any image load. The pin is made
        // INVISIBLE, not GONE, so it keeps its layout space.
        if (storyGroup == null) {
            binding.titleView.text = ""
            peltedorIconBorder.setBorderColor(listOf(
                Color.TRANSPARENT, Color.TRANSPARENT
            ))
            binding.pinContainer.visibility = INVISIBLE
            badgeView.hideBadge()
            return
        }

        binding.titleView.text = storyGroup.title

        // RoundedCorners is added only for a positive radius, since Glide rejects a radius of
        // zero.
        val options = if (settings.energized.thumbnailRadius > 0) {
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    ThumbnailTransformation(FocalData()),
                    RoundedCorners(settings.energized.thumbnailRadius)
                )
            )
        } else {
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    ThumbnailTransformation(FocalData())
                )
            )
        }
        Glide.with(context.applicationContext)
            .load(thumbnailIconPath).apply(options)
            .listener(ThumbnailLoadListener())
            .into(thumbnailIcon)

        // With the cover turned off, the wrapper keeps its space, and bindGroup runs here because
        // no cover load will call it.
        if (!settings.energized.coverVisible) {
            groupIconWrapper.visibility = INVISIBLE
            bindGroup(storyGroup)
            return
        }

        // The cover crop uses the group media's focal data; the thumbnail uses a default one.
        val storyItemFocalData = peltedorGroupItem?.media?.focalData
        val coverOp = if (cornerRadius > 0) {
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    ThumbnailTransformation(storyItemFocalData),
                    RoundedCorners(cornerRadius)
                )
            )
        } else {
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    ThumbnailTransformation(storyItemFocalData)
                )
            )
        }

        // bindGroup runs only after the cover is ready. If the load fails, the border colours, pin
        // and title colour keep what was set earlier in this method or left from before. Both
        // callbacks return false, so Glide still updates peltedorIcon itself.
        Glide.with(context.applicationContext)
            .load(iconPath)
            .apply(coverOp)
            .listener(object : RequestListener<android.graphics.drawable.Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<android.graphics.drawable.Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: android.graphics.drawable.Drawable,
                    model: Any,
                    target: Target<android.graphics.drawable.Drawable>?,
                    dataSource: com.bumptech.glide.load.DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    bindGroup(storyGroup)
                    return false
                }
            })
            .into(peltedorIcon)
    }

    /**
     * Clears any video, resets the pulse and fades the thumbnail frame back to full opacity over
     * 300 ms.
     */
    override fun onVisible() {
        thumbnailVideoView.clearMedia()
        resetScaleAnimation()
        fadeAnimator = ObjectAnimator.ofFloat(binding.thumbnailFrame, "alpha", 1F).apply {
            addListener(FadeInListener(this@StoryGroupItemView2))
            duration = 300L
            start()
        }
    }

    override fun onFocus() {
        // Only the pulse starts here; the video starts in playThumbnailVideo.
        startPulseAnimation()
    }

    override fun onRelease() {
        peltedorIconBorder.release()
    }

    override fun onHidden() {
        // Clears the video and puts both animations back to their start state. After this,
        // fadeView is visible at full opacity.
        thumbnailVideoView.clearMedia()
        resetScaleAnimation()
        resetFadeAnimation()
    }

    /**
     * Both callbacks return false, so Glide handles the target in its default way.
     */
    private class ThumbnailLoadListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean = false
    }

    /**
     * A static nested class holding an explicit reference to the cell; once the fade-out ends, it
     * removes fadeView from the layout.
     */
    private class FadeOutListener(
        private val view: StoryGroupItemView2
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.binding.fadeView.visibility = View.GONE
        }
    }

    /**
     * Once the fade-in ends, it makes fadeView transparent, but only while the cell itself is
     * visible.
     */
    private class FadeInListener(
        private val view: StoryGroupItemView2
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            if (view.isVisible) {
                view.binding.fadeView.alpha = 0F
            }
        }
    }
}
