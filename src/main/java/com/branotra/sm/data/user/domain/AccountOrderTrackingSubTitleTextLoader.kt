package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/**
 * Loads the custom text for AccountOrderTrackingSubTitleText.
 *
 *
 * Fail-safe fallback: returns null on ANY failure.
 */
class AccountOrderTrackingSubTitleTextLoader(
    private val useCase: AccountPageGetCustomTextUseCase
) {
    suspend fun load(): String? {
        return try {
            // The key decides which stored text is returned. This loader differs from the others
            // only in this key.
            val ct = useCase.customTextsRepository.getCustomText(CustomText.AccountOrderTrackingSubTitleText)
            ct?.value // CustomTextEntity has value: String?
        } catch (_: Throwable) {
            null
        }
    }
}
