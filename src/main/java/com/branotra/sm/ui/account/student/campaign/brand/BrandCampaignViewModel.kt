/*
 * Works out the current student's verification state once, when the view model is created, and
 * publishes it as a read-only flow for the screen to collect. The student is read from the
 * subject's latest value and not subscribed to, so a later student update does not change the
 * state. It also holds a campaign UI-action flow and a message LiveData that screen code can write
 * to directly.
 */
package com.branotra.sm.ui.account.student.campaign.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.MoneyRepository
import com.branotra.sm.data.student.StudentState
import com.branotra.sm.data.user.model.StudentResponseModel
import com.branotra.sm.data.user.model.StudentStatus
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BrandCampaignViewModel(
    private val studentResponseSubject: BehaviorSubject<StudentResponseModel>,
    val moneyRepository: MoneyRepository
) : ScreenViewViewModel() {

    /**
     * Starts at NONE until the init coroutine emits the mapped state, so a collector may see NONE
     * first.
     */
    private val stateFlow = MutableStateFlow(StudentState.NONE)
    val readOnlyStateFlow: StateFlow<StudentState> = stateFlow.asStateFlow()

    /**
     * Public and mutable, so callers can set the action directly; readers should use the read-only
     * view below.
     */
    val uiStateFlow = MutableStateFlow(CampaignDetailAction.DEFAULT)
    val readOnlyUiStateFlow: StateFlow<CampaignDetailAction> = uiStateFlow.asStateFlow()

    val messageLiveData = MutableLiveData<String>("")
    val message: LiveData<String> = messageLiveData

    init {
        viewModelScope.launch {
            // The subject's latest item, or null if nothing has been emitted yet; null falls
            // through to NA and so to NON_VERIFIED.
            val student = studentResponseSubject.value
            // For example, ALREADY_VERIFIED counts as VERIFIED, while NA and any status not listed
            // map to NON_VERIFIED.
            val state = when (student?.status ?: StudentStatus.NA) {
                StudentStatus.VERIFIED, StudentStatus.ALREADY_VERIFIED -> StudentState.VERIFIED
                StudentStatus.IN_PROGRESS -> StudentState.IN_PROGRESS
                StudentStatus.EXPIRED -> StudentState.EXPIRED
                else -> StudentState.NON_VERIFIED
            }
            stateFlow.emit(state)
        }
    }
}
