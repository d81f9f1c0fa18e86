/*
 * Holds the wallet profile HTML, which may be null, for the fragment; the fragment writes the use
 * case result into it.
 */
package com.branotra.sm.ui.account.moneywallet

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.checkout.domain.wallet.GetWalletProfileUseCase
import app.ui.misc.ScreenViewViewModel

class MoneyWalletProfileViewModel(
    val walletProfileUseCase: GetWalletProfileUseCase
) : ScreenViewViewModel() {

    val walletProfileLiveData = MutableLiveData<String?>()

}
