/*
 * Loads the student's state once when the view model is created, and on request checks the
 * student's verification status before enrolling them in an offer. Results go out only through
 * LiveData: stateLiveData for the loaded state, disposables2 for one of the companion codes,
 * messageLiveData for error text, and processStateLiveData to bracket each check with Started and
 * Ended. Each call to checkStudentIsVerified starts its own coroutine in viewModelScope, so
 * overlapping calls can interleave their updates.
 */
package com.branotra.sm.ui.account.student.campaign.reward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.repository.MoneyRepository
import com.branotra.sm.data.student.StudentState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.events.UnitLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.CampaignEnrollRequest
import com.branotra.sm.data.user.model.StudentStatus
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class StudentCampaignViewModel @Inject constructor(
    private val eventSubject: io.reactivex.subjects.BehaviorSubject<*>,
    val companyStore: CompanyStore,
    val moneyRepository: MoneyRepository
) : ScreenViewViewModel() {

    /**
     * Holds StudentState.NONE until the repository call in init returns.
     */
    val stateLiveData: MutableLiveData<StudentState> = MutableLiveData(StudentState.NONE)
    val messageLiveData: MutableLiveData<Any> = MutableLiveData()
    /**
     * Carries one of the two companion codes once a check finishes without an exception.
     */
    val disposables2: UnitLiveData = UnitLiveData()

    init {
        viewModelScope.launch {
            // The coroutine runs on viewModelScope, so it is cancelled if the view model is
            // cleared before the state arrives.
            stateLiveData.value = moneyRepository.getStudentState()
        }
    }

    /** Progress of [checkStudentIsVerified], for the TBG campaign sheet. */
    val processStateLiveData: MutableLiveData<ProcessState> = MutableLiveData()

    /**
     * Posts null, which observers receive like any other value.
     */
    fun resetMessageLiveData() {
        messageLiveData.value = null
    }

    /**
     * A verified student joins the offer (enrollCampaign) and gets [STUDENT_CAMPAIGN_USER_IS_VERIFIED_CODE]
     * on disposables2; any other student gets [STUDENT_CAMPAIGN_IS_NOT_VERIFIED_MESSAGE_CODE]. Failures go
     * to messageLiveData. GUESS: the offer is joined without a company id.
     */
    fun checkStudentIsVerified(currentOfferNo: Int, currentPromoNo: Int) {
        viewModelScope.launch {
            processStateLiveData.value = ProcessState.Started
            try {
                val status = moneyRepository.getStudentStatusDetails().status
                // Both VERIFIED and ALREADY_VERIFIED lead to enrollment; every other status takes
                // the not-verified branch.
                if (status == StudentStatus.VERIFIED || status == StudentStatus.ALREADY_VERIFIED) {
                    // If getOrThrow throws, the success code on the next line is never posted and
                    // the catch reports the message instead.
                    NetworkResult.getOrThrow(
                        moneyRepository.enrollCampaign(
                            CampaignEnrollRequest(offerNo = currentOfferNo, promoNo = currentPromoNo)
                        )
                    )
                    disposables2.value = STUDENT_CAMPAIGN_USER_IS_VERIFIED_CODE
                } else {
                    disposables2.value = STUDENT_CAMPAIGN_IS_NOT_VERIFIED_MESSAGE_CODE
                }
            } catch (e: Exception) {
                // Falls back to toString() when the exception has no message, so a non-null value
                // is posted.
                messageLiveData.value = e.message ?: e.toString()
            } finally {
                // Runs after success and failure alike, so every Started is followed by Ended.
                processStateLiveData.value = ProcessState.Ended
            }
        }
    }

    companion object {
        /**
         * Distinct values let an observer of disposables2 tell the two outcomes apart.
         */
        const val STUDENT_CAMPAIGN_IS_NOT_VERIFIED_MESSAGE_CODE = 1
        const val STUDENT_CAMPAIGN_USER_IS_VERIFIED_CODE = 2
    }
}
