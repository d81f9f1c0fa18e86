/*
 * A single shared list callback that ignores whatever list it receives.
 */
package com.fentavio.peltedor.verticalfeed.group

internal object NoOpListConsumer : Function1<List<Any>, Unit> {
    override fun invoke(list: List<Any>) {}
}
