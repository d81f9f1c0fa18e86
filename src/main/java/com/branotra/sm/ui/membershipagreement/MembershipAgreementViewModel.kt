/*
 * Backs the membership agreement screen. Loaders and tasks built with this view model do the
 * network work inside launched coroutines. They write their results back into the view model's
 * public LiveData fields, which the screen observes. Agreement text, acceptance, logout and
 * dismissal each have their own field.
 */
package com.branotra.sm.ui.membershipagreement

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.AgreementRepository
import com.branotra.sm.data.repository.EnforcementRepository
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.data.user.domain.LogoutUseCase
import app.ui.events.UnitLiveData

class MembershipAgreementViewModel(
    val agreementRepository: AgreementRepository,
    val enforcementRepository: EnforcementRepository,
    val logoutUseCase: LogoutUseCase,
    val userRepository: UserRepository
) : ScreenViewViewModel() {

    /**
     * Holds the latest loaded text together with the type that requested it, so the screen knows
     * which agreement it is showing.
     */
    val agreementTextState = MutableLiveData<Pair<String, AgreementType>>()
    val dismissEvent = UnitLiveData()
    /**
     * Only ever set to true, by AcceptAgreementTask after the accept call.
     */
    val acceptedState = MutableLiveData<Boolean>()
    val logoutEvent = UnitLiveData()

    /** The membership checkbox state; sent as the consent flag when the agreements are approved. */
    var communicationConsent = false

    /** Loads the text of the tapped agreement; it arrives in agreementTextState with its type. */
    fun selectAgreement(type: AgreementType) {
        launchInScopeWithDefaults {
            when (type) {
                // Each type has its own loader, which receives the type back to tag its result.
                AgreementType.KVKK -> KvkMembershipAgreementLoader(this@MembershipAgreementViewModel, type)()
                AgreementType.MEMBERSHIP -> MembershipAgreementLoader(this@MembershipAgreementViewModel, type)()
                AgreementType.CONSENT -> ExplicitConsentAgreementLoader(this@MembershipAgreementViewModel, type)()
                AgreementType.COMMUNICATION -> PersonalInfoAgreementLoader(this@MembershipAgreementViewModel, type)()
            }
        }
    }

    fun checkAgreement(isChecked: Boolean) {
        communicationConsent = isChecked
    }

    /** Food users log out from here (the button reads "logout"); others just close the sheet. */
    fun onContinueWithAnonymousUserClick(company: CompanyStore.CompanyType) {
        if (company == CompanyStore.CompanyType.YEMEK) {
            launchInScopeWithDefaults { LogoutTask(this@MembershipAgreementViewModel)() }
        } else {
            dismissEvent.emit()
        }
    }

    fun approveAgreements() {
        // communicationConsent is read when the launched block runs and is then fixed in the task
        // for that request.
        launchInScopeWithDefaults { AcceptAgreementTask(this@MembershipAgreementViewModel, communicationConsent)() }
    }
}
