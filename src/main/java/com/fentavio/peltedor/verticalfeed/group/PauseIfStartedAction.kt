/*
 * Calls pause on the group only when its playback state is Started; otherwise it does nothing.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class PauseIfStartedAction(
    private val group: VerticalFeedGroupView
) : Function0<Unit> {
    override fun invoke() {
        if (group.currentState == VerticalFeedGroupView.PlaybackState.Started) {
            group.pause()
        }
    }
}
