package com.branotra.sm.ui.account.cards

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.masterpass.MasterPassRepository
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.util.ext.launchInScopeWithDefaults

class CardsViewModel(
    val checkoutRepository: CheckoutRepository,
    val masterPassRepository: MasterPassRepository
) : ScreenViewViewModel() {

    val state = MutableLiveData<CardsState>()
    /**
     * Unset until retrieveMasterpassTokenJob stores it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var masterpassToken: String

    fun requireMasterpassToken() = masterpassToken

    /** Reloads the screen: token first, then the link state, then the cards when linked. */
    fun refreshPage() = launchInScopeWithDefaults { retrieveMasterpassTokenJob() }

}
