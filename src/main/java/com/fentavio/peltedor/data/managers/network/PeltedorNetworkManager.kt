/*
 * Runs data requests through a Volley queue and turns each outcome into an InternalData passed to
 * onResult, or into a message passed to onError. fetchData goes to loadData, which either returns
 * valid stored data at once, tagged Cache, or queues a JsonRequest whose listeners lead to
 * handleResponse or handleError on the given dispatcher. A 304 reply reuses the request's stored
 * body, and every fresh result carries metadata (ETag, expiry, cache key) that a later
 * getCachedData checks. The callbacks must be set before fetchData; while they are null, results
 * and errors are dropped.
 */
package com.fentavio.peltedor.data.managers.network

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.fentavio.peltedor.data.managers.processing.InternalData
import com.fentavio.peltedor.data.managers.processing.InternalMetaData
import com.fentavio.peltedor.log.PeltedorLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
    Network manager that uses the Volley library to call the Peltedor backend.
    Results are delivered through onResult, failures through onError.
 */
internal class PeltedorNetworkManager(
    context: Context,
    private val dispatcher: CoroutineDispatcher
) {
    private val requestQueue: RequestQueue = Volley.newRequestQueue(context)
    var onResult: ((AppendedWeatherData) -> Unit)? = null
    var onError: ((String) -> Unit)? = null

    /**
     * Work is launched in a new coroutine on the dispatcher rather than done directly inside
     * Volley's listener.
     */
    private fun handleResponse(request: BaseDataRequest, response: HttpResponse) {
        CoroutineScope(dispatcher).launch {
            PeltedorLogger.instance.debug("Network response is ready with code: ${response.status}")
            val responseData: String?
            var dataReason = DataSource.Network
            var hasWritten = false

            // Any status other than 304 uses the reply body as it is; a null body later becomes an
            // empty string.
            if (response.status != 304) {
                responseData = response.response
            } else {
                //  Handling 304 requests
                val storedDataModel: InternalData? = request.storedData
                responseData = storedDataModel?.data
                // A 304 without stored data leaves nothing to reuse, so it is reported through
                // onError and no result is sent.
                if (storedDataModel == null || responseData == null) {
                    onError?.invoke(
                        "API data load failed: ${
                        "Local cache not found: 304}"
                        }"
                    )
                    return@launch
                }
                dataReason = DataSource.ETag
                // hasWritten is carried over from the stored entry, so a 304 reply does not reset
                // it.
                hasWritten = storedDataModel.hasWritten
            }

            val eTag: String? = response.header?.get("Etag")
            // Without a max-age, the fallback 30 * 60 * 100 = 180000 is added to the current time
            // in milliseconds to give cacheEndTs.
            val cacheControlMaxAge: Long = response.cacheControlMaxAge ?: (30 * 60 * 100)
            val data = responseData ?: ""
            // cacheHash stores getCacheKey(); for a PeltedorDataRequest this is paramsHash, so
            // getCachedData accepts this entry until cacheEndTs.
            val metaData = InternalMetaData(
                eTag = eTag,
                cacheEndTs = cacheControlMaxAge + System.currentTimeMillis(),
                cacheHash = request.getCacheKey(),
                sdkVersion = "4.19.3",
            )
            val internalData = InternalData(
                data = data,
                source = dataReason,
                metaData = metaData,
                hasWritten = hasWritten
            )

            onResult?.invoke(AppendedWeatherData(request.source, internalData))
        }
    }

    private fun handleError(request: BaseDataRequest, error: VolleyError) {
        CoroutineScope(dispatcher).launch {
            // Any request that is not a PeltedorDataRequest is reported as "product fallback", the
            // same label fetchData uses.
            val sourceMessage = if (request is PeltedorDataRequest) "peltedor data" else "product fallback"
            val statusCode = error.networkResponse?.statusCode

            onError?.invoke("API data load failed for $sourceMessage: $error:$statusCode")
        }
    }

    //  Checks local memory for any valid data
    private fun loadData(request: BaseDataRequest) {
        // A non-null value means stored data is still valid, so no request is sent and onResult is
        // called at once on the caller's thread.
        val storedData = request.getCachedData()
        if (storedData == null) {
            PeltedorLogger.instance.debug("Network cache is not valid, will send a network request...")

            // The listeners capture the request so the handlers can read its storedData, cache key
            // and source. The request gets a 10000 ms timeout with Volley's default retry count
            // and backoff.
            val jsonRequest = JsonRequest(
                request = request,
                method = request.method,
                url = request.url,
                listener = { response -> handleResponse(request, response) },
                errorListener = { error -> handleError(request, error) }
            )

            // Set the timeout for the request
            jsonRequest.setRetryPolicy(
                DefaultRetryPolicy(
                    10000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )

            // Connection and server errors are retried under the same policy.
            jsonRequest.setShouldRetryConnectionErrors(true)
            jsonRequest.setShouldRetryServerErrors(true)
            // Volley's own cache is turned off; freshness is tracked through InternalMetaData and
            // getCachedData instead.
            jsonRequest.setShouldCache(false)

            requestQueue.add(jsonRequest)
            return
        }

        PeltedorLogger.instance.debug("Network cache is still valid, will use local data")
        val internalData = InternalData(
            data = storedData.data,
            source = DataSource.Cache,
            metaData = storedData.metaData,
            hasWritten = storedData.hasWritten
        )

        onResult?.invoke(AppendedWeatherData(request.source, internalData))
    }

    fun fetchData(request: BaseDataRequest) {
        val sourceName = if (request is PeltedorDataRequest) "peltedor data" else "product fallback"
        PeltedorLogger.instance.debug("Starting network request for $sourceName...")
        loadData(request)
    }

    private class JsonRequest(
        private val request: BaseDataRequest,
        method: Int,
        url: String,
        listener: Response.Listener<HttpResponse>,
        errorListener: Response.ErrorListener,
    ) : ArgumentsCreator(method, url, null, listener, errorListener) {

        /**
         * The body is the string form of getParams(), encoded as UTF-8.
         */
        override fun getBody(): ByteArray {
            return request.getParams().toString().toByteArray(Charsets.UTF_8)
        }

        override fun getHeaders(): MutableMap<String, String> {
            val headers = mutableMapOf(
                "Content-Type" to "application/json",
                "Accept" to "application/json"
            )

            // These are added after the defaults, so request headers such as Authorization and
            // If-None-Match replace any default with the same key.
            headers.putAll(request.getHeaders())
            return headers
        }

    }
}
