/*
 * Reacts to taps on the TBG detail sheet using the mode code fixed at construction: dismiss the
 * sheet, open StudentRegistrationPagerFragment, or enroll the company in the campaign inside the
 * view model's scope.
 */
package com.branotra.sm.ui.account.student.campaign.reward

import android.view.View
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.CampaignEnrollRequest
import com.branotra.sm.data.student.StudentState
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment
import com.branotra.sm.util.ext.launchInScopeWithDefaults

class TbgDetailClickListener(
    private val sheet: StudentCampaignTbgDetailBottomSheet,
    private val mode: Int,
) : View.OnClickListener {

    /**
     * Any mode outside these codes reaches the else branch, which opens registration just like
     * mode 2.
     */
    private val close = 0
    private val addFoodDocument = 1
    private val addTaxDocument = 2

    override fun onClick(view: View?) {
        when (mode) {
            close -> sheet.dismissAllowingStateLoss()
            addFoodDocument -> {
                val viewModel = sheet.viewModel
                val isUsed = sheet.args.isUsed
                // Not-verified students get disposables2 called; verified students enroll only
                // while the campaign is unused, and any other state is ignored.
                if (StudentState.NON_VERIFIED == viewModel.stateLiveData.value) {
                    viewModel.disposables2.call()
                } else if (StudentState.VERIFIED == viewModel.stateLiveData.value && !isUsed) {
                    viewModel.launchInScopeWithDefaults {
                        val request = CampaignEnrollRequest()
                        request.companyId = viewModel.companyStore.company.companyId
                        // messageLiveData becomes true only when throwError returns normally for
                        // the enrollment result.
                        NetworkResult.throwError(viewModel.moneyRepository.enrollCampaign(request))
                        viewModel.messageLiveData.value = true
                    }
                }
            }
            addTaxDocument -> sheet.openRegistration(StudentRegistrationPagerFragment())
            else -> sheet.openRegistration(StudentRegistrationPagerFragment())
        }
    }
}
