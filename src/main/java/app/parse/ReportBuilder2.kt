/*
 * Builds ReportData records for crash and ANR reports, and rebuilds them from saved report files.
 * Both builders stamp the app version from the package manager, a timestamp in whole seconds, and
 * a file name made of a type prefix, that timestamp and ".json"; buildReportFromFile maps the same
 * prefixes back to a ReportType. The file also holds Gson parsers that pass parse exceptions to
 * HomeMapListener.throwJsonParse and otherwise return null, a wildcard-to-regex converter, and
 * lookups that read entries from a ConstantPool.
 */
package app.parse

import android.content.pm.PackageManager
import app.codec.ReflectionUtils2
import com.facebook.imagepipeline.nativecode.b_2
import com.google.gson.JsonObject
import com.branotra.sm.ui.home.activity.HomeMapListener
import cv.ConstantPool
import e4.CellularInfo
import e4.DdAction
import e4.NameSource
import e4.ResourceCount
import fv.ClassId
import fv.Key2
import app.util.hasPrefix
import i8.ReportData
import i8.ReportFiles
import i8.ReportType
import app.reflect.toDescriptor
import java.io.File
import java.lang.reflect.Method
import java.util.regex.Pattern
import org.json.JSONArray
import com.facebook.FacebookSdk
import wt.TypeFormatter
import eventparse.CiTestParser

private const val padA = 0
private const val padB = 0
private const val padC = 0
private const val padD = 0
private const val padE = 0
private const val padF = 0

// Args: Method
fun describeMethod(method: Method): String {
    // Parameter types are formatted by TypeFormatter.formatClass and joined with no separator, so
    // the result is the method name, then "(" and the concatenated parameter forms and ")", then
    // the return type's descriptor.
    val joined = method.parameterTypes.joinToString(
        separator = "",
        prefix = "(",
        postfix = ")",
        transform = TypeFormatter.formatClass
    )

    return method.name + joined + method.returnType.toDescriptor()
}

// Args: String (reason), String (callstack)
fun buildAnrReport(throwable: String?, callstack: String?): ReportData {
    val reportData = ReportData()
    reportData.type = ReportType.AnrReport

    val applicationContext = FacebookSdk.getApplicationContext()
    val packageName = applicationContext.packageName

    // A NameNotFoundException leaves appVersion null rather than failing the report.
    val versionName = try {
        applicationContext.packageManager.getPackageInfo(packageName, 0)?.versionName
    } catch (exception: PackageManager.NameNotFoundException) {
        null
    }

    reportData.appVersion = versionName
    reportData.reason = throwable
    reportData.callstack = callstack

    // Milliseconds are cut to seconds, e.g. 1234567890123 becomes 1234567890, giving the file name
    // "anr_log_1234567890.json".
    val timestamp = System.currentTimeMillis() / 1000
    reportData.timestamp = timestamp
    reportData.fileName = StringBuffer("anr_log_").append(timestamp.toString()).append(".json").toString()

    return reportData
}

// Args: Throwable, ReportType
fun buildCrashReport(throwable: Throwable, reportType: ReportType): ReportData {
    val reportData = ReportData()
    reportData.type = reportType

    val applicationContext = FacebookSdk.getApplicationContext()
    val packageName = applicationContext.packageName

    val versionName = try {
        applicationContext.packageManager.getPackageInfo(packageName, 0)?.versionName
    } catch (exception: PackageManager.NameNotFoundException) {
        null
    }

    reportData.appVersion = versionName

    // When the throwable has a cause, the reason is the cause's text instead of the outer
    // exception's.
    val reason = throwable.cause?.toString() ?: throwable.toString()
    reportData.reason = reason

    var current: Throwable? = throwable
    val callstackArr = JSONArray()

    var previous: Throwable? = null
    // Walks the cause chain outermost first, appending every frame of each throwable to one flat
    // array; the identity check stops the loop when a throwable names itself as its own cause.
    while (current != null && current !== previous) {
        for (stackTraceElement in current.stackTrace) {
            callstackArr.put(stackTraceElement.toString())
        }

        previous = current
        current = current.cause
    }

    reportData.callstack = callstackArr.toString()

    val timestamp = System.currentTimeMillis() / 1000
    reportData.timestamp = timestamp

    // These prefixes must match those tested in buildReportFromFile. A type outside this list gets
    // "Unknown", which matches none of them and so reads back as ReportType.Unknown.
    val str = when (reportType) {
        ReportType.CrashReport -> "crash_log_"
        ReportType.CrashShield -> "shield_log_"
        ReportType.ThreadCheck -> "thread_check_log_"
        ReportType.Analysis -> "analysis_log_"
        ReportType.AnrReport -> "anr_log_"
        else -> "Unknown"
    }

    reportData.fileName = StringBuffer().append(str).append(timestamp.toString()).append(".json").toString()

    return reportData
}

// Parses 'position' and 'target' and 'name_source' into type DdAction
// Args: JsonObject
fun parseDdAction(t: JsonObject): DdAction? {
    try {
        // A missing key leaves its field null. A name_source value that matches no NameSource
        // entry makes first throw NoSuchElementException, which is not one of the caught types and
        // so reaches the caller.
        return DdAction(
            position = t["position"]?.let { ReflectionUtils2.parsePosition(it.asJsonObject) },
            target = t["target"]?.let { CiTestParser.parseTarget(it.asJsonObject) },
            nameSource = t["name_source"]?.asString?.let { jsonValue ->
                NameSource.values().first { it.jsonValue == jsonValue }
            })
    } catch (exception: IllegalStateException) {
        // Control reaches the trailing return null only if throwJsonParse returns normally.
        HomeMapListener.throwJsonParse("Unable to parse json into type DdAction", exception)
    } catch (exception: NumberFormatException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type DdAction", exception)
    } catch (exception: NullPointerException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type DdAction", exception)
    }

    return null
}

// Parses 'technology' jsonObject and 'carrier_name' into type Cellular
// Args: JsonObject
fun parseCellular(t: JsonObject): CellularInfo? {
    try {
        // Both fields are optional: an absent key gives a null field, not an exception.
        return CellularInfo(t["technology"]?.asString, t["carrier_name"]?.asString)
    } catch (exception: IllegalStateException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Cellular", exception)
    } catch (exception: NumberFormatException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Cellular", exception)
    } catch (exception: NullPointerException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Cellular", exception)
    }

    return null
}

// Parses 'count' jsonObject into type Resource
// Args: JsonObject
fun parseResource(t: JsonObject): ResourceCount? {
    try {
        // "count" is required. If it is absent, the null element causes a NullPointerException,
        // and a non-numeric string causes a NumberFormatException; both are caught below.
        return ResourceCount(t["count"].asLong)
    } catch (exception: IllegalStateException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Resource", exception)
    } catch (exception: NumberFormatException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Resource", exception)
    } catch (exception: NullPointerException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Resource", exception)
    }

    return null
}

// Args: ConstantPool, Int
fun readTypedPair(constantPool: ConstantPool, index: Int): ClassId {
    // Reads the package and the name stored at the same constant-pool index and passes both to
    // b_2.l.
    return b_2.l(constantPool.getPackage(index), constantPool.getName(index))
}

// Args: ConstantPool, Int
fun readEventName(constantPool: ConstantPool, index: Int): Key2 {
    return Key2.create(constantPool.getString(index))
}

// Args: String
fun toRegexPattern(pattern: String): Pattern {
    // Turns a wildcard pattern into an anchored regex: '?' matches one character, '*' matches any
    // run, and regex metacharacters are escaped. For example, "*.log" becomes "^.*\.log$" and
    // "a?c" becomes "^a.c$".
    val sb = StringBuilder(64)
    sb.append('^')

    var i = 0
    while (i < pattern.length) {
        val charAt = pattern[i]

        when (charAt) {
            '$', '.', '+' -> {
                sb.append("\\")
                sb.append(charAt)
            }
            '?' -> sb.append('.')
            '*' -> sb.append(".*")
            '(', ')', '[', '\\', ']', '^', '{', '|', '}' -> {
                sb.append("\\")
                sb.append(charAt)
            }
            else -> sb.append(charAt)
        }

        i++
    }

    // The ^ and $ anchors make the pattern match only whole strings, not substrings.
    sb.append('$')
    return Pattern.compile(sb.toString())
}

fun buildReportFromFile(file: File): ReportData {
    val data = ReportData()

    val fileName = file.name
    data.fileName = fileName
    // The order only matters if one prefix starts another; the file name is stored as is, so the
    // timestamp part stays in it.
    data.type = when {
        fileName.hasPrefix("crash_log_", false) -> ReportType.CrashReport
        fileName.hasPrefix("shield_log_", false) -> ReportType.CrashShield
        fileName.hasPrefix("thread_check_log_", false) -> ReportType.ThreadCheck
        fileName.hasPrefix("analysis_log_", false) -> ReportType.Analysis
        fileName.hasPrefix("anr_log_", false) -> ReportType.AnrReport
        else -> ReportType.Unknown
    }

    // If readReportJson returns null, the report keeps only its file name and type. A missing
    // timestamp reads as 0, and missing string fields stay null because of the null defaults
    // passed to optString.
    ReportFiles.readReportJson(fileName)?.let { jsonObject ->
        data.timestamp = jsonObject.optLong("timestamp", 0L)
        data.appVersion = jsonObject.optString("app_version", null)
        data.reason = jsonObject.optString("reason", null)
        data.callstack = jsonObject.optString("callstack", null)
        data.featureNames = jsonObject.optJSONArray("feature_names")
    }

    return data
}
