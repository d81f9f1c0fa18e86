/*
 * Groups top-level helpers for log writing, executor calls that survive failures, JSON-to-model
 * parsing and rating-to-resource lookup. Log writing centres on the shared
 * LogWriteManager.instance. initLogWriter configures it once under LogWriteManager.lock and is the
 * only caller of startWriting here. logInfo and logError just offer tagged entries to its logQueue
 * while LogConfig.enabled is set. The executor helpers catch what submit, execute, schedule and
 * get throw, report it through OsParser.log and turn it into null or a no-op, while the parse
 * extensions hand parse exceptions to HomeMapListener.throwJsonParse.
 */
package app.helpers

import android.os.Process
import android.text.TextUtils
import android.util.Log
import app.action.Action2
import app.codecs.KClassCodec
import app.codecs.NullableCodec
import app.event.parse.OsParser
import app.keyvalue.KeyValue
import app.logging.LogCategory
import app.logging.Logger2
import app.logwrite.LogConfig
import app.logwrite.LogEntry
import app.logwrite.LogWriteManager
import app.logwrite.LogWriteParam
import app.reflect.model.KClass
import app.resources.ColorResources
import app.resources.DrawableIds
import app.serial.Codec
import app.session.DdSession
import app.session.Plan
import app.session.SessionPrecondition
import app.session.Synthetics
import com.google.gson.JsonObject
import com.branotra.sm.data.food.restaurantdetail.RatingModel
import com.branotra.sm.ui.home.activity.HomeMapListener
import org.json.JSONObject
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

fun combine(kClass: KClass<*>, codec: Codec): KClassCodec {
    val l = kClass
    val r = codec
    return KClassCodec(l, r)
}

fun createStringBuilder(value: String): StringBuilder =
    androidx.compose.foundation.text.modifiers.Outlines.builder(value)

/**
 * Puts pid and tid in parentheses before the tag; for example, pid 1234, tid 1240 and tag "Net"
 * give "(1234|1240)Net".
 */
fun buildLogPrefix(pid: Int, tid: Int, tag: String): String = "($pid|$tid)$tag"

/**
 * Adds one KeyValue for each top-level key whose value is a JSON object, skipping other values
 * because optJSONObject yields null for them. Example: {"a":{"k":"x,y","v":"1"}} adds
 * KeyValue("a", ["x", "y"], "1").
 */
fun mapKeyValueList(map:JSONObject){
    map.keys().forEach { key ->
        map.optJSONObject(key)?.let {
            val k = it.optString("k")
            val v = it.optString("v")
            // optString returns an empty string for a missing "k", so such entries are skipped,
            // and return@forEach moves on to the next key.
            if(k.isEmpty()) return@forEach
            KeyValue.entries().add(KeyValue(key, k.split(","), v))
        }
    }
}
/**
 * Wraps the codec in NullableCodec only when its descriptor is not already nullable, so a nullable
 * codec is never wrapped twice.
 */
fun normalizeSerializer(codec: Codec): Codec =
    if(codec.descriptor.isNullable()) codec else NullableCodec(codec)

/**
 * Does nothing while LogConfig.enabled is false; otherwise it queues an "I" entry whose prefix
 * comes from buildLogPrefix with the current process and thread ids.
 */
fun logInfo(tag: String, log: String) {
    if (LogConfig.enabled) {
        val pid = Process.myPid()
        val tid = Process.myTid()
        LogWriteManager.instance.logQueue.offer(LogEntry("I"
            , buildLogPrefix(pid, tid, tag)
            , log))
    }
}

/**
 * A null parameter only logs and returns. Because the initialized check runs inside the lock,
 * concurrent first calls configure the manager once.
 */
fun initLogWriter(logWriteParam: LogWriteParam?) {
    if (logWriteParam == null) {
        Log.e("LogWriteApi", "logWriteParam is null stop init LogWriteManager")
        return
    }
    val manager = LogWriteManager.instance
    synchronized(LogWriteManager.lock) {
        if (!manager.initialized) {
            Log.i("LogWriteManager", "first init")
            // A null or empty logPath leaves initialized false, so a later call with a path can
            // still configure the manager.
            if (!TextUtils.isEmpty(logWriteParam.logPath)) {
                manager.logPath = logWriteParam.logPath
                manager.fileName = logWriteParam.fileName
                manager.fileSuffix = logWriteParam.fileSuffix
                manager.mode = logWriteParam.mode
                // Each first initialization installs a new LogConfig with an empty concurrent tag
                // map and no filter.
                val logConfig = LogConfig()
                logConfig.tagMap = ConcurrentHashMap<String, String>()
                logConfig.filter = null
                manager.config = logConfig
                manager.startWriting()
                // Set only after startWriting returns, so if it throws, the flag stays false and a
                // later call tries again.
                manager.initialized = true
            } else {
                Log.i("LogWriteManager", "logPath is empty")
            }
        } else {
            Log.i("LogWriteManager", "already init")
        }
    }
}
/**
 * Same path as logInfo, with level "E".
 */
fun logError(tag: String, log: String) {
    if (LogConfig.enabled) {
        val pid = Process.myPid()
        val tid = Process.myTid()
        LogWriteManager.instance.logQueue.offer(LogEntry("E"
            , buildLogPrefix(pid, tid, tag), log))
    }
}
/**
 * Matches plan by comparing each Plan's jsonValue, as a string, to the read value, and matches the
 * precondition by direct equality with SessionPrecondition.jsonValue; when q returns null, that
 * field is null.
 */
fun JsonObject.parseDdSession(): DdSession? {
    try {
        val plan = q("plan")?.l()?.let { value -> Plan.values().first { v -> Plan.jsonValue(v).toString() == value } }
        val precondition = q("session_precondition")?.l()?.let { value -> SessionPrecondition.values().first { v -> SessionPrecondition.jsonValue(v) == value } }
        return DdSession(plan, precondition)
    } catch (e: IllegalStateException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type DdSession", e)
    } catch (e: NumberFormatException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type DdSession", e)
    } catch (e: NullPointerException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type DdSession", e)
    }
    return null
}
/**
 * Unlike "injected", test_id and result_id are read without a null-safe call.
 */
fun JsonObject.parseSynthetics(): Synthetics? {
    try {
        return Synthetics(
            q("test_id").l(),
            q("result_id").l(),
            q("injected")?.a()
        )
    } catch (e: IllegalStateException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Synthetics", e)
    } catch (e: NumberFormatException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Synthetics", e)
    } catch (e: NullPointerException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Synthetics", e)
    }
    return null
}

/**
 * Returns the submitted Future, or null after a RejectedExecutionException is logged under
 * MAINTAINER and TELEMETRY; other exceptions from submit propagate.
 */
fun submitSafely(
    executor: ExecutorService,
    name: String,
    sdkLogger: Logger2,
    callable: Callable<*>,
): Future<*>? {
    return try {
        executor.submit(callable)
    } catch (rejectedExecutionException: RejectedExecutionException) {
        OsParser.log(
            sdkLogger,
            5,
            listOf(
                LogCategory.MAINTAINER,
                LogCategory.TELEMETRY
            ),
            com.datadog.android.core.internal.utils.g_2(name),
            rejectedExecutionException,
            48
        )
        null
    }
}
/**
 * Same rejection handling as submitSafely, for a Runnable with no result.
 */
fun executeSafely(
    executor: Executor,
    name: String,
    sdkLogger: Logger2,
    task: Runnable,
) {
    try {
        executor.execute(task)
    } catch (rejectedExecutionException: RejectedExecutionException) {
        OsParser.log(
            sdkLogger,
            5,
            listOf(
                LogCategory.MAINTAINER,
                LogCategory.TELEMETRY
            ),
            com.datadog.android.core.internal.utils.b_2(name),
            rejectedExecutionException,
            48
        )
    }
}
/**
 * Builds an Action2 from the "id" field, with the same exception handling as parseDdSession.
 */
fun JsonObject.parseAction(): Action2? {
    try {
        return Action2(
            q("id").l()
        )
    } catch (e: IllegalStateException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Action", e)
    } catch (e: NumberFormatException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Action", e)
    } catch (e: NullPointerException) {
        HomeMapListener.throwJsonParse("Unable to parse json into type Action", e)
    }
    return null
}
/**
 * Blocks in get until the future finishes. A null result can mean a null future (no logging), an
 * interrupted wait, a cancelled or failed task, or a task that returned null.
 */
fun getFutureResult(
    future: Future<*>?,
    name: String,
    sdkLogger: Logger2,
): Any? {
    return future?.let {
        try {
            future.get()
        } catch (interruptedException: InterruptedException) {
            OsParser.log(
                sdkLogger,
                5,
                listOf(
                    LogCategory.USER,
                    LogCategory.TELEMETRY
                ),
                com.datadog.android.core.internal.utils.c(name),
                interruptedException,
                48
            )
            null
        } catch (cancelException: CancellationException) {
            OsParser.log(
                sdkLogger,
                5,
                listOf(
                    LogCategory.USER,
                    LogCategory.TELEMETRY
                ),
                com.datadog.android.core.internal.utils.d(name),
                cancelException,
                48
            )
            null
        } catch (executionException: ExecutionException) {
            OsParser.log(
                sdkLogger,
                5,
                listOf(
                    LogCategory.USER,
                    LogCategory.TELEMETRY
                ),
                com.datadog.android.core.internal.utils.e(name),
                executionException,
                48
            )
            null
        }
    }
}
/**
 * Runs the task after delayInMs milliseconds. The returned ScheduledFuture is dropped, so the task
 * cannot be cancelled through this helper.
 */
fun scheduleSafely(
    scheduledExecutor: ScheduledExecutorService,
    name: String,
    delayInMs: Long,
    sdkLogger: Logger2,
    task: Runnable,
) {
    try {
        scheduledExecutor
            .schedule(task, delayInMs, TimeUnit.MILLISECONDS)
    } catch (ex: RejectedExecutionException) {
        OsParser.log(
            sdkLogger,
            5,
            listOf(
                LogCategory.MAINTAINER,
                LogCategory.TELEMETRY
            ),
            com.datadog.android.core.internal.utils.f(name),
            ex,
            48
        )
    }
}
/**
 * A null model, or a level outside the five listed including different letter case, gets the
 * excellent colour; WORST reuses the bad colour.
 */
fun RatingModel?.getRatingLabelRes(): Int {
    return when(this?.level){
        "NORMAL" -> ColorResources.restaurant_rate_normal
        "EXCELLENT" -> ColorResources.restaurant_rate_excellent
        "BAD" -> ColorResources.restaurant_rate_bad
        "GOOD" -> ColorResources.restaurant_rate_good
        "WORST" -> ColorResources.restaurant_rate_bad
        else -> ColorResources.restaurant_rate_excellent
    }
}
/**
 * Same level mapping as getRatingLabelRes, returning drawable ids instead of colours.
 */
fun RatingModel?.getRatingIconRes(): Int {
    return when(this?.level){
        "NORMAL" -> DrawableIds.ic_restaurant_star_normal
        "EXCELLENT" -> DrawableIds.ic_restaurant_star_excellent
        "BAD" -> DrawableIds.ic_restaurant_star_bad
        "GOOD" -> DrawableIds.ic_restaurant_star_good
        "WORST" -> DrawableIds.ic_restaurant_star_bad
        else -> DrawableIds.ic_restaurant_star_excellent
    }
}
/**
 * NONE_A through NONE_E all equal 0, so they cannot be told apart by value.
 */
const val NONE_A = 0
const val NONE_B = 0
const val NONE_C = 0
const val NONE_D = 0
const val NONE_E = 0
