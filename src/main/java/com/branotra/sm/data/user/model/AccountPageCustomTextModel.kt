/*
 * Holds optional display strings for the account page and its referral section as one immutable
 * value. Every property is a nullable String that defaults to null, so a caller can set any subset
 * by name and leave the rest null. Code that reads a property must handle null, because nothing
 * here supplies a fallback text.
 */
package com.branotra.sm.data.user.model

/**
 * As a data class, its equals and hashCode compare all properties. copy(referralOrder = x) makes a
 * new instance that changes only that text. The trailing comma after the last parameter is allowed
 * in Kotlin and has no effect.
 */
data class AccountPageCustomTextModel(
    val accountTitleText: String? = null,
    val accountAddressesTitleText: String? = null,
    val accountOrdersTitleText: String? = null,
    val accountFavoritesTitleText: String? = null,
    val accountFavouriteDynamicPagesTitleText: String? = null,
    val accountFoodFavoritesTitleText: String? = null,
    val accountSavedCardsTitleText: String? = null,
    val accountMoneyPayTitleText: String? = null,
    val accountPointsTitleText: String? = null,
    val accountHealthyLifeJourneyTitleText: String? = null,
    val accountSettingsTitleText: String? = null,
    val accountLanguageTitleText: String? = null,
    val accountSupportTitleText: String? = null,
    val accountProfileRequestText: String? = null,
    val accountReceiptAddressesTitleText: String? = null,
    val accountFAQTitleText: String? = null,
    val accountOrderTrackingTitleText: String? = null,
    val accountOrderTrackingSubTitleText: String? = null,
    val accountLoginTitleText: String? = null,
    val accountBallotCheckTitleText: String? = null,
    val accountReferralTitleText: String? = null,
    val accountReferralSubtitleText: String? = null,
    val referralHeaderText: String? = null,
    val referralInfoText: String? = null,
    val referralDetailsAndConditionsText: String? = null,
    val referralAccountText: String? = null,
    val referralAccountTitleText: String? = null,
    val referralInfoTitleText: String? = null,
    val referralDetailsText: String? = null,
    val referralCompletedInvitations: String? = null,
    val referralCompletedInvitationsDesc: String? = null,
    val referralRemainingInvitations: String? = null,
    val referralRemainingInvitationsDesc: String? = null,
    val referralOrder: String? = null,
    val referralUsedInvitations: String? = null,
    val referralCouponDesc: String? = null,
    val referralInfoDescriptionText: String? = null,
)
