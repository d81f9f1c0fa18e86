/*
 * Forwards the start of a seek gesture to the group view.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class SeekStartedHandler(private val group: VerticalFeedGroupView) : Function0<Unit> {
    override fun invoke() {
        group.onSeekStarted()
    }
}
