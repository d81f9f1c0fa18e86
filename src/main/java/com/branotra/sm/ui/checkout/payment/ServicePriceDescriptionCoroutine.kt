package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.customtexts.model.CustomText
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the service price description text, or null when it is missing or loading fails.
 */
class ServicePriceDescriptionCoroutine(
    private val fragment: ServicePriceDescriptionBottomSheetDialogFragment
) {

    /**
     * Any failure, including cancellation, becomes null, the same as a missing text.
     */
    suspend operator fun invoke(scope: CoroutineScope) = runCatching {
        fragment.customTextsRepository.getCustomText(CustomText.ServicePriceDescription)?.value
    }.getOrNull()
}
