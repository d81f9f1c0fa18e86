/*
 * A marker that reports a type key built once from its own class, plus a flag and a mutable list
 * of entries. Equality requires exactly this class and compares the flag and the entries by value.
 * hashCode combines the same two fields, so changing entries after insertion into a hash set
 * changes the hash.
 */
package typeinfo

import kotlin.jvm.internal.i0_2

class FlaggedTypeMarker : nu.a_2 {
    companion object {
        @JvmField
        val TYPE = nu.b_2(i0_2.a.b(FlaggedTypeMarker::class.java))
    }

    override val type: nu.b_2
        get() = TYPE

    @JvmField
    var flagged = false

    @JvmField
    val entries = arrayListOf<Any?>()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != FlaggedTypeMarker::class.java) return false

        other as FlaggedTypeMarker

        if (flagged != other.flagged) return false
        return entries == other.entries
    }

    override fun hashCode(): Int {
        var result = flagged.hashCode()
        result = 31 * result + entries.hashCode()
        return result
    }


}
