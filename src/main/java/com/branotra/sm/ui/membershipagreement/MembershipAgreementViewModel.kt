package com.branotra.sm.ui.membershipagreement

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.AgreementRepository
import com.branotra.sm.data.repository.EnforcementRepository
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.data.user.domain.LogoutUseCase
import app.ui.events.UnitLiveData

/**
 * Dependencies are public because the loader and task classes reach them through apply.
 */
class MembershipAgreementViewModel(
    val agreementRepository: AgreementRepository,
    val enforcementRepository: EnforcementRepository,
    val logoutUseCase: LogoutUseCase,
    val userRepository: UserRepository
) : ScreenViewViewModel() {

    /**
     * Agreement text paired with the AgreementType each loader was given; text is empty when none
     * arrived.
     */
    val agreementTextState = MutableLiveData<Pair<String, AgreementType>>()
    val dismissEvent = UnitLiveData()
    val acceptedState = MutableLiveData<Boolean>()
    val logoutEvent = UnitLiveData()
}
