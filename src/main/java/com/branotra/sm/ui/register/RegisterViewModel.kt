/*
 * Holds the register screen's state and starts its network work: each agreement link launches one
 * loader that fills agreementArguments, and register launches the OTP sender that fills otpState.
 * The helper classes receive this view model and use its repositories and LiveData directly, so
 * those members must stay public. navigationLiveData carries the next destination; the shown code
 * sets it only to LOGIN.
 */
package com.branotra.sm.ui.register

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.AgreementRepository
import com.branotra.sm.data.repository.AuthenticationRepository
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.ui.checkout.payment.AgreementDialogFragment
import com.branotra.sm.util.ext.digitsOnly
import com.branotra.sm.util.ext.launchInScopeWithDefaults

class RegisterViewModel(
    val agreementRepository: AgreementRepository,
    val userRepository: UserRepository,
    val authenticationRepository: AuthenticationRepository
) : ScreenViewViewModel() {

    /**
     * Each of the four loaders overwrites this value, so whichever finishes later replaces the
     * earlier arguments.
     */
    val agreementArguments: MutableLiveData<AgreementDialogFragment.Arguments> = MutableLiveData()

    val otpState: MutableLiveData<OtpResponseViewEntity> = MutableLiveData()

    var isConsentChecked: Boolean = false

    var isOtpSent: Boolean = false

    var referralCode: String? = ""

    var fromSelectDeliveryAddress: Boolean = false

    var isFromRegisterDeeplink: Boolean = false

    /** Where the register screen goes next; RegisterFragment observes it. */
    val navigationLiveData: MutableLiveData<RegisterNavigation> = MutableLiveData()

    enum class RegisterNavigation { HOME, FRAGMENT_HOME, SELECT_DELIVERY_ADDRESS, LOGIN }

    /** A phone number is valid with exactly 10 digits (formatting characters are ignored). */
    fun validatePhoneNumber(phoneNumber: String): Boolean = phoneNumber.digitsOnly().length == 10

    /** Sends the register OTP for the given phone number and email; the answer lands in otpState. */
    fun register(phoneNumber: String, email: String, isCommunicationChecked: Boolean, isPrivacyChecked: Boolean) {
        // Recorded before the launch, so it holds even if the OTP request later fails.
        isConsentChecked = isCommunicationChecked
        launchInScopeWithDefaults {
            // Formatting characters are stripped before sending, the same digits
            // validatePhoneNumber counts.
            RegisterOtpSender(email, phoneNumber.digitsOnly(), this@RegisterViewModel).send()
            // Set only after send returns, so an exception from the OTP call leaves isOtpSent
            // false.
            isOtpSent = true
        }
    }

    /**
     * Unlike the click handlers, this runs in the caller's coroutine, so an error thrown by submit
     * reaches the caller.
     */
    suspend fun getReferralInvitation(referralCode: String) {
        ReferralCodeSubmitter(referralCode, this).submit()
    }

    /**
     * Each click starts a new coroutine; repeated clicks issue repeated requests.
     */
    fun onEnlightenmentTextClicked(title: String) {
        launchInScopeWithDefaults { KvkkAgreementLoader(this@RegisterViewModel, title).load() }
    }

    fun onPrivacyTermsClicked(title: String) {
        launchInScopeWithDefaults { MembershipAgreementLoader(this@RegisterViewModel, title).load() }
    }

    fun onPrivacyPolicyClicked(title: String) {
        launchInScopeWithDefaults { ConsentAgreementLoader(this@RegisterViewModel, title).load() }
    }

    fun onCommunicationPermissionClicked(title: String) {
        launchInScopeWithDefaults { CommunicationAgreementLoader(this@RegisterViewModel, title).load() }
    }

    fun createAccountOrLogin() {
        navigationLiveData.value = RegisterNavigation.LOGIN
    }
}
