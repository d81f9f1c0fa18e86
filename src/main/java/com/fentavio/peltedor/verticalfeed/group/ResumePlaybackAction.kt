/*
 * No-argument callback that hands control to the group's resume method.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class ResumePlaybackAction(
    private val group: VerticalFeedGroupView
) : Function0<Unit> {
    override fun invoke() {
        group.resume()
    }
}
