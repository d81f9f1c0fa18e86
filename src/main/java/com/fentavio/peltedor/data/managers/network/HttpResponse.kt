/*
 * Holds one HTTP reply: body text, headers, status code and an optional cache max-age, with a
 * readable toString.
 */
package com.fentavio.peltedor.data.managers.network

internal data class HttpResponse(
    val response: String?,
    val header: Map<String, String>?,
    val status: Int,
    val cacheControlMaxAge: Long?
) {
    override fun toString(): String {
        return "HTTPResponse(response=$response, header=$header, status=$status, cacheControlMaxAge=$cacheControlMaxAge)"
    }
}
