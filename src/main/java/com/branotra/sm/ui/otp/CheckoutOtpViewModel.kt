/*
 * Holds the state of the anonymous checkout OTP screen: the phone number, the claim ids and
 * tokens, and a checkout request, all of which callers assign before acting. sendOtp asks for a
 * register code, keeps the claim id and publishes the code timers. confirmPhoneOtp registers with
 * the entered code and fills in the request's name and email. It then either emits the countdown
 * or builds the checkout into checkoutInfoLiveData. Both run inside launchInScopeWithDefaults, so
 * their outer failures go to its default error handling.
 */
package com.branotra.sm.ui.otp

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.domain.CreateAnonymousCheckoutUseCase
import com.branotra.sm.data.checkout.model.CreateAnonymousCheckoutRequest
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.repository.AuthenticationRepository
import app.ui.events.UnitLiveData
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.model.request.OtpVerificationRequest
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.util.ext.isLottery
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.util.ext.orZero

class CheckoutOtpViewModel(
  val authenticationRepository: AuthenticationRepository,
  val createAnonymousCheckoutUseCase: CreateAnonymousCheckoutUseCase,
  val companyStore: CompanyStore,
) : ScreenViewViewModel() {
  val otpSentLiveData = MutableLiveData<Pair<Number, Number>>()
  val checkoutInfoLiveData = MutableLiveData<CheckoutInfo>()
  val countdownTimer = UnitLiveData()
  /**
   * Set to true only after the anonymous registration call returns; it stays false if that call
   * throws.
   */
  var isCompanyLoaded = false
  /**
   * Passed to the checkout use case as isQuickBuy.
   */
  var isDeliveryMode: Boolean = false
  /**
   * The lateinit fields below throw UninitializedPropertyAccessException if read before they are
   * assigned: sendOtp reads phoneNumber, and confirmPhoneOtp reads the claim fields and the
   * request.
   */
  lateinit var phoneNumber: String
  lateinit var phoneNumberClaimId: String
  lateinit var emailClaimId: String
  lateinit var emailClaimToken: String
  lateinit var createAnonymousCheckoutRequest: CreateAnonymousCheckoutRequest

  /**
   * Registers the anonymous user with the entered phone code. The name and email go into the
   * checkout request. Lottery companies then only fire the countdown; all others load the checkout
   * info (a ShortFallException there is dropped, other failures reach errorLiveData).
   */
  fun confirmPhoneOtp(code: String, firstName: String, lastName: String, email: String) =
    launchInScopeWithDefaults {
      NetworkResult.getOrThrow(
        authenticationRepository.anonymousRegister(
          OtpVerificationRequest(
            phoneNumberClaimId = phoneNumberClaimId,
            phoneNumberClaimToken = code,
            emailClaimId = emailClaimId,
            emailClaimToken = emailClaimToken
          )
        )
      )
      isCompanyLoaded = true
      // The shared request is changed in place, so the use case call below sees these values.
      createAnonymousCheckoutRequest.firstName = firstName
      createAnonymousCheckoutRequest.lastName = lastName
      createAnonymousCheckoutRequest.email = email
      if (companyStore.company.isLottery()) {
        countdownTimer.emit()
      } else {
        // A separate launch with its own handler, so a checkout failure leaves isCompanyLoaded
        // true.
        launchInScopeWithDefaults(onError = { if (it !is ShortFallException) errorLiveData.value = it }) {
          // locationInfoOf is read once for each field; a null result leaves serviceArea or
          // deliveryModel null.
          checkoutInfoLiveData.value = createAnonymousCheckoutUseCase.execute(
            CreateAnonymousCheckoutUseCase.Params(
              createAnonymousCheckoutRequest = createAnonymousCheckoutRequest,
              serviceArea = locationInfoOf(this@CheckoutOtpViewModel)?.serviceAreaObjectType,
              deliveryModel = locationInfoOf(this@CheckoutOtpViewModel)?.storeDeliveryModel,
              isQuickBuy = isDeliveryMode,
            )
          )
        }
      }
    }

  /**
   * Sends the register OTP to phoneNumber again. A returned claim id replaces [phoneClaimId];
   * otpSentLiveData gets (expire seconds, try-again seconds).
   */
  fun sendOtp(phoneClaimId: String, emailClaimId: String) =
    launchInScopeWithDefaults {
      // An empty emailClaimId is sent as null.
      val response = NetworkResult.getOrThrow(
        authenticationRepository.sendOtpForRegister(
          PhoneAuthRequest(
            phoneNumber = phoneNumber,
            emailClaimId = emailClaimId.takeIf { it.isNotEmpty() },
          )
        )
      )
      phoneNumberClaimId = response.phoneNumberClaimId ?: phoneClaimId
      otpSentLiveData.value = response.phoneNumberClaimExpireInSeconds.orZero() to
        response.phoneNumberClaimTryAgainEnableInSeconds.orZero()
    }
}
