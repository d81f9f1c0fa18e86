/*
 * Holds an anonymous checkout's name, email and phone, with an optional address id; the
 * alternative choice, bag type and product id default to null.
 */
package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep
import com.branotra.sm.data.model.BagType
import java.io.Serializable

@Keep
data class CreateAnonymousCheckoutRequest(
    var firstName: String,
    var lastName: String,
    var addressId: Long?,
    var email: String,
    var phoneNumber: String,
    var alternativeProductChoice: String? = null,
    var bagType: BagType? = null,
    var productId: Long? = null,
) : Serializable
