package app.util

import org.json.JSONObject
import java.io.Closeable
import java.util.Locale

/**
 * Kotlin's text functions (kotlin.text) under the names the code calls them by. Where a caller
 * passes Kotlin's default-argument mask (the `defaults` Int), a set bit means "use the default"
 * for that parameter: 2 for the second parameter after the text, 4 for the third.
 */
object StringUtils {

    private fun Int.isDefault(bit: Int): Boolean = (this and bit) != 0

    @JvmStatic
    fun lastIndexOf(text: CharSequence, char: Char, startIndex: Int, defaults: Int): Int =
        text.lastIndexOf(char, if (defaults.isDefault(2)) text.lastIndex else startIndex)

    @JvmStatic
    fun afterDelimiter(text: String, delimiter: String): String = text.substringAfter(delimiter)

    /** A stored value in one form: trimmed and lower-case, so repeats compare equal. */
    @JvmStatic
    fun normalize(value: String?): String? = value?.trim()?.lowercase(Locale.ROOT)

    @JvmStatic
    fun toJsonString(map: Map<*, *>): String = JSONObject(map).toString()

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            // Nothing to do: the stream is given up either way.
        }
    }
}
