/*
 * Defines a closed set of singleton text slots, each pairing a Kotlin object name with one fixed
 * string key passed to the sealed base constructor. Code that receives a CustomText can read its
 * key, or branch on the object with a when expression, which the compiler checks for
 * exhaustiveness because the hierarchy is sealed. The objects carry no mutable state and need no
 * call order, since the language creates each one once.
 */
package com.branotra.sm.data.customtexts.model

/**
 * key is the only value each object carries, and it is set once through the constructor. Nothing
 * here enforces unique keys: two objects given the same literal would still be unequal, because
 * data objects compare by type. Their generated toString prints the object name, not the key, so
 * logs show names.
 */
sealed class CustomText(val key: String) {
    /**
     * Object names and keys are independent and often differ in form. For example,
     * AccountSettingsTitleText stores "profileAccountsettings", so find an object by searching for
     * the literal rather than deriving it from the name.
     */
    data object AccountTitleText : CustomText("profileTitle")
    data object AccountLoginTitleText : CustomText("profileLogin")
    data object AccountSettingsTitleText : CustomText("profileAccountsettings")
    data object AccountPointsTitleText : CustomText("profilePoints")
    data object AccountOrdersTitleText : CustomText("profileOrders")
    data object AccountOrderTrackingTitleText : CustomText("profileOrderTracking")
    data object AccountOrderTrackingSubTitleText : CustomText("profileOrderTrackingDesc")
    data object AccountAddressesTitleText : CustomText("profileAddresses")
    data object AccountBillingAddressesTitleText : CustomText("profileBillingaddresses")
    data object AccountProfileRequest : CustomText("profileRequest")
    /**
     * This is a clear case of name and key sharing no word: the name speaks of a ballot check
     * while the key is "profileQuery". Renaming the object leaves the key unchanged.
     */
    data object AccountBallotCheckTitleText : CustomText("profileQuery")
    data object AccountMoneyPayTitleText : CustomText("profileMoneypay")
    data object AccountFavoritesTitleText : CustomText("profileFavorites")
    data object AccountFavouriteDynamicPagesTitleText : CustomText("profileFavouriteDynamicPages")
    data object AccountFoodFavoritesTitleText : CustomText("profileYemekFavorites")
    data object AccountFAQTitleText : CustomText("profileFAQ")
    data object AccountSavedCardsTitleText : CustomText("profileSavedcards")
    data object AccountHealthyLifeJourneyTitleText : CustomText("profileHealthylifejourney")
    data object AccountSupportTitleText : CustomText("profileSupport")
    data object AccountLanguageTitleText : CustomText("profileLanguage")
    /**
     * These three account-deletion keys start with "deleteAccountDrawer", not with the "profile"
     * prefix used by the account entries above.
     */
    data object AccountDeleteConfirmationTitleText : CustomText("deleteAccountDrawerTitle")
    data object AccountDeleteConfirmationDetailText : CustomText("deleteAccountDrawerText")
    data object AccountDeleteConfirmationButtonText : CustomText("deleteAccountDrawerButton")
    data object AccountReferralTitleText : CustomText("profileReferralTitle")
    data object AccountReferralSubtitleText : CustomText("profileReferralSubtitle")

    /**
     * Referral entries use keys that begin with the lowercase "referral" prefix.
     */
    data object ReferralHeaderText : CustomText("referralHeader")
    data object ReferralAccountTitleText : CustomText("referralAccountTitle")
    data object ReferralAccountText : CustomText("referralAccount")
    data object ReferralOrderText : CustomText("referralOrder")
    data object ReferralInfoTitleText : CustomText("referralInfoTitle")
    data object ReferralInfoText : CustomText("referralInfo")
    data object ReferralInfoDescriptionText : CustomText("referralInfoDescription")
    data object ReferralDetailsAndConditionsText : CustomText("referralDetailsAndConditions")

    data object ReferralRemainingInvitationsText : CustomText("referralRemainingInvitations")
    data object ReferralUsedInvitationsText : CustomText("referralUsedInvitations")
    data object ReferralCompletedInvitationsText : CustomText("referralCompletedInvitations")

    /**
     * The constructor call is wrapped onto the next line only for length; the key is still one
     * literal.
     */
    data object ReferralRemainingInvitationsDescText :
        CustomText("referralRemainingInvitationsDesc")

    data object ReferralCompletedInvitationsDescText :
        CustomText("referralCompletedInvitationsDesc")

    data object ReferralCouponDescText : CustomText("referralCouponDesc")
    data object ReferralDetailsText : CustomText("referralDetails")

    /**
     * Each Desc object's key is the preceding key plus "Desc", for example "supportRequest" and
     * "supportRequestDesc".
     */
    data object SupportRequest : CustomText("supportRequest")
    data object SupportRequestDesc : CustomText("supportRequestDesc")
    data object SupportSSS : CustomText("supportSSS")
    data object SupportSSSDesc : CustomText("supportSSSDesc")
    data object SupportLiveSupport : CustomText("supportLiveSupport")
    data object SupportLiveSupportDesc : CustomText("supportLiveSupportDesc")
    data object SupportLiveSupportInfo : CustomText("supportLiveSupportInfo")
    data object SupportAboutOrder : CustomText("supportAboutOrder")
    data object SupportAboutOrderDesc : CustomText("supportAboutOrderDesc")

    /**
     * The Anonymous objects below use the shorter "anon" prefix in their keys rather than the full
     * word.
     */
    data object AuthenticationTitleText : CustomText("authenticationTitle")
    data object AuthenticationDescriptionText : CustomText("authenticationDesc")
    data object AuthenticationDescriptionForMayaText : CustomText("authenticationDescForMaya")
    data object AnonymousAuthenticationDescriptionText : CustomText("anonAuthenticationDesc")
    data object AnonymousAuthenticationTitleText : CustomText("anonAuthenticationTitle")

    data object UnavailableItemsInfoText : CustomText("shortfallInfo")

    /**
     * In this group, the RemoveOrder names map to "cartNoSimilarTitle" and "cartNoSimilarText", so
     * the wording of a name does not predict its key.
     */
    data object AlternativeChoiceTitle : CustomText("cartAlternativeProductsTitle")
    data object AlternativeChoiceBringSimilarProductTitle :
        CustomText("cartBringSimilarTitle")

    data object AlternativeChoiceBringSimilarProductDescription :
        CustomText("cartBringSimilarText")

    data object AlternativeChoiceCallMeTitle : CustomText("cartCallMeTitle")
    data object AlternativeChoiceCallMeDescription : CustomText("cartCallMeText")
    data object AlternativeChoiceRemoveOrderTitle : CustomText("cartNoSimilarTitle")
    data object AlternativeChoiceRemoveOrderDescription : CustomText("cartNoSimilarText")

    /**
     * This key matches the object name exactly and starts with an uppercase letter. Case is part
     * of the string, so changing it yields a different key.
     */
    data object HelpAndSupportContactText : CustomText("HelpAndSupportContactText")

    /**
     * All four click-and-collect keys end in the same "TGA" suffix, while their object names say
     * ClickAndCollect.
     */
    data object TimeSlotClickAndCollectText : CustomText("timeSlotTGA")
    data object ProductDetailClickAndCollectText : CustomText("productDetailTGA")
    data object SearchNoResultClickAndCollectText : CustomText("searchNoResultTGA")
    data object RedirectBoldClickAndCollectText : CustomText("redirectBoldTGA")

    data object OrderDetailRequest : CustomText("orderDetailRequest")
    data object OrderDetailRequestDesc : CustomText("orderDetailRequestDesc")
    data object OrderDetailReturnRequest : CustomText("orderDetailReturnRequest")
    data object OrderDetailReturnDesc : CustomText("orderDetailReturnDesc")
    data object OrderDetailReturnCodeRequest : CustomText("orderDetailReturnCodeRequest")
    data object OrderDetailReturnGenerate : CustomText("orderDetailReturnGenerate")
    data object OrderDetailReturnRequestDesc : CustomText("orderDetailReturnRequestDesc")
    data object OrderDetailLiveSupport : CustomText("orderDetailLiveSupport")
    data object OrderDetailLiveSupportDesc : CustomText("orderDetailLiveSupportDesc")
    /**
     * The QuickBuy names map to keys with a different stem. Keep the literals exactly as written
     * when renaming.
     */
    data object OrderDetailQuickBuyTitle : CustomText("hizliAlTitle")
    data object OrderDetailQuickBuyDescription : CustomText("hizliAlDesc")
    /**
     * This object is grouped under OrderDetail, but its key starts with "support" like the support
     * entries above.
     */
    data object OrderDetailSupportLiveSupportTime : CustomText("supportLiveSupportTime")
    data object OrderDetailPickUpStoreTitle : CustomText("successPickUpStoreTitle")
    data object OrderDetailPickUpStoreAnswerOne : CustomText("successPickUpStoreAnswerOneText")
    data object OrderDetailPickUpStoreAnswerTwo : CustomText("successPickUpStoreAnswerTwoText")

    data object ServiceSelectionServicesTitle : CustomText("serviceSelectionServices")
    /**
     * This key is written "serviceselectionSearch" with a lowercase s, while the line above uses
     * "serviceSelectionServices". The difference in case is part of the key values.
     */
    data object ServiceSelectionSearch : CustomText("serviceselectionSearch")

    data object ServicePriceTitle : CustomText("servicePriceTitle")
    data object ServicePriceDescription : CustomText("servicePriceDesc")

    data object RecommendedCartsDescriptionText : CustomText("hazirSepetDesc")

    /**
     * The two drawer keys here start with "cartEksigortaDrawer", whereas the four last-step keys
     * below start with "orderSuccessEksigortaDrawer".
     */
    data object InsuranceDrawerDescription : CustomText("cartEksigortaDrawerDesc")
    data object InsuranceDrawerTitle : CustomText("cartEksigortaDrawerTitle")

    data object InsuranceLastStepViewButtonText :
        CustomText("orderSuccessEksigortaDrawerButtonText")

    data object InsuranceLastStepViewDesc :
        CustomText("orderSuccessEksigortaDrawerDesc")

    data object InsuranceLastStepViewSubTitle :
        CustomText("orderSuccessEksigortaDrawerSubTitle")

    data object InsuranceLastStepViewTitle :
        CustomText("orderSuccessEksigortaDrawerTitle")

    data object DeleteAccountLegalText : CustomText("deleteAccountLegalText")

    /**
     * Every key in this group starts with a lowercase "unimoney", while the object names use
     * UniMoney.
     */
    data object UniMoneyLink : CustomText("unimoneyMoneyLinki")
    data object UniMoneyExplanationText : CustomText("unimoneyAciklama")
    data object UniMoneyExplicitConsentText : CustomText("unimoneyAcikRiza")
    data object UniMoneyExplicitConsentBoldText : CustomText("unimoneyAcikRizaMetni")
    data object UniMoneyDisclosureText : CustomText("unimoneyAydinlatma")
    data object UniMoneyDisclosureBoldText : CustomText("unimoneyKVKK")
    data object UniMoneyCommercialPermission : CustomText("unimoneyTicariIletisimIzni")
    data object UniMoneyCommercialPermissionText : CustomText("unimoneyTicariIletisimIzniMetni")
    data object UniMoneyPersonalDataDescription : CustomText("unimoneyKisiselVeriAciklama")

    /**
     * These three keys differ only in their suffixes: "Inprogress", "Unapproved" and "Expired".
     * The matching object names use InProgress, NonVerified and Expired.
     */
    data object UniMoneyStudentVerificationProfileDescriptionInProgress : CustomText("unimoneyProfileInprogress")
    data object UniMoneyStudentVerificationProfileDescriptionNonVerified : CustomText("unimoneyProfileUnapproved")
    data object UniMoneyStudentVerificationProfileDescriptionExpired : CustomText("unimoneyProfileExpired")
    data object UniMoneyApprovalStageDrawer : CustomText("unimoneyApprovalStageDrawer")
    data object UniMoneyApprovalStageDrawerTitle : CustomText("unimoneyApprovalStageDrawerTitle")
    /**
     * An object added inside these braces joins the sealed set, so any exhaustive when over
     * CustomText without an else branch must then handle it.
     */
    data object UniMoneyApprovalStageDrawerButton : CustomText("unimoneyApprovalStageDrawerButton")
}
