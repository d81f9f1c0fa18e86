/*
 * A no-argument callback that moves the group view on to its next story.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class RefreshAction(
    private val groupView: VerticalFeedGroupView,
) : Function0<Unit> {
    override fun invoke() {
        groupView.advanceToNextStory()
    }
}
