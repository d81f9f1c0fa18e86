package app.logging2

import logging.LogLevel
import logging.LogLevel.DEBUG
import logging.LogLevel.ERROR
import logging.LogLevel.INFO
import logging.LogLevel.WARN
import timber.log.Timber

import com.datadog.android.log.Logger
import com.branotra.sm.util.FirebaseUtils

import java.util.concurrent.CancellationException

import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import retrofit2.HttpException

object AppLogger {
    var tag = "LogUtil"

    /** The logger itself, for the callers that reach it as AppLogger.instance. */
    @JvmField val instance: AppLogger = this
    /**
     * Both remote-config values are read once, when the object is first used. Later config changes
     * are not picked up by this instance.
     */
    val infoLoggingEnabled =
        FirebaseUtils.getFirebase().getBoolean("datadogInfoLoggingEnabled")

    /**
     * An empty config string means no messages are blacklisted. Matching is on the exact message
     * text.
     */
    val blacklistedMessages: List<String> =
        FirebaseUtils.getFirebase().getString("blacklistedMessagesForDatadog")
            .takeIf { it.isNotEmpty() }
            ?.let { Json { ignoreUnknownKeys = true }.decodeFromString<List<String>>(it) }
            ?: emptyList()


    val logger = Logger.Builder()
        .setService("shopfront-android")
        .setNetworkInfoEnabled(true)
        .setBundleWithTraceEnabled(true)
        .build()
        .apply {
            addAttribute("AppName", "Shopfront huaweiProd")
        }


    @JvmStatic fun debug(message: String, reason: IllegalArgumentException? = null) {
        log(this, DEBUG, message, emptyMap(), reason)
    }

    @JvmStatic fun debugWithObject(message: String?, reason: String) {
        log(this, DEBUG, message, toPropertyMap(reason), null)
    }

    @JvmStatic fun debug(message: String?) {
        log(this, DEBUG, message, emptyMap(), null)
    }

    @JvmStatic fun debug(throwable: Throwable?) {
        // A null throwable is logged with the message "null".
        log(this, DEBUG, throwable.toString(), emptyMap(), throwable)
    }

    @JvmStatic fun info(message: String?) {
        log(this, INFO, message, emptyMap(), null)
    }

    @JvmStatic fun warn(message: String?) {
        log(this, WARN, message, emptyMap(), null)
    }

    @JvmStatic fun error(throwable: Throwable?) {
        log(this, ERROR, throwable.toString(), emptyMap(), throwable)
    }

    /** A message with the throwable that caused it, logged at ERROR; flags is unused (the callers' default mask). */
    @JvmStatic fun error(message: String?, throwable: Throwable?, flags: Int = 0) {
        log(this, ERROR, message, emptyMap(), throwable)
    }

    /** The name most callers use for a caught throwable: the same as error(throwable). */
    @JvmStatic fun logError(throwable: Throwable?) = error(throwable)

    /** The callbacks' name for a caught throwable (10 callers): logged at ERROR, as error(throwable) does. */
    @JvmStatic fun report(throwable: Throwable?) = error(throwable)

    /** A failed back-end call (a ServiceException): logged at ERROR, as error(throwable) does. */
    @JvmStatic fun logServiceError(throwable: Throwable?) = error(throwable)

    /** The one-argument form callers use: a message is logged at DEBUG, as debug(message) does. */
    @JvmStatic fun log(message: String?) {
        log(this, DEBUG, message, emptyMap(), null)
    }

    /** The one-argument form callers use for a caught throwable: logged at ERROR, as error(throwable) does. */
    @JvmStatic fun log(throwable: Throwable?) {
        log(this, ERROR, throwable.toString(), emptyMap(), throwable)
    }

    fun logHttpError(throwable: Throwable?){
        if (throwable != null && throwable is HttpException){
            val response = throwable.response().toString()
            logger.addAttribute("Response", response)
        }
    }

    @JvmStatic fun log(
        obj: Any,
        level: LogLevel,
        message: String?,
        attributes: Map<String, Any?>,
        throwable: Throwable?
    ) {
        // Frame 5 is read as the caller's location. This depends on the fixed call depth through
        // the wrapper methods, so adding another layer shifts it.
        val elements = Thread.currentThread().stackTrace
        val fileName = elements[5].fileName
        val function = elements[5].methodName
        val line = elements[5].lineNumber
        val threadName = Thread.currentThread().name

        // Normalize the tag name here
        val normalizedTag = tag.lowercase()
        logger.addTag(normalizedTag)

        // Attributes stay on the shared logger and carry into later events until overwritten.
        logger.addAttribute("FileName", fileName)
        logger.addAttribute("Function", function)
        logger.addAttribute("Line", line)
        logger.addAttribute("Thread", threadName)
        // Clearing "Response" here means only an HTTP error in this call can attach one.
        logger.removeAttribute("Response")

        // If the throwable is a CancellationException, log it as a DEBUG message.
        val effectiveLevel = if (throwable is CancellationException) DEBUG else level


        StringBuilder()
            .append("[").append(effectiveLevel).append("] ")
            .append("- ").append(message)

        StringBuilder()
            .append("Thread: ").append(threadName)

        StringBuilder()
            .append("Location: ").append(fileName).append(":").append(line)
            .append(" -> ").append(function).append("()")

        if (!attributes.isEmpty()) {
            for ((key, value) in attributes) {
                StringBuilder()
                    .append("  - ").append(key).append(": ").append(value)
            }
        }

        if (throwable != null) {
            StringBuilder()
                .append("Throwable: ")
                .append(throwable.javaClass.simpleName)
                .append(" - ").append(throwable.message)

            throwable.stackTraceToString()
        }


        // DEBUG never reaches Datadog. INFO is sent only when the flag is enabled, and WARN and
        // ERROR are always sent unless the message is blacklisted.
        when (effectiveLevel) {
            DEBUG -> {
                Timber.tag(tag).d(throwable, message)
            }

            INFO -> {
                Timber.tag(tag).i(throwable, message)
                if (infoLoggingEnabled && !blacklistedMessages.contains(message)) {
                    // The response attribute is added before sending, so it lands on this event.
                    logHttpError(throwable)
                    logger.i(message.toString(), throwable, attributes)
                }
            }

            WARN -> {
                Timber.tag(tag).w(throwable, message)
                if (!blacklistedMessages.contains(message)) {
                    logHttpError(throwable)
                    logger.w(message.toString(), throwable, attributes)
                }
            }

            ERROR -> {
                Timber.tag(tag).e(throwable, message)
                if (!blacklistedMessages.contains(message)) {
                    logHttpError(throwable)
                    logger.e(message.toString(), throwable, attributes)
                }
            }
        }


        // The tag is reset after every call, so a custom tag applies to one log only.
        tag = "LogUtil"
    }

    // Reads every non-extension member property of the object by reflection
    @JvmStatic fun toPropertyMap(obj: Any): Map<String, Any?> =
        obj::class.memberProperties.associate { property ->
            property.isAccessible = true
            // Private properties are included because accessibility is switched on first.
            property.name to property.getter.call(obj)
        }
}
