/*
 * Adapts a one-argument function into a LiveData Observer that calls it on each change, except for
 * kind 27, and compares and hashes by the wrapped function.
 */
package installment.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val target: Function1<Any?, Any?>,
    val kind: Int
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        when (kind) {
            // kind 27 only checks the value type and does not call the target
            27 -> value as Unit
            else -> target.invoke(value)
        }
    }

    override fun getFunctionDelegate(): Function<*> =
        target as Function<*>

    /**
     * Equal to any observer adapter wrapping an equal function, whatever its kind.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
