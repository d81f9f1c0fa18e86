package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/**
 * Loads the custom text for AccountOrderTrackingTitleText.
 *
 *
 * Fail-safe fallback: returns null on ANY failure.
 */
class AccountOrderTrackingTitleTextLoader(
    private val useCase: AccountPageGetCustomTextUseCase
) {
    /**
     * Each call queries the repository again, since this loader keeps nothing cached between
     * calls.
     */
    suspend fun load(): String? {
        return try {
            val ct = useCase.customTextsRepository.getCustomText(CustomText.AccountOrderTrackingTitleText)
            ct?.value // CustomTextEntity has value: String?
        } catch (_: Throwable) {
            null
        }
    }
}
