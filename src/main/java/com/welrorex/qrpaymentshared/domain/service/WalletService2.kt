/*
 * Sends create and fetch requests for the user's wallet through a Ktor client, prints each request
 * and response to standard output, and turns the JSON reply into an ApiResult. Each public method
 * builds an ApiRequest, passes it with a matching Ktor method to execute, and converts the
 * returned ValueWrapper or ResponseHolder with toNetworkResult. Replies are decoded as
 * GenericResponse of WalletResponse. Thrown errors go through NetworkExceptionMapper and become
 * ResponseHolder values. One HttpClientHolder per instance supplies the client for every call.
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
import com.welrorex.qrpaymentshared.domain.network.RequestConfigurer
import com.welrorex.qrpaymentshared.domain.network.ResponseEncodingError
import com.welrorex.qrpaymentshared.domain.network.ResponseHolder
import com.welrorex.qrpaymentshared.domain.network.ResponseRedirect
import com.welrorex.qrpaymentshared.domain.network.ValueWrapper
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod as KtorHttpMethod
import kotlinx.serialization.json.JsonElement
import kotlin.coroutines.cancellation.CancellationException
import app.qrpayment.model.CreateUserRequest
import app.qrpayment.model.WalletResponse

internal class WalletService2 {
    /**
     * Read again on each execute call through its client property, so all calls on this instance
     * share the holder.
     */
    private val networkClient = HttpClientHolder()

    /**
     * Cüzdan oluştur (V3)
     * POST /wallets/v3/users/wallet
     */
    suspend fun createWallet(
        name: String,
        surname: String
    ): ApiResult =
        execute(
            ApiRequest(
                endpoint = "/wallets/v3/users/wallet",
                method = HttpMethod.POST,
                body = CreateUserRequest(name, surname)
            ),
            KtorHttpMethod.Post
        ).toNetworkResult()

    /**
     * Cüzdan bilgilerini getir (V3)
     * GET /wallets/v3/users/wallet
     */
    suspend fun getWallet(): ApiResult =
        execute(
            ApiRequest(
                endpoint = "/wallets/v3/users/wallet",
                method = HttpMethod.GET
            ),
            KtorHttpMethod.Get
        ).toNetworkResult()

    /**
     * Returns either a ValueWrapper or a ResponseHolder. Every Exception but a cancellation is caught
     * and turned into a ResponseHolder, so callers only need toNetworkResult.
     */
    private suspend fun execute(request: ApiRequest, httpMethod: KtorHttpMethod): Any {

        return try {
            // 1. HTTP CLIENT
            val client = networkClient.client

            // 2. HEADERS
            val headers = NetworkProvider.defaultHeaders() + emptyMap<String, String>()

            // 3. REQUEST
            val response: HttpResponse = client.request {

                url(RequestConfigurer(request))

                // The Ktor method comes from the parameter, not from request.method, so callers
                // must pass a matching pair as both public methods do.
                method = httpMethod

                // Copies the default headers into the Ktor builder; this.headers is the builder's
                // collection, not the local map.
                headers.forEach { (key, value) -> this.headers.append(key, value) }

                println("----------Shared API REQUEST LOG ----------")
                // Only the base URL and endpoint are printed here; query parameters are printed on
                // their own below.
                println("URL: ${NetworkProvider.baseUrl()}${request.endpoint}")
                println("HEADERS:")
                // For the value "Bearer abcdefghijk", substring(7) drops the seven-character
                // prefix and take(8) keeps "abcdefgh", so the log shows "Bearer abcdefgh***".
                headers.forEach { (key, value) ->
                    // Only the start of the bearer token is logged
                    val shown = if (key.equals("Authorization", ignoreCase = true) &&
                        value.startsWith("Bearer ", ignoreCase = false)
                    ) {
                        "Bearer " + value.substring(7).take(8) + "***"
                    } else {
                        value
                    }
                    println("  $key: $shown")
                }
                println("Queryparams: ${request.queryParams}")
                val body = request.body
                if (body != null) {
                    println("BODY: $body")
                }
                println("-------------------------------------")

                // The body is set only when present, so getWallet sends none.
                if (body != null) {
                    setBody(body)
                }
            }
            // The whole body is read once as text so the same string can be both logged and
            // decoded.
            val bodyText = response.bodyAsText()

            println("-----Shared API RESPONSE -----")
            println("Status: ${response.status.value}")
            println("HEADERS:")

            // Only these three headers are printed, with Authorization fully masked; absent
            // headers are skipped by the null-safe let.
            listOf("Authorization", "Accept", "Content-Type").forEach { key ->
                response.headers[key]?.let {
                    val shown = if (key == "Authorization") "***" else it
                    println("  $key: $shown")
                }
            }

            println("BODY: $bodyText")
            println("------------------------")

            // A decoding failure throws here and is handled by the catch below, where the mapper
            // decides which error it becomes.
            val wrapper = HttpClientProvider.clientLazy.decodeFromString(
                GenericResponse.serializer(WalletResponse.serializer()),
                bodyText
            )

            println("-----Shared API Wrapper -----")
            println("Wrapper: $wrapper")
            println("------------------------")

            // Branch order matters: all three fields null gives ValueWrapper(Unit), a non-null
            // response wins even if error fields are set, and otherwise errorCode "E1" with no
            // response becomes a ResponseHolder with no status code.
            val result = when {
                wrapper.errorCode == null &&
                        wrapper.errorMessage == null &&
                        wrapper.response == null -> {
                    ValueWrapper(Unit)
                }

                wrapper.response != null -> {
                    ValueWrapper(
                        wrapper.response
                    )
                }

                else -> {
                    ResponseHolder(
                        ApiResponseError(wrapper.errorCode, wrapper.errorMessage, wrapper.errorDescription, null)
                    )
                }
            }
            result

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; this catch must stay before the
            // Exception one because CancellationException is itself an Exception.
            throw e
        } catch (e: Exception) {

            println("----- API ERROR -----")
            println("URL: ${NetworkProvider.config.baseUrl}${request.endpoint}")
            println("ERROR: $e")
            println("---------------------")

            val mapped = NetworkExceptionMapper.mapToNetworkException(e)

            if (mapped is NetworkException.HttpError) {

                // The HTTP error's details are treated as the raw response body.
                val errorBody = mapped.details

                // Decoding with a JsonElement payload accepts any response shape while still
                // reading the error fields; any parse failure yields null.
                val parsedError = try {
                    HttpClientProvider.clientLazy.decodeFromString(
                        GenericResponse.serializer(JsonElement.serializer()),
                        errorBody ?: ""
                    )
                } catch (ex: Exception) {
                    null
                }

                println("API ERROR PARSE FAILED")

                // When parsed, the body's error fields are kept and the HTTP status is added as
                // text, so a 404 gives "404".
                if (parsedError != null) {

                    ResponseHolder(
                        ApiResponseError(parsedError.errorCode, parsedError.errorMessage, parsedError.errorDescription, mapped.statusCode.value.toString())
                    )

                } else {

                    // The message falls back to the raw body, or to a fixed text when there is
                    // none.
                    ResponseHolder(
                        ApiResponseError(null, errorBody ?: "Sunucu hatası", null, mapped.statusCode.value.toString())
                    )

                }

            } else if (mapped is NetworkException.Serialization) {

                // A serialization failure gets a fixed message, uses the mapper's reason as the
                // description, and carries no status code.
                ResponseHolder(
                    ApiResponseError(null, "Veri dönüşüm hatası", mapped.reason, null)
                )

            } else {

                // Any other failure carries the mapped exception's message as its description.
                ResponseHolder(
                    ApiResponseError(null, "Genel Ağ Hatası", mapped.message, null)
                )

            }

        }

    }


    companion object {
        /**
         * Results turn into ResponseEncodingError for a WalletResponse value, or for a default
         * WalletResponse() when the value is Unit. Any other wrapped value, a ResponseHolder's
         * payload, or an unknown type turns into ResponseRedirect.
         */
        fun Any.toNetworkResult(): ApiResult {
            return when (this) {
                is ValueWrapper<*> -> {
                    when (val v = value) {
                        is WalletResponse -> ResponseEncodingError(v)
                        is Unit -> ResponseEncodingError(WalletResponse())
                        else -> ResponseRedirect(
                            ApiResponseError(null, "Veri dönüşüm hatası", null, null)
                        )
                    }
                }
                is ResponseHolder -> ResponseRedirect(payload)
                else -> ResponseRedirect(
                    ApiResponseError(null, "Bilinmeyen hata", null, null)
                )
            }
        }
    }

}
