/*
 * Unrelated helpers. They cover argument checks that throw LocationServiceException 10100, a close
 * helper that preserves a primary error, and an integer binomial coefficient used to rank width
 * sequences in countPartitions. There are also Gson parsers for three event types, a cached
 * manifest flag lookup, content-type parsing into MediaType, and Long-to-Int clamping. The parsers
 * route IllegalStateException, NumberFormatException and NullPointerException to
 * HomeMapListener.throwJsonParse. The only shared state is perfLogcatEnabled.
 */
package app.parsing2

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import app.net.urlbuilder.MediaType
import app.parse.Script
import app.parse.ScriptParser
import app.parsing.ParserUtils
import com.google.gson.JsonObject
import com.huawei.location.lite.common.exception.LocationServiceException
import com.branotra.sm.ui.home.activity.HomeMapListener
import db.PerfLogger
import eventmodel.AddToCartSuspendFunction
import eventmodel.AddressAdapter
import eventmodel.EntryType
import eventmodel.ForegroundPeriod
import io.ktor.http.BadContentTypeFormatException
import locationcodes.LocationErrors
import java.io.Closeable
import java.util.Objects

object JsonParsers {
    /**
     * Null until the manifest flag is first read successfully, then reused by every later call.
     * Failed lookups leave it null, so they are retried.
     */
    var perfLogcatEnabled: Boolean? = null

    fun checkNotEmpty(value: String?) {
        // TextUtils.isEmpty is true for both null and "", so a string of only spaces passes.
        if (TextUtils.isEmpty(value)) {
            throw LocationServiceException(10100, LocationErrors.message(10100) + ":for String")
        }
    }

    fun checkNotNull(value: Any?) {
        if (value == null) {
            throw LocationServiceException(10100, LocationErrors.message(10100) + ":for object")
        }
    }

    fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
        // A null closeable does nothing.
        if (closeable != null) {
            if (cause == null) {
                // With no pending cause, any exception from close propagates to the caller.
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeError: Throwable) {
                    // With a pending cause, a close failure is attached to the cause and
                    // swallowed, so the caller can rethrow the original error.
                    cause.addSuppressed(closeError)
                }
            }

        }
    }

    /**
     * Computes C(n, k). It multiplies n downward toward the larger of k and n−k, and divides by 1,
     * 2, … along the way. Each division is exact because a product of i consecutive integers is
     * divisible by i!. For example, n=5, k=2 gives max 3, then 5/1=5, then 5·4/2=10.
     */
    fun binomial(n: Int, k: Int): Int {
        var _n: Int = n
        var _k: Int = k
        var _max: Int = _n - _k
        // After this swap, _k holds the smaller of k and n−k, so the loop runs the fewest
        // multiplications.
        if (_max <= _k) {
            val swap = _max
            _max = _k
            _k = swap
        }

        var result = 1

        var i = 1
        while (_n > _max) {
            result *= _n
            if (i <= _k) {
                result /= i++
            }
            _n--
        }

        // Divides by any of 1.._k not already used in the first loop.
        while (i <= _k) {
            result /= i++
        }

        return result
    }

    /**
     * id and url are required, and a missing one fails with a NullPointerException on asString.
     * referrer, name and in_foreground are optional and become null when absent.
     */
    fun parseActionEvent(obj: JsonObject): AddressAdapter? {
        try {
            val id = obj.get("id").asString
            val referrer = obj.get("referrer")?.asString

            val url = obj.get("url").asString
            val name = obj.get("name")?.asString

            val inForeground: Boolean? = obj.get("in_foreground")?.asBoolean

            val dto = AddressAdapter(
                id.also { Objects.requireNonNull(it) }!!,
                referrer,
                url.also { Objects.requireNonNull(it) }!!,
                name,
                inForeground
            )

            return dto
        } catch (e: IllegalStateException) {
            // The trailing return null is reached only if throwJsonParse returns normally.
            HomeMapListener.throwJsonParse("Unable to parse json into type ActionEventView", e)
        } catch (e: NumberFormatException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type ActionEventView", e)
        } catch (e: NullPointerException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type ActionEventView", e)
        }
        return null
    }

    fun parseLongTask(obj: JsonObject): AddToCartSuspendFunction? {
        try {
            val id = obj.get("id")?.asString
            val startTime: Number? = obj.get("start_time")?.asNumber
            // The entry_type text must equal some EntryType's jsonValueOf. If none matches, first
            // throws NoSuchElementException, which is not among the caught types.
            val entryType: EntryType? = obj.get("entry_type")?.asString?.let { entryTypeText ->
                EntryType.values().first { EntryType.jsonValueOf(it) == entryTypeText }
            }
            // duration is the only required field here. Every other field becomes null when
            // absent.
            val duration = obj.get("duration").asLong
            val blockingDuration: Long? = obj.get("blocking_duration")?.asLong

            val renderStart: Number? = obj.get("render_start")?.asNumber

            val styleAndLayoutStart: Number? = obj.get("style_and_layout_start")?.asNumber

            val firstUiEventTimestamp: Number? = obj.get("first_ui_event_timestamp")?.asNumber

            val isFrozenFrame: Boolean? = obj.get("is_frozen_frame")?.asBoolean

            // Each element of scripts must be a JSON object, and each is parsed by ScriptParser in
            // order.
            val scripts: ArrayList<Script?>? = obj.get("scripts")?.asJsonArray?.let { array ->
                ArrayList<Script?>(array.size()).also { scriptList ->
                    for (element in array) {
                        scriptList.add(ScriptParser.parseScript(element.asJsonObject))
                    }
                }
            }

            val dto = AddToCartSuspendFunction(
                id,
                startTime,
                entryType,
                duration,
                blockingDuration,
                renderStart,
                styleAndLayoutStart,
                firstUiEventTimestamp,
                isFrozenFrame,
                scripts
            )

            return dto
        } catch (e: IllegalStateException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type LongTask", e)
        } catch (e: NumberFormatException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type LongTask", e)
        } catch (e: NullPointerException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type LongTask", e)
        }
        return null
    }

    fun parseInForegroundPeriod(obj: JsonObject): ForegroundPeriod? {
        try {
            // Both start and duration are required. A missing one surfaces as a
            // NullPointerException that is routed to throwJsonParse.
            val start = obj.get("start").asLong
            val duration = obj.get("duration").asLong

            return ForegroundPeriod(start, duration)
        } catch (e: IllegalStateException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type InForegroundPeriod", e)
        } catch (e: NumberFormatException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type InForegroundPeriod", e)
        } catch (e: NullPointerException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type InForegroundPeriod", e)
        }
        return null
    }

    /** Sums the combination counts for the given element widths. */
    fun countPartitions(xs: IntArray, start: Int, beginningWithZero: Boolean): Int {
        var sum = 0
        for (x in xs) {
            sum += x
        }

        val size = xs.size
        var index = 0
        var result = 0
        var used = 0

        while (true) {
            val lastIndex = size - 1
            if (index >= lastIndex) {
                return result
            }
            val currentBit = 1 shl index
            // used keeps a bit for each earlier position whose width was 1, and for the current
            // position while width 1 is being tried. So used == 0 means no position so far has
            // width 1.
            used = used or currentBit

            var width = 1
            while (width < xs[index]) {
                val maxItemValue = sum - width
                val leftSum = size - index
                val itemCount = leftSum - 2
                // maxItemValue is the total left for the remaining positions. Splitting it into
                // leftSum−1 positive parts gives binomial(maxItemValue−1, itemCount) combinations.
                var combsWithoutConstraint = binomial(maxItemValue - 1, itemCount)

                // When beginningWithZero is set and no width 1 has appeared yet, this removes the
                // combinations where every remaining element is at least 2, provided such
                // combinations exist.
                if (beginningWithZero && used == 0) {
                    val rvs = leftSum - 1
                    if (maxItemValue - rvs >= rvs) {
                        combsWithoutConstraint -= binomial(maxItemValue - leftSum, itemCount)
                    }
                }

                // With two or more remaining positions, it counts the ways one element can exceed
                // start and multiplies by the positions it could occupy. With only one remaining
                // position, that element equals maxItemValue, so at most one combination is
                // removed.
                if (leftSum - 1 > 1) {
                    var lessCount = 0
                    var value = maxItemValue - itemCount
                    while (value > start) {
                        lessCount += binomial(maxItemValue - value - 1, leftSum - 3)
                        value--
                    }
                    combsWithoutConstraint -= (lastIndex - index) * lessCount
                } else if (maxItemValue > start) {
                    combsWithoutConstraint--
                }

                result += combsWithoutConstraint
                width++
                used = used and currentBit.inv()
            }

            // When the loop ends, width equals xs[index] for widths of at least 1, so sum drops by
            // the actual width before moving on.
            sum -= width
            index++
        }
    }

    /**
     * Reads the boolean manifest meta-data "firebase_performance_logcat_enabled", defaulting to
     * false. The first successful read is cached in perfLogcatEnabled.
     */
    fun Context.isPerfLogcatEnabled(): Boolean {
        return if (perfLogcatEnabled != null) {
            perfLogcatEnabled!!
        } else {
            try {
                val applicationInfo = this.getPackageManager()
                    .getApplicationInfo(
                        this.getPackageName(),
                        PackageManager.GET_META_DATA
                    )
                val bundle = applicationInfo.metaData
                perfLogcatEnabled =
                    bundle.getBoolean("firebase_performance_logcat_enabled", false)
                perfLogcatEnabled!!
            } catch (e1: PackageManager.NameNotFoundException) {
                PerfLogger.logger().warn("No perf logcat meta data found " + e1.message)
                false
            } catch (e1: NullPointerException) {
                // A missing meta-data bundle makes getBoolean throw on null. Like an unknown
                // package, it is logged as a warning and gives false without caching.
                PerfLogger.logger().warn("No perf logcat meta data found " + e1.message)
                false
            }
        }
    }

    /**
     * Parses the first entry from ParserUtils.splitContentTypes into a type and subtype, keeping
     * that entry's parameters. A blank input or a bare "*" gives MediaType.ANY. For example,
     * "text/plain" gives type "text" and subtype "plain".
     */
    @Throws(BadContentTypeFormatException::class)
    fun parseMediaType(contentType: String): MediaType {
        if (contentType.isBlank()) {
            return MediaType.ANY
        } else {
            val contentTypeWithParameters = ParserUtils.splitContentTypes(contentType).first()

            val contentTypeOnly = contentTypeWithParameters.type
            val params = contentTypeWithParameters.parameters
            val slash = contentTypeOnly.indexOf('/')
            // Without a slash, only "*" is accepted after trimming. Anything else, such as "text",
            // throws.
            if (slash == -1) {
                return if (contentTypeOnly.trim().toString() != "*") {
                    throw BadContentTypeFormatException(contentType)
                } else {
                    MediaType.ANY
                }
            } else {
                val typeName: String = contentTypeOnly.take(slash).trim()
                    .toString()
                if (typeName.length == 0) {
                    throw BadContentTypeFormatException(contentType)
                } else {
                    val subtypeName: String = contentTypeOnly.substring(
                        slash + 1).trim().toString()
                    // Both parts are trimmed first. An empty part, an inner space, or a second
                    // slash in the subtype (as in "a/b/c") throws BadContentTypeFormatException
                    // with the full input.
                    return when {
                        typeName.contains(' ') -> {
                            throw BadContentTypeFormatException(contentType)
                        }
                        subtypeName.contains(' ') -> {
                            throw BadContentTypeFormatException(contentType)
                        }
                        subtypeName.length == 0 -> {
                            throw BadContentTypeFormatException(contentType)
                        }
                        subtypeName.contains('/') -> {
                            throw BadContentTypeFormatException(contentType)
                        }
                        else -> MediaType(typeName, subtypeName, params)
                    }
                }
            }
        }
    }

    /**
     * Values outside the Int range saturate at the nearest bound. For example, 3,000,000,000 gives
     * Int.MAX_VALUE, while −5 stays −5.
     */
    fun Long.toIntClamped(): Int {
        return if (this > 2147483647L) {
            Integer.MAX_VALUE
        } else {
            if (this < -2147483648L) Integer.MIN_VALUE else this
                .toInt()
        }
    }
}
