/*
 * Holds the state of the registration OTP screen and starts its two network steps: resending the
 * register OTP, and confirming the entered code, which hands off to RegisterCoroutine. The caller
 * fills the lateinit contact and claim fields before use. Results go out through LiveData for the
 * screen to observe.
 */
package com.branotra.sm.ui.otp

import app.address.AddressSelectionManager
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.repository.AuthenticationRepository
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.user.domain.RegisterUseCase
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orZero

class RegisterOtpViewModel(
    val registerUseCase: RegisterUseCase,
    val authenticationRepository: AuthenticationRepository,
    val addressState: AddressSelectionManager,
    val deliveryAddressRepository: DeliveryAddressRepository
) : ScreenViewViewModel() {

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException. sendOtp needs phoneNumber and email, and registration
     * needs the claim fields.
     */
    lateinit var phoneNumber: String
    lateinit var email: String
    lateinit var phoneNumberClaimId: String
    lateinit var emailClaimId: String
    lateinit var emailClaimToken: String
    var isPhoneRegistration = false
    var shouldNavigateHome: Boolean = false
    var isOtpSent: Boolean = false

    val userInfoLiveData = MutableLiveData<User?>()
    /**
     * The first value is the claim's expiry in seconds and the second is the wait before resending
     * is allowed. This matches the order of CountdownViewModel.startResendCountdown's arguments.
     */
    val resendTimerLiveData = MutableLiveData<Pair<Int, Int>>()

    /** The entered code is the phone claim token; registering with it signs the new user in. */
    fun confirmPhoneOtp(code: String, phoneNumberClaimId: String) {
        this.phoneNumberClaimId = phoneNumberClaimId
        launchInScopeWithDefaults { RegisterCoroutine(this@RegisterOtpViewModel, code) }
    }

    /** Sends the register OTP again; the new claim id replaces the old one and the timer restarts. */
    fun sendOtp() {
        launchInScopeWithDefaults {
            val request = PhoneAuthRequest().apply {
                this.email = this@RegisterOtpViewModel.email
                this.phoneNumber = this@RegisterOtpViewModel.phoneNumber
            }
            val response = NetworkResult.getOrThrow(authenticationRepository.sendOtpForRegister(phoneRequest = request))
            // A response without a claim id keeps the previous one.
            response.phoneNumberClaimId?.let { phoneNumberClaimId = it }
            resendTimerLiveData.value = response.phoneNumberClaimExpireInSeconds.orZero().toInt() to
                response.phoneNumberClaimTryAgainEnableInSeconds.orZero().toInt()
            isOtpSent = true
        }
    }
}
