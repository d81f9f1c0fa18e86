/*
 * Copies each collected DetailedState into the ViewModel's detailedState holder, replacing the
 * previous value.
 */
package com.branotra.sm.ui.food.stardiscount

class StateValueCollector(
    private val viewModel: StarDiscountViewModel
) : suspend (DetailedState) -> Unit {
    override suspend fun invoke(value: DetailedState) {
        viewModel.detailedState.value = value
    }
}
