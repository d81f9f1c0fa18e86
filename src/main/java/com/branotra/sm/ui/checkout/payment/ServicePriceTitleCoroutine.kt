package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.customtexts.model.CustomText
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the service price title text, or null when it is missing or loading fails.
 */
class ServicePriceTitleCoroutine(
    private val fragment: ServicePriceDescriptionBottomSheetDialogFragment
) {

    /**
     * Errors and a missing title both yield null, so callers cannot tell them apart.
     */
    suspend operator fun invoke(scope: CoroutineScope) = runCatching {
        fragment.customTextsRepository.getCustomText(CustomText.ServicePriceTitle)?.value
    }.getOrNull()
}
