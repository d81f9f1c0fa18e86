/*
 * Backs the anonymous checkout screen, reporting its results through LiveData fields that the
 * screen observes. On creation it fetches the selected address's location info, then either
 * publishes it or posts a ServiceException to errorLiveData. fetchAgreements pairs the personal
 * info agreement text with a title from the caller. createAnonymousUser forwards to sendOtp, which
 * turns the register OTP response into an OtpResponseViewEntity.
 */
package com.branotra.sm.ui.continuecheckoutanonymously

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.agreements.AgreementsData
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.data.model.response.EmailOtpResponse
import com.branotra.sm.data.repository.AgreementRepository
import com.branotra.sm.data.repository.AuthenticationRepository
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.ui.register.OtpResponseViewEntity
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orZero

class ContinueCheckoutAnonymouslyViewModel(
    private val authRepository: AuthenticationRepository,
    private val agreementRepository: AgreementRepository,
    private val selectedAddressUseCase: GetSelectedAddressUseCase,
    val companyStore: CompanyStore,
) : ScreenViewViewModel() {
    /**
     * First is the agreement text, or an empty string when the response has none; second is the
     * title given to fetchAgreements.
     */
    val agreementsLiveData = MutableLiveData<Pair<String, String>>()
    val otpLiveData = MutableLiveData<OtpResponseViewEntity>()
    val fixMobileNumber = MutableLiveData<Unit>()
    /**
     * Set only from init, and only when the location call succeeds with non-null data.
     */
    val locationInfoLiveData = MutableLiveData<LocationInfo>()
    /** String resource id of a message the anonymous form shows in an alert. */
    val errorMessageLiveData = MutableLiveData<Int>()

    init {
        launchInScopeWithDefaults {
            when (val locationInfo = selectedAddressUseCase.getLocationInfoNetworkResult()) {
                is NetworkResult.Success -> {
                    // A success with null data leaves locationInfoLiveData unset and posts no
                    // error.
                    locationInfo.data?.let {
                        it.serviceAreaObjectType
                        locationInfoLiveData.value = it
                    }
                }

                is NetworkResult.Error -> {
                    errorLiveData.value = ServiceException(locationInfo.error)
                }
            }
        }
    }

    fun fetchAgreements(title: String) {
        launchInScopeWithDefaults {
            val result = agreementRepository.getPersonalInfoAgreement()
            // The next line runs, and agreementsLiveData is updated, only after getOrThrow returns
            // the agreements.
            val agreements: AgreementsData = NetworkResult.getOrThrow(result)
            agreementsLiveData.value = agreements.agreementsData.orEmpty() to title
        }
    }

    /**
     * The anonymous form's continue: requests the OTP claims for the e-mail and phone. The names
     * are read again from the form when otpLiveData answers, to build the checkout request.
     */
    fun createAnonymousUser(firstName: String, lastName: String, email: String, phone: String) =
        sendOtp(email, phone)

    /**
     * Only the e-mail and phone are sent; the OTP claim ids and token come back through
     * otpLiveData for the next step.
     */
    fun sendOtp(email: String, phoneNumber: String) {
        launchInScopeWithDefaults {
            val result = authRepository.sendOtpForRegister(PhoneAuthRequest(email, phoneNumber))
            val emailOtpResponse: EmailOtpResponse = NetworkResult.getOrThrow(result)
            // Missing numeric fields become 0 and missing strings become empty, so a response
            // without an expiry yields expireInSeconds 0 rather than failing.
            otpLiveData.value = OtpResponseViewEntity(
                /* expireInSeconds = */ emailOtpResponse.phoneNumberClaimExpireInSeconds.orZero().toInt(),
                /* tryAgainEnableTimeInSeconds = */ emailOtpResponse.phoneNumberClaimTryAgainEnableInSeconds.orZero().toInt(),
                /* phoneClaimId = */ emailOtpResponse.phoneNumberClaimId.orEmpty(),
                /* emailClaimId = */ emailOtpResponse.emailClaimId.orEmpty(),
                /* emailClaimToken = */ emailOtpResponse.emailClaimToken.orEmpty(),
                /* email = */ emailOtpResponse.email.orEmpty(),
            )
        }
    }
}
