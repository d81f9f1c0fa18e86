package com.branotra.sm.ui.account.settings.email

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.model.response.account.EmailUpdateOtpResponse
import com.branotra.sm.data.repository.AccountRepository
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.data.user.model.UserInfo
import app.ui.events.UnitLiveData
import com.branotra.sm.util.ext.launchInScopeWithDefaults

class EmailSettingsViewModel(
    val accountRepository: AccountRepository,
    val userRepository: UserRepository,
    val userEdgeRepository: UserEdgeRepository,
    val requestResponseHandler: RequestResponseHandler
) : ScreenViewViewModel()
{
    /**
     * The coroutine classes write these fields directly through the view model, so they must stay
     * public.
     */
    val userInfoLiveData = MutableLiveData<UserInfo>()
    val emailUpdateLiveData = MutableLiveData<Any?>()
    val otpResponseLiveData = MutableLiveData<EmailUpdateOtpResponse>()
    val eventHolder = UnitLiveData()

    /** Loads the user from remote into userInfoLiveData (FetchUserInfoCoroutine). */
    fun getUserInfo() = launchInScopeWithDefaults {
        FetchUserInfoCoroutine(this@EmailSettingsViewModel).invoke(this)
    }

    /** Sends a code to the new address; the response (otpResponseLiveData) opens the OTP screen. */
    fun updateEmail(email: String) = launchInScopeWithDefaults {
        SendEmailOtpCoroutine(email, this@EmailSettingsViewModel).invoke(this)
    }

    /**
     * GUESS: verifies the current, unverified address the same way, by a code sent to it. Without a
     * loaded address nothing is sent.
     */
    fun sendVerificationEmail() = launchInScopeWithDefaults {
        val email = userInfoLiveData.value?.user?.email ?: return@launchInScopeWithDefaults
        SendEmailOtpCoroutine(email, this@EmailSettingsViewModel).invoke(this)
    }
}
