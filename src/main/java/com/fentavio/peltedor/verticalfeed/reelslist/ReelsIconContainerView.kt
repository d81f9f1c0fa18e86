package com.fentavio.peltedor.verticalfeed.reelslist

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fentavio.peltedor.databinding.ReelsIconContainerViewBinding

/**
 * The view and like counters of a reel card (reels_icon_container_view), inflated into [holder].
 * [groupSize] is the card size (width, height) the counters are sized from.
 */
internal class ReelsIconContainerView(
    holder: FrameLayout,
    val settings: ReelsInstanceSetting,
) {
    val binding: ReelsIconContainerViewBinding =
        ReelsIconContainerViewBinding.inflate(LayoutInflater.from(holder.context)).also {
            holder.removeAllViews()
            holder.addView(
                it.root,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            )
        }

    private var cardSize: Pair<Int, Int>? = null

    val groupSize: Pair<Int, Int>? get() = cardSize

    fun setGroupSize(size: Pair<Int, Int>) {
        cardSize = size
    }
}
