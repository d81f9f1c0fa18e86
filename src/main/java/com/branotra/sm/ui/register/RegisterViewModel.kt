package com.branotra.sm.ui.register

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.AgreementRepository
import com.branotra.sm.data.repository.AuthenticationRepository
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.ui.checkout.payment.AgreementDialogFragment

class RegisterViewModel(
    val agreementRepository: AgreementRepository,
    val userRepository: UserRepository,
    val authenticationRepository: AuthenticationRepository
) : ScreenViewViewModel() {

    /**
     * Each loader overwrites this with the latest agreement arguments.
     */
    val agreementArguments: MutableLiveData<AgreementDialogFragment.Arguments> = MutableLiveData()

    /**
     * Set by RegisterOtpSender with null server fields already replaced by 0 or empty.
     */
    val otpState: MutableLiveData<OtpResponseViewEntity> = MutableLiveData()

    var isConsentChecked: Boolean = false

    var isOtpSent: Boolean = false

    var referralCode: String = ""
}
