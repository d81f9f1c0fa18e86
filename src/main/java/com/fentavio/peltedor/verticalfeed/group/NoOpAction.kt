/*
 * Shared zero-argument callback with an empty body, for places that need a no-op.
 */
package com.fentavio.peltedor.verticalfeed.group

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // no op
    }
}
