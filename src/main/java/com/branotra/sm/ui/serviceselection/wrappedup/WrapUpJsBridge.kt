/*
 * Receives messages that the page's JavaScript posts through the bridge, enqueues an analytics
 * task, parses the payload into WrappedUp and asks the fragment's view model to handle its image.
 */
package com.branotra.sm.ui.serviceselection.wrappedup

import android.webkit.JavascriptInterface
import com.google.gson.reflect.TypeToken
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.data.model.WrappedUp
import app.logging2.AppLogger
import app.network.GsonProvider
import io.reactivex.Completable

class WrapUpJsBridge(private val fragment: WrappedUpFragment) {

    @JavascriptInterface
    fun postMessage(payload: String?) {
        AppLogger.debug("WrapUpFragment payload: $payload")
        val tracker = fragment.analyticsWorker
        tracker.enqueue(Completable.fromAction(AnalyticsEventTask(tracker, 10)))

        // Any unusable payload becomes a default WrappedUp, so blank, non-JSON or unparsable text
        // only logs an error and still reaches the view model.
        val data: WrappedUp = if (payload.isNullOrEmpty()) {
            AppLogger.debugWithObject("WEB_JSON_PARSE_ERROR", "Payload is null or blank.")
            WrappedUp()
        } else {
            val trimmedPayload = payload.trim()

            // The trimmed text only screens the first character; Gson still parses the untrimmed
            // payload.
            if (!trimmedPayload.startsWith("{") && !trimmedPayload.startsWith("[")) {
                AppLogger.debugWithObject("WEB_JSON_PARSE_ERROR", "Invalid JSON format: startsWith invalid char.")
                WrappedUp()
            } else {
                try {
                    val gson = GsonProvider.createGson()
                    val typeToken = object : TypeToken<WrappedUp>() {}.type
                    gson.fromJson<WrappedUp>(payload, typeToken) ?: WrappedUp()
                } catch (e: Exception) {
                    AppLogger.debugWithObject("WEB_JSON_PARSE_ERROR", "Payload=${e.localizedMessage}")
                    WrappedUp()
                }
            }
        }
        // requireContext throws if the fragment has been detached by the time the page posts.
        fragment.viewModel.checkAndDownloadImage(
            fragment.requireContext(),
            imageBase64 = data.wrapUpImage
        )
    }
}
