package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.model.request.checkout.VoucherRequest
import com.branotra.sm.data.model.response.campaign.UsableCoupon

/**
 * Applies a voucher code to the checkout and hands the resulting coupon to [callback].
 */
internal suspend fun CheckoutPaymentViewModel.applyVoucher(voucherCode: String, callback: (UsableCoupon) -> Unit) {
    // If useVoucher throws, the callback is never called.
    val usableCoupon = checkoutRepository.useVoucher(checkoutId, VoucherRequest(voucherCode))
    // The entered code overwrites the identifier before the callback sees the coupon.
    usableCoupon.identifier = voucherCode
    callback(usableCoupon)
}
