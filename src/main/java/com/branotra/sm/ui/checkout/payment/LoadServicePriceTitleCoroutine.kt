package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.R
import com.branotra.sm.data.customtexts.model.CustomText
import app.binding2.CheckoutPaymentBinding

/** Shows the service price title from custom texts, or the default string if loading fails or has no value. */
class LoadServicePriceTitleCoroutine(
    private val binding: CheckoutPaymentBinding,
    private val fragment: CheckoutPaymentFragment,
) {
    suspend fun run() {
        // A thrown error and a missing or null value both fall back to the default string, so the
        // title is always set.
        val title = runCatching {
            fragment.customTextsRepository?.getCustomText(CustomText.ServicePriceTitle)?.value
        }.getOrNull() ?: fragment.getString(R.string.checkout_service_price)
        binding.couponSection.textView23.text = title  // the service summary title view
    }
}
