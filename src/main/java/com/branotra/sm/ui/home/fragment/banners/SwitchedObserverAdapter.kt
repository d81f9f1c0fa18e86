/*
 * Wraps a one-argument function as an androidx Observer whose equality and hash depend only on the
 * wrapped function, so two adapters around the same function compare equal even when their
 * variants differ.
 */
package com.branotra.sm.ui.home.fragment.banners

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer backed by a function; every variant forwards changes to the same function.
 */
class SwitchedObserverAdapter(val function: Function1<Any?, *>, val variant: Int) :
    FunctionAdapter, Observer<Any?> {
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            if (functionDelegate == other.functionDelegate) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the same delegate that equals compares, so equal adapters share a hash.
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
}
