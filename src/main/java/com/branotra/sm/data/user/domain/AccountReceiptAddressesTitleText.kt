/*
 * Reads the billing addresses heading for the account page from the custom texts repository.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText

/** Hesap sayfasındaki fatura adresleri başlığı */
internal suspend fun AccountPageGetCustomTextUseCase.accountReceiptAddressesTitleText(): String? =
    runCatching {
        // The billing key is used here, and any thrown error becomes null.
        customTextsRepository.getCustomText(CustomText.AccountBillingAddressesTitleText)?.value
    }.getOrNull()
