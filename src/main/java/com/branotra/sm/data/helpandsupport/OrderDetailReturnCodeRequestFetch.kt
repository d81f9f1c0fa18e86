/*
 * Fetches the OrderDetailReturnCodeRequest custom text through the use case's repository and
 * returns just its string value.
 */
package com.branotra.sm.data.helpandsupport

import com.branotra.sm.data.customtexts.model.CustomText

class OrderDetailReturnCodeRequestFetch(
    private val useCase: HelpAndSupportItemFactoryCustomTextUseCase
) {
    suspend operator fun invoke(): String? {
        // Nothing propagates from the lookup, and errors turn into null like a missing text.
        return runCatching {
            val value = useCase.customTextsRepository.getCustomText(CustomText.OrderDetailReturnCodeRequest)?.value
            return@runCatching value
        }.getOrNull()
    }
}
