package com.branotra.sm.ui.otp

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.domain.CreateAnonymousCheckoutUseCase
import com.branotra.sm.data.checkout.model.CreateAnonymousCheckoutRequest
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.repository.AuthenticationRepository
import app.ui.events.UnitLiveData

class CheckoutOtpViewModel(
  val authenticationRepository: AuthenticationRepository,
  val createAnonymousCheckoutUseCase: CreateAnonymousCheckoutUseCase,
  val companyStore: CompanyStore,
) : ScreenViewViewModel() {
  /**
   * First is the expiry and second the try-again delay, both in seconds and 0 when missing.
   */
  val otpSentLiveData = MutableLiveData<Pair<Number, Number>>()
  val checkoutInfoLiveData = MutableLiveData<CheckoutInfo>()
  val countdownTimer = UnitLiveData()
  /**
   * Set true once anonymous registration succeeds.
   */
  var isCompanyLoaded = false
  var isDeliveryMode: Boolean = false
  /**
   * lateinit: phoneNumber must be set before the OTP is sent, and the remaining fields before
   * registration or the checkout load.
   */
  lateinit var phoneNumber: String
  lateinit var phoneNumberClaimId: String
  lateinit var emailClaimId: String
  lateinit var emailClaimToken: String
  lateinit var createAnonymousCheckoutRequest: CreateAnonymousCheckoutRequest
}
