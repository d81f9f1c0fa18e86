/*
 * Turns failed checkout responses into exceptions. For the two item-availability error codes, it
 * pulls the unavailable and shortfall item lists out of whatever payload type the response carries
 * and throws ShortFallOrderException. For the time-expired code, it throws
 * CheckoutTimeExpiredException. Any other response is handed back unchanged, and Gson is used only
 * to rebuild untyped map payloads as typed models.
 */
package com.branotra.sm.data.checkout

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.RestErrorHandler
import com.branotra.sm.data.checkout.exception.CheckoutTimeExpiredException
import com.branotra.sm.data.checkout.exception.ShortFallOrderException
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.cart.UnavailableLineItem
import com.branotra.sm.data.model.response.checkout.GarantiPayPaymentResponse
import com.branotra.sm.data.model.response.checkout.ThreeDSecureResponse
import com.branotra.sm.data.model.response.order.OrderInfo
import org.json.JSONObject

class CheckoutErrorHandler(private val gson: Gson) : RestErrorHandler {

    override fun <T> checkResult(response: AppResponse<T>): AppResponse<T> {
        if (!response.successful) {
            when (response.errorCode) {
                ERROR_CODE_CHECKOUT_UNAVAILABLE_ITEMS, ERROR_CODE_CHECKOUT_ORDER_SHORTFALL -> {
                    // Each known payload type keeps the two lists in a different place, and
                    // CheckoutInfo nests them under cartInfo. A null payload yields two nulls, so
                    // the exception is still thrown, just without item lists.
                    val (unavailableItems, shortFallItems: List<UnavailableLineItem>?) = when (val data =
                        response.data) {
                        is OrderInfo -> Pair(data.unavailableItems, data.shortfallItems)
                        is CheckoutInfo -> Pair(
                            data.cartInfo.unavailableItems,
                            data.cartInfo.shortfallItems
                        )

                        is GarantiPayPaymentResponse -> Pair(
                            data.unavailableItems,
                            data.shortfallItems
                        )

                        null -> Pair(null, null)
                        // Untyped data comes as a raw map; a "key" field marks a 3D Secure response
                        else -> try {
                            // Converting the map to a JSONObject and then to a string lets Gson
                            // rebuild a typed model from it. A payload that is not a LinkedTreeMap
                            // fails this cast and lands in the catch below.
                            val jsonObject = JSONObject(data as LinkedTreeMap<*, *>)

                            if (jsonObject.has(ARG_KEY)) {
                                val threeDSecureResponse = gson.fromJson(
                                    jsonObject.toString(),
                                    ThreeDSecureResponse::class.java
                                )
                                Pair(
                                    threeDSecureResponse.unavailableItems,
                                    threeDSecureResponse.shortfallItems
                                )
                            } else {
                                val orderInfo = gson.fromJson(
                                    jsonObject.toString(),
                                    OrderInfo::class.java
                                )
                                Pair(orderInfo.unavailableItems, orderInfo.shortfallItems)
                            }
                        } catch (e: Exception) {
                            // Any failure while reading the payload, such as a failed cast or
                            // parse, still ends in ShortFallOrderException, only with no item
                            // lists.
                            Pair(null, null)
                        }
                    }
                    // Both codes throw the same exception, and a missing errorDetail becomes an
                    // empty string.
                    throw ShortFallOrderException(
                        unavailableItems = unavailableItems,
                        shortfallItems = shortFallItems,
                        errorDetail = response.errorDetail ?: ""
                    )
                }

                ERROR_CODE_CHECKOUT_TIME_EXPIRED -> throw CheckoutTimeExpiredException
            }
        }

        // This is reached for successful responses and for failed ones whose code matches neither
        // branch, so callers still need to check successful themselves.
        return response
    }

    companion object {
        private const val ERROR_CODE_CHECKOUT_UNAVAILABLE_ITEMS = "11055"
        const val ERROR_CODE_CHECKOUT_ORDER_SHORTFALL = "31079"
        private const val ERROR_CODE_CHECKOUT_TIME_EXPIRED = "11052"
        private const val ARG_KEY = "key"
    }
}
