/*
 * Loads the custom info text for the unavailable-items dialog from the custom-texts repository and
 * exposes it as read-only LiveData. The dialog observes infoText first and then calls
 * fetchInfoText.
 */
package com.branotra.sm.ui.common.unavailableitems

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.misc.ScreenViewViewModel
import javax.inject.Inject

@HiltViewModel
class UnavailableItemsViewModel @Inject constructor(
    val customTextsRepository: CustomTextsRepository
) : ScreenViewViewModel() {

    /**
     * Written only by fetchInfoText and exposed to the view as infoText.
     */
    private val infoTextState = MutableLiveData<String?>()
    val infoText: LiveData<String?> = infoTextState

    fun fetchInfoText() {
        launchInScopeWithDefaults {
            // A missing custom text gives null, which the observer writes to the description as
            // is.
            infoTextState.value = customTextsRepository.getCustomText(
                CustomText.UnavailableItemsInfoText
            )?.value
        }
    }

}
