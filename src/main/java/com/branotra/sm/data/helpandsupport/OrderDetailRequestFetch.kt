/*
 * Fetches the OrderDetailRequest custom text through the use case's repository and returns just
 * its string value.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText

class OrderDetailRequestFetch(
    private val useCase: HelpAndSupportItemFactoryCustomTextUseCase
) {
    suspend operator fun invoke(): String? {
        // Both an absent text and a failed lookup produce null.
        return runCatching {
            val value = useCase.customTextsRepository.getCustomText(CustomText.OrderDetailRequest)?.value
            return@runCatching value
        }.getOrNull()
    }
}
