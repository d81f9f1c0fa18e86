/*
 * Loads the stored delete-account legal text once, when the view model is created, and exposes it
 * read-only as legalText. If the repository returns null, legalText never gets a value, and the
 * fragment keeps its remote config HTML.
 */
package com.branotra.sm.ui.account.settings.accountDelete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.database.model.customtexts.CustomTextEntity
import kotlinx.coroutines.launch

class AccountDeleteViewModel constructor(
    private val customTextsRepository: CustomTextsRepository,
) : ScreenViewViewModel() {

    private val legalTextSource = MutableLiveData<CustomTextEntity>()
    val legalText: LiveData<CustomTextEntity> = legalTextSource

    init {
        viewModelScope.launch {
            val deleteAccountLegalText = customTextsRepository.getCustomText(CustomText.DeleteAccountLegalText)
            if (deleteAccountLegalText != null) {
                legalTextSource.value = deleteAccountLegalText
            }
        }
    }
}
