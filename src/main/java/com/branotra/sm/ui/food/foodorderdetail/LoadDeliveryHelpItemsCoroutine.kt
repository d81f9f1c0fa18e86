/*
 * Builds help and support items for a delivery status from the custom texts use case and publishes
 * them to the view model.
 */
package com.branotra.sm.ui.food.foodorderdetail

import com.branotra.sm.data.helpandsupport.invoke
import com.branotra.sm.data.order.model.DeliveryStatus

class LoadDeliveryHelpItemsCoroutine(
    private val viewModel: FoodOrderDetailViewModel,
    private val deliveryStatus: DeliveryStatus
) {
    suspend fun execute() {
        val texts = viewModel.helpTextUseCase.invoke()
        val items = viewModel.helpItemBuilder.buildItems(
            texts,
            deliveryStatus,
            false,
            false
        )
        // Each run replaces any earlier list.
        viewModel.helpItems.value = items
    }
}
