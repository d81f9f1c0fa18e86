package app.sdkutil

/**
 * Kotlin's list builders (kotlin.collections) under the names the code calls them by, for Java and
 * Kotlin callers alike.
 */
object ListUtils {

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    /** For Kotlin callers that pass a ready array: its elements, not the array, make the list. */
    @JvmStatic
    @JvmName("listOfArray")
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> asList(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    @JvmName("asListOf")
    fun <T> asList(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> listOfSingle(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> wrap(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> fieldList(field: T): List<T> = kotlin.collections.listOf(field)

    @JvmStatic
    fun <T> toList(element: T): List<T> = kotlin.collections.listOf(element)

    /** The one-group list whose seen state is saved. */
    @JvmStatic
    fun <T> buildSeenStateList(group: T): List<T> = kotlin.collections.listOf(group)

    @JvmStatic
    fun <T> toArrayList(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

    @JvmStatic
    fun <T> arrayListOf(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun newListBuilder(): ListBuilder = ListBuilder()

    /** A list being filled; build() hands out what it holds. */
    class ListBuilder : ArrayList<Any?>() {
        fun build(): List<Any?> = ArrayList(this)
    }
}
