package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.masterpass.MasterPassRepository
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel

class AddCreditCardViewModel(val repository: MasterPassRepository) : ScreenViewViewModel() {
    val resultLiveData = MutableLiveData<Any?>()
    val statusLiveData = MutableLiveData<Any?>()
    val cardStore = UnitLiveData()

    companion object {
        // Card numbers starting with these are checked as 15 digits with a 4-digit CVV by
        // AddCardClickListener.
        val cardPrefixes: List<String> = listOf("34", "37")
    }
}
