/*
 * Pauses the group only while its playback state is Started; any other state leaves the group
 * untouched.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class PauseAction(private val group: VerticalFeedGroupView) : Function0<Unit> {
    override fun invoke() {
        if (group.currentState == VerticalFeedGroupView.PlaybackState.Started) {
            group.pause()
        }
    }
}
