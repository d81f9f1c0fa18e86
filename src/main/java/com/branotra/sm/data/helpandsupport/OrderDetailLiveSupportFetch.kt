/*
 * Fetches the OrderDetailLiveSupport custom text through the use case's repository and returns
 * just its string value.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText

class OrderDetailLiveSupportFetch(
    private val useCase: HelpAndSupportItemFactoryCustomTextUseCase
) {
    suspend operator fun invoke(): String? {
        // Callers get null either when no text exists or when the lookup throws.
        return runCatching {
            val value = useCase.customTextsRepository.getCustomText(CustomText.OrderDetailLiveSupport)?.value
            return@runCatching value
        }.getOrNull()
    }
}
