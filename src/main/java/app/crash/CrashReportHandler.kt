/*
 * Reports an uncaught exception, then passes it on to the handler that was there before. On a
 * crash it records the crashed thread and every other thread that has a non-empty stack. It sends
 * these with the exception to the "rum" feature, or logs that RUM is missing. It then waits up to
 * 100 ms for the SDK executor to finish its queued tasks and cancels this core's upload work.
 * Last, it forwards the crash to previousHandler. When previousHandler is null, the crash goes no
 * further than this handler.
 */
package app.crash

import android.content.Context
import androidx.work.WorkManager
import com.datadog.android.core.internal.SdkCore
import com.datadog.android.core.internal.thread.ThreadMessages
import com.datadog.android.core.internal.utils.UploadWorkUtils
import com.facebook.imagepipeline.nativecode.MathUtils
import crashdata.ExceptionDetails
import crashdata.ThreadDetails
import logcore.LogCategory
import sdklog.LoggerCalls
import stacktrace.StackTraceLineFormatter
import stacktrace.ThreadFormatter
import java.lang.ref.WeakReference
import java.util.concurrent.ThreadPoolExecutor

class CrashReportHandler(
    val sdkCore: SdkCore,
    context: Context,
) : Thread.UncaughtExceptionHandler {
    /**
     * Held weakly so the handler does not keep the context alive. If the context has been
     * collected by crash time, upload cancellation is skipped.
     */
    val contextRef = WeakReference(context)

    /**
     * Receives the same thread and throwable once reporting is done. It is called last, after
     * everything else in uncaughtException.
     */
    var previousHandler: Thread.UncaughtExceptionHandler? = null

    // region UncaughtExceptionHandler

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    override fun uncaughtException(t: Thread, e: Throwable) {
        val logger = sdkCore.internalLogger

        // The crashed thread is flagged true, and its stack text comes from the throwable rather
        // than from the thread's current frames.
        val crashedThread =
            ThreadDetails(
                t.name,
                ThreadFormatter.formatState(t.state),
                ThreadFormatter.formatThrowable(e),
                true
            ).let {
                arrayListOf(it)
            }

        // If getAllStackTraces throws, the failure is logged at level 5 and treated as an empty
        // map, so the report still carries the crashed thread. The crashed thread itself is then
        // filtered out, since it is already described above, and so is any thread with no frames.
        val otherThreads = try {
            Thread.getAllStackTraces()
        } catch (e2: Throwable) {
            LoggerCalls.log(
                sdkCore.internalLogger,
                5,
                LogCategory.MAINTAINER,
                CrashMessage.THREAD_DUMP_FAILED,
                e2,
                false,
                48
            )
            emptyMap()
        }
            .filterNot { it.key == t }
            .filter { it.value.isNotEmpty() }
            .map {
                // Each remaining thread's frames are formatted one per line by
                // StackTraceLineFormatter and flagged as not crashed.
                ThreadDetails(
                    it.key.name,
                    ThreadFormatter.formatState(it.key.state),
                    it.value.joinToString(
                        prefix = "",
                        separator = "\n",
                        postfix = "",
                        transform = StackTraceLineFormatter
                    ),
                    false
                )
            }

        // The crashed thread's entry goes at the end of the list.
        val threads = otherThreads + crashedThread

        val rumFeature = sdkCore.getFeature("rum")
        if (rumFeature != null) {
            // A null or blank exception message is replaced with "Application crash detected: "
            // plus the class name. The canonical name is used when there is one, and the simple
            // name otherwise, for example for anonymous classes.
            rumFeature.sendEvent(
                ExceptionDetails(
                    e.message?.takeIf { it.isNotBlank() }
                        ?: "Application crash detected: ${e.javaClass.canonicalName ?: e.javaClass.simpleName}",
                    e,
                    threads
                )
            )
        } else {
            // Without a registered "rum" feature, the crash is only logged at level 3; no event is
            // sent.
            LoggerCalls.log(
                sdkCore.internalLogger,
                3,
                LogCategory.USER,
                CrashMessage.RUM_NOT_REGISTERED,
                null,
                false,
                56
            )
        }

        (sdkCore.executorService() as? ThreadPoolExecutor)?.let { executor ->
            val threadMonitor = sdkCore.internals().threadMonitor
            val startTime = System.nanoTime()
            // Pause between checks of how many executor tasks are still pending.
            val interval = MathUtils.clamp(100L, 0L, 10L)
            // Set when the sleep is interrupted, which ends the wait at the next check.
            var interrupted = false
            // Wait up to 100 ms for the pending tasks to complete
            while (executor.taskCount - executor.completedTaskCount > 0) {
                try {
                    // Pending work is taskCount minus completedTaskCount. For example, 5 submitted
                    // and 3 completed leaves 2, so the loop sleeps again.
                    Thread.sleep(interval)
                } catch (e2: InterruptedException) {
                    interrupted = true
                    try {
                        // The interrupt is re-asserted so the thread's interrupted status survives
                        // for the handlers that run later. A refusal is only logged.
                        Thread.currentThread().interrupt()
                    } catch (e3: SecurityException) {
                        LoggerCalls.log(
                            logger,
                            5,
                            LogCategory.MAINTAINER,
                            ThreadMessages.INTERRUPT_FAILED,
                            e3,
                            false,
                            48
                        )
                    }
                } catch (e2: IllegalArgumentException) {
                    // Thread.sleep throws this for a negative duration. The failure is logged and
                    // the loop keeps checking.
                    LoggerCalls.log(
                        logger,
                        4,
                        LogCategory.MAINTAINER,
                        ThreadMessages.INVALID_SLEEP,
                        e2,
                        false,
                        48
                    )
                }
                // The deadline is 100 × 1,000,000 ns, which is 100 ms from the first check. An
                // interrupt also stops the wait, whatever time is left.
                if (
                    (System.nanoTime() - startTime) >= 100 * 1000000L ||
                    interrupted
                ) {
                    val remaining = executor.taskCount - executor.completedTaskCount
                    // The lost-events warning is logged only if tasks are still pending when the
                    // wait gives up.
                    if (remaining > 0) {
                        LoggerCalls.log(
                            sdkCore.internalLogger,
                            4,
                            LogCategory.USER,
                            CrashMessage.UNEXPECTED_STATE,
                            null,
                            false,
                            56
                        )
                    }
                    break
                }
            }
        }

        contextRef.get()?.let { context ->
            if (WorkManager.isInitialized()) {
                // Scheduled uploads for this core's name are cancelled, but only while WorkManager
                // is initialized and the context still exists.
                UploadWorkUtils.cancelAll(context, sdkCore.coreName, logger)
            }
        }

        // Forwarding happens after reporting and waiting, so the earlier handler sees the crash
        // only once the SDK has had its chance to record it.
        previousHandler?.uncaughtException(t, e)
    }

    // endregion
}
