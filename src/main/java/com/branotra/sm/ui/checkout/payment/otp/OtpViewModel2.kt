package com.branotra.sm.ui.checkout.payment.otp

import androidx.lifecycle.MutableLiveData
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.masterpass.MasterPassRepository
import com.branotra.sm.data.repository.AccountRepository
import com.branotra.sm.ui.checkout.payment.MasterPassManager

/**
 * Holds the repositories and LiveData that the OTP verify actions read and emit through.
 */
class OtpViewModel2(
    val accountRepository: AccountRepository,
    val paymentHelper: MasterPassManager,
    val masterPassRepository: MasterPassRepository?
) : ScreenViewViewModel() {

    val resultLiveData = MutableLiveData<Any?>()
    val messageLiveData = MutableLiveData<Any?>()
    val loadingTracker = UnitLiveData()
    /** Verification state the OTP screen observes (any emission stops its expiry countdown). */
    val stateLiveData = MutableLiveData<Any?>()
}
