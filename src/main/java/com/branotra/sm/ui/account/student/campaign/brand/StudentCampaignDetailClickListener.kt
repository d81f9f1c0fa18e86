/*
 * Turns a fixed integer action code into one bottom-sheet behaviour on each click. The behaviours
 * are opening student registration, running a campaign action for the sheet's promotion and offer
 * numbers, copying the message to the clipboard, or dismissing the sheet.
 */
package com.branotra.sm.ui.account.student.campaign.brand

import android.view.View
import androidx.lifecycle.viewModelScope
import app.resources.StringResources
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.launch

class StudentCampaignDetailClickListener(
    private val bottomSheet: StudentCampaignDetailBottomSheet,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Codes 0 and 4 open a new registration pager, and so does any value outside the companion
        // constants.
        when (action) {
            A_OPEN_REGISTRATION -> bottomSheet.navigateToRegistration(StudentRegistrationPagerFragment())
            A_CLICK_ACTION -> {
                val viewModel = bottomSheet.viewModel
                // The promotion and offer numbers are read from the sheet's arguments at click
                // time.
                viewModel.launchInScopeWithDefaults(
                    onBlock = CampaignClickAction(
                        viewModel = viewModel,
                        promotionNumber = bottomSheet.args.promotionNumber,
                        offerNumber = bottomSheet.args.offerNumber
                    )
                )
            }
            A_COPY_TO_CLIPBOARD -> {
                val viewModel = bottomSheet.viewModel
                // Launched in viewModelScope, so this coroutine is tied to the view model rather
                // than to the sheet's view.
                viewModel.viewModelScope.launch(block = CopyStatusResetCoroutine(viewModel))
                // Copies the current message under the coupon label, or an empty string when the
                // message is null.
                AppUtils.copyToClipboard(
                    context = bottomSheet.requireContext(),
                    label = bottomSheet.getString(StringResources.coupon),
                    content = bottomSheet.viewModel.message.value ?: ""
                )
            }
            A_BACK -> {
                bottomSheet.dismissAllowingStateLoss()
            }
            A_SIGN_UP -> {
                bottomSheet.navigateToRegistration(StudentRegistrationPagerFragment())
            }
            else -> bottomSheet.navigateToRegistration(StudentRegistrationPagerFragment())
        }
    }

    companion object {
        /**
         * Each code must stay distinct, because when takes the first matching branch.
         */
        const val A_OPEN_REGISTRATION = 0
        const val A_CLICK_ACTION = 1
        const val A_COPY_TO_CLIPBOARD = 2
        const val A_BACK = 3
        const val A_SIGN_UP = 4
    }
}
