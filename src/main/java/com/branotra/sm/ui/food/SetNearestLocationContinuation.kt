package com.branotra.sm.ui.food

/**
 * Suspend block that stores the nearest location through the view model's use case.
 */
class SetNearestLocationContinuation(private val viewModel: FoodViewModel) : suspend () -> Any? {
    /**
     * The result and any exception of setNearestLocation pass straight to the caller.
     */
    override suspend fun invoke(): Any? =
        viewModel.setNearestLocationUseCase.setNearestLocation()
}
