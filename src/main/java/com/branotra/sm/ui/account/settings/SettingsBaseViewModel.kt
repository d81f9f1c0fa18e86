/*
 * Base view model that holds the user use case and the account repository, plus two public
 * nullable callback fields that start null.
 */
package com.branotra.sm.ui.account.settings

import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.AccountRepository
import com.branotra.sm.data.user.GetUserUseCase

open class SettingsBaseViewModel(
    val userUseCase: GetUserUseCase,
    val accountRepository: AccountRepository
) : ScreenViewViewModel() {
    var userStateHolder: UserCallback? = null
    var otpCallback: OtpCallback? = null
}
