/*
 * Shared Boolean callback that ignores its argument, for callers that need a handler but no
 * reaction.
 */
package com.fentavio.peltedor.verticalfeed.group

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object BooleanNoOpConsumer : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // no op
    }
}
