package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.AgreementRepository

class ActivateWalletAgreementViewModel(
  val agreementRepository: AgreementRepository,
) : ScreenViewViewModel() {
  /**
   * Holds null until WalletAgreementLoader sets agreementsData.
   */
  val agreementsLiveData = MutableLiveData<Any?>()
}
