// Stand-in for the Marketing Cloud SDK's HTTP request (the SDK core is not served by any registry
// here): what a feature module hands NetworkManager.executeSync - method, url, body, headers, a name
// for the rate limit and the logs, an optional tag, and the rate limit in seconds (0 means none).
package com.salesforce.marketingcloud.sfmcsdk.components.http

class Request private constructor(
    val method: String,
    val url: String,
    val requestBody: String?,
    val name: String,
    val tag: String?,
    val rateLimit: Long,
    val headers: Map<String, String>,
) {
    class Builder {
        private var method: String = "GET"
        private var url: String? = null
        private var requestBody: String? = null
        private var name: String = "Request"
        private var tag: String? = null
        private var rateLimit: Long = 0
        private val headers = LinkedHashMap<String, String>()

        fun method(method: String) = apply { this.method = method }

        fun url(url: String) = apply { this.url = url }

        fun requestBody(requestBody: String?) = apply { this.requestBody = requestBody }

        fun name(name: String) = apply { this.name = name }

        fun tag(tag: String?) = apply { this.tag = tag }

        /** Seconds that must pass after a sent request of this name before the next one. */
        fun rateLimit(rateLimit: Long) = apply { this.rateLimit = rateLimit }

        /** Header names are matched ignoring case, so a later value replaces an earlier one. */
        fun addOrReplaceHeader(name: String, value: String) = apply {
            headers.keys.firstOrNull { it.equals(name, ignoreCase = true) }?.let { headers.remove(it) }
            headers[name] = value
        }

        fun build(): Request = Request(
            method,
            requireNotNull(url) { "A request needs a url" },
            requestBody,
            name,
            tag,
            rateLimit,
            LinkedHashMap(headers),
        )
    }
}
