/*
 * Fetches a Masterpass QR token by sending a GET to /wallets/qr/token, with reconciliationId,
 * maskedCardNumber and validationType as query parameters, and returns the outcome as an
 * ApiResult. The URL comes from NetworkProvider.baseUrl and the headers from
 * NetworkProvider.defaultHeaders, and the call goes through the Ktor client held by
 * HttpClientHolder. The request and response are printed to the console, with Authorization values
 * masked. The body text is decoded as GenericResponse<MasterPassTokenResponse>: a present token
 * becomes ResponseServerError, and error fields become ResponseConflict. A CancellationException
 * is rethrown, and other exceptions are passed through NetworkExceptionMapper and turned into a
 * ResponseConflict holding an ApiResponseError.
 */
package com.welrorex.qrpaymentshared.domain.service

import networkclient.NetworkProvider
import com.welrorex.qrpaymentshared.domain.network.ApiRequest
import com.welrorex.qrpaymentshared.domain.network.ApiResponseError
import com.welrorex.qrpaymentshared.domain.network.ApiResult
import com.welrorex.qrpaymentshared.domain.network.GenericResponse
import com.welrorex.qrpaymentshared.domain.network.HttpClientHolder
import com.welrorex.qrpaymentshared.domain.network.HttpMethod
import com.welrorex.qrpaymentshared.domain.network.NetworkException
import com.welrorex.qrpaymentshared.domain.network.NetworkExceptionMapper
import com.welrorex.qrpaymentshared.domain.network.HttpClientProvider
import com.welrorex.qrpaymentshared.domain.network.ResponseConflict
import com.welrorex.qrpaymentshared.domain.network.ResponseServerError
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.takeFrom
import kotlinx.serialization.builtins.serializer
import kotlin.coroutines.cancellation.CancellationException
import app.qrpayment.model.MasterPassTokenResponse

/**
 * Service for fetching the Masterpass QR token.
 */
class QrTokenService {

    /**
     * Each service instance creates its own holder, and every call reads its client property at
     * the send.
     */
    val client = HttpClientHolder()

    /**
     * Suspends for the network round trip. The three arguments go into the URL only as query
     * parameter values, and no request body is set from them.
     */
    suspend fun fetchQrToken(
        validationType: String,
        maskedCardNumber: String,
        reconciliationId: String
    ): ApiResult {

        // Only the endpoint, queryParams and body of this object are read when the request is
        // built; the HTTP verb is set separately at the send.
        val request = ApiRequest(
            endpoint = "/wallets/qr/token",
            method = HttpMethod.GET,
            queryParams = mapOf(
                "reconciliationId" to reconciliationId,
                "maskedCardNumber" to maskedCardNumber,
                "validationType" to validationType
            )
        )

        // Typed Any because the try and catch branches yield different wrapper types; the when at
        // the end maps whichever one arrived to ResponseServerError or ResponseConflict.
        val outcome: Any = try {
            // Copies the defaults into a LinkedHashMap, which keeps insertion order, so the
            // headers are sent and logged in the same order.
            val finalHeaders = LinkedHashMap<String, String>(NetworkProvider.defaultHeaders())
            finalHeaders.putAll(emptyMap())

            val response = client.client.request {

                url {
                    // takeFrom parses the concatenated base and endpoint into the URL builder, and
                    // the query parameters are appended after it.
                    takeFrom(NetworkProvider.baseUrl() + request.endpoint)
                    // queryParams may be null, and then no parameters are added; each value is
                    // turned into a string before it is appended.
                    request.queryParams?.forEach { (key, value) ->
                        parameters.append(key, value.toString())
                    }
                }
                method = io.ktor.http.HttpMethod.Get

                headers {
                    finalHeaders.forEach { (key, value) ->
                        append(key, value)
                    }
                }

                println("----------Shared API REQUEST LOG ----------")
                println("URL: ${NetworkProvider.baseUrl()}/wallets/qr/token")

                println("HEADERS:")
                finalHeaders.forEach { (key, value) ->

                    // Only the first characters of a bearer token are logged
                    val logValue =
                        if (key.equals(HttpHeaders.Authorization, ignoreCase = true) && value.startsWith("Bearer ", ignoreCase = false)) {
                            // Drops the 7-character "Bearer " prefix and keeps at most 8
                            // characters. For example, "Bearer abcdefghijkl" is logged as "Bearer
                            // abcdefgh***".
                            val trimmed = value.substring(7).take(8)
                            "Bearer $trimmed***"
                        } else {
                            value
                        }

                    println("  $key: $logValue")
                }

                println("Queryparams: ${request.queryParams}")
                val body = request.body
                if (body != null) {
                    println("BODY: $body")
                }
                println("-------------------------------------")

                // The body is attached only when it is present, so a bodyless GET sends no
                // payload.
                if (body != null) {
                    setBody(body)
                }
            }

            // The text is read once; only its length is logged and the same string is decoded.
            val rawBody = response.bodyAsText()

            println("-----Shared API RESPONSE -----")
            println("Status: ${response.status.value}")

            println("HEADERS:")
            val headerKeysToLog = listOf(
                HttpHeaders.Authorization,
                HttpHeaders.Accept,
                HttpHeaders.ContentType
            )
            // Only these three response headers are printed, and an Authorization value is
            // replaced entirely by ***.
            headerKeysToLog.forEach { key ->
                val value = response.headers[key]
                if (value != null) {
                    val logValue = if (key == HttpHeaders.Authorization) "***" else value
                    println("  $key: $logValue")
                }
            }

            println("BODY: <${rawBody.length} chars>")
            println("------------------------")

            // If decoding throws, control jumps to the Exception catch below, where the error is
            // mapped like any other failure.
            val wrapper: GenericResponse<MasterPassTokenResponse> =
                HttpClientProvider.clientLazy.decodeFromString(
                    GenericResponse.serializer(
                        MasterPassTokenResponse.serializer()
                    ),
                    rawBody
                )

            println("-----Shared API Wrapper -----")
            println("Wrapper: errorCode=${wrapper.errorCode}, hasResponse=${wrapper.response != null}")
            println("------------------------")

            // Decide status based on error fields + response
            val errorCode = wrapper.errorCode
            val errorMessage = wrapper.errorMessage
            val data = wrapper.response

            // Branch order matters. A non-null data wins even when error fields are also set, and
            // the else branch is reached only when data is null and errorCode or errorMessage is
            // non-null. For example, errorCode "E1" with null data yields ResponseConflict.
            when {

                // empty success
                errorCode == null &&
                errorMessage == null &&
                data == null -> {
                    // No token in the body: ResponseServerError with a null payload.
                    ResponseServerError(null)
                }

                // success
                data != null -> {
                    ResponseServerError(data)
                }

                // error with payload
                else -> {
                    // The status argument is left null here because this path had no exception to
                    // take a status from.
                    ResponseConflict(
                        ApiResponseError(errorCode, errorMessage, wrapper.errorDescription, null)
                    )
                }
            }

        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being turned into a ResponseConflict;
            // this catch must come before the catch-all for Exception.
            throw e
        } catch (e: Exception) {

            println("----- API ERROR -----")
            println("URL: ${NetworkProvider.config.baseUrl}${request.endpoint}")
            println("ERROR: ${e.message}")
            println("---------------------")

            when (val networkException = NetworkExceptionMapper.mapToNetworkException(e)) {

                is NetworkException.HttpError -> {
                    val errorBody = networkException.details
                    // The HTTP error details are tried as an error envelope with no payload. Null
                    // details are decoded as "", and a failed parse gives null.
                    val parsed: GenericResponse<Unit>? = try {
                        HttpClientProvider.clientLazy.decodeFromString(
                            GenericResponse.serializer(Unit.serializer()),
                            errorBody ?: ""
                        )
                    } catch (parseError: Exception) {
                        null
                    }
                    if (parsed != null) {
                        ResponseConflict(
                            ApiResponseError(
                                parsed.errorCode,
                                parsed.errorMessage,
                                parsed.errorDescription,
                                networkException.statusCode.value.toString()
                            )
                        )
                    } else {
                        println("API ERROR PARSE FAILED")
                        // Without a parsed envelope, the raw error text, or a fixed message when
                        // it is absent, becomes the errorMessage, alongside the numeric status as
                        // a string.
                        ResponseConflict(
                            ApiResponseError(
                                null,
                                errorBody ?: "Sunucu hatas\u0131",
                                null,
                                networkException.statusCode.value.toString()
                            )
                        )
                    }
                }

                is NetworkException.Serialization -> {
                    // A fixed message with the serializer's reason as the description.
                    ResponseConflict(
                        ApiResponseError(null, "Veri d\u00f6n\u00fc\u015f\u00fcm hatas\u0131", networkException.reason, null)
                    )
                }

                else -> {
                    // Every other mapped exception gets a fixed message, with its own message as
                    // the description.
                    ResponseConflict(
                        ApiResponseError(null, "Genel A\u011f Hatas\u0131", networkException.message, null)
                    )
                }
            }
        }

        // Every branch above produces one of the first two types, and they are returned as is; the
        // else arm returns a fixed service error instead.
        return when (outcome) {
            is ResponseServerError -> outcome
            is ResponseConflict -> outcome
            else -> ResponseConflict(ApiResponseError(null, "MasterpassTokenService error", null, null))
        }
    }
}
