package installment.ui

import androidx.lifecycle.Observer
import callbacks.SingleArgFunction
import kotlin.jvm.internal.FunctionAdapter
import kotlinresults.FunctionHandle
import kotlinresults.Unit2

/**
 * Observer that forwards LiveData values to target, except for kind 27.
 */
class FunctionObserver(
    val target: SingleArgFunction<Any?, Any?>,
    val kind: Int
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        when (kind) {
            // kind 27 only checks the value type and does not call the target
            27 -> value as Unit2
            else -> target.invoke(value)
        }
    }

    override fun getFunctionDelegate(): FunctionHandle =
        target as FunctionHandle

    /**
     * Equality and hash follow the wrapped delegate, so observers wrapping the same target count
     * as one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
