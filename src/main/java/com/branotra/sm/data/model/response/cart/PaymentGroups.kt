/*
 * Models one payment group from a cart response as a Parcelable tree, where each group can hold
 * nested groups in subPaymentTypes. The isDisabled, isClosed and conflicts fields are vars, so
 * they can be changed after the object is built.
 */
package com.branotra.sm.data.model.response.cart

import android.os.Parcelable
import com.branotra.sm.data.model.request.checkout.PaymentType
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey

@Parcelize
data class PaymentGroups(
    @field:JsonKey("name") val paymentType: PaymentType?,
    val title: String?,
    val description: String?,
    val priority: Int?,
    val subPaymentTypes: List<PaymentGroups?>?,
    var isDisabled: Boolean = false,
    var isClosed: Boolean = false,
    val hasConflict: Boolean = false,
    var conflicts: List<String>? = null,
    val discountInfoText: String? = null,
) : Parcelable {
    /**
     * Returns false only for the six on-delivery types listed here. Any other type, including a
     * null paymentType, gives true.
     */
    fun isSubtitleEnabled(): Boolean {
        return paymentType != PaymentType.MULTINET_ON_DELIVERY
                && paymentType != PaymentType.SODEXO_ON_DELIVERY
                && paymentType != PaymentType.TICKET_ON_DELIVERY
                && paymentType != PaymentType.SETCARD_ON_DELIVERY
                && paymentType != PaymentType.METROPOL_ON_DELIVERY
                && paymentType != PaymentType.PAYE_ON_DELIVERY
    }
}
