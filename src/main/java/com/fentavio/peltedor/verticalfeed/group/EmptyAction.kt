/*
 * Shared zero-argument callback that does nothing, usable wherever an action is required.
 */
package com.fentavio.peltedor.verticalfeed.group

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object EmptyAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
