/*
 * Loads the account page custom text through the injected use case and publishes it as LiveData
 * for the details-and-conditions screen.
 */
package com.branotra.sm.ui.account.referral.detailsandconditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.user.domain.AccountPageGetCustomTextUseCase
import com.branotra.sm.data.user.domain.invoke
import com.branotra.sm.data.user.model.AccountPageCustomTextModel
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class DetailsAndConditionsViewModel @Inject constructor(
    private val customTextUseCase: AccountPageGetCustomTextUseCase,
) : ScreenViewViewModel() {

    val customTextLiveData = MutableLiveData<AccountPageCustomTextModel>()
    /**
     * Read-only view of customTextLiveData; both names refer to the same object.
     */
    val customText: LiveData<AccountPageCustomTextModel> = customTextLiveData

    fun fetchCustomText() {
        // Each call launches a new load, and its result replaces the current value when it
        // arrives.
        launchInScopeWithDefaults {
            customTextLiveData.value = customTextUseCase()
        }
    }
}
