/*
 * Calling a, with any throwable or none, disposes each element's f in array order through b.
 */
package kotlinx.coroutines

class DisposeHandlersOnCancel(@JvmField val a: Array<c>) : j_2 {
    override fun a(e: Throwable?) {
        b()
    }

    fun b() {
        for (handler in a) {
            handler.f.dispose()
        }
    }

    override fun toString(): String = "DisposeHandlersOnCancel[$a]"
}
