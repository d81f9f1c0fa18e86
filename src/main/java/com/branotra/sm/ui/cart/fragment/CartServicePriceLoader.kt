/*
 * Loads the custom service price title and writes it to the bottom bar label, using a string
 * resource when no custom text is available.
 */
package com.branotra.sm.ui.cart.fragment

import app.binding2.CartBottomBinding
import app.resources.StringResources
import com.branotra.sm.data.customtexts.model.CustomText
import kotlin.coroutines.cancellation.CancellationException

class CartServicePriceLoader(
    private val binding: CartBottomBinding,
    private val fragment: CartFragment
) {
    suspend fun load() {
        // CancellationException is rethrown so coroutine cancellation still propagates; any other
        // failure counts as no custom text.
        val servicePriceTitle =
            try {
                fragment.customTextsRepository.getCustomText(CustomText.ServicePriceTitle)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                null
            }
        // A missing custom text and a null value both fall back to checkout_service_price.
        binding.textViewServicePriceTitle.text = servicePriceTitle?.value
            ?: fragment.getString(StringResources.checkout_service_price)
    }
}
