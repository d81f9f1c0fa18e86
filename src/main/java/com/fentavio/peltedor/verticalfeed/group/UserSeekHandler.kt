/*
 * Forwards a seek position chosen by the user, as a Long, to the group view.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class UserSeekHandler(private val group: VerticalFeedGroupView) : Function1<Long, Unit> {
    override fun invoke(position: Long) {
        group.onUserSeek(position)
    }
}
