package com.fentavio.peltedor.verticalfeed.reelslist

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

/**
 * The corner indicator of a reel card, built into [holder]: the duration of the group's video
 * story, or, for groups without video, a type icon (a play triangle drawn in the text colour).
 */
internal class ReelsTypeIndicatorView(
    holder: FrameLayout,
    val settings: ReelsInstanceSetting,
) {
    val context: Context = holder.context

    /** The indicator's two views; the card shows one of them. */
    class Views(val root: LinearLayout, val durationText: TextView, val typeIcon: ImageView)

    val binding: Views = run {
        val durationText = TextView(context).apply {
            maxLines = 1
            setShadowLayer(2f, 0f, 1f, Color.argb(0x66, 0, 0, 0))
        }
        val typeIcon = AppCompatImageView(context).apply {
            setImageResource(android.R.drawable.ic_media_play)
            setColorFilter(settings.baseCover.textColor)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(typeIcon, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(durationText, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        holder.removeAllViews()
        holder.addView(root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        Views(root, durationText, typeIcon)
    }
}
