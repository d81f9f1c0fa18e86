package com.fentavio.peltedor.util.formatter

/**
 * The parts a countdown text may hold; each [token] in the text is replaced by the remaining time.
 */
internal enum class CountdownUnit(val token: String) {
    DAY("{dd}"),
    HOUR("{hh}"),
    MINUTE("{mm}"),
    SECOND("{ss}"),
    HOUR_MINUTE_SECOND("{hh:mm:ss}"),
    HOUR_MINUTE("{hh:mm}"),
    MINUTE_SECOND("{mm:ss}"),
}
