/*
 * Turns an end time, in seconds since the epoch, into countdown text by filling the tokens found
 * in a template. formatRemaining splits the remaining seconds into days, hours, minutes and
 * seconds in a DateTimeField. It then replaces each CountdownUnit token present in text. The set
 * of present tokens is computed once by the lazy units property and decides how larger amounts
 * fold into smaller ones. Some cases abandon the template and return a fixed layout instead.
 */
package com.fentavio.peltedor.util.formatter

internal class CountdownFormatter(
    private val text: String?,
    private val endTime: Long,
) {
    /**
     * Returns a formatted countdown timer based on the current time and [text].
     * @return The formatted countdown timer.
     */
    fun formatRemaining(): String {
        // Current time in whole seconds, matching the unit that endTime is compared in.
        val now = (System.currentTimeMillis() / 1000).toInt()
        // Once the end time is reached or passed, an empty DateTimeField is used instead of a
        // negative remainder.
        val dateTimeField = if (now >= endTime) DateTimeField() else {
            val remaining = endTime - now
            // Example: remaining 90061 gives 1 day, 90061 % 86400 = 3661 → 1 hour, 90061 % 3600 =
            // 61 → 1 minute, 61 % 60 → 1 second.
            val remainingDays = remaining / (24*3600)
            val remainingHours = remaining % (24*3600) / 3600
            val remainingMinutes = remaining % 3600 / 60
            val remainingSeconds = remaining % 60
            DateTimeField(remainingDays, remainingHours, remainingMinutes, remainingSeconds)
        }
        // Without a template the DateTimeField's own format is the result.
        var result = text ?: return dateTimeField.format()
        val units = units ?: return dateTimeField.format()
        // Tokens are visited in CountdownUnit declaration order, because units filters values()
        // and toSet keeps that order.
        units.forEach {
            result = when (it) {
                CountdownUnit.DAY -> {
                    val days = dateTimeField.days
                    // Zero days discards the whole template, not just the day token.
                    if (days == 0L) return dateTimeField.format()
                    result.replace(it.token, days.toString(), ignoreCase = false)
                }
                CountdownUnit.HOUR -> {
                    val hours = dateTimeField.getTotalHours(units)
                    // With no day token and zero hours, the template is dropped and plain mm:ss is
                    // returned.
                    if (!units.contains(CountdownUnit.DAY) && hours == 0L) {
                        return "${dateTimeField.minutes.padTwoDigits()}:${dateTimeField.seconds.padTwoDigits()}"
                    }
                    result.replace(it.token, hours.toString(), ignoreCase = false)
                }
                CountdownUnit.MINUTE -> {
                    val minutes = dateTimeField.getTotalMinutes(units)
                    result.replace(it.token, minutes.toString(), ignoreCase = false)
                }
                CountdownUnit.SECOND -> {
                    // Each missing larger unit is folded into the seconds, stopping at the first
                    // larger unit the template contains. Example: 90061 remaining with only a
                    // seconds token gives 1 + 60 + 3600 + 86400 = 90061. With a minute token
                    // present, it gives just 1.
                    val seconds = dateTimeField.run {
                        var sum = seconds
                        if (!units.contains(CountdownUnit.MINUTE)) {
                            sum += minutes*60
                            if (!units.contains(CountdownUnit.HOUR)) {
                                sum += hours*60*60
                                if (!units.contains(CountdownUnit.DAY)) {
                                    sum += days*24*60*60
                                }
                            }
                        }
                        sum
                    }
                    result.replace(it.token, seconds.toString(), ignoreCase = false)
                }
                CountdownUnit.HOUR_MINUTE_SECOND -> {
                    // padTwoDigits only pads single digits, so 5 hours prints 05 while 120 stays
                    // 120.
                    val hours = dateTimeField.getTotalHours(units)
                    result.replace(
                        it.token,
                        "${hours.padTwoDigits()}:${dateTimeField.minutes.padTwoDigits()}:${dateTimeField.seconds.padTwoDigits()}",
                        ignoreCase = false,
                    )
                }
                CountdownUnit.HOUR_MINUTE -> {
                    val hours = dateTimeField.getTotalHours(units)
                    result.replace(
                        it.token,
                        "${hours.padTwoDigits()}:${dateTimeField.minutes.padTwoDigits()}",
                        ignoreCase = false,
                    )
                }
                CountdownUnit.MINUTE_SECOND -> {
                    val minutes = dateTimeField.getTotalMinutes(units)
                    result.replace(
                        it.token,
                        "${minutes.padTwoDigits()}:${dateTimeField.seconds.padTwoDigits()}",
                        ignoreCase = false,
                    )
                }
            }
        }
        return result
    }

    /**
     * Returns the set of [CountdownUnit] that are present in [text].
     */
    private val units: Set<CountdownUnit>? by lazy {
        // A template with no tokens gives an empty set, so formatRemaining returns text unchanged.
        // The set is null only when text is null.
        text?.let { t -> CountdownUnit.values().filter { t.contains(it.token) }.toSet() }
    }
}
