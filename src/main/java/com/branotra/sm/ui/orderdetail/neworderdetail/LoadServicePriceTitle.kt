/*
 * Shows the custom service price title in the third info text, falling back to
 * checkout_service_price when the text is null or loading it fails.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import app.binding2.OrderDetailBinding
import app.resources.StringResources
import com.branotra.sm.data.customtexts.model.CustomText
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadServicePriceTitle(
    binding: OrderDetailBinding,
    fragment: OrderDetailFragment,
) {
    // runCatching also catches CancellationException, so it is rethrown to keep coroutine
    // cancellation working.
    val title = runCatching {
        fragment.customTextsRepository.getCustomText(CustomText.ServicePriceTitle)?.value
    }.onFailure { if (it is CancellationException) throw it }
        .getOrNull() ?: fragment.getString(StringResources.checkout_service_price)
    binding.thirdInfoText.text = title
}
