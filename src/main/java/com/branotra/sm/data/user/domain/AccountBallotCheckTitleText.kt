/*
 * Reads the account ballot check title from custom texts; a missing entry or thrown error gives
 * null.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

suspend fun AccountPageGetCustomTextUseCase.accountBallotCheckTitleText(): String? = runCatching {
    customTextsRepository.getCustomText(CustomText.AccountBallotCheckTitleText)?.value
}.getOrNull()
