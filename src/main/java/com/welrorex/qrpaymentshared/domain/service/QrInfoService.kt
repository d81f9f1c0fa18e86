/*
 * Queries QR information for a transaction id by building a POST request with NetworkProvider's
 * default headers, sending it through the shared client and decoding the body as a GenericResponse
 * of QRInfoResponse. The request, the response, the decoded wrapper and any error are printed to
 * standard output along the way. The work runs in two stages. The try block yields an intermediate
 * ValueWrapper or ResponseHolder, and the final when turns that into the ApiResult returned to
 * callers. Thrown failures go through NetworkExceptionMapper, so HTTP errors keep their status
 * code and any error fields the server sent.
 */
package com.welrorex.qrpaymentshared.domain.service

import com.welrorex.qrpaymentshared.domain.network.ApiRequest
import com.welrorex.qrpaymentshared.domain.network.ApiResponseError
import com.welrorex.qrpaymentshared.domain.network.ApiResult
import com.welrorex.qrpaymentshared.domain.network.GenericResponse
import com.welrorex.qrpaymentshared.domain.network.HttpClientHolder
import com.welrorex.qrpaymentshared.domain.network.HttpClientProvider
import com.welrorex.qrpaymentshared.domain.network.HttpMethod
import com.welrorex.qrpaymentshared.domain.network.NetworkException
import com.welrorex.qrpaymentshared.domain.network.NetworkExceptionMapper
import com.welrorex.qrpaymentshared.domain.network.ResponseCancelled
import com.welrorex.qrpaymentshared.domain.network.ResponseHolder
import com.welrorex.qrpaymentshared.domain.network.ResponseHttpError
import com.welrorex.qrpaymentshared.domain.network.ValueWrapper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.takeFrom
import kotlinx.serialization.json.JsonElement
import kotlin.coroutines.cancellation.CancellationException
import networkclient.NetworkProvider
import app.qrpayment.model.QRInfoRequest
import app.qrpayment.model.QRInfoResponse

/**
 * QR Bilgi Sorgulama
 *
 * POST /wallets/qr/info
 */

class QrInfoService {

    /** Shared HttpClient */
    val client = HttpClientHolder()

    /**
     * Posts the transaction id and always returns an ApiResult. Only a decoded QRInfoResponse
     * becomes ResponseCancelled. Every other outcome, including an exception caught below, becomes
     * ResponseHttpError.
     */
    suspend fun queryQrInfo(transactionId: String): ApiResult {
        val request = ApiRequest(
            endpoint = "/wallets/qr/info",
            method = HttpMethod.POST,
            body = QRInfoRequest(transactionId)
        )

        // result is either a ValueWrapper or a ResponseHolder. The catch block turns thrown
        // exceptions, but a cancellation, into a ResponseHolder.
        val result = try {

            /** Default API header Bearer Token, Authentication vb. bilgiler */
            val finalHeaders = LinkedHashMap(NetworkProvider.defaultHeaders())
            finalHeaders.putAll(emptyMap<String, String>())

            val httpClient = client.client

            val requestBuilder = HttpRequestBuilder().apply {
                // The endpoint starts with a slash, so it is joined directly onto the base URL
                // string.
                url { builder -> builder.takeFrom(NetworkProvider.baseUrl() + request.endpoint) }
                method = io.ktor.http.HttpMethod.Post
                finalHeaders.forEach { (k, v) -> headers.append(k, v) }
            }

            println("----------Shared API REQUEST LOG ----------")
            println("URL: " + NetworkProvider.baseUrl() + "/wallets/qr/info")
            println("HEADERS:")

            // Only a short prefix of the bearer token is logged
            finalHeaders.forEach { (k, v) ->
                val printValue = if (k.equals("Authorization", ignoreCase = true) && v.startsWith("Bearer ")) {
                    "Bearer ${v.substring(7).take(8)}***"
                } else v
                println("  $k: $printValue")
            }
            println("Queryparams: ${request.queryParams}")
            request.body?.let { b ->
                println("BODY: $b")
            }
            println("-------------------------------------")

            // The body must be set before the HttpStatement is created from this builder, because
            // the statement sends whatever the builder holds at that point.
            request.body?.let { body ->
                requestBuilder.setBody(body)
            }

            val httpStatement = HttpStatement(requestBuilder, httpClient)
            val response = httpStatement.execute()
            // The whole body is read as UTF-8 text so it can be logged and then decoded by hand
            // rather than through the client's content negotiation.
            val rawBody = response.bodyAsText(Charsets.UTF_8)
            println("-----Shared API RESPONSE -----")
            println("Status: ${response.status.value}")
            println("HEADERS:")
            // Only these three response headers are printed, and an Authorization value is fully
            // replaced by "***".
            listOf("Authorization", "Accept", "Content-Type").forEach { name ->
                response.headers[name]?.let { value ->
                    println("  $name: ${if (name == "Authorization") "***" else value}")
                }
            }

            println("BODY: $rawBody")
            println("------------------------")

            // If the text is not valid JSON for this wrapper shape, decodeFromString throws, and
            // the catch block maps the exception.
            val wrapper = HttpClientProvider.clientLazy.decodeFromString(
                GenericResponse.serializer(QRInfoResponse.serializer()),
                rawBody
            )

            println("-----Shared API Wrapper -----")
            println("Wrapper: $wrapper")
            println("------------------------")

            when {
                // Order matters here: a wrapper with a response wins even when errorCode is also
                // set, and only a wrapper with no response and some error field reaches the else
                // branch.
                wrapper.errorCode == null &&
                        wrapper.errorMessage == null &&
                        wrapper.response == null -> {
                    ValueWrapper(Unit)
                }

                wrapper.response != null -> {
                    ValueWrapper(wrapper.response)
                }

                else -> {
                    ResponseHolder(
                        ApiResponseError(wrapper.errorCode, wrapper.errorMessage, wrapper.errorDescription, null)
                    )
                }
            }

        } catch (e: CancellationException) {
            // CancellationException is a subclass of Exception, so without this rethrow the
            // general catch below would swallow coroutine cancellation and return an error result
            // instead.
            throw e
        } catch (e: Exception) {
            println("----- API ERROR -----")

            val url = NetworkProvider.config.baseUrl + request.endpoint

            println("URL: $url")
            println("ERROR: $e")
            println("---------------------")

            val exception = NetworkExceptionMapper.mapToNetworkException(e)
            when (exception) {
                is NetworkException.HttpError -> {

                    val details = exception.details

                    // The error body is decoded with a JsonElement payload, so any response shape
                    // is accepted as long as the envelope parses. When details is null, the empty
                    // string fails to parse, which yields null and leads to the fallback branch.
                    val errorResponse = try {

                        HttpClientProvider.clientLazy.decodeFromString(
                            GenericResponse.serializer(JsonElement.serializer()),
                            details ?: ""
                        )

                    } catch (parseError: Exception) {
                        println("API ERROR PARSE FAILED")
                        null
                    }

                    if (errorResponse != null) {
                        ResponseHolder(
                            ApiResponseError(
                                errorResponse.errorCode,
                                errorResponse.errorMessage,
                                errorResponse.errorDescription,
                                exception.statusCode.value.toString()
                            )
                        )
                    } else {
                        // When the error body cannot be parsed, the raw details text becomes the
                        // message, or "Sunucu hatası" when there are no details.
                        ResponseHolder(
                            ApiResponseError(
                                null,
                                details ?: "Sunucu hatası",
                                null,
                                exception.statusCode.value.toString()
                            )
                        )
                    }
                }

                is NetworkException.Serialization -> {
                    ResponseHolder(
                        ApiResponseError(null, "Veri dönüşüm hatası", exception.reason, null)
                    )
                }

                else -> {
                    ResponseHolder(
                        ApiResponseError(null, "Genel Ağ Hatası", exception.message, null)
                    )
                }
            }
        }

        return when (result) {
            is ValueWrapper<*> -> {
                val value = result.value
                // A ValueWrapper holding Unit, produced when the wrapper has no response and no
                // error fields, fails this check and is returned as a ResponseHttpError with "Veri
                // dönüşüm hatası".
                if (value is QRInfoResponse) {
                    ResponseCancelled(value)
                } else {
                    ResponseHttpError(ApiResponseError(null, "Veri dönüşüm hatası", null, null))
                }
            }

            is ResponseHolder -> ResponseHttpError(result.payload)

            else -> ResponseHttpError(ApiResponseError(null, "Bilinmeyen hata", null, null))
        }
    }

}
