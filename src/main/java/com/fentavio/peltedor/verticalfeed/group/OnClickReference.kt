/*
 * A zero-argument callback that forwards each call to the host's onClick.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class OnClickReference(
    private val host: VerticalFeedGroupView,
) : () -> Unit {
    override fun invoke() {
        host.onClick()
    }
}
