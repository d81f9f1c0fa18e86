package com.welrorex.qrpaymentshared.domain.service

import config.ParseConfig
import com.welrorex.qrpaymentshared.domain.network.ApiFailure
import com.welrorex.qrpaymentshared.domain.network.ApiRequest
import com.welrorex.qrpaymentshared.domain.network.ApiResponseError
import com.welrorex.qrpaymentshared.domain.network.ApiResult
import com.welrorex.qrpaymentshared.domain.network.ApiSuccess
import com.welrorex.qrpaymentshared.domain.network.GenericResponse
import com.welrorex.qrpaymentshared.domain.network.HttpClientHolder
import com.welrorex.qrpaymentshared.domain.network.HttpMethod
import com.welrorex.qrpaymentshared.domain.network.NetworkException
import com.welrorex.qrpaymentshared.domain.network.NetworkExceptionMapper
import com.welrorex.qrpaymentshared.domain.network.NetworkJson
import com.welrorex.qrpaymentshared.domain.network.ResponseConflict
import com.welrorex.qrpaymentshared.domain.network.ResponseServerError
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.takeFrom
import kotlinx.serialization.builtins.serializer
import app.qrpayment.model.MasterPassTokenResponse

/**
 * Service for fetching the Masterpass QR token.
 */
class QrTokenService {

    val client = HttpClientHolder()

    suspend fun fetchQrToken(
        validationType: String,
        maskedCardNumber: String,
        reconciliationId: String
    ): ApiResult {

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
        // the end maps whichever one arrived to ApiSuccess or ApiFailure.
        val outcome: Any = try {
            val finalHeaders = LinkedHashMap<String, String>(ParseConfig.headers())
            finalHeaders.putAll(emptyMap())

            val response = client.httpClient.request {

                url {
                    takeFrom(ParseConfig.baseUrl() + request.endpoint)
                    // Values are stringified and appended in map order; a null map adds no
                    // parameters.
                    request.queryParams?.forEach { (key, value) ->
                        parameters.append(key, value.toString())
                    }
                }
                method = com.welrorex.qrpaymentshared.domain.network.HttpMethod.Get

                headers {
                    finalHeaders.forEach { (key, value) ->
                        append(key, value)
                    }
                }

                println("----------Shared API REQUEST LOG ----------")
                println("URL: ${ParseConfig.baseUrl()}/wallets/qr/token")

                println("HEADERS:")
                finalHeaders.forEach { (key, value) ->

                    // Only the first characters of a bearer token are logged
                    val logValue =
                        if (key.equals(HttpHeaders.Authorization, ignoreCase = true) && value.startsWith("Bearer ", ignoreCase = false)) {
                            // The 7 skips the "Bearer " prefix and at most 8 token characters
                            // follow, so "Bearer abcdefghijkl" is logged as "Bearer abcdefgh***".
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

                if (body != null) {
                    setBody(body)
                }
            }

            // The text is read once and the same string is both logged and decoded.
            val rawBody = response.bodyAsText()

            println("-----Shared API RESPONSE -----")
            println("Status: ${response.status.value}")

            println("HEADERS:")
            val headerKeysToLog = listOf(
                HttpHeaders.Authorization,
                HttpHeaders.Accept,
                HttpHeaders.ContentType
            )
            headerKeysToLog.forEach { key ->
                val value = response.headers[key]
                if (value != null) {
                    // Unlike the request log, a response Authorization header is fully masked.
                    val logValue = if (key == HttpHeaders.Authorization) "***" else value
                    println("  $key: $logValue")
                }
            }

            println("BODY: $rawBody")
            println("------------------------")

            // A decode failure here throws into the catch below, where NetworkExceptionMapper
            // decides which error branch applies.
            val wrapper: GenericResponse<MasterPassTokenResponse> =
                NetworkJson.json.decodeFromString(
                    GenericResponse.serializer(
                        MasterPassTokenResponse.serializer()
                    ),
                    rawBody
                )

            println("-----Shared API Wrapper -----")
            println("Wrapper: $wrapper")
            println("------------------------")

            // Decide status based on error fields + response
            val errorCode = wrapper.errorCode
            val errorMessage = wrapper.errorMessage
            val data = wrapper.response

            // Branch order matters: a non-null response wins even if error fields are also set,
            // and the conflict branch is reached only when the response is null and an error field
            // is present.
            when {

                // empty success
                errorCode == null &&
                errorMessage == null &&
                data == null -> {
                    // Unit is not a MasterPassTokenResponse, so the cast at the end turns this
                    // into ApiSuccess with null data.
                    ResponseServerError(Unit)
                }

                // success
                data != null -> {
                    ResponseServerError(data)
                }

                // error with payload
                else -> {
                    ResponseConflict(
                        ApiResponseError(
                            errorCode = errorCode,
                            errorMessage = errorMessage,
                            errorDescription = wrapper.errorDescription
                        )
                    )
                }
            }

        } catch (e: Exception) {

            println("----- API ERROR -----")
            println("URL: ${ParseConfig.config.baseUrl}${request.endpoint}")
            println("ERROR: ${e.message}")
            println("---------------------")

            // Only HttpError carries a status and body, so other mapped failures get fixed
            // messages and no status.
            when (val networkException = NetworkExceptionMapper.mapToNetworkException(e)) {

                is NetworkException.HttpError -> {
                    val errorBody = networkException.errorBody
                    // A missing or unparseable error body makes this null, and the fallback below
                    // carries the raw body (or a default text) as the message.
                    val parsed: GenericResponse<Unit>? = try {
                        NetworkJson.json.decodeFromString(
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
                                networkException.status.value.toString()
                            )
                        )
                    } else {
                        println("API ERROR PARSE FAILED")
                        ResponseConflict(
                            ApiResponseError(
                                null,
                                errorBody ?: "Sunucu hatas\u0131",
                                null,
                                networkException.status.value.toString()
                            )
                        )
                    }
                }

                is NetworkException.Serialization -> {
                    ResponseConflict(
                        ApiResponseError(
                            errorMessage = "Veri d\u00f6n\u00fc\u015f\u00fcm hatas\u0131",
                            errorDescription = networkException.description
                        )
                    )
                }

                else -> {
                    ResponseConflict(
                        ApiResponseError(
                            errorMessage = "Genel A\u011f Hatas\u0131",
                            errorDescription = networkException.message
                        )
                    )
                }
            }
        }

        // The safe cast yields null for the Unit payload of the empty-success branch instead of
        // throwing.
        return when (outcome) {
            is ResponseServerError<*> -> ApiSuccess(outcome.data as? MasterPassTokenResponse)
            is ResponseConflict -> ApiFailure(outcome.error)
            else -> ApiFailure(ApiResponseError(errorMessage = "MasterpassTokenService error"))
        }
    }
}
