/*
 * Fetches the sheet's custom texts for the screen it opened from and publishes them on the view
 * model's LiveData. It then merges the title and description into the UI state.
 */
package com.branotra.sm.ui.cart.usernotloggedin

class CustomTextLoader(
    private val viewModel: UserNotLoggedInDialogViewModel,
    private val isFromCartFragment: Boolean,
    private val isFromMayaFragment: Boolean,
) {

    suspend operator fun invoke() {
        val customTexts = viewModel.customTextUseCase(
            isInCartFragment = isFromCartFragment,
            isFromMayaFragment = isFromMayaFragment,
        )
        viewModel.customTextLiveData.value = customTexts
        with(customTexts) {
            // Only title and description are passed, so the button texts and continue visibility
            // keep their earlier values.
            viewModel.updateGeneralModel(
                title = authenticationDialogTitleText,
                description = authenticationDialogDescriptionText,
            )
        }
    }
}
