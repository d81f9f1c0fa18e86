/*
 * View model for the card-not-linked screen that exposes the repository used for linkCard and a
 * liveData that the fragment fills with OtpValidation results.
 */
package com.branotra.sm.ui.account.cards.cardnotlinked

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.masterpass.MasterPassRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CardNotLinkedViewModel @Inject constructor(
    val masterPassRepository: MasterPassRepository
) : ScreenViewViewModel() {
    /**
     * Typed as Any; the fragment's observer casts each value to OtpValidation.
     */
    val liveData = MutableLiveData<Any>()
}
