/*
 * Callback that resumes playback of the group view when invoked.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class ResumeAction(
    private val group: VerticalFeedGroupView
) : Function0<Unit> {
    override fun invoke() {
        group.resume()
    }
}
