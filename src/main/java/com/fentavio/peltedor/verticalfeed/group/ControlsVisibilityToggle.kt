/*
 * Forwards a no-argument callback to the group view's controls-visibility toggle handler.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class ControlsVisibilityToggle(
    private val group: VerticalFeedGroupView
) : Function0<Unit> {
    override fun invoke() {
        group.onControlsVisibilityToggle()
    }
}
