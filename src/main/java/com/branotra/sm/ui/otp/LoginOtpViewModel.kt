package com.branotra.sm.ui.otp

import androidx.lifecycle.MutableLiveData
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
}
