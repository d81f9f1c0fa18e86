/*
 * Builds and drives the like and share sidebar for one vertical-feed group item. The sidebar
 * layout is inflated and added to the container when the object is constructed. Setting
 * strGroupItem to a non-null item binds it: the item's stored like state is read from shared
 * preferences, and the feed styling, icons and counters are applied. A tap on share calls
 * onShareRequest. A tap on like animates the filled heart, flips and stores the state, and may
 * call onLike. Both lambdas are lateinit and must be assigned before the first tap.
 * setOverlayVisible fades the whole sidebar in or out.
 */
package com.fentavio.peltedor.verticalfeed.group

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.content.edit
import androidx.core.view.isVisible
import com.fentavio.peltedor.ShareType
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.databinding.ReelsSidebarViewBinding
import com.fentavio.peltedor.util.CompactNumberFormatter
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class VerticalFeedGroupView2(
    private val container: ViewGroup,
    private val config: PeltedorVerticalFeedConfig
) {

    /**
     * Inflated without a parent; init attaches its root to the container.
     */
    private val binding = ReelsSidebarViewBinding.inflate(LayoutInflater.from(container.context))

    /**
     * Must be assigned before the share button is tapped, or the lateinit access throws.
     */
    lateinit var onShareRequest: () -> Unit
    lateinit var onLike: () -> Unit

    /**
     * Assigning a non-null item rebinds the sidebar through the observer. Assigning null leaves
     * the current views as they are.
     */
    internal var strGroupItem: PeltedorGroupItem? by PeltedorItemObserver()

    /**
     * Created on first use; holds one Boolean like state per group item id.
     */
    private val likedStatePrefs: SharedPreferences by lazy {
        container.context.getSharedPreferences("vertical-feed-liked-state", Context.MODE_PRIVATE)
    }

    /**
     * Null means nothing is stored for the item. True means liked. False means the item was liked
     * and later unliked. The null-versus-false difference decides whether onLike fires.
     */
    private var liked: Boolean? = null

    private inner class PeltedorItemObserver : ObservableProperty<PeltedorGroupItem?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: PeltedorGroupItem?,
            newValue: PeltedorGroupItem?
        ) {
            newValue ?: return
            bindItem(newValue)
        }
    }

    init {
        container.addView(binding.root)
    }

    /**
     * Hiding ends with the root gone. Showing makes it visible at the start so the fade can be
     * seen.
     */
    fun setOverlayVisible(visible: Boolean) {
        val target = binding.rootView
        if (visible) {
            fadeIn(target)
        } else {
            fadeOut(target)
        }
    }

    fun bindItem(peltedorGroupItem: PeltedorGroupItem) {
        // Items without a story item are skipped entirely, so the previous bindings stay in place.
        val storyItem = peltedorGroupItem.storyItem ?: return

        val id = peltedorGroupItem.id

        // contains is checked first so that an id never stored yields null rather than
        // getBoolean's default of false.
        liked = if (likedStatePrefs.contains(id)) {
            likedStatePrefs.getBoolean(id, false)
        } else {
            null
        }

        // The filled heart is fully shown only for true. Scale is reset in case an earlier unlike
        // animation left it at 0.
        binding.likeIconFilled.alpha = if (true == liked) 1f else 0f
        binding.likeIconFilled.scaleX = 1f
        binding.likeIconFilled.scaleY = 1f

        // Hide the whole overlay when both buttons are turned off in the styling
        val hideOverlay = !config.verticalFeedStyling.isLikeButtonVisible && !config.verticalFeedStyling.isShareButtonVisible

        binding.likeContainer.isVisible = config.verticalFeedStyling.isLikeButtonVisible
        // Share also needs a share type that is neither Disabled nor null. For example, a null
        // type hides share even when the styling shows it.
        binding.shareContainer.isVisible =
            config.verticalFeedStyling.isShareButtonVisible && storyItem.shareType != ShareType.Disabled && storyItem.shareType != null

        // Only the case where both buttons are off in the styling hides the root; a missing share
        // type alone only hides the share container.
        binding.rootView.isVisible = !hideOverlay

        binding.shareContainer.setOnClickListener(::onShareClick)
        // Captures this item so that the like is stored under its id.
        binding.likeContainer.setOnClickListener { onLikeClick(peltedorGroupItem, it) }

        config.verticalFeedStyling.shareButtonIcon?.let {
            binding.shareIcon.setImageDrawable(it)
        }
        config.verticalFeedStyling.likeButtonIcon?.let {
            binding.likeIcon.setImageDrawable(it)
        }

        val likeCount = peltedorGroupItem.likeCount
        val shareCount = peltedorGroupItem.shareCount
        // Counters appear only from 10 upward: a count of 9 hides the text, while 10 shows it in
        // compact form.
        binding.likeCountText.isVisible = likeCount >= 10
        binding.likeCountText.text = CompactNumberFormatter.formatCompact(peltedorGroupItem.likeCount)
        binding.shareCountText.isVisible = shareCount >= 10
        binding.shareCountText.text = CompactNumberFormatter.formatCompact(peltedorGroupItem.shareCount)
    }

    private fun fadeOut(view: View) {
        // Cancelling a running fade first stops its end action from hiding a view that is being
        // shown again.
        view.animate().cancel()
        view
            .animate()
            .alpha(0f)
            .setDuration(FADE_DURATION_MS)
            .withStartAction {
            }
            .withEndAction {
                // Hidden only after alpha reaches 0, so the fade stays visible.
                view.isVisible = false
            }
    }

    private fun fadeIn(view: View) {
        view.animate().cancel()
        view
            .animate()
            .alpha(1f)
            .setDuration(FADE_DURATION_MS)
            .withStartAction {
                // Made visible as the animation starts, since the view may have been set to gone
                // by fadeOut.
                view.isVisible = true
            }
    }

    private fun onShareClick(view: View) {
        onShareRequest()
    }

    private fun onLikeClick(storyItem: PeltedorGroupItem, view: View) {
        val iconView = binding.likeIconFilled
        // Read before liked changes further down, so all three animators use the old state.
        val isCurrentlyLiked = liked == true

        // Shrink the filled heart when unliking, pop it in with an overshoot when liking
        val scaleAnimator: ObjectAnimator = if (isCurrentlyLiked) {
            ObjectAnimator.ofFloat(
                iconView, "scaleX",
                1f, 0f
            ).apply {
                duration = 400
                interpolator = DecelerateInterpolator()
            }
        } else {
            // Keyframes 0, 1.2 and 1 over 400 ms; 1.2 is the 20% overshoot.
            ObjectAnimator.ofFloat(
                iconView, "scaleX",
                0f, 1.2f, 1f
            ).apply {
                duration = 400
                interpolator = DecelerateInterpolator()
            }
        }

        val scaleYAnimator = if (isCurrentlyLiked) {
            ObjectAnimator.ofFloat(
                iconView, "scaleY",
                1f, 0f
            ).apply {
                duration = 400
                interpolator = DecelerateInterpolator()
            }
        } else {
            ObjectAnimator.ofFloat(
                iconView, "scaleY",
                0f, 1.2f, 1f
            ).apply {
                duration = 400
                interpolator = DecelerateInterpolator()
            }
        }

        // Fade out when unliking, fade in when liking
        val alphaAnimator = if (liked == true) {
            ObjectAnimator.ofFloat(iconView, "alpha", 1f, 0f).apply {
                duration = 400
            }
        } else {
            ObjectAnimator.ofFloat(iconView, "alpha", 0f, 1f).apply {
                duration = 400
            }
        }

        // Scale X, scale Y and alpha all run in parallel for 400 ms.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleAnimator, scaleYAnimator, alphaAnimator)
        animatorSet.start()

        val isLiked = liked == true

        // Save liked state
        val storyId = storyItem.id
        // Toggles on the old state: true becomes false, while null or false becomes true.
        if (isLiked) {
            // Unlike
            likedStatePrefs.edit {
                putBoolean(storyId, false)
            }
            liked = false
        } else {
            // Like
            likedStatePrefs.edit {
                putBoolean(storyId, true)
            }
            // Only a like on an item without a stored state is reported
            if (null == liked) {
                onLike()
            }
            // Set only after the null check above, which needs the old value.
            liked = true
        }
    }

    private companion object {
        /**
         * Duration in milliseconds for both the fade-in and the fade-out of the overlay.
         */
        const val FADE_DURATION_MS = 200L
    }
}
