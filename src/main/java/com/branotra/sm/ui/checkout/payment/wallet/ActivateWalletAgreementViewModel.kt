package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.MutableLiveData
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.repository.AgreementRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults

class ActivateWalletAgreementViewModel(
  val agreementRepository: AgreementRepository,
) : ScreenViewViewModel() {
  /**
   * Holds null until WalletAgreementLoader sets agreementsData.
   */
  val agreementsLiveData = MutableLiveData<Any?>()

  /** Fires once the user accepted the agreement and asked for the wallet (requestWallet). */
  val walletRequested = UnitLiveData()

  /** Approves the wallet activation agreement; a failed result throws into the default handler. */
  fun activateWallet() {
    launchInScopeWithDefaults {
      NetworkResult.getOrThrow(agreementRepository.approveWalletActivateAgreement())
    }
  }

  /** Publishes the wallet request for the checkout screen. */
  fun requestWallet() {
    walletRequested.call()
  }
}
