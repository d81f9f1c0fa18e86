package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/**
 * Loads the custom text for AccountLanguageTitleText.
 *
 *
 * Fail-safe fallback: returns null on ANY failure.
 */
class AccountLanguageTitleTextLoader(
    private val useCase: AccountPageGetCustomTextUseCase
) {
    suspend fun load(): String? {
        return try {
            // Reads through the use case's repository directly, so any exception it raises ends in
            // the catch below.
            val ct = useCase.customTextsRepository.getCustomText(CustomText.AccountLanguageTitleText)
            ct?.value // CustomTextEntity has value: String?
        } catch (_: Throwable) {
            // Catching Throwable turns errors as well as exceptions into null here, instead of
            // letting them reach the caller.
            null
        }
    }
}
