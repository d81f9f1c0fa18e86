/*
 * Manages the footer under a story: it inflates its layout into the parent and, whenever a
 * non-null story item is set, shows either a seek bar for video stories or a pager for others, and
 * sets the title and height. The pager and story-index state go to a lazily made FooterViewModel,
 * while a lazily made progress controller drives the seek bar and reports back through the
 * callbacks held here. setVisible fades the whole container in or out.
 */
package com.fentavio.peltedor.verticalfeed.group.footer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorItem
import com.fentavio.peltedor.databinding.ReelsFooterViewBinding
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import com.fentavio.peltedor.verticalfeed.core.VisibilityState
import com.fentavio.peltedor.verticalfeed.group.StoryProgressController
import kotlin.properties.Delegates

/**
 * FooterView shows the group title and either a seek bar for video stories
 * or the story pager for other stories.
 */
internal class FooterView(
    val parent: ViewGroup,
    val localization: LocalizationManager2,
    val config: PeltedorVerticalFeedConfig,
) {
    /**
     * These callbacks are copied once, when progressBarViewModel is first created on the first
     * non-null peltedorItem; an unassigned one then throws, and a later reassignment never reaches
     * the controller.
     */
    lateinit var onComplete: () -> Unit
    lateinit var onUserSeek: (Long) -> Unit
    lateinit var onUserSeekStarted: () -> Unit
    lateinit var onUserSeekEnded: () -> Unit
    lateinit var onSeekProgressChanged: (Long) -> Unit
    lateinit var onTimeUpdated: (currentTime: Long, duration: Long) -> Unit

    var peltedorGroupItem: PeltedorGroupItem? = null
    /**
     * Becomes SHOW when a fade-in starts and HIDE when a fade-out starts, not when either
     * animation ends.
     */
    var visibility: VisibilityState = VisibilityState.SHOW

    /**
     * Inflated without a parent and attached to parent in the init block.
     */
    var binding = ReelsFooterViewBinding.inflate(
        LayoutInflater.from(parent.context)
    )
    /**
     * Set peltedorGroupItem first, because this observer reads it for the title and
     * footerViewModel. A null item is ignored and the previous display stays.
     */
    internal var peltedorItem: PeltedorItem? by Delegates.observable<PeltedorItem?>(null) { _, _, peltedorItem ->
        peltedorItem ?: return@observable

        // Clears progress left by the previous item before the new one is shown.
        progressBarViewModel.resetProgress()

        val isVideo = isVideoStory()

        // Exactly one of the two is visible: a Video or LongVideo story shows the seek bar and
        // hides the pager.
        binding.seekBarView.isVisible = isVideo
        binding.footerPagerView.isVisible = !isVideo

        binding.titleView.text = peltedorGroupItem?.title
        binding.titleView.typeface = this.config.story.titleTypeface
        // A set style's titleVisible takes priority here, while the height below follows
        // config.story.isTitleVisible alone.
        binding.titleView.isVisible =
            this.config.peltedorStyle?.titleVisible ?: this.config.story.isTitleVisible

        if (!this.config.story.isTitleVisible) {
            binding.containerLayout.layoutParams.height =
                parent.resources.getDimensionPixelSize(R.dimen.reels_footer_view_height_without_title)
        } else {
            binding.containerLayout.layoutParams.height =
                parent.resources.getDimensionPixelSize(R.dimen.reels_footer_view_height)
        }

        footerViewModel.peltedorGroupItem = peltedorGroupItem
        progressBarViewModel.seekBar.isVisible = this.config.verticalFeedStyling.isProgressBarVisible
        // Other story types are not passed on, so the controller keeps the item it last received.
        if (isVideo) {
            progressBarViewModel.peltedorItem = this.peltedorItem
        }
    }
    var peltedorCurrentIndex: Int? by Delegates.observable<Int?>(null) { _, _, _ ->
        footerViewModel.peltedorCurrentIndex = peltedorCurrentIndex

        // The index is shown one-based: index 0 in a group of 5 stories is formatted with 1 and 5.
        binding.footerPagerView.contentDescription = localization.getFormattedString(
            R.string.st_desc_story_index,
            peltedorCurrentIndex?.plus(1),
            peltedorGroupItem?.storyItems?.size
        )
    }

    init {
        parent.addView(binding.rootView)
    }

    val footerViewModel: FooterViewModel by lazy {
        FooterViewModel(
            binding.footerPagerView,
            config
        )
    }

    fun showView(view: View) {
        visibility = VisibilityState.SHOW
        view.visibility = View.VISIBLE
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    fun setVisible(visible: Boolean) {
        if (visible) {
            fadeIn(binding.containerLayout)
        } else {
            fadeOut(binding.containerLayout)
        }
    }

    private fun markHidden() {
        visibility = VisibilityState.HIDE
    }

    fun fadeOut(view: View) {
        // Cancelling first stops a running fade-in so that it cannot take alpha back up during the
        // fade-out.
        view.animate().cancel()
        view.animate()
            .alpha(0f)
            .setDuration(200)
            .withStartAction { markHidden() }
            .withEndAction { hideView(view) }
    }

    fun fadeIn(view: View) {
        // A cancelled fade-out skips its end action, so the view is not set to GONE once it has
        // faded back in.
        view.animate().cancel()
        view.animate()
            .alpha(1f)
            .setDuration(200)
            .withStartAction { showView(view) }
    }

    val progressBarViewModel: StoryProgressController by lazy {
        val controller = StoryProgressController(
            binding.seekBarView,
            config
        )
        controller.onTimeCompleted = onComplete
        controller.onUserSeek = onUserSeek
        controller.onUserSeekStarted = onUserSeekStarted
        controller.onUserSeekEnded = onUserSeekEnded
        controller.onSeekProgressChanged = onSeekProgressChanged
        controller.onTimeUpdated = onTimeUpdated
        controller
    }

    /**
     * False when no item is set.
     */
    fun isVideoStory(): Boolean {
        return peltedorItem?.type == StoryType.LongVideo || peltedorItem?.type == StoryType.Video
    }
}
