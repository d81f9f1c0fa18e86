/*
 * Builds the account page text model by calling the use case's per-text loaders one after another.
 * The loaders all share the use case's customTextsRepository. Because the function suspends and
 * Kotlin evaluates the named arguments in the order they are written, each loader finishes before
 * the next one starts, and the model is built only after the last one returns. The loaders come in
 * three forms: extension functions on the use case, small loader classes that wrap the use case
 * and expose load(), and one read done inline. Adding a field means adding a loader in one of
 * these forms and passing its result here.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.user.model.AccountPageCustomTextModel

/**
 * The account page's custom texts in one model (LoadAccountPageTextCoroutine): each text is read by
 * its own loader of this package; a text that fails to load is null.
 */
suspend operator fun AccountPageGetCustomTextUseCase.invoke(): AccountPageCustomTextModel =
    AccountPageCustomTextModel(
        accountTitleText = loadAccountTitleText(),
        accountAddressesTitleText = accountAddressesTitleText(),
        accountOrdersTitleText = accountOrdersTitleText(),
        accountFavoritesTitleText = accountFavoritesTitleText(),
        accountFavouriteDynamicPagesTitleText = accountFavouriteDynamicPagesTitleText(),
        accountFoodFavoritesTitleText = accountFoodFavoritesTitleText(),
        accountSavedCardsTitleText = loadAccountSavedCardsTitleText(),
        accountMoneyPayTitleText = AccountMoneyPayTitleTextLoader(this).load(),
        accountPointsTitleText = accountPointsTitleText(),
        accountHealthyLifeJourneyTitleText = AccountHealthyLifeJourneyTitleTextLoader(this).load(),
        accountSettingsTitleText = loadAccountSettingsTitleText(),
        accountLanguageTitleText = AccountLanguageTitleTextLoader(this).load(),
        accountSupportTitleText = loadAccountSupportTitleText(),
        accountProfileRequestText = accountProfileRequestText(),
        accountReceiptAddressesTitleText = accountReceiptAddressesTitleText(),
        accountFAQTitleText = accountFAQTitleText(),
        accountOrderTrackingTitleText = AccountOrderTrackingTitleTextLoader(this).load(),
        accountOrderTrackingSubTitleText = AccountOrderTrackingSubTitleTextLoader(this).load(),
        accountLoginTitleText = AccountLoginTitleTextLoader(this).load(),
        accountBallotCheckTitleText = accountBallotCheckTitleText(),
        accountReferralTitleText = accountReferralTitleText(),
        accountReferralSubtitleText = accountReferralSubtitleText(),
        referralHeaderText = referralHeaderText(),
        referralInfoText = referralInfoText(),
        referralDetailsAndConditionsText = referralDetailsAndConditionsText(),
        referralAccountText = loadReferralAccountText(),
        referralAccountTitleText = loadReferralAccountTitleText(),
        referralInfoTitleText = referralInfoTitleText(),
        referralDetailsText = referralDetailsText(),
        referralCompletedInvitations = referralCompletedInvitationsText(),
        referralCompletedInvitationsDesc = referralCompletedInvitationsDescText(),
        referralRemainingInvitations = referralRemainingInvitationsText(),
        referralRemainingInvitationsDesc = referralRemainingInvitationsDescText(),
        referralOrder = referralOrderText(),
        referralUsedInvitations = runCatching {
            // This text is read inline instead of through a loader. runCatching turns an exception
            // from getCustomText into a failed result, and getOrNull then yields null. The safe
            // call on value keeps the field null in that case instead of throwing.
            customTextsRepository.getCustomText(CustomText.ReferralUsedInvitationsText)
        }.getOrNull()?.value,
        referralCouponDesc = referralCouponDescText(),
        referralInfoDescriptionText = referralInfoDescriptionText(),
    )
