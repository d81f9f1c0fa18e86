/*
 * Rejects any response whose status is outside 200..299 by throwing HttpError with the body text
 * as details.
 */
package com.welrorex.qrpaymentshared.domain.network

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

class ResponseValidatorCoroutine {
    suspend operator fun invoke(response: HttpResponse) {
        val status = response.status.value
        if (status !in 200..299) {
            // An unreadable body leaves details null rather than hiding the status error, e.g. 500
            // gives "HTTP 500: null".
            val details = runCatching {
                response.bodyAsText(Charsets.UTF_8)
            }.getOrNull()
            throw NetworkException.HttpError(response.status, details)
        }
    }
}
