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
}
