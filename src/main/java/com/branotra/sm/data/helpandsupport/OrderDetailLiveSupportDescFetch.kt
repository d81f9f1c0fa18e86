/*
 * Fetches the OrderDetailLiveSupportDesc custom text through the use case's repository and returns
 * just its string value.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText

class OrderDetailLiveSupportDescFetch(
    private val useCase: HelpAndSupportItemFactoryCustomTextUseCase
) {
    suspend operator fun invoke(): String? {
        // A missing text and any thrown exception both come back as null.
        return runCatching {
            val value = useCase.customTextsRepository.getCustomText(CustomText.OrderDetailLiveSupportDesc)?.value
            return@runCatching value
        }.getOrNull()
    }
}
