package com.branotra.sm.ui.otp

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
  val resetStatusLiveData = MutableLiveData<Boolean>()
  /**
   * These are lateinit. ResetPhoneNumberContinuation reads the claim id and both email fields, so
   * set them before it runs.
   */
  lateinit var phoneNumberClaimToken: String
  lateinit var phoneNumberClaimId: String
  lateinit var emailClaimId: String
  lateinit var emailClaimToken: String
}
