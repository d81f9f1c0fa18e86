/*
 * Parses account, context and telemetry JSON into model objects, persists event state through
 * EventStoreHelper, and builds a tracer from a feature holder while logging what is missing. The
 * parsers share one pattern: required fields are read unguarded, so a missing key or a failed
 * check throws. IllegalStateException, NumberFormatException and NullPointerException then all go
 * to HomeMapListener.throwJsonParse, with null returned if that call comes back. The two persist
 * methods are synchronized on this object and run load, update and save in that order, because
 * loading deletes the events file.
 */
package app.events2

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.diagnostics.RuntimeFlags
import app.events.collection.EventCollection
import app.events.model.Account
import app.events.model.EventContext
import app.events.telemetry.DeviceInfo
import app.events.telemetry.EmitContinuation
import app.events.telemetry.ErrorParser
import app.events.telemetry.OsInfo
import app.events.telemetry.OsInfoParser
import app.sdkutil.SdkUtils
import app.events.telemetry.TelemetryError
import app.feedback.FeatureHolder
import app.feedback.FeatureSpec
import app.feedback.ViewProvider
import app.logging.LogCategory
import app.logging.LogHelper
import app.logging.LogMessages
import app.logging.Logger2
import app.model.FallbackResult
import app.reflect.model.FunctionDescriptor
import app.reflect.model.ParameterKind
import app.reflect.model.ValueParameter
import app.tracing.NoOpTraceWriter
import app.tracing.NoOpTracer
import app.tracing.TraceWriter
import app.tracing.Tracer
import app.tracing.TracerBuilder
import app.tracing.TracerSettings
import com.branotra.sm.ui.home.activity.HomeMapListener
import com.datadog.android.core.internal.e0
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.LinkedHashMap
import java.util.Objects

object TelemetryParser {
  const val TAG_A = 0

  const val TAG_B = 0

  const val TAG_C = 0

  const val TAG_D = 0

  const val TAG_E = 0

  /**
   * Runs [block] and returns [default] when it throws, logging the failure.
   * In debug mode the block runs unguarded.
   */
  @JvmStatic
  fun Logger2?.runSafely(default: FallbackResult, block: () -> Any?): Any? {
    // In debug builds the block runs unguarded, so its exceptions reach the caller.
    if (RuntimeFlags.current.isDebug) return block()
    return try {
      block()
    } catch (e: Throwable) {
      // Any Throwable, errors included, is swallowed, but it is logged only when the receiver
      // logger is non-null.
      if (this != null) {
        LogHelper.log(this, 5, LogCategory.USER, LogMessages.RUN_SAFELY_FAILED, e, false, 48)
      }
      default
    }
  }

  @JvmStatic
  fun parseAccount(o: JsonObject): Account? {
    try {
      // id is required, while name is optional because the safe call turns a missing key into
      // null.
      val id: String? = o["id"].asString

      val name: String? = o["name"]?.asString

      // Every key outside Account.RESERVED_PROPERTIES is copied in JSON order into the custom map.
      val custom = LinkedHashMap<String, JsonElement>()
        .apply {
          o.entrySet().forEach {
            if (it.key !in Account.RESERVED_PROPERTIES) put(it.key, it.value)
          }
        }

      return Account(
        Objects.requireNonNull(id),
        name,
        custom
      )
    } catch (e: IllegalStateException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Account", e)
    } catch (e: NumberFormatException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Account", e)
    } catch (e: NullPointerException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Account", e)
    }
    return null
  }

  @JvmStatic
  fun parseContext(o: JsonObject): EventContext? {
    try {
      // Copies every entry of o into an ordered map without filtering.
      val data = LinkedHashMap<String, JsonElement>()
        .apply {
          o.entrySet().forEach {
            put(it.key, it.value)
          }
        }
      return EventContext(data)
    } catch (e: IllegalStateException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Context", e)
    } catch (e: NumberFormatException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Context", e)
    } catch (e: NullPointerException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Context", e)
    }
    return null
  }

  @JvmStatic
  fun parseTelemetry(o: JsonObject): EmitContinuation? {
    try {
      // device, os, type and error are optional. status and message are required. type and status
      // are only checked and are not passed to EmitContinuation.
      val device: JsonElement? = o["device"]
      val device2: DeviceInfo? = if (device != null) {
        val device3: JsonObject = device.asJsonObject
        SdkUtils.parseDevice(device3)
      } else {
        null
      }

      val os: JsonElement? = o["os"]
      val os2: OsInfo? = if (os != null) {
        OsInfoParser.parse(os.asJsonObject)
      } else {
        null
      }

      val type: JsonElement? = o["type"]
      val typeString: String? = if (type != null) {
        type.asString
      } else {
        null
      }

      // A missing status throws NullPointerException here, which is caught below.
      val status: String = o["status"].asString

      val message: String = o["message"].asString

      val error: JsonElement? = o["error"]
      val error2: TelemetryError? = if (error != null) {
        ErrorParser.parseError(error.asJsonObject)
      } else {
        null
      }

      val custom = LinkedHashMap<String, JsonElement>()
        .apply {
          o.entrySet().forEach {
            if (it.key !in EmitContinuation.RESERVED_PROPERTIES) put(it.key, it.value)
          }
        }

      // Only "log" telemetry with an "error" status is accepted.
      check(typeString == null || typeString == "log")

      // For example, status "ok" fails here and goes to throwJsonParse, while a missing type with
      // status "error" passes.
      check(status == "error")

      return EmitContinuation(
        device2,
        os2,
        Objects.requireNonNull(message),
        error2,
        custom
      )
    } catch (e: IllegalStateException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Telemetry", e)
    } catch (e: NumberFormatException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Telemetry", e)
    } catch (e: NullPointerException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Telemetry", e)
    }
    return null
  }

  @JvmStatic
  fun FunctionDescriptor.filterValueParameters(): ArrayList<Any?> {
    // Each parameter is cast to ValueParameter, so any other parameter type throws
    // ClassCastException; only kind VALUE is kept.
    return parameters.filterTo(ArrayList<Any?>()) { (it as ValueParameter).kind == ParameterKind.VALUE }
  }

  /**
   * Uses the standard iterator builder: b runs lazily, advancing to its next yield each time the
   * iterator is asked for an element.
   */
  @JvmStatic
  fun buildSequence(b: suspend SequenceScope<Any?>.() -> Unit): Iterator<Any?> = iterator(b)

  /**
   * Creates a tracer from a feature holder.
   */
  @JvmStatic
  fun createTracer(holder: ViewProvider): Tracer {
    // A holder that is not a FeatureHolder gets a NoOpTracer without any logging.
    if (holder !is FeatureHolder) return NoOpTracer()
    val logger: Logger2 = holder.logger
    // Looks up the "tracing" feature; each missing link leaves the values after it null.
    val feature: e0? = holder.getFeature("tracing")
    val traceFeature: FeatureSpec? = feature?.c
    val traceFeatureSpi = traceFeature as? com.datadog.android.trace.c
    val writerHolder = if (traceFeatureSpi != null) {
      com.datadog.android.trace.internal.e((traceFeatureSpi as com.datadog.android.trace.internal.l_2).c_3, 0)
    } else {
      null
    }
    val writer: TraceWriter? = if (writerHolder != null) writerHolder.b as TraceWriter? else null
    // Only the first missing piece is logged, checked in order: feature, its expected type,
    // writer, then an empty service name. A tracer is still built in every case.
    if (traceFeature == null) {
      LogHelper.log(logger, 5, LogCategory.USER, com.datadog.android.trace.a_2.h, null, false, 56)
    }
    else if (traceFeatureSpi == null) {
      LogHelper.log(logger, 5, LogCategory.MAINTAINER, com.datadog.android.trace.a_2.i, null, false, 56)
    }
    else if (writer == null) {
      LogHelper.log(logger, 5, LogCategory.USER, com.datadog.android.trace.b_2(traceFeatureSpi), null, false, 56)
    }
    else if (holder.service.isEmpty()) {
      LogHelper.log(logger, 5, LogCategory.USER, com.datadog.android.trace.a_2.j, null, false, 56)
    }

    val service = holder.service
    val builder = TracerBuilder()
    builder.writer = NoOpTraceWriter()
    builder.configure(TracerSettings.DEFAULT)
    builder.logger = holder.logger
    // A null writer falls back to NoOpTraceWriter, so a tracer is returned even when tracing is
    // not set up.
    builder.writer = writer ?: NoOpTraceWriter()
    return com.datadog.android.trace.internal.i(holder, service, builder)
  }

  @JvmStatic
  @Synchronized
  fun persistCollection(collection: EventCollection) {
    // Once CrashShieldHandler has marked this class as crashing, the call does nothing.
    if (CrashShieldHandler.isObjectCrashing(TelemetryParser::class.java)) return
    try {
      // Loading also deletes the stored file, so the save below must follow for earlier events to
      // be kept.
      val e = EventStoreHelper.loadPersistedEvents()
      for (key in collection.keys()) {
        // Reads each state under the collection's own lock. A key with no state fails
        // checkNotNull, and that throw goes to CrashShieldHandler before anything is saved.
        val state = synchronized(collection) {
          collection.stateMap[key] as ActionType2?
        }
        checkNotNull(state)
        e.put(key, state.eventsToPersist())
      }
      EventStoreHelper.savePersistedEvents(e)
    } catch (e: Throwable) {
      CrashShieldHandler.handleThrowable(e, TelemetryParser::class.java)
    }
  }

  @JvmStatic
  @Synchronized
  fun persistEntry(b: CartCallback, i: ActionType2) {
    if (CrashShieldHandler.isObjectCrashing(TelemetryParser::class.java)) return
    try {
      // Same load, put and save sequence as persistCollection, for a single key and state.
      val e = EventStoreHelper.loadPersistedEvents()
      e.put(b, i.eventsToPersist())
      EventStoreHelper.savePersistedEvents(e)
    } catch (e: Throwable) {
      CrashShieldHandler.handleThrowable(e, TelemetryParser::class.java)
    }
  }
}
