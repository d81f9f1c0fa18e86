/*
 * Maps the current student's status to a StudentState once, when the view model is created, and
 * exposes it through a LiveData. The bottom sheet observes this value and opens the registration
 * pager when it becomes VERIFIED. The student is read from the subject's latest value only, so
 * later updates are not tracked.
 */
package com.branotra.sm.ui.account.student.campaign.featured

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.student.StudentState
import com.branotra.sm.data.user.model.StudentResponseModel
import com.branotra.sm.data.user.model.StudentStatus
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.launch

class StudentCampaignFeaturedDetailViewModel(
    private val studentResponseSubject: BehaviorSubject<StudentResponseModel>
) : ScreenViewViewModel() {

    /**
     * Starts at NONE, which the sheet ignores, until the init coroutine sets the mapped state.
     */
    val stateLiveData = MutableLiveData(StudentState.NONE)

    init {
        viewModelScope.launch {
            // Null if the subject has not emitted yet, which maps through NA to NON_VERIFIED.
            val student = studentResponseSubject.value
            val state = when (student?.status ?: StudentStatus.NA) {
                StudentStatus.VERIFIED, StudentStatus.ALREADY_VERIFIED -> StudentState.VERIFIED
                StudentStatus.IN_PROGRESS -> StudentState.IN_PROGRESS
                StudentStatus.EXPIRED -> StudentState.EXPIRED
                else -> StudentState.NON_VERIFIED
            }

            // Setting value directly is allowed here because viewModelScope runs on the main
            // thread.
            stateLiveData.value = state
        }
    }
}
