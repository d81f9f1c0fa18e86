/*
 * A function object with no effect, for use where a callback is required.
 */
package com.fentavio.peltedor.verticalfeed

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
