/*
 * Forms a context from the parent context plus this object, exposes it as both context and
 * coroutineContext, and routes completion states to hooks. Z sends a u state to h0 with its a and
 * whether u.b reads 1, and any other state to i0; both hooks do nothing unless a subclass
 * overrides them. j0 starts block by the ordinal of its mode, and resumeWith wraps a failure in u
 * before handing the state to V and then t.
 */
package kotlinx.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class a_2<in T>(
    parentContext: bt.j_2,
    initParent: Boolean,
    active: Boolean,
) : p1(active), bt.d<T>, b0 {
    @JvmField
    val c_3: bt.j_2

    init {
        // R is called only when initParent is true, with the element stored under h1_2.a in the
        // parent context.
        if (initParent) {
            R(parentContext.get(h1_2.a))
        }
        c_3 = parentContext.plus(this)
    }

    final override fun D(): String = javaClass.simpleName + " was cancelled"

    final override fun Q(exception: CompletionHandlerException) {
        e0.u(c_3, exception)
    }

    final override fun Z(state: Any?) {
        if (state is u) {
            h0(state.a, u.b.get(state) == 1)
            return
        }
        i0(state)
    }

    final override val context: bt.j_2
        get() = c_3

    final override val coroutineContext: bt.j_2
        get() = c_3

    open fun h0(cause: Throwable, handled: Boolean) {}

    open fun i0(value: Any?) {}

    /** Runs [block] on [receiver] in the way the ordinal of [mode] selects; ordinal 1 runs nothing here. */
    fun <R> j0(mode: c0, receiver: R, block: (R, bt.d<T>) -> Any?) {
        val ordinal = mode.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        c00.c.i()
                        return
                    }
                    // Ordinal 3 runs block within this call, between ow.b_2.p and ow.b_2.i on c_3,
                    // and the finally makes ow.b_2.i run even when block throws.
                    val result = try {
                        val threadState = ow.b_2.p(c_3, null)
                        try {
                            if (block !is ct.a_2) {
                                s5.g_2.n(block, receiver, this)
                            } else {
                                block.invoke(receiver, this)
                            }
                        } finally {
                            ow.b_2.i(c_3, threadState)
                        }
                    } catch (e: Throwable) {
                        // A DispatchException is unwrapped to its cause before being passed on as
                        // the failure.
                        resumeWith(Result.failure(if (e is DispatchException) e.cause else e))
                        return
                    }
                    // When block returned COROUTINE_SUSPENDED, nothing is resumed here.
                    if (result !== COROUTINE_SUSPENDED) {
                        @Suppress("UNCHECKED_CAST")
                        resumeWith(Result.success(result as T))
                        return
                    }
                } else {
                    s5.g_2.i(s5.g_2.d(block, receiver, this)).resumeWith(Result.success(Unit))
                }
            }
            return
        }
        // Ordinal 0: a throw from any of these calls goes to vg.e.b with this object instead of
        // leaving j0.
        try {
            ow.b_2.j(s5.g_2.i(s5.g_2.d(block, receiver, this)), Result.success(Unit))
            return
        } catch (e: Throwable) {
            vg.e.b(this, e)
        }
    }

    final override fun resumeWith(result: Result<T>) {
        val exception = result.exceptionOrNull()
        val state = V(if (exception != null) u(exception, false) else result.getOrNull())
        if (state === e0.e_2) {
            return
        }
        t(state)
    }
}
