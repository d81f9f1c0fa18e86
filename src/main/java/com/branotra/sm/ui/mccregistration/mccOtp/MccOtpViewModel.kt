package com.branotra.sm.ui.mccregistration.mccOtp

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.model.response.UpdateUserModel
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.repository.MoneyRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.ui.checkout.payment.MasterPassManager
import com.branotra.sm.util.ext.CommonExt
import app.ui.misc.ScreenViewViewModel

/**
 * OTP screen model exposing state, errors and one-shot events as LiveData. masterPassManager has
 * no val, so it is reachable only while the object is being constructed.
 */
class MccOtpViewModel(
    val moneyRepository: MoneyRepository,
    val getUserUseCase: GetUserUseCase,
    masterPassManager: MasterPassManager,
    val analytics: AnalyticsTracker
) : ScreenViewViewModel() {

    // Nothing sets a state yet; the fragment only observes it.
    val stateLiveData = MutableLiveData<Any?>()
    val errorLiveData11 = MutableLiveData<Error>()
    // LoadUserInfoAction posts the registered user here.
    val eventLiveData = MutableLiveData<User?>()
    var userModel: UpdateUserModel? = null
    // Email-update OTP responses; the fragment restarts its countdown from each one.
    val actionLiveData = MutableLiveData<Any?>()
    init {
        CommonExt.launchInScopeWithDefaults(this) {
        }
    }
}
