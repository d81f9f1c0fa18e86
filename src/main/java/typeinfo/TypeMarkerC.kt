/*
 * A stateless marker whose type key is built once from its class.
 */
package typeinfo

import kotlin.jvm.internal.i0_2

class TypeMarkerC : nu.a_2 {
    companion object {
        @JvmField
        val TYPE = nu.b_2(i0_2.a.b(TypeMarkerC::class.java))
    }
    override val type: nu.b_2
        get() = TYPE
}
