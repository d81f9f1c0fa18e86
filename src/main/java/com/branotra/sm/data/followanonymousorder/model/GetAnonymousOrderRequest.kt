/*
 * Anonymous-order lookup by id and phone number, kept intact under shrinking.
 */
package com.branotra.sm.data.followanonymousorder.model

import androidx.annotation.Keep

@Keep
data class GetAnonymousOrderRequest(
    val id: String,
    val phoneNumber: String,
)
