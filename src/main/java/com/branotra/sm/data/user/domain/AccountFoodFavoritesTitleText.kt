/*
 * Reads the account food favorites title from custom texts; a missing entry or thrown error gives
 * null.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.accountFoodFavoritesTitleText(): String? = runCatching {
    customTextsRepository.getCustomText(CustomText.AccountFoodFavoritesTitleText)?.value
}.getOrNull()
