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
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class StudentCampaignViewModel @Inject constructor(
    private val eventSubject: io.reactivex.subjects.BehaviorSubject<*>,
    val companyStore: CompanyStore,
    val moneyRepository: MoneyRepository
) : ScreenViewViewModel() {

    val stateLiveData: MutableLiveData<StudentState> = MutableLiveData(StudentState.NONE)
    val messageLiveData: MutableLiveData<Any> = MutableLiveData()
    val disposables2: UnitLiveData = UnitLiveData()

    init {
        viewModelScope.launch {
            // viewModelScope cancels this load when the ViewModel is cleared; until it completes,
            // observers see StudentState.NONE.
            stateLiveData.value = moneyRepository.getStudentState()
        }
    }
}
