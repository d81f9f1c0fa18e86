/*
 * Sends QR wallet payment, rebate-cancel and balance-option calls and turns each server reply into
 * an ApiResult subtype. Each public call builds an ApiRequest with a typed body and passes it to
 * executeRequest. executeRequest sends it through the shared Ktor client, logs the request and
 * response, decodes the GenericResponse envelope and returns either a ValueWrapper holding the
 * data or a ResponseHolder holding an ApiResponseError. Exceptions other than cancellation go to
 * mapFailure, which builds a ResponseHolder from the mapped network exception. The public method
 * then picks the ApiResult subclass from that outcome.
 */
package com.welrorex.qrpaymentshared.domain.service

import com.welrorex.qrpaymentshared.domain.network.ResponseFailure
import com.welrorex.qrpaymentshared.domain.network.ResponseUnknown
import com.welrorex.qrpaymentshared.domain.network.ResponseEmpty
import com.welrorex.qrpaymentshared.domain.network.ResponseLoading
import com.welrorex.qrpaymentshared.domain.network.ResponseNetworkError
import com.welrorex.qrpaymentshared.domain.network.ResponseUnauthorized
import com.welrorex.qrpaymentshared.domain.network.HttpClientProvider
import networkclient.NetworkProvider
import com.welrorex.qrpaymentshared.domain.network.ApiRequest
import com.welrorex.qrpaymentshared.domain.network.ApiResponseError
import com.welrorex.qrpaymentshared.domain.network.ApiResult
import com.welrorex.qrpaymentshared.domain.network.GenericResponse
import com.welrorex.qrpaymentshared.domain.network.HttpClientHolder
import com.welrorex.qrpaymentshared.domain.network.HttpMethod
import com.welrorex.qrpaymentshared.domain.network.NetworkException
import com.welrorex.qrpaymentshared.domain.network.NetworkExceptionMapper
import com.welrorex.qrpaymentshared.domain.network.ResponseHolder
import com.welrorex.qrpaymentshared.domain.network.ValueWrapper
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.takeFrom
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.coroutines.cancellation.CancellationException
import app.qrpayment.model.CancelRebateRequest
import app.qrpayment.model.CancelRebateResponse
import app.qrpayment.model.MasterpassRequest
import app.qrpayment.model.PaymentOptionsRequest
import app.qrpayment.model.PaymentOptionsResponse
import app.qrpayment.model.PaymentRequest
import app.qrpayment.model.PaymentResponseData

/**
 * Its only state is the client holder; the three public calls share it and have no required call
 * order.
 */
class QrPaymentService {
    /**
     * executeRequest reaches the Ktor client through this holder's client property.
     */
    private val client = HttpClientHolder()

    /**
     * masterpassRequest may be null and is passed into PaymentRequest unchanged.
     */
    suspend fun sendPayment(
        transactionId: String,
        cvvRequired: Boolean,
        masterpassRequest: MasterpassRequest?
    ): ApiResult {
        val request = ApiRequest(
            endpoint = "/wallets/qr/payment",
            method = HttpMethod.POST,
            body = PaymentRequest(transactionId, cvvRequired, masterpassRequest)
        )
        // The type parameter is erased at runtime, so the payload type is checked again here.
        // Success and error envelopes both become ResponseFailure or ResponseUnknown.
        return when (val outcome = executeRequest(request, "/wallets/qr/payment", PaymentResponseData.serializer())) {
            is ValueWrapper<*> -> when (val payload = outcome.value) {
                is PaymentResponseData -> ResponseFailure(payload)
                else -> ResponseUnknown(
                    ApiResponseError(null, "Veri dönüşüm hatası", null, null)
                )
            }
            is ResponseHolder -> ResponseUnknown(outcome.payload)
            else -> ResponseUnknown(
                ApiResponseError(null, "Bilinmeyen hata", null, null)
            )
        }
    }

    /**
     * Takes only the transaction id, which becomes the whole request body.
     */
    suspend fun cancelRebate(transactionId: String): ApiResult {
        val request = ApiRequest(
            endpoint = "/wallets/qr/cancelRebate",
            method = HttpMethod.POST,
            body = CancelRebateRequest(transactionId)
        )
        // Every failure, not only authorization errors, is reported as ResponseUnauthorized.
        // Success is wrapped in ResponseNetworkError.
        return when (val outcome = executeRequest(request, "/wallets/qr/cancelRebate", CancelRebateResponse.serializer())) {
            is ValueWrapper<*> -> when (val payload = outcome.value) {
                is CancelRebateResponse -> ResponseNetworkError(payload)
                else -> ResponseUnauthorized(
                    ApiResponseError(null, "Veri dönüşüm hatası", null, null)
                )
            }
            is ResponseHolder -> ResponseUnauthorized(outcome.payload)
            else -> ResponseUnauthorized(
                ApiResponseError(null, "Bilinmeyen hata", null, null)
            )
        }
    }

    suspend fun fetchBalanceOptions(cashierQrId: String): ApiResult {
        val request = ApiRequest(
            endpoint = "/wallets/qr/balance/options",
            method = HttpMethod.POST,
            body = PaymentOptionsRequest(cashierQrId)
        )
        // An envelope whose errorCode, errorMessage and response are all null arrives as
        // ValueWrapper(Unit). Unit is not a PaymentOptionsResponse, so it falls to the inner else
        // branch and becomes a ResponseLoading with the conversion-error text. The other two calls
        // handle that case the same way.
        return when (val outcome = executeRequest(request, "/wallets/qr/balance/options", PaymentOptionsResponse.serializer())) {
            is ValueWrapper<*> -> when (val payload = outcome.value) {
                is PaymentOptionsResponse -> ResponseEmpty(payload)
                else -> ResponseLoading(
                    ApiResponseError(null, "Veri dönüşüm hatası", null, null)
                )
            }
            is ResponseHolder -> ResponseLoading(outcome.payload)
            else -> ResponseLoading(
                ApiResponseError(null, "Bilinmeyen hata", null, null)
            )
        }
    }

    /**
     * Always returns ValueWrapper or ResponseHolder, never throws an Exception but a cancellation.
     * The type parameter lets the payload be decoded inside the GenericResponse envelope.
     */
    private suspend fun <T> executeRequest(
        request: ApiRequest,
        endpoint: String,
        dataSerializer: KSerializer<T>
    ): Any {
        // The try is an expression, so each branch's last value, a ValueWrapper or ResponseHolder,
        // is what the function returns.
        return try {
            // Copying the default headers into a LinkedHashMap fixes one iteration order, so the
            // headers are sent and logged in the same order.
            val allHeaders = LinkedHashMap(NetworkProvider.defaultHeaders())

            val response = client.client.request {
                url {
                    // The full URL is built by joining the base URL and the endpoint as strings.
                    // Each query parameter value is appended with toString, and a null queryParams
                    // map adds nothing.
                    takeFrom(NetworkProvider.baseUrl() + request.endpoint)
                    request.queryParams?.forEach { (key, value) ->
                        parameters.append(key, value.toString())
                    }
                }
                method = io.ktor.http.HttpMethod.Post
                // Every default header is appended to the request as is, including the full
                // Authorization value.
                headers {
                    allHeaders.forEach { (key, value) ->
                        append(key, value)
                    }
                }

                // This logging runs inside the request builder before setBody, so the BODY line
                // prints the body object's toString, not the serialized bytes.
                println("----------Shared API REQUEST LOG ----------")
                println("URL: ${NetworkProvider.baseUrl() + endpoint}")
                println("HEADERS:")
                allHeaders.forEach { (key, value) ->
                    // Only a short prefix of the bearer token is logged
                    val shownValue = if (key.equals("Authorization", ignoreCase = true) && value.startsWith("Bearer ")) {
                        "Bearer " + value.substring(7).take(8) + "***"
                    } else {
                        value
                    }
                    // For "Bearer abcdefghijk", substring(7) drops the seven-character "Bearer "
                    // prefix and take(8) keeps "abcdefgh", so the log shows "Bearer abcdefgh***".
                    // Any other header is printed as sent.
                    println("  $key: $shownValue")
                }
                println("Queryparams: ${request.queryParams}")
                val requestBody = request.body
                if (requestBody != null) {
                    println("BODY: $requestBody")
                }
                println("-------------------------------------")
                // A null body leaves the request without one; otherwise the object goes to Ktor's
                // setBody.
                if (requestBody != null) {
                    setBody(requestBody)
                }
            }

            // The body is read once as text so the same string can be logged and then decoded.
            val responseBody = response.bodyAsText()

            println("-----Shared API RESPONSE -----")
            println("Status: ${response.status.value}")
            println("HEADERS:")

            val headersToLog = listOf(
                "Authorization",
                "Accept",
                "Content-Type"
            )

            // Only the three listed response headers are logged, and only when present. An
            // Authorization header is replaced entirely by stars.
            headersToLog.forEach { key ->
                response.headers[key]?.let { value ->
                    val shownValue = if (key == "Authorization") "***" else value
                    println("  $key: $shownValue")
                }
            }
            println("BODY: $responseBody")
            println("------------------------")

            // The envelope serializer is built around the caller's data serializer. A body that is
            // not valid JSON for it throws, and the catch below sends that to mapFailure.
            val serializer = GenericResponse.serializer(dataSerializer)
            val wrapped = HttpClientProvider.clientLazy.decodeFromString(serializer, responseBody)

            println("-----Shared API Wrapper -----")
            println("Wrapper: $wrapped")
            println("------------------------")

            val errorCode = wrapped.errorCode
            val errorMessage = wrapped.errorMessage
            val data = wrapped.response

            // If data is present it wins even when errorCode is also set. With data null and
            // errorCode "E1", the third branch returns a ResponseHolder carrying "E1".
            if (errorCode == null && errorMessage == null && data == null) {
                ValueWrapper(Unit)
            } else if (data != null) {
                ValueWrapper(data)
            } else {
                // The fourth field, the HTTP status, stays null on this path; only mapFailure
                // fills it.
                val error = ApiResponseError(errorCode, errorMessage, wrapped.errorDescription, null)
                ResponseHolder(error)
            }
        } catch (exception: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being turned into an error result by
            // the general catch below.
            throw exception
        } catch (exception: Exception) {
            println("----- API ERROR -----")
            println("URL: ${NetworkProvider.config.baseUrl + request.endpoint}")
            println("ERROR: ${exception.message}")
            println("---------------------")
            // The mapped ResponseHolder becomes the value of the whole try expression.
            mapFailure(exception)
        }
    }

    /**
     * The result always comes from one of three branches chosen by NetworkExceptionMapper: an HTTP
     * error, a serialization error, or anything else.
     */
    private suspend fun mapFailure(exception: Exception): Any {
        return when (val mapped = NetworkExceptionMapper.mapToNetworkException(exception)) {
            is NetworkException.HttpError -> {

                // details is the raw error body and may be null.
                val body = mapped.details

                // Only the error fields are needed here, so the envelope is decoded with a Unit
                // data serializer. A null body is decoded as an empty string, which fails and
                // falls through to the fallback below.
                val parsed = try {
                    HttpClientProvider.clientLazy.decodeFromString(
                        GenericResponse.serializer(Unit.serializer()),
                        body ?: ""
                    )
                } catch (parseError: Exception) {
                    println("API ERROR PARSE FAILED")
                    null
                }
                if (parsed != null) {

                    // The status code is stored as text, so a 404 response gives "404".
                    ResponseHolder(
                        ApiResponseError(parsed.errorCode, parsed.errorMessage, parsed.errorDescription, mapped.statusCode.value.toString())
                    )
                } else {

                    // If the body cannot be parsed, the raw body text becomes the message, or a
                    // fixed text when the body is null, and the status code is still kept.
                    ResponseHolder(
                        ApiResponseError(null, body ?: "Sunucu hatası", null, mapped.statusCode.value.toString())
                    )
                }
            }
            is NetworkException.Serialization -> ResponseHolder(
                ApiResponseError(null, "Veri dönüşüm hatası", mapped.reason, null)
            )
            else -> ResponseHolder(
                ApiResponseError(null, "Genel Ağ Hatası", mapped.message, null)
            )
        }
    }
}
