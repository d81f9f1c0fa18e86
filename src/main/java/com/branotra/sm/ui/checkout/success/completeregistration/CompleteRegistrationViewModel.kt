/*
 * Holds the dependencies and live data for the complete-registration dialog and launches each
 * request as a coroutine in viewModelScope, so the work is cancelled when the view model is
 * cleared. The helper classes it launches receive this view model. They read its public
 * repository, use case and session fields and write its live data directly.
 */
package com.branotra.sm.ui.checkout.success.completeregistration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.AddressSelectionManager
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.checkout.domain.CompleteRegistrationUseCase
import com.branotra.sm.data.repository.AgreementRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CompleteRegistrationViewModel @Inject constructor(
    val agreementRepository: AgreementRepository,
    val completeRegistrationUseCase: CompleteRegistrationUseCase,
    val userSession: AddressSelectionManager,
) : ScreenViewViewModel() {

    /**
     * The first value is the agreement text and the second is the title shown above it.
     */
    val agreementLiveData = MutableLiveData<Pair<String?, String?>>()
    /**
     * Only CompleteRegistrationCoroutine emits this, after a successful registration, and the
     * fragment dismisses itself on it.
     */
    val loadingState = UnitLiveData()

    fun registerWithCommunicationAgreement(orderId: Long, permitContact: Boolean) {
        viewModelScope.launch {
            CompleteRegistrationCoroutine(orderId, permitContact, this@CompleteRegistrationViewModel)()
        }
    }

    fun getExplicitConsentAgreement(title: String?) {
        viewModelScope.launch {
            ExplicitConsentAgreementCoroutine(this@CompleteRegistrationViewModel, title)()
        }
    }

    fun getKvkkAgreement(title: String?) {
        viewModelScope.launch {
            KvkkAgreementCoroutine(this@CompleteRegistrationViewModel, title)()
        }
    }

    fun getMembershipAgreement(title: String?) {
        viewModelScope.launch {
            MembershipAgreementCoroutine(this@CompleteRegistrationViewModel, title)()
        }
    }

    fun getPersonalInfoAgreement(title: String?) {
        viewModelScope.launch {
            PersonalInfoAgreementCoroutine(this@CompleteRegistrationViewModel, title)()
        }
    }

}
