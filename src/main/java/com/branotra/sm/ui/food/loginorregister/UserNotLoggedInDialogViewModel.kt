/*
 * Drives the sign-in prompt for a user who is not logged in. Callers set visibility and texts on
 * uiState through updateDialogState. fetchCustomTexts loads the server's title and description
 * into the separate dialogModel LiveData and copies the continue visibility already held in
 * uiState. navigateToDispatchCenter asks the delivery address repository whether an address exists
 * and posts the Boolean to mutableErrorMessage. fetchCustomTexts reads the visibility only when
 * its result arrives, so updateDialogState with isContinueVisible must run before then, or the
 * model carries false.
 */
package com.branotra.sm.ui.food.loginorregister

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.user.domain.AuthenticationDialogGetCustomTextUseCase
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogGeneralModel
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.util.ext.launchInScopeWithDefaults

class UserNotLoggedInDialogViewModel(
    private val authenticationDialogGetCustomTextUseCase: AuthenticationDialogGetCustomTextUseCase,
    private val deliveryAddressRepository: DeliveryAddressRepository
) :
    ScreenViewViewModel() {
    private val mutableDialogModel = MutableLiveData<UserNotLoggedInDialogGeneralModel>()
    val dialogModel: LiveData<UserNotLoggedInDialogGeneralModel> = mutableDialogModel

    /** Whether the user already has a saved delivery address, after the continue-without-sign-up check. */
    val mutableErrorMessage = MutableLiveData<Boolean>()
    /**
     * Starts with a null model; every call to updateDialogState replaces it with a non-null one.
     */
    val uiState = MutableStateFlow(UserNotLoggedInDialogUiState(null))

    fun updateDialogState(
        isContinueVisible: Boolean? = null,
        title: String? = null,
        description: String? = null,
        continueButtonText: String? = null,
        registerOrLoginButtonText: String? = null
    ) {
        // Values left as null keep what the current state already holds
        uiState.update {
            // Elvis binds tighter than ==, so visibility is (argument ?: stored) == true. A passed
            // false overrides a stored true, and with neither set the result is false. Example:
            // with a stored title "A", a call passing only description "B" gives title "A" and
            // description "B".
            UserNotLoggedInDialogUiState(
                UserNotLoggedInDialogGeneralModel(
                    title = title ?: it.data?.title,
                    description = description ?: it.data?.description,
                    isNotLoggedContinueVisibility = isContinueVisible ?: it.data?.isNotLoggedContinueVisibility == true,
                    isNotLoggedContinueButtonText = continueButtonText ?: it.data?.isNotLoggedContinueButtonText,
                    registerOrLoginButtonText = registerOrLoginButtonText ?: it.data?.registerOrLoginButtonText
                )
            )
        }
    }

    /** Loads the server's sign-in texts for the drawer; the model carries only title and description. */
    fun fetchCustomTexts() {
        // Runs without the loading indicator, and the model is posted only after the use case
        // returns.
        launchInScopeWithDefaults(showLoading = false) {
            val customTexts = authenticationDialogGetCustomTextUseCase(isInCartFragment = false)
            // Button texts are left null here, so observers of dialogModel must not rely on them.
            mutableDialogModel.value = UserNotLoggedInDialogGeneralModel(
                title = customTexts.authenticationDialogTitleText,
                description = customTexts.authenticationDialogDescriptionText,
                isNotLoggedContinueVisibility = uiState.value.data?.isNotLoggedContinueVisibility == true,
                isNotLoggedContinueButtonText = null,
                registerOrLoginButtonText = null,
            )
        }
    }

    /** Continue without sign-up: checks for a saved delivery address and publishes the answer. */
    fun navigateToDispatchCenter() {
        launchInScopeWithDefaults {
            // The repository's NetworkResult is unwrapped with getOrThrow, and its Boolean is
            // posted to the LiveData from inside the launched block.
            mutableErrorMessage.value = NetworkResult.getOrThrow(deliveryAddressRepository.getHasAddressExist())
        }
    }
}
