/*
 * Converts any Exception into one of the NetworkException kinds.
 */
package com.welrorex.qrpaymentshared.domain.network

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.SerializationException

object NetworkExceptionMapper {
        /**
         * Suspends because reading the error response body is a suspend call. For a
         * ResponseException, details prefer the body text and fall back to the exception message
         * if reading the body fails. Missing messages fall back to fixed texts.
         */
        suspend fun mapToNetworkException(e: Exception): NetworkException {
                // The first branch passes existing NetworkExceptions through unchanged, so they do
                // not fall into Unknown.
                return when (e) {
                        is NetworkException -> e
                        is ResponseException -> NetworkException.HttpError(
                                statusCode = e.response.status,
                                details = runCatching { e.response.bodyAsText(Charsets.UTF_8) }.getOrNull() ?: e.message
                        )
                        is SerializationException -> NetworkException.Serialization(
                                reason = e.message ?: "Serialization failed"
                        )
                        else -> NetworkException.Unknown(e.message ?: "Unknown error")
                }
        }
}
