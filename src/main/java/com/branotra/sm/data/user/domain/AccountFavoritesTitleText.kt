/*
 * Reads the account favorites title from custom texts; null when missing or the lookup throws.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.accountFavoritesTitleText(): String? = runCatching {
    customTextsRepository.getCustomText(CustomText.AccountFavoritesTitleText)?.value
}.getOrNull()
