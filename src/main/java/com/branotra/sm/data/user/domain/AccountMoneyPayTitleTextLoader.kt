package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/**
 * Loads the custom text for AccountMoneyPayTitleText.
 *
 *
 * Fail-safe fallback: returns null on ANY failure.
 */
class AccountMoneyPayTitleTextLoader(
    private val useCase: AccountPageGetCustomTextUseCase
) {
    suspend fun load(): String? {
        return try {
            val ct = useCase.customTextsRepository.getCustomText(CustomText.AccountMoneyPayTitleText)
            // A found entry whose value is null also yields null, the same as a missing entry or a
            // failure.
            ct?.value // CustomTextEntity has value: String?
        } catch (_: Throwable) {
            null
        }
    }
}
