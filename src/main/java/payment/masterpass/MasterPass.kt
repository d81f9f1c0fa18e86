/*
 * Payment option for MasterPass, pairing an optional card view entity with a payment type.
 */
package payment.masterpass

import com.branotra.sm.data.checkout.model.MasterPassCardViewEntity
import com.branotra.sm.data.model.request.checkout.PaymentType

data class MasterPass(
    val request: MasterPassCardViewEntity?,
    val type: PaymentType
) : PaymentOption()
