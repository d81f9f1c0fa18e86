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

    /** A draw date as the lottery screens show it, e.g. "31.12.2024" (the app's dd.MM.yyyy display form). */
    @JvmStatic
    fun format(date: Date): String = SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR")).format(date)

    /** Like formatDate, but null or unreadable text gives null. */
    @JvmStatic
    fun parseDate(text: String?): Date? = text?.toDate()
}

/** The date of a server date text, or null when it cannot be read. */
fun String.toDate(): Date? = runCatching { DateFormatter.formatDate(this) }.getOrNull()
