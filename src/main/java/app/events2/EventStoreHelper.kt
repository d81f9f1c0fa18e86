/*
 * Offers static helpers for merging collections, combining matchers, starting coroutines, parsing
 * small JSON objects and mapping errors to telemetry codes. It also keeps one events file in
 * app-private storage. loadPersistedEvents reads that file and then deletes it, and
 * savePersistedEvents rewrites it. So a caller adding events must load, change and save in that
 * order, as TelemetryParser does under its own lock.
 */
package app.events2

import android.content.Context
import android.util.Log
import app.collections.CompactList
import app.events.model.ContainerView
import app.events.model.Session
import app.events.model.Viewport
import app.model.CompositeMatcher
import app.model.Matcher
import app.model.Matchers
import app.model.SingleMatcherWrapper
import app.reflect.model.SortableItem
import app.sdk.AppContextProvider
import com.branotra.sm.ui.home.activity.HomeMapListener
import app.util.StringUtils
import com.datadog.android.telemetry.internal.j_2
import com.google.gson.JsonObject
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.LinkedHashSet
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object EventStoreHelper {
  const val DEFAULT_MODE = 0

  const val DEFAULT_FLAGS = 0

  const val DEFAULT_STATE = 0

  const val DEFAULT_INDEX = 0

  const val DEFAULT_OFFSET = 0

  /**
   * Name of the file in the app's private files directory; loadPersistedEvents deletes it after
   * every read attempt.
   */
  private const val savedFile = "AppEventsLogger.persistedevents"

  /**
   * Merges two collections into a single one.
   *
   * @param c1 The first collection.
   * @param c2 The second collection.
   * @return The merged collection, or [c1] unchanged when [c2] is empty.
   */
  @JvmStatic
  fun <T> mergeCollections(c1: Collection<T>?, c2: Collection<T>): Collection<T>? {
    // An empty c2 returns c1 as it is, even when c1 is null.
    if (c2.isEmpty()) return c1
    if (c1 == null) return c2
    // A LinkedHashSet c1 is changed in place and returned. Any other c1 is copied into a new
    // LinkedHashSet, which keeps order and drops duplicates: list [a, b] with [b, c] gives {a, b,
    // c}.
    if (c1 is LinkedHashSet<T>) {
      c1.addAll(c2)
      return c1
    }
    val merged = LinkedHashSet(c1)
    merged.addAll(c2)
    return merged
  }

  /**
   * Builds a composite matcher from a collection of sortable items.
   *
   * @param n The name of the composite matcher.
   * @param c The collection of sortable items.
   * @return A composite matcher.
   */
  @JvmStatic
  fun buildComposite(n: String, c: Collection<SortableItem>): Matcher {
    // Don't keep EMPTY in list, as it serves no purpose.
    val l = filterNonEmpty(c.mapTo(ArrayList<Matcher?>(c.size)) { it.toMatcher() })

    // With no matchers left the result is Matchers.EMPTY, with one it is that matcher, and with
    // two or more it is a CompositeMatcher named n, which alone gets wrapped in
    // SingleMatcherWrapper below.
    val o = when (l.size) {
      0 -> Matchers.EMPTY
      1 -> l[0]
      else -> CompositeMatcher(n, l.toTypedArray())
    }

    return if (l.size > 1) SingleMatcherWrapper(o) else o
  }

  /**
   * Creates a new coroutine.
   *
   * @param d The completion continuation.
   * @param b The coroutine body.
   * @return The coroutine.
   */
  @JvmStatic
  fun createCoroutine(d: Continuation<Any?>, b: suspend () -> Any?): Continuation<Unit> =
    b.createCoroutineUnintercepted(d)

  /**
   * @see createCoroutine
   */
  @JvmStatic
  fun createCoroutineWithReceiver(b: suspend Any?.() -> Any?, r: Any?, d: Continuation<Any?>): Continuation<Unit> =
    b.createCoroutineUnintercepted(r, d)

  /**
   * A missing width or height key yields null, so reading it throws NullPointerException. That
   * error, like the other caught ones, goes to HomeMapListener.throwJsonParse, and null is
   * returned if that call comes back.
   */
  @JvmStatic
  fun parseViewport(o: JsonObject): Viewport? {
    try {
      val w = o["width"].asNumber
      val h = o["height"].asNumber
      return Viewport(Objects.requireNonNull(w), Objects.requireNonNull(h))
    } catch (e: IllegalStateException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Viewport", e)
    } catch (e: NumberFormatException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Viewport", e)
    } catch (e: NullPointerException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Viewport", e)
    }
    return null
  }

  /**
   * Needs an id string; errors are handled as in parseViewport.
   */
  @JvmStatic
  fun parseContainerView(o: JsonObject): ContainerView? {
    try {
      val i = o["id"].asString
      return ContainerView(Objects.requireNonNull(i))
    } catch (e: IllegalStateException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type ContainerView", e)
    } catch (e: NumberFormatException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type ContainerView", e)
    } catch (e: NullPointerException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type ContainerView", e)
    }
    return null
  }

  /**
   * Same shape as parseContainerView, producing a Session from the id.
   */
  @JvmStatic
  fun parseSession(o: JsonObject): Session? {
    try {
      val i = o["id"].asString
      return Session(Objects.requireNonNull(i))
    } catch (e: IllegalStateException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Session", e)
    } catch (e: NumberFormatException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Session", e)
    } catch (e: NullPointerException) {
      HomeMapListener.throwJsonParse("Unable to parse json into type Session", e)
    }
    return null
  }

  /**
   * Builds a j_2 from the code given by errorSourceCode, a message and a class name.
   * ThrowableError gives its message and the throwable's canonical name, falling back to the
   * simple name when Java has no canonical name, as for anonymous classes. MessageError gives only
   * its message, and other types get an empty message.
   */
  @JvmStatic
  fun ErrorInfo.toErrorTelemetry(): j_2 = when (this) {
    is ThrowableError -> {
      val s = errorSourceCode()
      val m = message
      val k = throwable?.javaClass?.canonicalName ?: throwable?.javaClass?.simpleName
      j_2(s, m, k)
    }
    is MessageError -> {
      val s = errorSourceCode()
      val m = message
      val k = null
      j_2(s, m, k)
    }
    else -> {
      val s = errorSourceCode()
      val m = ""
      val k = null
      j_2(s, m, k)
    }
  }

  /**
   * Wraps d with the interceptor from its context, such as a dispatcher, so later resumptions run
   * there.
   */
  @JvmStatic
  fun intercepted(d: Continuation<Any?>): Continuation<Any?> = d.intercepted()

  /**
   * Keeps the non-null matchers that are not [Matchers.EMPTY].
   */
  @JvmStatic
  fun filterNonEmpty(list: ArrayList<Matcher?>): CompactList<Matcher> {
    // Drops nulls and the Matchers.EMPTY instance, compared by identity.
    val result = CompactList<Matcher>()
    for (item in list) {
      if (item != null && item !== Matchers.EMPTY) {
        result.add(item)
      }
    }
    return result
  }

  /**
   * Synchronized on EventStoreHelper. Returns the stored TelemetryEvents, or a new empty one when
   * the file is missing, unreadable or holds another type, since the failed cast is caught as
   * Exception.
   */
  @JvmStatic
  @Synchronized
  fun loadPersistedEvents(): TelemetryEvents {
    val c: Context = AppContextProvider.getApplicationContext()
    var e: TelemetryEvents? = null
    var i: ObjectInputStream? = null
    var inputStream: FileInputStream? = null
    try {
      inputStream = c.openFileInput(savedFile)
      i = PersistedEventsInputStream(BufferedInputStream(inputStream))
      val o = i.readObject()
      e = o as TelemetryEvents
    } catch (e: FileNotFoundException) {
      // No events file has been written yet.
    } catch (e: Exception) {
      Log.w("s5.g", "Got unexpected exception while reading events: ", e)
    } finally {
      StringUtils.closeQuietly(i)
      StringUtils.closeQuietly(inputStream)
      try {
        // The file is deleted in every case, so each saved batch is returned at most once and a
        // corrupt file cannot break every later load.
        c.getFileStreamPath(savedFile).delete()
      } catch (ex: Exception) {
        Log.w("s5.g", "Got unexpected exception when removing events file: ", ex)
      }
    }
    return e ?: TelemetryEvents()
  }

  /**
   * Not synchronized itself; the callers in TelemetryParser hold that object's lock around the
   * whole load, change and save sequence.
   */
  @JvmStatic
  fun savePersistedEvents(e: TelemetryEvents) {
    val c: Context = AppContextProvider.getApplicationContext()
    var oos: ObjectOutputStream? = null
    try {
      // Without the append flag, any earlier file contents are replaced.
      val outputStream = c.openFileOutput(savedFile, 0)
      oos = ObjectOutputStream(BufferedOutputStream(outputStream))
      oos.writeObject(e)
    } catch (e: Throwable) {
      Log.w("s5.g", "Got unexpected exception while persisting events: ", e)
      // A failed write removes the partly written file so loadPersistedEvents never reads a
      // truncated stream.
      try {
        c.getFileStreamPath(savedFile)
        .delete()
      } catch (ex: Exception) {
        // swallow
      }
    } finally {
      StringUtils.closeQuietly(oos)
    }
  }

  /**
   * Each listed error type maps to a fixed code. Any other type throws
   * NoWhenBranchMatchedException, which toErrorTelemetry does not catch.
   */
  @JvmStatic
  fun ErrorInfo.errorSourceCode(): Int = when (this) {
    is MessageError -> 1
    is ThrowableError -> 2
    is Connection -> 3
    is Timeout -> 6
    is BadRequest -> 5
    is ServerError -> 4
    else -> throw NoWhenBranchMatchedException()
  }

  /**
   * Starts [b] with receiver [r], returning its result or the suspension marker.
   */
  @JvmStatic
  fun runCoroutine(b: suspend Any?.() -> Any?, r: Any?, d: Continuation<Any?>): Any? =
    b.startCoroutineUninterceptedOrReturn(r, d)
}
