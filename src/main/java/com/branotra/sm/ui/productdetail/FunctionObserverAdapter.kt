package com.branotra.sm.ui.productdetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that passes every value on to [callback]; two adapters are equal when they wrap the same function.
 */
class FunctionObserverAdapter(@JvmField val callback: (Any?) -> Unit, @JvmField val kind: Int) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
       callback(p0)
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any FunctionAdapter observer wrapping the same function; kind is ignored.
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Hashes the function that equals compares, so equal adapters share a hash code.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
