package com.fentavio.peltedor.util

import android.net.Uri

internal object UrlUtils {
    /**
     * Retrieves the origin of a given URL string.
     *
     * The origin is composed of the scheme, host, and optional port of the URL.
     * For example, given the URL "https://www.example.com/path", the origin
     * would be "https://www.example.com".
     *
     * @param url The URL string from which to extract the origin.
     * @return The origin of the provided URL as a string, or `null` if the
     * URL is invalid or does not contain a host or scheme.
     *
     * Note:
     * - If the URL does not have a port, it will not be included in the output.
     */
    fun getOrigin(url: String): String? {
        val uri = Uri.parse(url) ?: return null

        return buildString {
            // A return inside buildString makes getOrigin return null and discards any partial
            // text.
            val host = uri.host ?: return null
            append((uri.scheme ?: return null))
            append("://")
            append(host)

            uri.port.takeIf { (it != -1) }?.let { port ->
                append(":$port")
            }
        }
    }
}
