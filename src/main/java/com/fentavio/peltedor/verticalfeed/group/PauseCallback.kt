/*
 * Callback that pauses the group without checking its playback state.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class PauseCallback(private val group: VerticalFeedGroupView) : Function0<Unit> {
    override fun invoke() {
        group.pause()
    }
}
