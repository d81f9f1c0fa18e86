package com.branotra.sm.ui.checkout.success

import app.binding2.CheckoutPageBinding
import app.resources.StringResources
import com.branotra.sm.data.customtexts.model.CustomText
import kotlin.coroutines.cancellation.CancellationException

// Shows the custom service price title, falling back to the bundled string on any failure.
suspend fun ServicePriceTextLoader(binding: CheckoutPageBinding, fragment: CheckoutSuccessFragment) {
  // A null custom text value counts like a thrown error, so the bundled string is shown.
  binding.captionNineTextView.text = runCatching { fragment.customTextsRepository.getCustomText(CustomText.ServicePriceTitle)?.value }
    .onFailure { if (it is CancellationException) throw it }.getOrNull() ?: fragment.getString(
    StringResources.checkout_service_price)
}
