/*
 * Forwards seek progress values, which may be null, to the group view.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class SeekProgressHandler(private val group: VerticalFeedGroupView) : Function1<Long?, Unit> {
    override fun invoke(value: Long?) {
        group.onSeekProgressChanged(value)
    }
}
