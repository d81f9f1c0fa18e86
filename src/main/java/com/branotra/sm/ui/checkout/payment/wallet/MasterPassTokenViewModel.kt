package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.checkout.domain.wallet.GetMasterpassTokenUseCase
import com.branotra.sm.data.masterpass.MasterPassRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults

class MasterPassTokenViewModel(
  val masterPassRepository: MasterPassRepository,
  val getMasterpassTokenUseCase: GetMasterpassTokenUseCase,
) : ScreenViewViewModel() {

  /**
   * Assigned only after the use case succeeds; reading it before then, or after the call throws,
   * raises UninitializedPropertyAccessException.
   */
  lateinit var masterpassToken: String

  val tokenLiveData = MutableLiveData<Any?>()

  /** The wallet section state: cards linked, account not linked or account not found. */
  val walletState = MutableLiveData<WalletSectionBase?>()

  /** The card list page state WalletCardsFragment collects; loadCards publishes it. */
  internal val viewStateFlow = MutableStateFlow<WalletViewState<MasterPassTokenState>>(WalletViewState.Loading)

  fun getViewStateFlow(): StateFlow<WalletViewState<MasterPassTokenState>> = viewStateFlow

  /** Whether the last tapped card needs the OTP check before it can be used. */
  val requireOtpPermission = MutableLiveData<Boolean>()

  fun setRequireOtpPermission(required: Boolean) {
    requireOtpPermission.value = required
  }

  /** The Masterpass token, or null while the use case has not delivered it. */
  fun token(): String? = if (::masterpassToken.isInitialized) masterpassToken else null

  init {
    launchInScopeWithDefaults {
      // The stored token is published before the network call, so observers get it even if that
      // call fails.
      tokenLiveData.value = masterPassRepository.loadMasterPassToken()
      masterpassToken = getMasterpassTokenUseCase.execute()
    }
  }
}
