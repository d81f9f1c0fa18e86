/*
 * Builds the story bar item's view tree and wraps it as a ViewBinding. inflate creates every view,
 * puts the avatar and pin containers in one icon frame, and stacks that frame above the title in a
 * vertical column. It then adds four layers to the root in draw order: card, overlay, column and
 * badge. Callers fill the exposed containers afterwards. The root gets no layout params here, so
 * the parent it is added to decides its size.
 */
package com.fentavio.peltedor.databinding

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * The views of an energized story bar item (StoryGroupItemView2), built in code: the thumbnail
 * card ([thumbnailCardContainer]) under a dimming overlay ([fadeView]), and over them the cover
 * frame ([thumbnailFrame]: the avatar in [groupIconContainer] with the pin in [pinContainer], and
 * the title [titleView]); the badge sits in [badgeContainer] at the top.
 */
internal class StoryGroupItemViewBinding private constructor(
    private val rootView: FrameLayout,
    val thumbnailCardContainer: FrameLayout,
    val fadeView: View,
    val thumbnailFrame: LinearLayout,
    val groupIconContainer: FrameLayout,
    val pinContainer: FrameLayout,
    val titleView: TextView,
    val badgeContainer: FrameLayout,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT

        @JvmStatic
        fun inflate(inflater: LayoutInflater): StoryGroupItemViewBinding {
            val context = inflater.context
            val root = FrameLayout(context)
            val thumbnailCardContainer = FrameLayout(context)
            // Alpha 0x33 on black is about 20% opacity, so the thumbnail beneath shows through
            // dimmed.
            val fadeView = View(context).apply { setBackgroundColor(Color.argb(0x33, 0, 0, 0)) }
            val groupIconContainer = FrameLayout(context)
            val pinContainer = FrameLayout(context)
            val iconArea = FrameLayout(context).apply {
                addView(groupIconContainer, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER))
                // Added after the avatar and filling the whole icon frame, the pin container draws
                // over the centred avatar.
                addView(pinContainer, FrameLayout.LayoutParams(MATCH, MATCH))
            }
            val titleView = TextView(context)
            val thumbnailFrame = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                addView(iconArea, LinearLayout.LayoutParams(WRAP, WRAP))
                addView(titleView, LinearLayout.LayoutParams(MATCH, WRAP))
            }
            val badgeContainer = FrameLayout(context)
            // Views added later draw on top. The overlay therefore dims only the card, while the
            // cover column and the badge stay undimmed above it.
            root.addView(thumbnailCardContainer, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER_HORIZONTAL))
            root.addView(fadeView, FrameLayout.LayoutParams(MATCH, MATCH))
            // The cover column is anchored to the bottom centre of the root, and the badge to the
            // top centre.
            root.addView(thumbnailFrame, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
            root.addView(badgeContainer, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
            // The arguments must follow the constructor's parameter order.
            return StoryGroupItemViewBinding(
                root, thumbnailCardContainer, fadeView, thumbnailFrame, groupIconContainer, pinContainer, titleView,
                badgeContainer,
            )
        }
    }
}
