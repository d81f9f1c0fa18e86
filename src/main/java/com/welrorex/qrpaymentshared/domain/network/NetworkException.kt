/*
 * A closed set of network failures; each subclass builds its message from its fields, e.g. status
 * 404 with details "x" gives "HTTP 404: x".
 */
package com.welrorex.qrpaymentshared.domain.network

import io.ktor.http.HttpStatusCode

sealed class NetworkException(message: String) : Exception(message) {
    /**
     * Null details appear as the text "null" in the message.
     */
    data class HttpError(val statusCode: HttpStatusCode, val details: String?) :
        NetworkException("HTTP ${statusCode.value}: $details")

    data class Serialization(val reason: String) :
        NetworkException("Serialization: $reason")

    data class Unknown(val reason: String) :
        NetworkException("Unknown: $reason")
}
