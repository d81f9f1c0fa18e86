/*
 * Wraps one string with value equality: equals, hashCode and toString use only a, and b is passed
 * to the superclass constructor.
 */
package kotlinx.coroutines

class CoroutineName(@JvmField val a: String) : bt.a_2(b) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoroutineName) {
            return false
        }
        if (a != other.a) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = "CoroutineName($a)"

    companion object {
        @JvmField
        val b = h1_2()
    }
}
