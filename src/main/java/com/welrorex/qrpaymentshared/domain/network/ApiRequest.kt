/*
 * Holds one HTTP call's endpoint and method; headers and query parameters default to empty maps,
 * and the body defaults to null.
 */
package com.welrorex.qrpaymentshared.domain.network

data class ApiRequest(
        val endpoint: String,
        val method: HttpMethod,
        val headers: Map<String, String> = emptyMap(),
        val queryParams: Map<String, String> = emptyMap(),
        val body: Any? = null
)
