/*
 * Holds the agreement HTML for the info screen and exposes the repository that the fragment calls
 * directly.
 */
package com.branotra.sm.ui.account.enlightenment

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.repository.AgreementRepository
import app.ui.misc.ScreenViewViewModel

class EnlightenmentInfoViewModel(
    val agreementRepository: AgreementRepository,
) : ScreenViewViewModel() {
    val agreements = MutableLiveData<String?>()
}
