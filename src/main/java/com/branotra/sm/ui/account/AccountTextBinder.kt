/*
 * Copies the texts of an AccountPageCustomTextModel onto the fragment's title and bound views,
 * then sets the visibility of the two referral cards. Both cards need a logged-in state in
 * accountViewModel and RemoteConfig.isReferralEnabled(), and they differ only in which company
 * check applies.
 */
package com.branotra.sm.ui.account

import android.view.View
import com.branotra.sm.data.user.model.AccountPageCustomTextModel
import com.branotra.sm.util.ext.CompanyTypes
import app.company.RemoteConfig

/**
 * Applies the custom account page texts and shows the referral cards when they apply.
 */
internal class AccountTextBinder(
    private val fragment: AccountFragment
) {
    operator fun invoke(model: AccountPageCustomTextModel) {
        val binding = fragment.binding
        // Only the title is left unchanged when its model value is null; every other text is
        // assigned straight from the model.
        if (model.accountTitleText != null) fragment.title = model.accountTitleText
        binding.apply {
            accountButtonThirteen.text = model.accountLoginTitleText
            accountButtonThree.text = model.accountBallotCheckTitleText
            accountButtonTwo.text = model.accountAddressesTitleText
            accountButtonEighteen.text = model.accountOrdersTitleText
            // Order tracking is the one button given both a text and a subText.
            accountButtonTwentyOne.let { button ->
                button.text = model.accountOrderTrackingTitleText
                button.subText = model.accountOrderTrackingSubTitleText
            }
            accountButtonSixteen.text = model.accountFavoritesTitleText
            accountButtonNine.text = model.accountFavouriteDynamicPagesTitleText
            accountButtonTwenty.text = model.accountReceiptAddressesTitleText
            accountButtonFour.text = model.accountFoodFavoritesTitleText
            accountButtonSix.text = model.accountSavedCardsTitleText
            accountButtonFourteen.text = model.accountMoneyPayTitleText
            accountButtonNineteen.text = model.accountPointsTitleText
            accountButtonTen.text = model.accountHealthyLifeJourneyTitleText
            accountButtonOne.text = model.accountSettingsTitleText
            accountButtonTwelve.text = model.accountLanguageTitleText
            accountButtonEleven.text = model.accountSupportTitleText
            accountButtonFive.text = model.accountProfileRequestText
            accountButtonEight.text = model.accountFAQTitleText

            // Kotlin's infix and does not short-circuit, so all three checks run on each call; any
            // one false, for example a logged-out state, makes the card GONE.
            summaryCard.visibility = if (
                CompanyTypes.isReferralCompany(fragment.companyStore.company) and
                fragment.accountViewModel.state.isLoggedIn and
                RemoteConfig.isReferralEnabled()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // These labels are set whether summaryCard is shown or hidden.
            labelThree.text = model.accountReferralTitleText
            labelFour.text = model.accountReferralSubtitleText

            // This is the same test as for summaryCard but with isReferralAccountCompany, so both
            // cards can be visible at once when a company passes both company checks.
            profileCard.visibility = if (
                CompanyTypes.isReferralAccountCompany(fragment.companyStore.company) and
                fragment.accountViewModel.state.isLoggedIn and
                RemoteConfig.isReferralEnabled()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            labelOne.text = model.referralAccountTitleText
            labelTwo.text = model.referralAccountText
        }
    }
}
