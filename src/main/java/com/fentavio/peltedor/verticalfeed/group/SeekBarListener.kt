/*
 * Turns seek bar drags into time positions and lifecycle calls on a StoryProgressController. Each
 * position is the progress-to-max ratio applied to the current item's duration.
 */
package com.fentavio.peltedor.verticalfeed.group

import android.widget.SeekBar

internal class SeekBarListener(private val owner: StoryProgressController) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress set by code, such as timer ticks, is ignored; only user drags report a
        // position.
        if (seekBar == null || !fromUser) return
        // map seek bar progress to a time position
        val timeValue = owner.peltedorItem?.let { storyItem ->
            val ratio = 1f * progress / seekBar.max
            storyItem.duration?.let { duration ->
                ((ratio * duration).toLong())
            }
        } ?: 0L
        owner.onSeekProgressChanged(timeValue)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        if (seekBar == null) return
        owner.onUserSeekStarted()
        // While this flag is true, the controller's timer ticks leave the seek bar and time
        // reporting alone, so they don't fight the drag.
        owner.isUserSeeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (seekBar == null) return
        val storyItem = owner.peltedorItem ?: return
        owner.onUserSeekEnded()
        owner.isUserSeeking = false
        // Releasing at the very end counts as completion: progress resets and onTimeCompleted
        // fires instead of onUserSeek.
        if (seekBar.progress == seekBar.max) {
            owner.resetProgress()
            owner.onTimeCompleted()
            return
        }
        // map seek bar progress to a time position
        val timeValue = storyItem.duration?.let { duration ->
            ((1f * seekBar.progress / seekBar.max * duration).toLong())
        } ?: 0L
        owner.onUserSeek(timeValue)
    }
}
