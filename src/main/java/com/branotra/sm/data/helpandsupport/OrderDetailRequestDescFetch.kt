/*
 * Fetches the OrderDetailRequestDesc custom text through the use case's repository and returns
 * just its string value.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText

class OrderDetailRequestDescFetch(
    private val useCase: HelpAndSupportItemFactoryCustomTextUseCase
) {
    suspend operator fun invoke(): String? {
        // An exception from the repository is swallowed here, so the result is null rather than a
        // crash.
        return runCatching {
            val value = useCase.customTextsRepository.getCustomText(CustomText.OrderDetailRequestDesc)?.value
            return@runCatching value
        }.getOrNull()
    }
}
