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
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun startsWithChar(text: CharSequence, char: Char): Boolean = text.startsWith(char)

    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun indexOf(text: CharSequence, part: String, startIndex: Int, ignoreCase: Boolean, defaults: Int): Int =
        text.indexOf(part, if (defaults.isDefault(2)) 0 else startIndex, ignoreCase && !defaults.isDefault(4))

    @JvmStatic
    fun findIndex(startIndex: Int, defaults: Int, text: CharSequence, part: String): Int =
        text.indexOf(part, if (defaults.isDefault(2)) 0 else startIndex)

    @JvmStatic
    fun indexOfChar(text: CharSequence, char: Char, startIndex: Int, defaults: Int): Int =
        text.indexOf(char, if (defaults.isDefault(2)) 0 else startIndex)

    @JvmStatic
    fun lastIndexOf(text: CharSequence, char: Char, startIndex: Int, defaults: Int): Int =
        text.lastIndexOf(char, if (defaults.isDefault(2)) text.lastIndex else startIndex)

    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, limit: Int, defaults: Int): List<String> =
        text.split(*delimiters, limit = if (defaults.isDefault(4)) 0 else limit)

    @JvmStatic
    fun lines(text: CharSequence): List<String> = text.lines()

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    @JvmStatic
    fun removePrefix(text: String, prefix: String): String = text.removePrefix(prefix)

    @JvmStatic
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()

    @JvmStatic
    fun parseIntOrNull(radix: Int, text: String): Int? = text.toIntOrNull(radix)

    @JvmStatic
    fun drop(count: Int, text: String): String = text.drop(count)

    @JvmStatic
    fun dropFirst(count: Int, text: String): String = text.drop(count)

    @JvmStatic
    fun dropLast(count: Int, text: String): String = text.dropLast(count)

    @JvmStatic
    fun takeLast(count: Int, text: String): String = text.takeLast(count)

    /** Left-pads with '0' to [length] characters, as the two-digit parts of a hex colour need. */
    @JvmStatic
    fun padStart(length: Int, text: String): String = text.padStart(length, '0')

    @JvmStatic
    fun afterDelimiter(text: String, delimiter: String): String = text.substringAfter(delimiter)

    @JvmStatic
    fun lastSegment(text: String, delimiter: String): String = text.substringAfterLast(delimiter)

    /** Whether the whole text matches [pattern]. */
    fun String.containsText(pattern: String): Boolean = Regex(pattern).matches(this)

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
