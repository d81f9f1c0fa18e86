package com.branotra.sm.ui.otp

import com.branotra.sm.util.ext.launchInScopeWithDefaults
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.data.user.domain.ResetPhoneNumberUseCase

class ResetPhoneNumberViewModel(
  val resetPhoneNumberUseCase: ResetPhoneNumberUseCase,
  val userEdgeRepository: UserEdgeRepository,
) : ScreenViewViewModel() {

  val userLiveData = MutableLiveData<User?>()
  /** A new code was sent: (expiry seconds, try-again seconds). */
  val resetStatusLiveData = MutableLiveData<Pair<Int, Int>>()
  /** The new phone number the code is sent to. */
  var phoneNumber: String = ""
  /**
   * These are lateinit. ResetPhoneNumberContinuation reads the claim id and both email fields, so
   * set them before it runs.
   */
  lateinit var phoneNumberClaimToken: String
  lateinit var phoneNumberClaimId: String
  lateinit var emailClaimId: String
  lateinit var emailClaimToken: String

  /** Confirms the phone number change with the entered code (the phone claim token). */
  fun confirmResetPhoneNumber(code: String) = launchInScopeWithDefaults {
    ResetPhoneNumberContinuation(this@ResetPhoneNumberViewModel, code).invoke(this)
  }
}
