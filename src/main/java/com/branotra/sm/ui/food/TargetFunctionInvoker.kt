/*
 * Invokes the given suspend function and returns its result unchanged.
 */
package com.branotra.sm.ui.food

internal suspend fun targetFunctionInvoker(targetFunction: suspend () -> Any?): Any? {
    return targetFunction.invoke()
}
