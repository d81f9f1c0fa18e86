package com.branotra.sm.ui.account.settings.personal

import androidx.lifecycle.MutableLiveData
import app.bridge.CallbackDispatcher
import app.location.bridge.CallbackHub
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.checkout.domain.CheckoutCallbackHandler
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.repository.AccountRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.ui.account.settings.SettingsBaseViewModel
import com.branotra.sm.util.SingleEventLiveData

class PersonalDetailsViewModel(guuc: GetUserUseCase,
    accountRepository: AccountRepository,
    val analyticsTracker: AnalyticsTracker
) :
    SettingsBaseViewModel(guuc = guuc, accountRepository = accountRepository) {
    val uiState = MutableLiveData<UiState?>()

    val userSource: MutableLiveData<User?> = MutableLiveData()
    /**
     * userDetails is seeded with userSource's value at construction. That value is null, since
     * userSource is created without a value.
     */
    val userDetails: SingleEventLiveData<User?> =
        SingleEventLiveData(userSource.value, CheckoutCallbackHandler(this, 20))

    /**
     * The base-class callbacks are assigned once per view model instance, after the fields above
     * are initialised.
     */
    init {
        callbackDispatcher = CallbackDispatcher(this, 10)
        callbackHub = CallbackHub(this, 11)
    }
}
