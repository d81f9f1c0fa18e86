/*
 * A no-argument callback that shows the group view's loading view.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class ShowLoadingAction(
    private val groupView: VerticalFeedGroupView,
) : Function0<Unit> {

    override fun invoke() {
        groupView.loadingView.show()
    }
}
