/*
 * Builds and updates the header overlay for a story group. It inflates the header layout into the
 * given container and reacts when a group item or current index is assigned. Assigning the group
 * item refreshes the sponsored badge and the close button. Assigning the index refreshes the
 * position indicator, which reads the group's item count, so the group should be assigned first.
 * Close taps go to onClosed, and setSponsoredVisible fades the whole header in or out.
 */
package com.fentavio.peltedor.verticalfeed.group

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.data.StoryGroupSponsoredData
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.databinding.ReelsHeaderViewBinding
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.storylypresenter.sponsored.SponsoredDialog
import com.fentavio.peltedor.util.ScreenUtils
import com.fentavio.peltedor.util.ui.BackgroundDrawables
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import com.fentavio.peltedor.verticalfeed.core.VisibilityState
import kotlin.properties.Delegates.observable

internal class StoryGroupViewHolder(
    private val container: ViewGroup,
    private val config: PeltedorVerticalFeedConfig,
    private val localizer: LocalizationManager2
) {

    /**
     * Inflated without a parent and attached to the container once, in init.
     */
    private var binding = ReelsHeaderViewBinding.inflate(LayoutInflater.from(container.context))

    /**
     * A null assignment returns early, so the badge and close button keep their previous state.
     */
    internal var peltedorGroupItem: PeltedorGroupItem? by observable<PeltedorGroupItem?>(null) { _, _, newValue ->
        newValue ?: return@observable

        updateSponsoredBadge()
        setupCloseButton()
    }

    /**
     * Runs on every assignment, including null, and hides the indicator when the group has zero or
     * one items.
     */
    var peltedorCurrentIndex: Int? by observable<Int?>(null) { _, _, _ ->
        val groupSize = peltedorGroupItem?.storyItems?.size ?: 0
        // indicator visibility
        binding.indicatorContainer.visibility = if (groupSize > 1) View.VISIBLE else View.GONE
        // update indication text
        val itemIndex = peltedorCurrentIndex?.plus(1)
        binding.indicatorText.text = container.context.getString(
            R.string.reels_header_indicator,
            itemIndex,
            groupSize
        )
        // update indicator background
        binding.indicatorContainer.background = BackgroundDrawables.create(
            layout = binding.sponsoredLayout,
            color = Color.parseColor("#33000000"),
            cornerRadii = ScreenUtils.dpToPixels(12),
            insetRadii = null,
            strokeWidth = 0,
            strokePadding = 12
        )
    }

    /**
     * Must be assigned before the close button is tapped; otherwise, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClosed: () -> Unit

    init {
        container.addView(binding.root)
    }

    private fun handleCloseClick(view: View?) {
        onClosed.invoke()
    }

    fun setSponsoredVisible(sponsoredVisible: Boolean) {
        val target = binding.root
        if (sponsoredVisible) {
            // The fades act on the root view, so the badge, indicator and close button all appear
            // or disappear together.
            target.fadeIn()
        } else {
            target.fadeOut()
        }
    }

    private fun showSponsoredDialog(groupItem: StoryGroupSponsoredData, view: View?) {
        SponsoredDialog(container.context, config, groupItem).show()
    }

    private fun updateSponsoredBadge() {
        val peltedorGroupItem = peltedorGroupItem
        // An ad group always shows the localized sponsored label. Other groups show the badge only
        // when they carry sponsored data.
        val isAd = peltedorGroupItem?.type == StoryGroupType.Ad
        val sponsoredData = peltedorGroupItem?.sponsoredData
        // update text style
        binding.sponsoredText.typeface = config.story.titleTypeface
        // update visibility
        binding.sponsoredLayout.visibility = if (isAd || sponsoredData != null) View.VISIBLE else View.GONE
        // update text, background and click listener
        if (isAd) {
            binding.sponsoredText.text = localizer.localize(R.string.sponsored_text)
        } else if (sponsoredData != null) {
            // For sponsored data, the badge shows the tag and its image. Clicking the badge opens
            // a SponsoredDialog built from that same data.
            binding.sponsoredText.text = sponsoredData.tag
            binding.sponsoredImage.visibility = View.VISIBLE
            binding.sponsoredLayout.background = BackgroundDrawables.create(
                layout = binding.sponsoredLayout,
                color = Color.parseColor("#33000000"),
                cornerRadii = ScreenUtils.dpToPixels(12),
                insetRadii = null,
                strokeWidth = 0,
                strokePadding = 12
            )
            binding.sponsoredLayout.setOnClickListener { view ->
                showSponsoredDialog(sponsoredData, view)
            }
        }
    }

    private fun setupCloseButton() {
        val closeIcon = AppCompatResources.getDrawable(container.context, R.drawable.st_close)
        binding.closeButton.visibility = if (config.story.isCloseButtonVisible) View.VISIBLE else View.GONE
        // A configured icon takes precedence over the bundled close drawable.
        binding.closeButton.setImageDrawable(config.story.closeButtonIcon ?: closeIcon)
        binding.closeButton.setOnClickListener { view -> handleCloseClick(view) }
    }

    private fun View.fadeIn() {
        // Cancelling first lets a new fade replace an unfinished one in the opposite direction.
        animate().cancel()
        animate().alpha(1f)
            .setDuration(200)
            .withStartAction {
                // The view becomes visible as the animation starts, so the alpha rise can be seen.
                showView()
            }
    }

    private fun View.fadeOut() {
        animate().cancel()
        animate().alpha(0f)
            .setDuration(200)
            .withStartAction { logHide() }
            .withEndAction { hideView() }
    }

    private fun View.showView() {
        VisibilityState.SHOW
        visibility = View.VISIBLE
    }

    private fun View.hideView() {
        visibility = View.GONE
    }

    private fun logHide() {
        VisibilityState.HIDE
    }
}
