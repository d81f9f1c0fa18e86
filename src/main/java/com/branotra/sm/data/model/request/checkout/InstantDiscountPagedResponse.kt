/*
 * Holds one instant discount offer parsed by Gson from the keys in its annotations. Every field is
 * nullable, so a missing key leaves null, and the eligibility fields stay raw strings.
 */
package com.branotra.sm.data.model.request.checkout

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

data class InstantDiscountPagedResponse(
   @field:JsonKey("amount") val amount: Double?,
   @field:JsonKey("details") val details: String?,
   @field:JsonKey("eligibleBanks") val eligibleBanks: String?,
   @field:JsonKey("eligibleBinCodes") val eligibleBinCodes: String?,
   @field:JsonKey("eligibleCardAssociations") val eligibleCardAssociations: String?,
   @field:JsonKey("eligiblePaymentTypes") val eligiblePaymentTypes: String?,
   @field:JsonKey("endDate") val endDate: Long?,
   @field:JsonKey("id") val id: Long?,
   @field:JsonKey("name") val name: String?,
   @field:JsonKey("cartMinimumRevenue") val cartMinimumRevenue: Int?,
) : Serializable {
   /**
    * Declared in the body, so it is left out of equals, hashCode, toString and copy, and it starts
    * empty.
    */
   var paymentTypes: ArrayList<PaymentType> = arrayListOf()
}
