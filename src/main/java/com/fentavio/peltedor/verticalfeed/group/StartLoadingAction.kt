/*
 * A no-argument callback that resumes playback in the group view.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class StartLoadingAction(
    private val groupView: VerticalFeedGroupView,
) : Function0<Unit> {
    override fun invoke() {
        groupView.resumePlayback()
    }
}
