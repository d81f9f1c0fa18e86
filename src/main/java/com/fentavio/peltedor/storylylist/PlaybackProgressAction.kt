/*
 * Stops playback through the controller once reported progress reaches the item's time limit,
 * capped at the media duration.
 */
package com.fentavio.peltedor.storylylist

internal class PlaybackProgressAction(
    private val threshold: Long?,
    private val controller: PlaybackController
) : Function2<Long, Long, Unit> {
    override fun invoke(progress: Long, duration: Long) {
        // A limit of 5000 on a 3000 ms video gives 3000, and a null limit uses the duration.
        val threshold = (threshold ?: duration).coerceAtMost(duration)
        if (progress >= threshold) {
            PlaybackController.stopAndReset(controller)
        }
    }
}
