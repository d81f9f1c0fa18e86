/*
 * Forwards each invocation of this no-argument function to the host's onDismissed.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class DismissedInvoker(private val host: VerticalFeedGroupView) : () -> Unit {
    override fun invoke() {
        host.onDismissed()
    }
}
