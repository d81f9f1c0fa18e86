package com.branotra.sm.ui.otp

import app.address.AddressSelectionManager
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.repository.AuthenticationRepository
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.user.domain.RegisterUseCase

class RegisterOtpViewModel(
    val registerUseCase: RegisterUseCase,
    val authenticationRepository: AuthenticationRepository,
    val addressState: AddressSelectionManager,
    val deliveryAddressRepository: DeliveryAddressRepository
) : ScreenViewViewModel() {

    /**
     * These must be set before the coroutines read them. Reading an unset one throws
     * UninitializedPropertyAccessException.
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
     * Holds the expiry and try-again seconds posted after each send.
     */
    val resendTimerLiveData = MutableLiveData<Pair<Int, Int>>()
}
