/*
 * Holds the lottery repository and a LiveData that the agreement fetch extensions fill with loaded
 * agreement data.
 */
package com.branotra.sm.ui.lottery.cart.identityverification.agreement

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.repository.LotteryRepository
import app.ui.misc.ScreenViewViewModel

class AgreementViewModel(
    val repository: LotteryRepository
) : ScreenViewViewModel() {

    val _agreementData: MutableLiveData<Any?> = MutableLiveData()
}
