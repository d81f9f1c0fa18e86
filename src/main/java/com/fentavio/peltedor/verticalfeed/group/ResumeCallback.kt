/*
 * Calls resume on the group view each time the callback runs.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class ResumeCallback(
    private val group: VerticalFeedGroupView
) : Function0<Unit> {
    override fun invoke() {
        group.resume()
    }
}
