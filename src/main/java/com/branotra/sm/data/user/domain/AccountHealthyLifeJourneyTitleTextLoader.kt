package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/**
 * Loads the custom text for AccountHealthyLifeJourneyTitleText.
 *
 *
 * Fail-safe fallback: returns null on ANY failure.
 */
class AccountHealthyLifeJourneyTitleTextLoader(
    private val useCase: AccountPageGetCustomTextUseCase
) {
    /**
     * Returns null for a missing entry, a null value or any thrown failure alike, so callers
     * cannot tell these apart.
     */
    suspend fun load(): String? {
        return try {
            val ct = useCase.customTextsRepository.getCustomText(CustomText.AccountHealthyLifeJourneyTitleText)
            ct?.value // CustomTextEntity has value: String?
        } catch (_: Throwable) {
            null
        }
    }
}
