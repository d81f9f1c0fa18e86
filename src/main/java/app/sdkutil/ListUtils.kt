package app.sdkutil

/**
 * A list of a ready array's elements (Kotlin's asList), and a list builder.
 */
object ListUtils {

    /** For Kotlin callers that pass a ready array: its elements, not the array, make the list. */
    @JvmStatic
    @JvmName("listOfArray")
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    fun newListBuilder(): ListBuilder = ListBuilder()

    /** A list being filled; build() hands out what it holds. */
    class ListBuilder : ArrayList<Any?>() {
        fun build(): List<Any?> = ArrayList(this)
    }
}
