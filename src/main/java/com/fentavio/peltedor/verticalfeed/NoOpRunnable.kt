/*
 * A no-op zero-argument function, for use where a runnable-style function is expected.
 */
package com.fentavio.peltedor.verticalfeed

internal object NoOpRunnable : () -> Unit {
    override fun invoke() {
    }
}
