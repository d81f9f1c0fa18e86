/*
 * Callback that, when invoked, switches on horizontal scrolling in the group's layer container.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class HorizontalScrollEnabler(
    private val group: VerticalFeedGroupView
) : Function0<Unit> {
    override fun invoke() {
        group.getLayerContainer().horizontalScrollActive = true
    }
}
