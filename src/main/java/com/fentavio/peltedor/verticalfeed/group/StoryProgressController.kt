/*
 * Runs a countdown timer for the current story item and mirrors its progress on a lazily built
 * seek bar. Ticks, completion and user seeks are reported through the lambda callbacks. Assigning
 * peltedorItem puts the seek bar in the container and resets state. startProgress then starts
 * timing from an initial position, and resetProgress cancels the timer and restores defaults.
 * SeekBarListener reads peltedorItem and isUserSeeking and calls back into this controller during
 * drags, so every callback must be set before timing or dragging starts.
 */
package com.fentavio.peltedor.verticalfeed.group

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.fentavio.peltedor.R
import com.fentavio.peltedor.data.PeltedorItem
import com.fentavio.peltedor.util.CountdownTimer
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import kotlin.properties.Delegates.observable

@SuppressLint("ResourceType")
internal class StoryProgressController(
    private val container: ViewGroup,
    private val config: PeltedorVerticalFeedConfig
) {
    private var timer: CountdownTimer? = null
    /**
     * Position in milliseconds where the current timer run began; tick values are offset by it to
     * get the absolute position.
     */
    private var startOffset: Long = 0
    /**
     * Fallback duration of 7000 ms, used when startProgress receives no item duration.
     */
    private var durationMs: Long = 7000L
    private var isPlaying: Boolean = false

    var isUserSeeking = false

    val seekBar by lazy {
        AppCompatSeekBar(container.context).apply {
            with(container.context) {
                val drawable =
                    ContextCompat.getDrawable(this, R.drawable.reels_video_seek_bar) as LayerDrawable?
                val progressDrawableBackground =
                    drawable?.findDrawableByLayerId(android.R.id.background) as Drawable
                progressDrawableBackground.colorFilter =
                    PorterDuffColorFilter(
                        config.peltedorStyle?.secondaryColor ?: config.story.progressBarColor[1].toInt(),
                        PorterDuff.Mode.SRC_IN
                    )
                val progressDrawableForeground =
                    drawable?.findDrawableByLayerId(android.R.id.progress) as Drawable

                progressDrawableForeground.colorFilter =
                    PorterDuffColorFilter(
                        config.peltedorStyle?.primaryColor ?: config.story.progressBarColor[0].toInt(),
                        PorterDuff.Mode.SRC_IN
                    )

                progressDrawable = drawable
                thumb = ContextCompat.getDrawable(this@StoryProgressController.container.context, R.drawable.reels_video_seek_bar_thumb)

                setPadding(
                        container.resources.getDimensionPixelSize(R.dimen.reels_seek_bar_gap_left_padding),
                        container.resources.getDimensionPixelSize(R.dimen.reels_seek_bar_gap_top_padding),
                        container.resources.getDimensionPixelSize(R.dimen.reels_seek_bar_gap_right_padding),
                        container.resources.getDimensionPixelSize(R.dimen.reels_seek_bar_gap_bottom_padding)
                )
                // The listener keeps a reference to this controller and calls its callbacks and
                // resetProgress on user drags.
                setOnSeekBarChangeListener(SeekBarListener(this@StoryProgressController))
            }
        }
    }

    internal var peltedorItem: PeltedorItem? by observable<PeltedorItem?>(null) { _, _, newValue ->
        newValue ?: return@observable
        // Clears the container so that only this seek bar is attached, then resets progress for
        // the new item.
        container.removeAllViews()
        container.addView(
            seekBar,
            LinearLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                .newInstance(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        resetProgress()
    }

    lateinit var onTimeUpdated: (Long, Long) -> Unit
    lateinit var onTimeCompleted: () -> Unit
    lateinit var onUserSeek: (position: Long) -> Unit
    lateinit var onUserSeekStarted: () -> Unit
    lateinit var onUserSeekEnded: () -> Unit
    lateinit var onSeekProgressChanged: (position: Long) -> Unit

    fun startProgress(itemDuration: Long? = null, initialPosition: Long = 0) {
        isPlaying = true
        startOffset = initialPosition
        durationMs = itemDuration ?: 7000L
        // Example: initial position 2000 of 8000 with max 1000 sets progress to 250.
        seekBar.progress = (((1f * initialPosition) / durationMs) * seekBar.max).toInt()

        // Times the remaining duration and ticks once per seek bar step: 8000 ms over max 1000
        // ticks every 8 ms.
        timer = CountdownTimer(container.context, (durationMs - initialPosition), durationMs / seekBar.max).apply {
            onFinish = {
                resetProgress()
                onTimeCompleted.invoke()
            }
            onTick = { millisUntilFinished ->
                if (!isUserSeeking) {
                    // Adds the tick value to startOffset and scales by durationMs into seek bar
                    // steps.
                    val progress = (((1f * startOffset + millisUntilFinished) / durationMs) * seekBar.max).toInt()
                    seekBar.progress = progress
                    onTimeUpdated(millisUntilFinished + startOffset, durationMs)
                }
            }
        }.start()
    }

    fun resetProgress() {
        // Besides cancelling, this detaches the handlers so the discarded timer no longer calls
        // into this controller.
        timer?.cancel()
        timer?.onFinish = null
        timer?.onTick = null
        timer = null
        seekBar.progress = 0
        // Restores 1000 steps, which startProgress relies on to scale positions and the tick
        // interval.
        seekBar.max = 1000
        startOffset = 0
        isPlaying = false
    }
}
