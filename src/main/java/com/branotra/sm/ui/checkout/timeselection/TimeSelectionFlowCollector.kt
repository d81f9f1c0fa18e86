/*
 * Mirrors each emitted state's btnEnabled onto the add-to-cart button.
 */
package com.branotra.sm.ui.checkout.timeselection

class TimeSelectionFlowCollector(private val fragment: CheckoutTimeSelectionFragment) {

    suspend operator fun invoke() {
        // collect suspends until the coroutine is cancelled, so this runs for as long as its
        // caller keeps it alive.
        fragment.viewModel.state.collect { s ->
            if (s.btnEnabled) fragment.binding.bottom.addToCartButton.enable() else fragment.binding.bottom.addToCartButton.enable(false)
        }
    }
}
