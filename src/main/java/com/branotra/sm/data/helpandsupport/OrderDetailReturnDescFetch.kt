/*
 * Fetches the OrderDetailReturnDesc custom text through the use case's repository and returns just
 * its string value.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText

class OrderDetailReturnDescFetch(
    private val useCase: HelpAndSupportItemFactoryCustomTextUseCase
) {
    suspend operator fun invoke(): String? {
        // If the text is absent or the repository call throws, the result is null.
        return runCatching {
            val value = useCase.customTextsRepository.getCustomText(CustomText.OrderDetailReturnDesc)?.value
            return@runCatching value
        }.getOrNull()
    }
}
