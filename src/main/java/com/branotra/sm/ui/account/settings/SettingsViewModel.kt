/*
 * Publishes the settings screen's user and OTP results as LiveData by installing, at construction,
 * callbacks on the base view model that post each result.
 */
package com.branotra.sm.ui.account.settings

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.model.response.OtpResponse
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.repository.AccountRepository
import com.branotra.sm.data.user.GetUserUseCase

class SettingsViewModel(
    guuc: GetUserUseCase,
    repository: AccountRepository
) : SettingsBaseViewModel(
    guuc, repository,
), LifecycleObserver {

    private val _userLiveData = MutableLiveData<User?>()
    /** @suppress */
    val userLiveData get() = _userLiveData

    private val _otpLiveData = MutableLiveData<OtpResponse>()
    /** @suppress */
    val otpLiveData get() = _otpLiveData

    /**
     * Installing the callbacks in init means they are set before any block can read them through
     * this instance.
     */
    init {
        userStateHolder = object : UserCallback {
            override fun onUserLoaded(user: User?) {
                // postValue is callable from any thread, so a block may report from a background
                // coroutine.
                _userLiveData.postValue(user)
            }
        }
        otpCallback = object : OtpCallback {
            // Only the response is published; newPhoneNumber is ignored here.
            override fun onOtpReceived(response: OtpResponse, newPhoneNumber: String) {
                _otpLiveData.postValue(response)
            }
        }
    }
}
