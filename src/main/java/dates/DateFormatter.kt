package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the draw dates the lottery service sends as text (ISO local date-time,
 * e.g. "2024-12-31T20:00:00").
 */
object DateFormatter {
    private const val SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    /** The date of a server date text; text in another form throws ParseException. */
    @JvmStatic
    fun formatDate(text: String): Date = SimpleDateFormat(SERVER_PATTERN, Locale.US).parse(text)!!

    /** Like formatDate, but null or unreadable text gives null. */
    @JvmStatic
    fun parseDate(text: String?): Date? = text?.toDate()
}

/** The date of a server date text, or null when it cannot be read. */
fun String.toDate(): Date? = runCatching { DateFormatter.formatDate(this) }.getOrNull()
