/*
 * Holds the not-logged-in sheet's state: custom server texts as LiveData, the address-check
 * answer, and a StateFlow of the general UI model. Texts are loaded through CustomTextLoader,
 * which publishes them and merges the title and description into the UI state. updateGeneralModel
 * merges field by field, so partial updates keep earlier values.
 */
package com.branotra.sm.ui.cart.usernotloggedin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.user.domain.AuthenticationDialogGetCustomTextUseCase
import com.branotra.sm.data.user.model.AuthenticationDialogCustomTextModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import events.ScreenEvent

class UserNotLoggedInDialogViewModel(
    val customTextUseCase: AuthenticationDialogGetCustomTextUseCase,
    val deliveryAddressRepository: DeliveryAddressRepository,
) : ScreenViewViewModel() {

    /**
     * Writable so the loader can post texts; customTextData exposes the same holder read-only.
     */
    val customTextLiveData = MutableLiveData<AuthenticationDialogCustomTextModel>()
    val customTextData: LiveData<AuthenticationDialogCustomTextModel> = customTextLiveData

    /**
     * Null means no answer is pending. True or false comes from the address check started on the
     * continue path.
     */
    val hasAddressLiveData = MutableLiveData<Boolean>()
    /**
     * Starts with null data until the first updateGeneralModel call.
     */
    private val _uiState = MutableStateFlow(UserNotLoggedInDialogUiState(null))
    val uiState: StateFlow<UserNotLoggedInDialogUiState>
        get() = _uiState

    /**
     * Each non-null argument replaces its field and each null argument keeps the old value, so a
     * field cannot be cleared back to null. For example, with title "A" stored, passing only
     * description "B" gives title "A", description "B". Visibility becomes false if it was never
     * set.
     */
    fun updateGeneralModel(
        isNotLoggedContinueVisibility: Boolean? = null,
        title: String? = null,
        description: String? = null,
        continueButtonText: String? = null,
        registerOrLoginButtonText: String? = null,
    ) {
        _uiState.update {
            it.copy(
                data = UserNotLoggedInDialogGeneralModel(
                    title = title ?: it.data?.title,
                    description = description ?: it.data?.description,
                    isNotLoggedContinueButtonText = continueButtonText ?: it.data?.isNotLoggedContinueButtonText,
                    registerOrLoginButtonText = registerOrLoginButtonText ?: it.data?.registerOrLoginButtonText,
                    isNotLoggedContinueVisibility = isNotLoggedContinueVisibility ?: it.data?.isNotLoggedContinueVisibility ?: false,
                ),
            )
        }
    }

    /** The sheet was opened: its screen view is sent. */
    fun onEvent(event: ScreenEvent) {
        when (event) {
            ScreenEvent.OPENED -> trackScreenView()
        }
    }

    /** Loads the sheet's server texts for the screen it was opened from (cart or Maya). */
    fun setFavoritesForNotLoggedInUser(fromCartFragment: Boolean, fromMayaFragment: Boolean) {
        // Runs without the loading indicator, so the sheet shows while its texts arrive.
        launchInScopeWithDefaults(showLoading = false) {
            CustomTextLoader(this@UserNotLoggedInDialogViewModel, fromCartFragment, fromMayaFragment)()
        }
    }

    /** The address check's answer was handled; the sheet stays open with no answer pending. */
    fun clearEmptyAddress() {
        hasAddressLiveData.value = null
    }
}
