/*
 * Hilt-injected view model for the add-card screen that holds a MasterPass repository, a
 * phone-number use case, a result holder and a unit event stream, with no logic of its own.
 */
package com.branotra.sm.ui.account.cards.addcard

import androidx.lifecycle.MutableLiveData
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.masterpass.MasterPassRepository
import com.branotra.sm.data.user.domain.GetUserPhoneNumberUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddCardViewModel @Inject constructor(
    val masterPassRepository: MasterPassRepository,
    val getUserPhoneNumberUseCase: GetUserPhoneNumberUseCase
) : ScreenViewViewModel() {
    /**
     * Typed as Any, so any observer must cast what it reads.
     */
    val resultLiveData = MutableLiveData<Any>()
    val singleEvents = UnitLiveData()
}
