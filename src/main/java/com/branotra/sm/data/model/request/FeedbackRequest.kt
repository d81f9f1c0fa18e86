/*
 * Mutable request holding contact details, order id, reason and score; every field starts as null
 * until it is set.
 */
package com.branotra.sm.data.model.request

class FeedbackRequest {
    var category: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var messageText: String? = null
    var orderId: Long? = null
    var phoneNumber: String? = null
    var reason: String? = null
    var score: Int? = null

    /**
     * Pairs each category with its string value; for example, DELIVERY carries "DELIVERY_SCORE".
     */
    enum class Category(val value: String) {
        DELIVERY("DELIVERY_SCORE"), ORDER("ORDER_SCORE")
    }

}
