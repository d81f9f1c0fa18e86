/*
 * Sets the service-price title in the cart bottom bar from a repository custom text, with a string
 * resource as fallback.
 */
package com.branotra.sm.ui.checkout.timeselection

import com.branotra.sm.data.customtexts.model.CustomText
import app.binding2.CartBottomBinding
import com.branotra.sm.R

class ServicePriceTitleBinder(private val binding: CartBottomBinding, private val fragment: CheckoutTimeSelectionFragment) {

    suspend operator fun invoke() {
        // runCatching turns any failure into null, so a lookup error shows the default title
        // instead of propagating.
        val customText =
            runCatching { fragment.customTextsRepository.getCustomText(CustomText.ServicePriceTitle)?.value }.getOrNull()
        // Both a missing text and a null value fall back to R.string.checkout_service_price.
        binding.textViewServicePriceTitle.text = customText ?: fragment.getString(R.string.checkout_service_price)
    }
}
