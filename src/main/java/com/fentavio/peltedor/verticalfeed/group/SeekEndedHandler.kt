/*
 * Forwards the end of a seek gesture to the group view.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class SeekEndedHandler(
    private val group: VerticalFeedGroupView
) : Function0<Unit> {
    override fun invoke() {
        group.onSeekEnded()
    }
}
