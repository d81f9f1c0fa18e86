/*
 * Keeps in-memory logs next to Logcat, split into LiveData lists for general messages, exceptions,
 * and HTTP requests, responses and failures. Each entry is tagged with a caller name, either given
 * or taken from DevUtil. Entries are appended by posting to the main looper, because LiveData
 * values must be set on the main thread. The HTTP helpers also pass their text through log, so
 * each one appears in the general list too. When enableLog is false, every method does nothing,
 * reset included.
 */
package com.welrorex.mpfoundation.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.welrorex.mpfoundation.model.MPApiException

object MPLogger {

    /**
     * Receives the text of each exception entry after it is written to Logcat.
     */
    var onAlarm: ((String) -> Unit)? = null
    var enableLog: Boolean = true

    /**
     * Each append replaces the list with a new one holding the old entries plus the new text, so
     * observers see a changed value.
     */
    val httpRequestLogList = MutableLiveData<List<String>>(listOf())
    val httpResponseLogList = MutableLiveData<List<String>>(listOf())
    val httpExceptionLogList = MutableLiveData<List<String>>(listOf())
    val defaultLogList = MutableLiveData<List<String>>(listOf())
    val exceptionLogList = MutableLiveData<List<String>>(listOf())

    fun log(it: Any, callerMethodName: String? = null) {
        if (!enableLog) {
            return
        }

        try {
            val methodName = callerMethodName ?: run {
                DevUtil.getCallerMethodName()
            }

            // Gson serializes any object. A String comes out as a quoted, escaped JSON string.
            val bodyJson = Gson().toJson(it)
            val text = "@ $methodName: \n$bodyJson"

            Handler(Looper.getMainLooper()).post {
                defaultLogList.value = (defaultLogList.value ?: listOf()) + text
            }
            Log.i("MPLogger", "\nInfo $text")
        } catch (e: Exception) {
            logException(
                Exception("EXCEPTION AT log, ${e.message}"),
            )
        }
    }

    fun logException(e: Exception, callerMethodName: String? = null) {
        if (!enableLog) {
            return
        }

        try {
            val methodName = callerMethodName ?: run {
                DevUtil.getCallerMethodName()
            }

            val text = "@ $methodName: \n${e.message}"
            Handler(Looper.getMainLooper()).post {
                exceptionLogList.value = (exceptionLogList.value ?: listOf()) + text
            }
            Log.e("MPLogger", "\nException $text")

            if (onAlarm != null) {
                onAlarm?.invoke(text)
            }
        } catch (failure: Exception) {
            if (!enableLog) {
                return
            }
            Log.e("MPLogger", "FATAL: EXCEPTION AT logException handler itself: ${failure.message}")
        }
    }

    fun logHttpException(endpoint: String, body: Any, exception: MPApiException, callerMethodName: String? = null) {
        if (!enableLog) {
            return
        }

        val text = "endpoint:\n$endpoint\nrequest:\n${Gson().toJson(body)}\nexception:\n${Gson().toJson(exception)}"

        log(
            it = text,
            callerMethodName = callerMethodName ?: run {
                DevUtil.getCallerMethodName()
            },
        )
        // This is posted after log has queued its own post, so the general entry is added before
        // this one on the main looper.
        Handler(Looper.getMainLooper()).post {
            httpExceptionLogList.value = (httpExceptionLogList.value ?: listOf()) + text
        }
    }

    fun logHttpRequest(endpoint: String, body: Any, callerMethodName: String? = null) {
        if (!enableLog) {
            return
        }

        val bodyJson = Gson().toJson(body)
        val text = "endpoint:\n$endpoint\nrequest:\n$bodyJson"

        log(
            it = text,
            callerMethodName = callerMethodName ?: run {
                DevUtil.getCallerMethodName()
            },
        )
        Handler(Looper.getMainLooper()).post {
            httpRequestLogList.value = (httpRequestLogList.value ?: listOf()) + text
        }
    }

    fun logHttpResponse(endpoint: String, body: Any, response: Any, callerMethodName: String? = null) {
        if (!enableLog) {
            return
        }

        val text = "endpoint:\n$endpoint\nrequest:\n${Gson().toJson(body)}\nresponse:\n${Gson().toJson(response)}"

        log(
            it = text,
            callerMethodName = callerMethodName ?: run {
                DevUtil.getCallerMethodName()
            },
        )
        Handler(Looper.getMainLooper()).post {
            httpResponseLogList.value = (httpResponseLogList.value ?: listOf()) + text
        }
    }

    /**
     * Values are set directly rather than posted, so this must be called on the main thread.
     */
    fun reset() {
        if (!enableLog) {
            return
        }

        httpRequestLogList.value = listOf()
        httpResponseLogList.value = listOf()
        httpExceptionLogList.value = listOf()
        defaultLogList.value = listOf()
        exceptionLogList.value = listOf()
    }

}
