package com.branotra.sm.util.ext

class WordSequenceBuilder(private val string: String) {
    // Lazily yields the parts of the string between spaces
    fun build(): Sequence<String> = sequence {
        var start = 0
        while (start < string.length) {
            // A space right after start gives an empty part, so consecutive spaces yield empty
            // strings.
            val end = string.indexOf(' ', start).takeIf { it >= 0 } ?: string.length
            yield(string.substring(start, end))
            start = end + 1
        }
    }
}
