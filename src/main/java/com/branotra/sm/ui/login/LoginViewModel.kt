/*
 * Holds the sign-in screen's state: the repository used by sendOtpJob, the OTP result observed by
 * LoginFragment, and the delivery-address flag.
 */
package com.branotra.sm.ui.login

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.AuthenticationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    val authenticationRepository: AuthenticationRepository
) : ScreenViewViewModel() {

    /**
     * Each new value makes LoginFragment push the OTP screen.
     */
    val otpState = MutableLiveData<Triple<String, Int, Int>>()
    var fromSelectDeliveryAddress = false
}
