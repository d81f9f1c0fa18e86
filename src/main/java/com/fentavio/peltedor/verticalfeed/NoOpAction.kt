/*
 * A function object that does nothing, for use where an action is required.
 */
package com.fentavio.peltedor.verticalfeed

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
