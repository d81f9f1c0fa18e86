/*
 * Loads the cart's custom texts once, when the view model is created, and exposes them as
 * LiveData.
 */
package com.branotra.sm.ui.cart.alternativechoice

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.cart.domain.GetCartCustomTextUseCase
import com.branotra.sm.data.cart.model.CartCustomTextModel
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class AlternativeChoiceViewModel @Inject constructor(private val cartCustomTextUseCase: GetCartCustomTextUseCase) :
    ScreenViewViewModel() {

    val customTextLiveData: MutableLiveData<CartCustomTextModel> = MutableLiveData()

    init {
        launchInScopeWithDefaults {
            // Assigning value rather than posting it requires this block to run on the main
            // thread.
            customTextLiveData.value = cartCustomTextUseCase()
        }
    }
}
