/*
 * Runs the region point use case, then posts the last-mile event, asks the view model to post any
 * pending region change and emits navigation, in that order, after execute returns.
 */
package com.branotra.sm.ui.addlocationform

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.DeliveryRegionSavedEvent
import com.branotra.sm.data.model.DeliveryModel

class SetRegionPointCoroutine(private val viewModel: AddLocationViewModel) {
    suspend operator fun invoke() {
        viewModel.setRegionPointUseCase.execute()
        AppEventBus.post(DeliveryRegionSavedEvent(DeliveryModel.LAST_MILE, false))
        viewModel.notifyRegionChanged()
        viewModel.navigator.emit()
    }
}
