/*
 * Adapts a Volley request so that its parsed answer is an HttpResponse. Volley calls
 * parseNetworkResponse off the main thread to decode the raw answer, then passes the result to
 * deliverResponse, which hands it to the listener.
 */
package com.fentavio.peltedor.data.managers.network

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import java.nio.charset.Charset

/**
 * Volley request whose answer is an [HttpResponse]: the body as text, the headers, the status and
 * Cache-Control's max-age in milliseconds (null without one). [requestBody] is sent as JSON.
 */
internal open class ArgumentsCreator(
    method: Int,
    url: String,
    private val requestBody: String?,
    private val listener: Response.Listener<HttpResponse>,
    errorListener: Response.ErrorListener,
) : Request<HttpResponse>(method, url, errorListener) {

    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    /**
     * A null requestBody gives a null body.
     */
    override fun getBody(): ByteArray? = requestBody?.toByteArray(Charsets.UTF_8)

    override fun parseNetworkResponse(response: NetworkResponse): Response<HttpResponse> {
        val headers: Map<String, String>? = response.headers
        // Falls back to UTF-8 when the headers name no charset.
        val charset = HttpHeaderParser.parseCharset(headers, "UTF-8")
        val body = response.data?.let { String(it, Charset.forName(charset)) }
        // Only the first max-age entry counts. For example, "no-cache, max-age=60" gives 60 * 1000
        // = 60000 ms, while a missing header or a non-numeric value gives null.
        val maxAge = headers?.get("Cache-Control")
            ?.split(",")
            ?.map { it.trim() }
            ?.firstOrNull { it.startsWith("max-age=") }
            ?.removePrefix("max-age=")
            ?.toLongOrNull()
            ?.let { it * 1000 }
        // Volley's own cache entry is derived from the same headers.
        return Response.success(
            HttpResponse(body, headers, response.statusCode, maxAge),
            HttpHeaderParser.parseCacheHeaders(response)
        )
    }

    override fun deliverResponse(response: HttpResponse) {
        listener.onResponse(response)
    }
}
