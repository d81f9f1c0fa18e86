package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/**
 * Loads the custom text for AccountLoginTitleText.
 *
 *
 * Fail-safe fallback: returns null on ANY failure.
 */
class AccountLoginTitleTextLoader(
    private val useCase: AccountPageGetCustomTextUseCase
) {
    suspend fun load(): String? {
        return try {
            val ct = useCase.customTextsRepository.getCustomText(CustomText.AccountLoginTitleText)
            ct?.value // CustomTextEntity has value: String?
        } catch (_: Throwable) {
            null
        }
    }
}
