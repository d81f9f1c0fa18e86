/*
 * Sends a POST with a transaction id to the 3DS start endpoint, prints the request and response to
 * standard output, and decodes the body as a GenericResponse wrapping
 * MasterpassThreeDSStartedNotifyResponse. The try block produces either a ValueWrapper for success
 * or a ResponseHolder for an error. Exceptions other than cancellation are mapped through
 * NetworkExceptionMapper into ResponseHolder errors, with the HTTP status attached when there is
 * one. A final when turns a typed or empty payload into ResponseNotFound and anything else into
 * ResponseForbidden, so callers get success or an ApiResponseError but never the response data
 * itself.
 */
package com.welrorex.qrpaymentshared.domain.service

import networkclient.NetworkProvider
import com.welrorex.qrpaymentshared.domain.network.ApiRequest
import com.welrorex.qrpaymentshared.domain.network.ApiResponseError
import com.welrorex.qrpaymentshared.domain.network.ApiResult
import com.welrorex.qrpaymentshared.domain.network.GenericResponse
import com.welrorex.qrpaymentshared.domain.network.HttpClientHolder
import com.welrorex.qrpaymentshared.domain.network.HttpClientProvider
import com.welrorex.qrpaymentshared.domain.network.HttpMethod
import com.welrorex.qrpaymentshared.domain.network.NetworkException
import com.welrorex.qrpaymentshared.domain.network.NetworkExceptionMapper
import com.welrorex.qrpaymentshared.domain.network.ResponseForbidden
import com.welrorex.qrpaymentshared.domain.network.ResponseHolder
import com.welrorex.qrpaymentshared.domain.network.ResponseNotFound
import com.welrorex.qrpaymentshared.domain.network.ValueWrapper
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.takeFrom
import app.qrpayment.model.MasterpassThreeDSStartedNotifyRequest
import app.qrpayment.model.MasterpassThreeDSStartedNotifyResponse
import io.ktor.http.HttpMethod as KtorHttpMethod
import kotlinx.serialization.json.JsonElement
import kotlin.coroutines.cancellation.CancellationException

class ThreeDsStartService {
    /**
     * Each service instance creates its own HttpClientHolder, and its client carries out the
     * request.
     */
    val networkClient = HttpClientHolder()

    /**
     * Coroutine cancellation is rethrown rather than converted, so cancelling the caller's scope
     * still ends this call.
     */
    suspend fun start(transactionId: String): ApiResult {
        val request = ApiRequest(
            endpoint = "/api/payment/qr/3ds/start",
            method = HttpMethod.POST,
            body = MasterpassThreeDSStartedNotifyRequest(transactionId),
        )

        // Any exception but a cancellation in the block below, including a decode failure on a
        // successful response, is turned into a ResponseHolder in the catch.
        val result = try {
            // Copies the default headers into an insertion-ordered map, so headers are sent and
            // logged in the same order. The putAll of an empty map adds nothing.
            val allHeaders = LinkedHashMap(NetworkProvider.defaultHeaders())
            allHeaders.putAll(emptyMap())
            val response = networkClient.client.request {
                url {
                    // The URL is built by joining the base URL and the endpoint path as plain
                    // strings. request.queryParams is printed below but is not added to the URL.
                    takeFrom(NetworkProvider.baseUrl() + request.endpoint)
                }
                method = KtorHttpMethod.Post
                for ((key, value) in allHeaders) {
                    headers.append(key, value)
                }
                println("----------Shared API REQUEST LOG ----------")
                println("URL: ${NetworkProvider.baseUrl()}${request.endpoint}")
                println("HEADERS:")
                for ((key, value) in allHeaders) {
                    // Mask the bearer token before logging
                    val safeValue = if (key.equals("Authorization", ignoreCase = true) && value.startsWith("Bearer ")) {
                        "Bearer " + value.substring(7).take(8) + "***"
                    } else {
                        value
                    }
                    println("  $key: $safeValue")
                }
                println("Queryparams: ${request.queryParams}")
                val requestBody = request.body
                if (requestBody != null) {
                    println("BODY: $requestBody")
                }
                println("-------------------------------------")
                if (requestBody != null) {
                    // The body is only set when present, which matches the log line above.
                    setBody(requestBody)
                }
            }
            // The whole body is read as text once, so the same string can be both logged and
            // decoded.
            val text = response.bodyAsText()
            println("-----Shared API RESPONSE -----")
            println("Status: ${response.status.value}")
            println("HEADERS:")
            // Only these three response headers are logged, and an Authorization value is replaced
            // entirely by "***".
            for (name in listOf("Authorization", "Accept", "Content-Type")) {
                val value = response.headers[name]
                if (value != null) {
                    val safeValue = if (name == "Authorization") "***" else value
                    println("  $name: $safeValue")
                }
            }
            println("BODY: $text")
            println("------------------------")
            val wrapper = HttpClientProvider.clientLazy.decodeFromString(
                GenericResponse.serializer(MasterpassThreeDSStartedNotifyResponse.serializer()),
                text
            )
            println("-----Shared API Wrapper -----")
            println("Wrapper: $wrapper")
            println("------------------------")
            val code = wrapper.errorCode
            val message = wrapper.errorMessage
            val data = wrapper.response
            // When code, message and data are all null, the response counts as success with no
            // payload. When data is present it wins, even if an error code is also set. Otherwise
            // the error fields become an ApiResponseError with no status code.
            if (code == null && message == null && data == null) {
                ValueWrapper(Unit)
            } else if (data != null) {
                ValueWrapper(data)
            } else {
                ResponseHolder(ApiResponseError(code, message, wrapper.errorDescription, null))
            }
        } catch (e: CancellationException) {
            // Without this rethrow, the general Exception handler below would catch the
            // cancellation and report it as a network error.
            throw e
        } catch (e: Exception) {
            println("----- API ERROR -----")
            println("URL: " + NetworkProvider.config.baseUrl + request.endpoint)
            println("ERROR: " + e.message)
            println("---------------------")
            when (val error = NetworkExceptionMapper.mapToNetworkException(e)) {
                is NetworkException.HttpError -> {
                    val errorBody = error.details
                    // Decoding with a JsonElement payload accepts any response shape, so only the
                    // error fields matter. A null error body is decoded as an empty string, which
                    // throws, leaving parsed null.
                    var parsed: GenericResponse<*>? = null
                    try {
                        parsed = HttpClientProvider.clientLazy.decodeFromString(GenericResponse.serializer(JsonElement.serializer()), errorBody ?: "")
                    } catch (_: Exception) {
                    }
                    println("API ERROR PARSE FAILED")
                    if (parsed != null) {
                        ResponseHolder(
                            ApiResponseError(parsed.errorCode, parsed.errorMessage, parsed.errorDescription, error.statusCode.value.toString())
                        )
                    } else {
                        // This is the fallback when the body is not a GenericResponse. The raw
                        // body, or a fixed text when there is none, becomes the message, and the
                        // status is kept as a string such as "500".
                        ResponseHolder(
                            ApiResponseError(null, errorBody ?: "Sunucu hatas\u0131", null, error.statusCode.value.toString())
                        )
                    }
                }
                is NetworkException.Serialization -> ResponseHolder(
                    ApiResponseError(null, "Veri d\u00f6n\u00fc\u015f\u00fcm hatas\u0131", error.reason, null)
                )
                else -> ResponseHolder(
                    ApiResponseError(null, "Genel A\u011f Hatas\u0131", error.message, null)
                )
            }
        }

        // Both the typed response and Unit map to ResponseNotFound, the result with no payload. Any other payload type in a
        // Success is reported as a data-conversion failure.
        return when (result) {
            is ValueWrapper<*> -> when (result.value) {
                is MasterpassThreeDSStartedNotifyResponse -> ResponseNotFound()
                is Unit -> ResponseNotFound()
                else -> ResponseForbidden(ApiResponseError(null, "Veri d\u00f6n\u00fc\u015f\u00fcm hatas\u0131", null, null))
            }
            is ResponseHolder -> ResponseForbidden(result.payload)
            else -> ResponseForbidden(ApiResponseError(null, "Bilinmeyen hata", null, null))
        }
    }
}
