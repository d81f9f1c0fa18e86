/*
 * Collects static helpers reached through the AppUtils object: building a JSON format from the
 * default configuration, blocking on or starting background tasks, parsing Gson objects into event
 * types, forwarding coroutine exceptions, and attaching or detaching per-activity layout
 * observers. The task helpers share TaskExecutors.shared, and callAsync produces a TaskImpl that
 * awaitTask can block on from a background thread. The tracking pair shares the
 * LayoutObserver.observers map, keyed by activity hash code, so startTracking must run before
 * stopTracking has anything to detach. Failures in the tracking code are routed to CrashGuard,
 * whose crashingObjects set also decides which class or observer is skipped.
 */
package util

import android.app.Activity
import android.os.Looper
import checks.Failures
import com.google.gson.JsonObject
import com.branotra.sm.ui.home.activity.HomeMapListener
import errorutil.ExceptionUtils
import events.Application
import events.CustomTimings
import jsonformat.JsonFormat
import jsonformat.JsonFormatBuilder
import jsonformat.JsonFormatConfig
import jsonformat.JsonFormatImpl
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.serialization.json.internal.PolymorphismValidator
import latches.LatchListener
import observers.LayoutObserver
import properties.PropertyAccessor
import reporting.ExceptionDispatcher
import safety.CrashGuard
import taskimpl.ExecutorListener
import taskimpl.TaskImpl
import tasks.Task
import tasks.TaskCompletion
import tasks.TaskExecutors
import typemodules.EmptyModules
import viewutil.ViewUtils
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledExecutorService
import kotlin.coroutines.CoroutineContext

object AppUtils {

    const val NO_OPTIONS = 0
    const val NO_FLAGS = 0
    const val DEFAULT_MODE = 0
    const val DEFAULT_LEVEL = 0
    const val DEFAULT_TYPE = 0

    @JvmField
    var scheduler: ScheduledExecutorService? = null

    /**
     * Copies the default format's settings into a builder, lets builderAction change it, then
     * builds a JsonFormatImpl from the resulting configuration.
     */
    @JvmStatic
    fun createJson(builderAction: (JsonFormatBuilder) -> Unit): JsonFormatImpl? {
        val from = JsonFormat.Default
        val builder = JsonFormatBuilder()
        val configuration = from.configuration
        builder.encodeDefaults = configuration.encodeDefaults
        val prettyPrint = configuration.prettyPrint
        builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
        builder.isLenient = configuration.isLenient
        val prettyPrintIndent = configuration.prettyPrintIndent
        val classDiscriminator = configuration.classDiscriminator
        val classDiscriminatorMode = configuration.classDiscriminatorMode
        val useArrayPolymorphism = configuration.useArrayPolymorphism
        builder.coerceInputValues = configuration.coerceInputValues
        builder.allowStructuredMapKeys = configuration.allowStructuredMapKeys
        val serializersModule = from.serializersModule
        // builderAction runs after the copying, so only encodeDefaults, ignoreUnknownKeys,
        // isLenient, coerceInputValues and allowStructuredMapKeys carry its changes; prettyPrint,
        // the indent, the discriminator settings, array polymorphism and the serializers module
        // come from the default format as captured beforehand.
        builderAction(builder)
        // A custom indent is rejected in the default printing mode.
        if (prettyPrintIndent == "    ") {
            val newConfiguration = JsonFormatConfig(
                builder.encodeDefaults,
                builder.ignoreUnknownKeys,
                builder.isLenient,
                builder.allowStructuredMapKeys,
                prettyPrint,
                prettyPrintIndent,
                classDiscriminator,
                builder.coerceInputValues,
                useArrayPolymorphism,
                classDiscriminatorMode
            )
            val json = JsonFormatImpl(newConfiguration, serializersModule)
            // With the empty module there is nothing to validate, so the format is returned
            // without running the polymorphism validator.
            if (serializersModule == EmptyModules.EMPTY) {
                return json
            }
            // Otherwise the module's contents are passed to a PolymorphismValidator built on the
            // new configuration before the format is returned.
            serializersModule.dumpTo(PolymorphismValidator(newConfiguration))
            return json
        }
        // Reached when the default indent is not four spaces; the failure is reported, and null is
        // returned if requireFailed returns.
        Failures.requireFailed("Indent should not be specified when default printing mode is used")
        return null
    }

    /**
     * Blocks the calling background thread until the task finishes, then returns its result or
     * throws ExecutionException wrapping the task's exception; on the main looper it reports a
     * failure instead of blocking and returns null.
     */
    @JvmStatic
    fun awaitTask(task: Task): Any? {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            val taskImpl = task as TaskImpl
            // The completion flag is read under the task's own lock, and a task that is already
            // done is answered at once without registering any listener.
            val complete = synchronized(taskImpl.lock) {
                taskImpl.complete
            }
            if (complete) {
                if (!task.isSuccessful()) {
                    throw ExecutionException(task.getException())
                }
                return task.getResult()
            }
            // The one-count latch is registered both through an ExecutorListener on the shared
            // direct executor and as the default listener; the first signal releases await, and
            // the task is then checked exactly as in the completed case.
            val listener = LatchListener(1)
            taskImpl.addListener(ExecutorListener(TaskExecutors.shared.directExecutor, listener))
            taskImpl.addDefaultListener(listener)
            listener.latch.await()
            if (!task.isSuccessful()) {
                throw ExecutionException(task.getException())
            }
            return task.getResult()
        }
        HomeMapListener.failState("await must not be called on the UI thread")
        return null
    }

    /**
     * Starts the callable on the shared thread pool and returns the completion's task at once; a
     * returned value becomes the task's result and a thrown Exception becomes its exception.
     */
    @JvmStatic
    fun callAsync(callable: Callable<*>): TaskImpl {
        val executor = TaskExecutors.shared.threadPool
        val completion = TaskCompletion()
        try {
            executor.execute {
                try {
                    completion.setResult(callable.call())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
        } catch (e: Exception) {
            // If the executor itself refuses the work, the same completion is failed with that
            // exception, so callers still get a task rather than a throw.
            completion.setException(e)
        }
        return completion.task
    }

    /**
     * The id must be present as a string, while a missing current_locale yields a null locale
     * through the safe call. IllegalStateException, NumberFormatException and NullPointerException
     * from reading either value are reported through failParse, after which null is returned.
     */
    @JvmStatic
    fun applicationFromJson(jsonObject: JsonObject): Application? {
        try {
            val id = jsonObject.get("").asString
            val currentLocale = jsonObject.get("current_locale")?.asString
            return Application(id, currentLocale)
        } catch (e: IllegalStateException) {
            HomeMapListener.failParse("Unable to parse json into type Application", e)
        } catch (e: NumberFormatException) {
            HomeMapListener.failParse("Unable to parse json into type Application", e)
        } catch (e: NullPointerException) {
            HomeMapListener.failParse("Unable to parse json into type Application", e)
        }
        return null
    }

    /**
     * Copies each member into an insertion-ordered map, so timings keep the object's key order,
     * and every value must convert to Long. For example, {"load": 120} gives load=120, while
     * {"load": "x"} throws NumberFormatException on "x", is reported, and returns null.
     */
    @JvmStatic
    fun customTimingsFromJson(jsonObject: JsonObject): CustomTimings? {
        try {
            val map = LinkedHashMap<String, Long>()
            for (entry in jsonObject.entrySet()) {
                map[entry.key] = entry.value.asLong
            }
            return CustomTimings(map)
        } catch (e: IllegalStateException) {
            HomeMapListener.failParse("Unable to parse json into type CustomTimings", e)
        } catch (e: NumberFormatException) {
            HomeMapListener.failParse("Unable to parse json into type CustomTimings", e)
        } catch (e: NullPointerException) {
            HomeMapListener.failParse("Unable to parse json into type CustomTimings", e)
        }
        return null
    }

    /**
     * Forwards a coroutine failure to ExceptionDispatcher, ignoring cancellation since in
     * coroutines it marks a normal stop rather than an error.
     */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is CancellationException) {
            return
        }
        try {
            ExceptionDispatcher.dispatch(exception)
        } catch (handlerException: Throwable) {
            ExceptionUtils.linkFailure(exception, handlerException)
            handleCoroutineException(context, exception)
        }
    }

    @JvmStatic
    fun isGetterMissing(property: PropertyAccessor): Boolean {
        return property.getter == null
    }

    /**
     * Attaches one LayoutObserver per activity, keyed by the activity's hash code, to the root
     * view's global layout events and runs its first process pass.
     */
    @JvmStatic
    fun startTracking(activity: Activity) {
        val key = activity.hashCode()
        var observers: HashMap<Int, LayoutObserver>? = null
        // The shared observer map is read only while CrashGuard has not flagged the LayoutObserver
        // class; a throw while reading it is handed to handleThrowable under the class.
        if (!CrashGuard.crashingObjects.contains(LayoutObserver::class.java)) {
            try {
                observers = LayoutObserver.observers
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(LayoutObserver::class.java, e)
            }
        }
        var observer = observers!![key]
        // Reuses the stored observer for this key, so repeated calls for the same activity share
        // one instance.
        if (observer == null) {
            observer = LayoutObserver(activity)
            observers[key] = observer
        }
        val crashingObjects = CrashGuard.crashingObjects
        if (!crashingObjects.contains(LayoutObserver::class.java)) {
            try {
                if (!crashingObjects.contains(observer)) {
                    try {
                        // getAndSet(true) lets only the call that moves isTracking from false to
                        // true attach the listener, so a second startTracking for the same
                        // activity adds no duplicate listener.
                        if (!observer.isTracking.getAndSet(true)) {
                            val rootView = ViewUtils.getRootView(observer.activityReference.get())
                            if (rootView != null) {
                                val viewTreeObserver = rootView.viewTreeObserver
                                // A ViewTreeObserver that is no longer alive cannot take
                                // listeners, so attaching and the initial process call are
                                // skipped.
                                if (viewTreeObserver.isAlive) {
                                    viewTreeObserver.addOnGlobalLayoutListener(observer)
                                    observer.process()
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // Errors from one observer are charged to that observer, while the outer
                        // catch charges the LayoutObserver class.
                        CrashGuard.handleThrowable(observer, e)
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(LayoutObserver::class.java, e)
            }
        }
    }

    /**
     * Removes the activity's observer from the shared map and detaches it from the root view's
     * layout events only if it was tracking.
     */
    @JvmStatic
    fun stopTracking(activity: Activity) {
        val key = activity.hashCode()
        var observers: HashMap<Int, LayoutObserver>? = null
        if (!CrashGuard.crashingObjects.contains(LayoutObserver::class.java)) {
            try {
                observers = LayoutObserver.observers
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(LayoutObserver::class.java, e)
            }
        }
        val observer = observers!!.remove(key)
        if (observer != null) {
            val crashingObjects = CrashGuard.crashingObjects
            if (!crashingObjects.contains(LayoutObserver::class.java)) {
                try {
                    if (!crashingObjects.contains(observer)) {
                        try {
                            // getAndSet(false) makes detaching happen once: only the call that
                            // still sees isTracking true removes the listener, mirroring the check
                            // in startTracking.
                            if (observer.isTracking.getAndSet(false)) {
                                val rootView = ViewUtils.getRootView(observer.activityReference.get())
                                if (rootView != null) {
                                    val viewTreeObserver = rootView.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(observer)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(observer, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(LayoutObserver::class.java, e)
                }
            }
        }
    }
}
