/*
 * Applies account-screen updates to AccountFragment's views, choosing one of six behaviours by the
 * caseId fixed at construction, so one class serves as several callbacks. Each case expects its
 * own data type: 0 a UserInfo or null, 1 an AccountMenuViewEntity, 3 a String, and the fallback a
 * View, while 2 and 4 ignore data. A mismatched non-null value throws ClassCastException at the
 * cast. Cases 0 and 1 both write the header and content card visibility, so whichever runs later
 * decides those views. Cases 3 and 4 switch the header card between a plain text banner and a
 * clickable group, and case 2 resets state and restarts the home activity.
 */
package com.branotra.sm.ui.account

import android.os.Bundle
import android.view.View
import base.CampaignClickAction
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.util.ext.isDeliveryMode
import com.branotra.sm.util.ext.isKurban
import com.branotra.sm.util.ext.isLottery
import com.branotra.sm.util.ext.isMarket
import com.branotra.sm.util.ext.isPet
import com.branotra.sm.util.ext.isStandardDelivery
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.shouldShowNewSupportViews
import app.company.RemoteConfig
import app.resources.StringResources

/**
 * Implementing (Any?) -> Unit lets an instance be passed wherever a one-argument lambda is
 * expected; the fragment reference is held for as long as the callback is.
 */
class AccountUiCallback(private val fragment: AccountFragment, private val caseId: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (caseId) {
            0 -> {
                // The cast smart-casts data to UserInfo? for the rest of this branch, which is why
                // the lines below can read data?.user directly; a null argument clears
                // fragment.user.
                fragment.user = (data as UserInfo?)?.user
                // The greeting is used only when both names are null or empty. Otherwise each null
                // part falls back to its placeholder, but ?: replaces only null, so firstName ""
                // with lastName "Doe" gives " Doe", and firstName "Ada" with a null lastName gives
                // "Ada", a space and the your_surname text.
                fragment.binding.nameText.text = when {
                    data?.user?.firstName.isNullOrEmpty() && data?.user?.lastName.isNullOrEmpty() -> fragment.getString(
                        StringResources.hello_title_text)
                    else -> (data?.user?.firstName ?: fragment.getString(StringResources.your_name)) + " " + (data?.user?.lastName
                        ?: fragment.getString(StringResources.your_surname))
                }
                fragment.binding.detailText.text = data?.user?.email
                // The card is only ever shown here; when the flag is false or missing, the card's
                // earlier visibility and listener are left as they were. The listener uses click
                // case 26, unlike the 24 that case 4 sets.
                if (data?.user?.showMccMembershipForm == true) {
                    fragment.binding.headerLayout.headerCard.visibility = View.VISIBLE
                    fragment.binding.headerLayout.headerCard.isClickable = true
                    fragment.binding.headerLayout.headerCard.setOnClickListener(AccountClickListener(fragment, 26))
                }

                val isMcc = data?.user?.isSubscribedToMoneyGold == true

                // Lottery and pet companies keep the content card as it is; for the rest a Gold
                // subscriber hides it and everyone else sees it, which can undo a hide done
                // earlier by case 1.
                if (!fragment.companyStore.company.isLottery && !fragment.companyStore.company.isPet) {
                    fragment.binding.contentLayout.contentCard.visibility = if (isMcc) View.GONE else View.VISIBLE
                }

                // fragment.user was assigned just above, so this flag has the same value as isMcc.
                fragment.updateMoneyBanner(fragment.user?.isSubscribedToMoneyGold == true)

            }
            // Case 1 rebuilds the menu in order: common groups, then per-company overrides, then
            // the new-support extras. Later writes to the same view replace earlier ones, so
            // CLASSIFIEDS hides accountButtonTen whatever the general rule below set.
            1 -> {
                data as AccountMenuViewEntity

                fragment.binding.footerText.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                // Lottery companies use groupFour and groupTwo for the logged-out and logged-in
                // groups; the other pair is not touched in either branch.
                if (!fragment.companyStore.company.isLottery) {
                    fragment.binding.groupThree.visibility = if (data.loggedOutState) View.VISIBLE else View.GONE
                    fragment.binding.groupOne.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                } else {
                    fragment.binding.groupFour.visibility = if (data.loggedOutState) View.VISIBLE else View.GONE
                    fragment.binding.groupTwo.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                }

                fragment.binding.accountButtonTen.visibility = if (data.companyStore.company.isMarket && data.loggedInState) View.VISIBLE else View.GONE

                // load the member's Money points
                if (data.loggedInState
                    && RemoteConfig.isMccFlowEnabled()
                    && !fragment.companyStore.company.isKurban
                ) {
                    // This path runs LoadMoneyPointsCoroutine directly rather than
                    // loadMoneyPoints, so pointsLiveData can change but moneyBalanceFlow is not
                    // updated. The first lambda sends its argument to eventLiveData, as the
                    // onError lambda in refreshPoints does.
                    val viewModel = fragment.accountViewModel
                    viewModel.launchInScopeWithDefaults(block = {
                        viewModel.eventLiveData.value = it
                    }) {
                        LoadMoneyPointsCoroutine(viewModel)()
                    }
                }

                // Company types not listed keep the visibility set above. Several branches hide
                // the content card outright, but a later case 0 call shows it again for a non-Gold
                // user unless the company is lottery or pet.
                when (data.companyStore.company) {
                    CompanyStore.CompanyType.EXPRESS -> {
                        fragment.binding.accountButtonSixteen.visibility = View.GONE
                        fragment.binding.accountButtonEight.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                        fragment.binding.accountButtonNineteen.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                    }
                    CompanyStore.CompanyType.YEMEK -> {
                        fragment.binding.contentLayout.contentCard.visibility = View.GONE
                        fragment.binding.accountButtonSixteen.visibility = View.GONE
                        fragment.binding.accountButtonNineteen.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                    }
                    CompanyStore.CompanyType.MARKETPLACE -> {
                        // Marketplace hides the header card here, yet a later case 0 call with the
                        // membership flag, or any case 3 call, makes it visible again.
                        fragment.binding.headerLayout.headerCard.visibility = View.GONE
                        fragment.binding.accountButtonTwentyOne.visibility = View.GONE
                        fragment.binding.accountButtonFifteen.visibility = View.GONE
                        fragment.binding.accountButtonSixteen.visibility = View.GONE
                        fragment.binding.accountButtonNineteen.visibility = View.GONE
                        fragment.binding.accountButtonSix.visibility = View.GONE
                        fragment.binding.contentLayout.contentCard.visibility = View.GONE
                        fragment.binding.accountButtonThree.visibility = View.VISIBLE
                        fragment.binding.accountButtonFourteen.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                    }
                    CompanyStore.CompanyType.COURIER -> {
                        fragment.binding.contentLayout.contentCard.visibility = View.GONE
                        fragment.binding.accountButtonSixteen.visibility = View.GONE
                        fragment.binding.accountButtonNineteen.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                    }
                    CompanyStore.CompanyType.CLASSIFIEDS -> {
                        fragment.binding.contentLayout.contentCard.visibility = View.GONE
                        // Classifieds strips most of the menu, including the avatar and note text.
                        // Support is offered through accountButtonThree when
                        // shouldShowNewSupportViews is true and accountButtonNine when false, so
                        // exactly one of the two is visible.
                        fragment.binding.accountButtonTwentyOne.visibility = if (!data.loggedInState) View.VISIBLE else View.GONE
                        fragment.binding.accountButtonFifteen.visibility = View.GONE
                        fragment.binding.accountButtonSeventeen.visibility = View.GONE
                        fragment.binding.accountButtonSixteen.visibility = View.GONE
                        fragment.binding.accountButtonNineteen.visibility = View.GONE
                        fragment.binding.accountButtonTen.visibility = View.GONE
                        fragment.binding.accountButtonThree.visibility = if (fragment.companyStore.company.shouldShowNewSupportViews) View.VISIBLE else View.GONE
                        fragment.binding.avatarImage.visibility = View.GONE
                        fragment.binding.noteText.visibility = View.GONE
                        fragment.binding.accountButtonNine.visibility = if (!fragment.companyStore.company.shouldShowNewSupportViews) View.VISIBLE else View.GONE
                        fragment.binding.accountButtonFour.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                    }
                    CompanyStore.CompanyType.SPOR -> {
                        fragment.binding.accountButtonTwentyOne.visibility = if (!data.loggedInState) View.VISIBLE else View.GONE
                        fragment.binding.contentLayout.contentCard.visibility = View.GONE
                        fragment.binding.accountButtonSixteen.visibility = View.GONE
                        fragment.binding.accountButtonNineteen.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                    }
                    CompanyStore.CompanyType.AUTOMOTIVE -> {
                        fragment.binding.accountButtonTwentyOne.visibility = if (!data.loggedInState) View.VISIBLE else View.GONE
                        fragment.binding.contentLayout.contentCard.visibility = View.GONE
                        fragment.binding.accountButtonSixteen.visibility = View.GONE
                        fragment.binding.accountButtonNineteen.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                        fragment.binding.accountButtonSeven.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                    }
                    CompanyStore.CompanyType.PHARMACY -> {
                        fragment.binding.contentLayout.contentCard.visibility = View.GONE
                        fragment.binding.accountButtonSixteen.visibility = View.GONE
                        fragment.binding.accountButtonNineteen.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                    }
                    CompanyStore.CompanyType.MARKET -> {
                        fragment.binding.accountButtonSix.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                        fragment.binding.accountButtonOne.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                        fragment.binding.accountButtonTwo.visibility = if (!data.loggedInState) View.VISIBLE else View.GONE
                        fragment.binding.accountButtonTwenty.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                        fragment.binding.accountButtonTwentyOne.visibility = View.GONE
                        fragment.binding.accountButtonFourteen.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                    }
                    CompanyStore.CompanyType.ELEKTRIKLIARAC -> {
                        fragment.binding.contentLayout.contentCard.visibility = View.GONE
                        fragment.binding.accountButtonSixteen.visibility = View.GONE
                        fragment.binding.accountButtonFourteen.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                        fragment.binding.accountButtonNineteen.visibility = if (data.loggedInState) View.VISIBLE else View.GONE
                    }
                }
                // The pickup-store image sits on baseBinding rather than binding and uses
                // CampaignClickAction case 2. This callback never hides accountButtonFive, so once
                // shown here it stays visible after a later logged-out update.
                if (fragment.companyStore.company.shouldShowNewSupportViews) {
                    fragment.baseBinding.content.pickUpStoreImage.let {
                        it.visibility = View.VISIBLE
                        it.setOnClickListener(CampaignClickAction(fragment, 2))
                    }
                    if (data.loggedInState && fragment.companyStore.company.isDeliveryMode) {
                        fragment.binding.accountButtonFive.visibility = View.VISIBLE
                        val isStandardDelivery = fragment.companyStore.company.isStandardDelivery
                        // The badge marks standard delivery; passing false for any other mode
                        // clears it.
                        fragment.binding.accountButtonFive.setHasBadge(isStandardDelivery)
                    }
                }
            }
            // Case 2 ignores data. Reminders are cleared and the flag is saved with commit(),
            // which writes synchronously, so both are in place before the home activity restarts.
            2 -> {
                fragment.reminderManager.reminders.clear()
                fragment.sharedPrefHandler.editor.putBoolean("KEY_IS_EXIST_TD_DEFAULT_ADDRESS", true).commit()
                fragment.restartHomeActivity()
            }
            // Case 3 turns the header card into a non-clickable text banner showing data. The
            // money banner is refreshed only when fragment.user is non-null; while it is null this
            // step is skipped.
            3 -> {
                data as String
                if (fragment.user != null) {
                    fragment.updateMoneyBanner(fragment.user?.isSubscribedToMoneyGold == true)
                }
                fragment.binding.headerLayout.headerText.text = data
                fragment.binding.headerLayout.headerGroup.visibility = View.GONE
                fragment.binding.headerLayout.headerText.visibility = View.VISIBLE
                fragment.binding.headerLayout.headerCard.visibility = View.VISIBLE
                fragment.binding.headerLayout.headerCard.isClickable = false
            }
            // Case 4 ignores data and restores the interactive header: the text hides, the group
            // shows and clicks go to AccountClickListener case 24. Card visibility is left alone,
            // so this does not by itself make the card visible.
            4 -> {
                fragment.binding.headerLayout.headerText.visibility = View.GONE
                fragment.binding.headerLayout.headerGroup.visibility = View.VISIBLE
                fragment.binding.headerLayout.headerCard.isClickable = true
                fragment.binding.headerLayout.headerCard.setOnClickListener(AccountClickListener(fragment, 24))
            }
            else -> {
                // Every other caseId lands here. Only data's type is checked: anything but a View
                // throws before the dialog is built.
                data as View
                val dialog = UserNotLoggedInDialogFragment()
                val bundle = Bundle()
                // false tells the dialog it was not opened from the cart; the target fragment with
                // request code 0 lets the dialog deliver a result back to this fragment, and the
                // tag names the dialog in the parent fragment manager.
                bundle.putBoolean("ARG_FROM_CART_FRAGMENT", false)
                dialog.arguments = bundle
                dialog.setTargetFragment(fragment, 0)
                dialog.show(fragment.parentFragmentManager, "UserNotLoggedInDialogFragment")
            }
        }
    }
}
