// Stand-in for the Marketing Cloud SDK's HTTP response (the SDK core is not served by any registry
// here): the status code (statusCode is the same value), the body text, the status message and the
// headers of one request NetworkManager sent. A request that could not be sent has code -1.
package com.salesforce.marketingcloud.sfmcsdk.components.http

class Response(
    val code: Int,
    val body: String?,
    val message: String?,
    val headers: Map<String, List<String>> = emptyMap(),
) {
    val statusCode: Int get() = code

    val isSuccessful: Boolean get() = code in 200..299

    override fun toString(): String = "Response(code=$code, message=$message)"
}
