/*
 * Backs the account-deletion confirmation screen by filling LiveData fields that observers read.
 * The init block starts four independent coroutines: one asks the user repository when the initial
 * registration block expires and stores it as formatted text, and three each fetch one custom text
 * entity. A field is set only when its own fetch produces a value, so failed or empty results
 * leave that field without a value. The fetches can finish in any order.
 */
package com.branotra.sm.ui.account.settings.accountDelete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.database.model.customtexts.CustomTextEntity
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.ui.events.UnitLiveData
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import app.ui.misc.ScreenViewViewModel

class AccountDeleteViewModel2(
    val userEdgeRepository: UserEdgeRepository,
    val customTextsRepository: CustomTextsRepository
) :
    ScreenViewViewModel() {

    init {
        launchInScopeWithDefaults {
            // Only a Success carrying non-null data updates expirationDate, and every other result
            // is ignored without an error being surfaced.
            userEdgeRepository.getInitialRegistrationBlockExpireAt().also {
                when (it) {
                    is NetworkResult.Success -> {
                        it.data?.let { data ->
                            expirationDate.value = dateFormat.format(data.expireAt)
                        }
                    }
                    else -> Unit
                }
            }
        }
        // Each text is fetched in its own coroutine, so one slow or null lookup does not hold back
        // the others. A null result leaves the matching LiveData unset.
        viewModelScope.launch {
            customTextsRepository.getCustomText(CustomText.AccountDeleteConfirmationTitleText)?.let {
                titleText.value = it
            }
        }

        viewModelScope.launch {
            customTextsRepository.getCustomText(CustomText.AccountDeleteConfirmationDetailText)?.let {
                detailText.value = it
            }
        }

        viewModelScope.launch {
            customTextsRepository.getCustomText(CustomText.AccountDeleteConfirmationButtonText)?.let {
                buttonText.value = it
            }
        }
    }

    val stateHolder = UnitLiveData()

    /**
     * Holds the expiry already formatted with dateFormat, so observers receive a display string
     * rather than a date object.
     */
    val expirationDate = MutableLiveData<String>()
    val titleText = MutableLiveData<CustomTextEntity>()
    val detailText = MutableLiveData<CustomTextEntity>()
    val buttonText = MutableLiveData<CustomTextEntity>()

    companion object {
        // @JvmField exposes the formatter as a plain static field. The pattern gives a two-digit
        // day, a two-digit month and a four-digit year, separated by slashes, in the Turkish
        // locale.
        @JvmField
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale("tr", "TR"))
    }
}
