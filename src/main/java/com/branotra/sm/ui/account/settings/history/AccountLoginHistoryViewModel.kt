/*
 * Holds the login history list as observable state and exposes claimRepository, so
 * AccountLoginHistoryFragment can run the fetch itself in this ViewModel's scope.
 */
package com.branotra.sm.ui.account.settings.history

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.model.LoginHistoryInfo
import com.branotra.sm.data.repository.ClaimRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class AccountLoginHistoryViewModel @Inject constructor(
    val claimRepository: ClaimRepository
) : ScreenViewViewModel() {
    val loginHistory = MutableLiveData<List<LoginHistoryInfo>>()
}
