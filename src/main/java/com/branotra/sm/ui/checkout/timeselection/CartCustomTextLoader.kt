/*
 * Runs the view model's text use case and stores its result in clickAndCollectCustomText.
 */
package com.branotra.sm.ui.checkout.timeselection

class CartCustomTextLoader(private val viewModel: TimeSelectionViewModel) {

    suspend operator fun invoke() {
        viewModel.clickAndCollectCustomText.value = viewModel.clickAndCollectTextUseCase.invoke()
    }
}
