/*
 * Holds the repositories and preference store used by the permissions extension functions, and the
 * LiveData they publish results into.
 */
package com.branotra.sm.ui.account.settings.permissions

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.repository.AccountRepository
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.data.user.model.UserInfo
import app.settings.PreferenceStore

class PermissionsViewModel(
    val userEdgeRepository: UserEdgeRepository,
    val accountRepository: AccountRepository,
    val preferences: PreferenceStore,
) : ScreenViewViewModel() {

    /**
     * Set by loadUserInfo from the fetched user.
     */
    val userInfo = MutableLiveData<UserInfo>()

    /**
     * Set by updateNotificationSettings to the request result paired with the marketing choice
     * that was sent, so observers get both together.
     */
    val settingsUpdate = MutableLiveData<Pair<User, Boolean>>()
    /** The last permissions load result; cleared (null) when loading the user fails. */
    val permissionsResult = MutableLiveData<Any?>()
}
