/*
 * Fetches the pending QR transaction from the wallet service with a GET request, prints the
 * request, the response and the decoded envelope to standard output, and turns the outcome into an
 * ApiResult. fetchPendingTransaction first builds an intermediate ValueWrapper or ResponseHolder,
 * either from the decoded GenericResponse or from handleError, and a trailing let maps that to the
 * final result type. handleError logs the failure, has NetworkExceptionMapper classify it, and
 * passes the result to toHolder, which builds an ApiResponseError. Coroutine cancellation is
 * rethrown rather than converted.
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
import com.welrorex.qrpaymentshared.domain.network.ResponseHolder
import com.welrorex.qrpaymentshared.domain.network.ResponseSuccess
import com.welrorex.qrpaymentshared.domain.network.ResponseTimeout
import com.welrorex.qrpaymentshared.domain.network.ValueWrapper
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.builtins.serializer
import kotlin.coroutines.cancellation.CancellationException
import app.qrpayment.model.PendingBarcodeResponse

class PendingTransactionFetcher {
    /**
     * Each fetcher has its own holder, and its client is read inside the try on every fetch, so a
     * failure while obtaining the client also becomes an error result.
     */
    private val networkClient = HttpClientHolder()

    suspend fun fetchPendingTransaction(): ApiResult {

        val request = ApiRequest(
            endpoint = "/wallets/qr/pending/transaction",
            method = HttpMethod.GET
        )

        return try {
            val client = networkClient.client
            // Default headers go in first, so a later entry with the same key would replace them;
            // the second putAll adds nothing.
            val headers = mutableMapOf<String, String>().apply {
                putAll(NetworkProvider.defaultHeaders())
                putAll(emptyMap())
            }
                val resp = client.request {
                        url {
                            url("${NetworkProvider.baseUrl()}${request.endpoint}")
                        }
                    method = io.ktor.http.HttpMethod.Get

                    headers.forEach { (key, value) ->
                            header(key, value)
                        }
                    val finalHeaders = headers

                    println("----------Shared API REQUEST LOG ----------")
                    println("URL: ${NetworkProvider.baseUrl()}/wallets/qr/pending/transaction")
                    println("HEADERS:")
                    finalHeaders.forEach { (key, value) ->
                        // Only the first characters of a bearer token are logged
                        val printableValue =
                            if (key.equals("Authorization", true) && value.startsWith("Bearer ")) {
                                // Drops the seven-character "Bearer " prefix, so the token
                                // "abcdefghijk" is logged as "Bearer abcdefgh***".
                                val token = value.substring(7)
                                "Bearer " + token.take(8) + "***"
                            } else {
                                value
                            }
                        println("  $key: $printableValue")
                    }

                    println("Queryparams: " + request.queryParams)
                    if (request.body != null) {
                        println("BODY: ${request.body}")
                    }
                    println("-------------------------------------")


                    val body = request.body
                    if (body != null) {
                        setBody(body)
                    }

                }

                // Reading the body once as text lets the same string be both logged and decoded.
                val responseBody = resp.bodyAsText()

            println("-----Shared API RESPONSE -----")
            println("Status: ${resp.status.value}")
            println("HEADERS:")
            // Only these three response headers are printed, and an Authorization value is fully
            // masked.
            val headersToLog = listOf("Authorization", "Accept", "Content-Type")
            headersToLog.forEach { key ->
                resp.headers[key]?.let {
                    val printableValue = if (key == "Authorization") "***" else it
                    println("  $key: $printableValue")
                }
            }
            println("BODY: $responseBody")
            println("------------------------")
            // A body that does not fit GenericResponse of PendingBarcodeResponse throws here, and
            // the generic catch below handles it.
            val wrapper = HttpClientProvider.clientLazy.decodeFromString(
                GenericResponse.serializer(PendingBarcodeResponse.serializer()),
                responseBody
                )
            println("-----Shared API Wrapper -----")
            println("Wrapper: $wrapper")
            println("------------------------")


                val data = wrapper.response
                // Branch order matters. An envelope with no data and no error fields counts as an
                // empty success, data takes priority over any error fields, and only error fields
                // without data become a ResponseHolder.
                when {
                    wrapper.errorCode == null && wrapper.errorMessage == null && data == null -> {
                        // Unit is not a PendingBarcodeResponse, so the mapping after the catch
                        // turns this empty success into a ResponseSuccess carrying a fixed
                        // conversion-error message.
                        ValueWrapper(Unit)
                    }

                    data != null -> {
                        ValueWrapper(data)
                    }


                    else -> {
                        // For example, errorCode "E1" with a null response yields
                        // ApiResponseError("E1", errorMessage, errorDescription, null).
                        ResponseHolder(
                            ApiResponseError(wrapper.errorCode, wrapper.errorMessage, wrapper.errorDescription, null)
                        )

                    }
                }


        } catch (e: CancellationException) {
            // This is caught before the generic Exception handler, so cancelling the calling
            // coroutine is not reported as a network error.
            throw e
        } catch (e: Exception) {
            // Any other exception from the request, the body read or the decode lands here, so every
            // failure reaches the caller as a ResponseHolder instead of propagating.
            handleError(e, request)

        }.let { either ->
            when (either) {
                is ValueWrapper<*> -> when (val data = either.value) {
                    is PendingBarcodeResponse -> ResponseTimeout(data)


                    else -> ResponseSuccess(ApiResponseError(null, "Veri dönüşüm hatası", null, null),

                        )

                }

                is ResponseHolder -> ResponseSuccess(either.payload)

                else -> ResponseSuccess(ApiResponseError(null, "Bilinmeyen hata", null, null)


                )

            }
        }
    }

    /**
     * Logs the failing URL and the exception message, then leaves classification to
     * NetworkExceptionMapper and conversion to toHolder.
     */
    private suspend fun handleError(
        e: Exception,
        request: ApiRequest
    ): ResponseHolder {

        println("----- API ERROR -----")
        println("URL: ${NetworkProvider.config.baseUrl}${request.endpoint}")
        println("ERROR: ${e.message}")
        println("---------------------")

        return toHolder(NetworkExceptionMapper.mapToNetworkException(e))
    }

    private fun toHolder(e: NetworkException):
            ResponseHolder {

        // Every NetworkException becomes an ApiResponseError inside a ResponseHolder. Only
        // HttpError carries a status code, rendered as text, so a 404 gives errorCode "404".
        return when (e) {

            is NetworkException.HttpError -> {

                val details = e.details
                // Tries to read the error body as a GenericResponse envelope. Null details are
                // decoded as an empty string, and any decode failure yields null instead of
                // throwing.
                val apiError = try {

                    HttpClientProvider.clientLazy.decodeFromString(
                        GenericResponse.serializer(Unit.serializer()),
                        details ?: ""
                    )

                } catch (ex: Exception) {

                    null
                }

                println("API ERROR PARSE FAILED")

                // When the envelope parses, its message and description are used. Otherwise the
                // raw details text becomes the message, or a fixed server-error message when
                // details is null.
                if (apiError != null) {
                    ResponseHolder(
                        ApiResponseError(e.statusCode.value.toString(), apiError.errorMessage, apiError.errorDescription, null)


                    )
                } else {
                    ResponseHolder(
                        ApiResponseError(e.statusCode.value.toString(), details ?: "Sunucu hatası", null, null)


                    )
                }

            }

            is NetworkException.Serialization ->
                ResponseHolder(
                    ApiResponseError(null, "Veri dönüşüm hatası", e.reason, null)

                )

            else ->
                ResponseHolder(
                    ApiResponseError(null, "Genel Ağ Hatası", e.message, null)
                )
        }
    }
}
