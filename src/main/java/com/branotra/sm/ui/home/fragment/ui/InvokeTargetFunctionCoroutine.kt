/*
 * Runs the wrapped suspend function when invoked and returns its result.
 */
package com.branotra.sm.ui.home.fragment.ui

class InvokeTargetFunctionCoroutine(
    private val targetFunction: suspend () -> Any?,
) {

    suspend operator fun invoke(): Any? {
        return targetFunction()
    }
}
