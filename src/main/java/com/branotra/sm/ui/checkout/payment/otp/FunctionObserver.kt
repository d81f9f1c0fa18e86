/*
 * Adapts a one-argument function into an Observer, and equals and hashCode both come from the
 * wrapped function, so the two stay consistent.
 */
package com.branotra.sm.ui.checkout.payment.otp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to the wrapped function; equality follows that function.
class FunctionObserver(
    private val function: Function1<Any?, Unit>,
    private val kind: Int,
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // An object can match only if it is both an Observer and a FunctionAdapter, so anything
        // else, including null, is unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) { function.invoke(value) }
}
