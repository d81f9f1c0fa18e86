package com.branotra.sm.ui.food

/**
 * Suspend block that loads the remote location info of the selected address.
 */
class GetSelectedAddressContinuation(private val viewModel: FoodViewModel) : suspend () -> Any? {
    /**
     * The result and any exception of getRemoteLocationInfo pass straight to the caller.
     */
    override suspend fun invoke(): Any? =
        viewModel.getSelectedAddressUseCase.getRemoteLocationInfo()
}
