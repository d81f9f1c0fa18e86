/*
 * A marker with a per-class type key and an empty, mutable item list created with capacity zero.
 */
package typeinfo

import kotlin.jvm.internal.i0_2

class ListTypeMarkerA : nu.a_2 {
    companion object {
        @JvmField
        val TYPE = nu.b_2(i0_2.a.b(ListTypeMarkerA::class.java))
    }
    override val type: nu.b_2
        get() = TYPE
    @JvmField
    val items = ArrayList<Any?>(0)
}
