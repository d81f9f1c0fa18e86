/*
 * Builds one tile of a story group list: a thumbnail with an optional preview video over it, a
 * gradient overlay, a two-line title, a badge, a type indicator and view/like counters. The tile
 * size is computed once in init, and every margin, font size and icon size is a fraction of the
 * tile height. populateView binds a StoryGroup: it reloads the thumbnail through Glide, then fills
 * the indicator and counters from peltedorGroupItem. If groupSize has changed since the last bind,
 * it rebuilds the view tree first. Callers drive the preview video through playThumbnailVideo,
 * onVideoSizeChanged and releasePlayer.
 */
package com.fentavio.peltedor.verticalfeed.reelslist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.databinding.ReelsListViewItemBinding
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.ExoPlayer
import com.fentavio.peltedor.storylylist.BaseStoryGroupView
import com.fentavio.peltedor.storylylist.PeltedorVideoView
import com.fentavio.peltedor.util.CompactNumberFormatter
import com.fentavio.peltedor.util.ScreenUtils
import com.fentavio.peltedor.util.TextBreakStyler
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

@SuppressLint("ViewConstructor")
internal class ReelsListItemView(
    context: Context,
    val settings: ReelsInstanceSetting
) : BaseStoryGroupView(context) {

    /**
     * Inflated without a parent; init attaches its root with explicit LayoutParams of groupSize.
     */
    private val binding = ReelsListViewItemBinding.inflate(LayoutInflater.from(context))
    /**
     * Read on every access from peltedorGroupItem, so it is null whenever no item is set.
     */
    private val iconPath: String?
        get() = peltedorGroupItem?.iconUrl


    /**
     * A negative configured radius is clamped to 0, and 0 turns off the RoundedCorners
     * transformation in populateView.
     */
    private val cornerRadius = settings.baseCover.cornerRadius.coerceAtLeast(0)
    /**
     * Replaced in init by 4.9% of the tile height, in pixels.
     */
    internal var fontSize: Float = 12.0f

    /**
     * Width and height in pixels. It must be assigned before any layout step reads it.
     * populateView compares it with lastGroupSize to decide whether to rebuild.
     */
    internal lateinit var groupSize: Pair<Int, Int>

    /**
     * In vertical orientation the screen width, minus the gaps between columns and the padding on
     * both sides, is split evenly into settings.bar.count columns. Each height is the width
     * divided by 0.666. For example, a width of 1080 with spacing 8, count 2 and padding 16 gives
     * 1080 - 8 - 32 = 1040, so the width is 520 and the height is (520 / 0.666).toInt() = 780. Any
     * other orientation uses the fixed cover width and height.
     */
    private fun calculateGroupSize(): Pair<Int, Int> {
        return when (settings.bar.orientation) {
            StoryGroupListOrientation.Vertical -> {
                val screenWidth = ScreenUtils.screenRect.width()
                val totalSpacing = settings.bar.spacing * (settings.bar.count - 1)
                val totalPadding = settings.bar.padding * 2
                val availableWidth = screenWidth - totalSpacing - totalPadding
                val itemWidth = availableWidth / settings.bar.count

                // Width-to-height ratio of a tile, roughly 2:3.
                val ratio = 0.666
                val height = (itemWidth / ratio).toInt()

                Pair(itemWidth, height)
            }

            else -> Pair(
                settings.baseCover.width,
                settings.baseCover.height,
            )
        }
    }

    // -----------------------------------------------------------------
    // Item Views Initialization
    // -----------------------------------------------------------------
    private val storyGroupVideoView: PeltedorVideoView by lazy {
        PeltedorVideoView(context).apply {
            visibility = GONE
        }
    }

    private val peltedorIcon: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            // MATRIX stops the ImageView from scaling the drawable, so it is drawn as Glide's
            // bitmap transformations produced it.
            scaleType = ImageView.ScaleType.MATRIX
        }
    }

    /**
     * Holds the thumbnail, the video and the gradient, and takes its radius and background colour
     * from the cover settings.
     */
    private val avatarCardView by lazy {
        STRCardView(context).apply {
            cardElevation = 0f
            radius = cornerRadius.toFloat()
            setCardBackgroundColor(settings.baseCover.backgroundColor)
        }
    }

    private val reelsGradientView by lazy {
        FrameLayout(context)
    }

    private val groupIconWrapper: FrameLayout by lazy {
        FrameLayout(context)
    }


    // -----------------------------------------------------------------
    // Item Views Initialization END
    // -----------------------------------------------------------------
    private val badgeView: BadgeView by lazy { BadgeView(context, settings) }

    /**
     * Wraps the type indicator holder; populateView reaches its binding and settings through it.
     */
    private val reelsTypeIndicatorView by lazy {
        ReelsTypeIndicatorView(binding.typeIndicatorHolder, settings = settings)
    }

    /**
     * Created during init, because init calls setGroupSize on it.
     */
    private val reelsIconContainerView by lazy {
        ReelsIconContainerView(binding.iconContainerHolder, settings)
    }

    /**
     * The order is required. groupSize must be set before anything reads it, or the lateinit
     * throws. fontSize must be set before layoutTitle and setupBadge copy it. assembleViews must
     * run before setupGradient, which adds into the card it fills.
     */
    init {
        groupSize = calculateGroupSize()
        reelsIconContainerView.setGroupSize(groupSize)
        fontSize = (groupSize.second * 0.049).toFloat()

        addView(binding.root, LayoutParams(groupSize.first, groupSize.second))
        assembleViews()
        setupGradient()
        layoutTitle()
        layoutTypeIndicator()
        layoutBottomMargins()
        setupBadge()
    }

    /**
     * Returns false without touching the player when the group has no preview video, so the caller
     * knows nothing started.
     */
    override fun playThumbnailVideo(player: ExoPlayer): Boolean {
        val video = peltedorGroupItem?.previewVideo
        if (video != null) {
            this@ReelsListItemView.storyGroupVideoView.playVideo(player, video)
            return true
        }

        return false
    }

    /**
     * Passes the group's focal data along with the new size so the video view can position the
     * frame.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        storyGroupVideoView.setMediaInfo(
            videoSize,
            peltedorGroupItem?.media?.focalData
        )
    }

    override fun releasePlayer() {
        storyGroupVideoView.clearMedia()
    }

    /**
     * Each container is cleared first, so this can run again from populateView without adding a
     * child twice.
     */
    private fun assembleViews() {
        // The video view is added after the icon so it draws over it, and it
        // starts GONE.
        avatarCardView.removeAllViews()
        groupIconWrapper.removeAllViews()
        avatarCardView.addView(peltedorIcon, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        avatarCardView.addView(storyGroupVideoView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        groupIconWrapper.addView(avatarCardView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        with(binding.iconHolder) {
            this.removeAllViews()
            // Index 0 puts the thumbnail beneath the holder's other children.
            addView(groupIconWrapper, 0, ViewGroup.LayoutParams(groupSize.first, groupSize.second))
        }
    }

    /**
     * Also rerun after assembleViews on a size change, because assembleViews clears the card and
     * removes the gradient.
     */
    private fun setupGradient() {
        reelsGradientView.background = ContextCompat.getDrawable(
            context,
            R.drawable.reels_list_view_gradient
        )

        avatarCardView.addView(reelsGradientView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Keeps the gradient above both the thumbnail and the video that were added before it.
        reelsGradientView.bringToFront()
    }

    private fun layoutBottomMargins() {
        // 3.45% of the height is used for both margins; a 780 px tile gets (26.91).toInt() = 26
        // px.
        val bottomMargin = (groupSize.second * 0.0345).toInt()
        val horizontalMargin = (groupSize.second * 0.0345).toInt()
        val layoutParam = binding.iconContainerHolder.layoutParams as RelativeLayout.LayoutParams

        layoutParam.bottomMargin = bottomMargin
        layoutParam.leftMargin = horizontalMargin
        layoutParam.rightMargin = horizontalMargin
        binding.iconContainerHolder.layoutParams = layoutParam
    }

    private fun layoutTypeIndicator() {
        // Half of that step; for 780 px, 26.91 / 2 = 13.455 gives 13.
        val typeIndicatorTopMargin = ((groupSize.second * 0.0345) / 2).toInt()
        val typeIndicatorHorizontalMargin = (groupSize.second * 0.0345).toInt()

        binding.typeIndicatorHolder.visibility = if (settings.baseCover.typeIndicatorVisibility) VISIBLE else GONE
        with(binding.typeIndicatorHolder.layoutParams as RelativeLayout.LayoutParams) {
            topMargin = typeIndicatorTopMargin
            leftMargin = typeIndicatorHorizontalMargin
            rightMargin = typeIndicatorHorizontalMargin
            binding.typeIndicatorHolder.layoutParams = this
        }
    }

    private fun layoutTitle() = with(binding) {
        // Despite the name, this value is applied as the title's bottom margin below.
        val titleTopMargin = ((groupSize.second * 0.0345) / 2).toInt()
        val titleHorizontalMargin = (groupSize.second * 0.0345).toInt()
        with(titleText.layoutParams as RelativeLayout.LayoutParams) {
            bottomMargin = titleTopMargin
            leftMargin = titleHorizontalMargin
            rightMargin = titleHorizontalMargin

            binding.titleText.layoutParams = this
        }
        titleText.visibility =
            if (settings.baseCover.text.isVisible) VISIBLE else GONE
        titleText.typeface = settings.baseCover.text.font
        titleText.setTextColor(settings.baseCover.textColor)
        // Pixel units, because fontSize is already a pixel value; 780 * 0.049 gives about 38.2 px.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        // Always reserves two lines of height, whatever the title's length.
        titleText.setLines(2)
        TextBreakStyler.applyBreakStrategy(titleText)
    }

    private fun setupBadge() = with(binding) {
        // The badge copies the font size before it is attached.
        badgeView.fontSize = fontSize
        badgeHolder.addView(badgeView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Null until the first bind, so the first populateView never rebuilds.
     */
    private var lastGroupSize: Pair<Int, Int>? = null

    override fun populateView(storyGroup: StoryGroup?) {
        // Only the title, the icon tree and the gradient are redone, and the root is re-added at
        // the new size. The other init steps are not rerun.
        lastGroupSize?.let { oldSize ->
            if (oldSize.first != groupSize.first || oldSize.second != groupSize.second) {
                layoutTitle()
                assembleViews()
                setupGradient()
                removeAllViews()
                addView(binding.root, LayoutParams(groupSize.first, groupSize.second))
            }
        }

        lastGroupSize = Pair(groupSize.first, groupSize.second)


        // Cancels any earlier request on the icon, so a reused tile neither keeps the old image
        // nor gets a late result.
        Glide.with(context.applicationContext).clear(peltedorIcon)
        // For a null group only the title and badge are reset. The indicator and counters keep the
        // values from the previous bind.
        if (storyGroup == null) {
            with(binding) {
                titleText.text = ""
            }
            badgeView.hideBadge()
            return
        }

        with(binding) {
            titleText.text = storyGroup.title
        }

        // Both branches crop around the focal data, and only a positive radius adds rounded
        // corners.
        val requestOptions = if (cornerRadius > 0) {
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    ThumbnailTransformation(peltedorGroupItem?.media?.focalData),
                    RoundedCorners(cornerRadius)
                )
            )
        } else {
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    ThumbnailTransformation(peltedorGroupItem?.media?.focalData)
                )
            )
        }

        Glide.with(context.applicationContext)
            .load(iconPath)
            .apply(requestOptions)
            .listener(object : RequestListener<Drawable> {
                // Returning false leaves failure handling to Glide.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Title visibility, colour and badge style are reapplied only after the image
                    // arrives, so they are not refreshed when a load fails.
                    binding.titleText.visibility =
                        if (settings.baseCover.text.isVisible) VISIBLE else GONE
                    binding.titleText.setTextColor(settings.baseCover.textColor)
                    badgeView.applyStyle(peltedorGroupItem?.style?.badge)
                    // Returning false lets Glide place the drawable into `peltedorIcon`.
                    return false
                }
            })
            .into(peltedorIcon)

        // Groups with a video story show its duration, all others show the type icon
        val videoStory = peltedorGroupItem?.stories?.firstOrNull {
            // Only the first video or long-video story is used; the duration text and the type
            // icon are mutually exclusive.
            it.type == StoryType.Video || it.type == StoryType.LongVideo
        }
        val indicatorBinding = reelsTypeIndicatorView.binding
        indicatorBinding.durationText.visibility = if (videoStory != null) VISIBLE else GONE
        indicatorBinding.typeIcon.visibility = if (videoStory == null) VISIBLE else GONE
        if (videoStory != null) {
            val duration = videoStory.duration
            val durationText = if (duration == null) {
                // A missing duration falls back to a default string resource.
                reelsTypeIndicatorView.context.getString(R.string.st_default_long_video_time_text)
            } else {
                // Duration is in milliseconds; 125000 gives 125 s, so seconds = 5 and minutes = 2,
                // shown as "2:05".
                val seconds = (duration / 1000f % 60).toInt()
                val minutes = (duration / 1000f / 60).toInt()
                "$minutes:${if (seconds < 10) "0$seconds" else seconds.toString()}"
            }
            indicatorBinding.durationText.text = durationText
            indicatorBinding.durationText.setTextColor(reelsTypeIndicatorView.settings.baseCover.textColor)
            indicatorBinding.durationText.typeface = reelsTypeIndicatorView.settings.baseCover.text.font
            indicatorBinding.durationText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        } else {
            // A square icon of 7.9% of the height; a 780 px tile gets 61 px.
            val typeIconSize = (groupSize.second * 0.079).toInt()
            val typeIconParams = indicatorBinding.typeIcon.layoutParams as ViewGroup.LayoutParams
            typeIconParams.width = typeIconSize
            typeIconParams.height = typeIconSize
            indicatorBinding.typeIcon.layoutParams = typeIconParams
        }

        // Without an item, the counters keep whatever they showed before.
        val groupItem = peltedorGroupItem ?: return
        val containerBinding = reelsIconContainerView.binding
        val containerSettings = reelsIconContainerView.settings
        // Sizes follow the container's group height, or the cover height when it has none
        val itemHeight = reelsIconContainerView.groupSize?.second ?: containerSettings.baseCover.height
        // For a height of 780: icon 46 px, icon margin 7 px, container margin 26 px.
        val countIconSize = (itemHeight * 0.06).toInt()
        val countIconMargin = (itemHeight * 0.01).toInt()
        val countContainerMargin = (itemHeight * 0.0345).toInt()

        containerBinding.impressionCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        containerBinding.likeCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        containerBinding.likeCountText.typeface = containerSettings.baseCover.text.font
        containerBinding.impressionCountText.typeface = containerSettings.baseCover.text.font
        // The icons are replaced only when settings supply one; otherwise the layout's own icons
        // remain.
        containerSettings.baseCover.likeIcon?.let { containerBinding.likeIcon.setImageDrawable(it) }
        containerSettings.baseCover.impressionIcon?.let { containerBinding.impressionIcon.setImageDrawable(it) }
        val countTextColor = containerSettings.baseCover.textColor
        containerBinding.likeCountText.setTextColor(countTextColor)
        containerBinding.impressionCountText.setTextColor(countTextColor)

        with(containerBinding.impressionIcon.layoutParams as LinearLayout.LayoutParams) {
            width = countIconSize
            height = countIconSize
            marginEnd = countIconMargin
            containerBinding.impressionIcon.layoutParams = this
        }
        with(containerBinding.likeIcon.layoutParams as LinearLayout.LayoutParams) {
            width = countIconSize
            height = countIconSize
            marginEnd = countIconMargin
            containerBinding.likeIcon.layoutParams = this
        }
        with(containerBinding.impressionContainer.layoutParams as LinearLayout.LayoutParams) {
            marginEnd = countContainerMargin
            containerBinding.impressionContainer.layoutParams = this
        }

        // Each counter is shown only when its count reaches its threshold; both checks keep the
        // same rule of at least the minimum.
        containerBinding.impressionContainer.visibility =
            if (groupItem.viewCount >= containerSettings.baseCover.minImpressionCountToShowIcon) VISIBLE else GONE
        // The text is set even when the container is hidden.
        containerBinding.impressionCountText.text = CompactNumberFormatter.formatCompact(groupItem.viewCount)
        containerBinding.likeContainer.visibility =
            if (groupItem.likeCount < containerSettings.baseCover.minLikeCountToShowIcon) GONE else VISIBLE
        containerBinding.likeCountText.text = CompactNumberFormatter.formatCompact(groupItem.likeCount)
    }
}
