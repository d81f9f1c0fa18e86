package com.welrorex.qrpaymentshared.domain.service

import bx.f2_2
import com.welrorex.qrpaymentshared.domain.network.ApiRequest
import com.welrorex.qrpaymentshared.domain.network.ApiResponseError
import com.welrorex.qrpaymentshared.domain.network.ApiResult
import com.welrorex.qrpaymentshared.domain.network.GenericResponse
import com.welrorex.qrpaymentshared.domain.network.HttpClientProvider
import com.welrorex.qrpaymentshared.domain.network.HttpMethod
import com.welrorex.qrpaymentshared.domain.network.NetworkException
import com.welrorex.qrpaymentshared.domain.network.OperationFailure
import com.welrorex.qrpaymentshared.domain.network.OperationResult
import com.welrorex.qrpaymentshared.domain.network.OperationSuccess
import com.welrorex.qrpaymentshared.domain.network.json
import com.welrorex.qrpaymentshared.domain.network.mapToNetworkException
import config.SharedConfig
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.takeFrom
import app.qrpayment.model.MasterpassThreeDSStartedNotifyRequest
import app.qrpayment.model.MasterpassThreeDSStartedNotifyResponse
import com.welrorex.qrpaymentshared.domain.network.HttpMethod as KtorHttpMethod

class ThreeDsStartService {
    val networkClient = HttpClientProvider()

    suspend fun start(transactionId: String): OperationResult {
        val request = ApiRequest(
            endpoint = "/api/payment/qr/3ds/start",
            method = HttpMethod.POST,
            body = MasterpassThreeDSStartedNotifyRequest(transactionId),
        )

        // Any exception in the block below, including a decode failure on a successful response,
        // is turned into an ApiResult.Failure in the catch.
        val result = try {
            // LinkedHashMap copies the defaults, so the shared headers are not changed, and
            // insertion order is kept for both sending and logging.
            val allHeaders = LinkedHashMap(SharedConfig.defaultHeaders())
            allHeaders.putAll(emptyMap())
            val response = networkClient.client.request {
                url {
                    takeFrom(SharedConfig.baseUrl() + request.endpoint)
                }
                method = KtorHttpMethod.Post
                for ((key, value) in allHeaders) {
                    headers.append(key, value)
                }
                println("----------Shared API REQUEST LOG ----------")
                println("URL: ${SharedConfig.baseUrl()}${request.endpoint}")
                println("HEADERS:")
                // Only the first 8 characters after "Bearer " are logged. For example, "Bearer
                // abcdefghijkl" prints as "Bearer abcdefgh***". Other headers print in full.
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
                    setBody(requestBody)
                }
            }
            // The body is read once as text so the same string can be both logged and decoded.
            val text = response.bodyAsText()
            println("-----Shared API RESPONSE -----")
            println("Status: ${response.status.value}")
            println("HEADERS:")
            // Only these three response headers are logged, and only when they are present.
            for (name in listOf("Authorization", "Accept", "Content-Type")) {
                val value = response.headers[name]
                if (value != null) {
                    println("  $name: $value")
                }
            }
            println("BODY: $text")
            println("------------------------")
            val wrapper = json.decodeFromString(
                GenericResponse.serializer(MasterpassThreeDSStartedNotifyResponse.serializer()),
                text
            )
            println("-----Shared API Wrapper -----")
            println("Wrapper: $wrapper")
            println("------------------------")
            val code = wrapper.code
            val message = wrapper.message
            val data = wrapper.data
            // An all-null wrapper counts as success with Unit. A non-null data wins even if code
            // or message are also set. Otherwise it is a failure that keeps the wrapper's detail.
            if (code == null && message == null && data == null) {
                ApiResult.Success(Unit)
            } else if (data != null) {
                ApiResult.Success(data)
            } else {
                ApiResult.Failure(ApiResponseError(code, message, wrapper.detail))
            }
        } catch (e: Exception) {
            println("----- API ERROR -----")
            println("URL: " + SharedConfig.config.baseUrl + request.endpoint)
            println("ERROR: " + e.message)
            println("---------------------")
            // Only HttpError carries a status code. Serialization and other errors are reported
            // without one.
            when (val error = mapToNetworkException(e)) {
                is NetworkException.HttpError -> {
                    val errorBody = error.body
                    var parsed: GenericResponse<*>? = null
                    try {
                        // A null error body decodes "" and throws, so parsed stays null. The
                        // fallback then uses the raw body, or a fixed message, plus the HTTP
                        // status as a string.
                        parsed = json.decodeFromString(GenericResponse.serializer(f2_2.b), errorBody ?: "")
                    } catch (_: Exception) {
                    }
                    println("API ERROR PARSE FAILED")
                    if (parsed != null) {
                        ApiResult.Failure(
                            ApiResponseError(parsed.code, parsed.message, parsed.detail, error.status.value.toString())
                        )
                    } else {
                        ApiResult.Failure(
                            ApiResponseError(null, errorBody ?: "Sunucu hatas\u0131", null, error.status.value.toString())
                        )
                    }
                }
                is NetworkException.Serialization -> ApiResult.Failure(
                    ApiResponseError(message = "Veri d\u00f6n\u00fc\u015f\u00fcm hatas\u0131", detail = error.reason)
                )
                else -> ApiResult.Failure(
                    ApiResponseError(message = "Genel A\u011f Hatas\u0131", detail = error.message)
                )
            }
        }

        // Both the typed response and Unit map to OperationSuccess. Any other payload type in a
        // Success is reported as a data-conversion failure.
        return when (result) {
            is ApiResult.Success -> when (result.data) {
                is MasterpassThreeDSStartedNotifyResponse -> OperationSuccess()
                is Unit -> OperationSuccess()
                else -> OperationFailure(ApiResponseError(message = "Veri d\u00f6n\u00fc\u015f\u00fcm hatas\u0131"))
            }
            is ApiResult.Failure -> OperationFailure(result.error)
            else -> OperationFailure(ApiResponseError(message = "Bilinmeyen hata"))
        }
    }
}
