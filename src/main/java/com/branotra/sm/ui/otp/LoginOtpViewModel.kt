package com.branotra.sm.ui.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.model.response.User
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.AuthenticationRepository
import com.branotra.sm.data.user.domain.LoginUseCase
import app.search.state.SearchFilterState

class LoginOtpViewModel(
  val loginUseCase: LoginUseCase,
  val authenticationRepository: AuthenticationRepository,
  val settingsStore: SearchFilterState,
) : ScreenViewViewModel() {
  /**
   * These carry no payload. Setting a value only signals the state.
   */
  val loadingState = MutableLiveData<Unit?>()
  val errorState = MutableLiveData<Unit?>()

  /**
   * These are lateinit, so reading them before they are assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var phoneNumber: String
  lateinit var emailAddress: String
  var isRegistered: Boolean = false
  var isLoggedIn: Boolean = false

  /** Claim id of the last OTP sent (set by sendLoginOtp); empty until then. */
  var phoneNumberClaimId: String = ""

  /** The logged-in user, set once the OTP login succeeds. */
  val userLiveData = MutableLiveData<User?>()

  /** A successful login ends the OTP screen: it emits the logged-in user. */
  val navigationState: LiveData<User?> = userLiveData

  /** Expiry and try-again seconds of the last OTP sent. */
  val otpTimeoutLiveData = MutableLiveData<Pair<Int, Int>>()
}
