/*
 * Jumps the group to a chosen story index. Playback is stopped and reset first, then the index is
 * applied, and then that story is shown.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class SeekIndexHandler(
    private val group: VerticalFeedGroupView
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        group.stopAndReset()
        group.applyCurrentIndex(index)
        group.showCurrentStory()
    }
}
