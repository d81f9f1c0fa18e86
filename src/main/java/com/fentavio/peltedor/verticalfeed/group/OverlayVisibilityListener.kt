/*
 * Passes each overlay visibility change, shown or hidden, on to the group view.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class OverlayVisibilityListener(
    private val group: VerticalFeedGroupView
) : Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean) {
        group.onOverlayVisibilityChange(isVisible)
    }
}
