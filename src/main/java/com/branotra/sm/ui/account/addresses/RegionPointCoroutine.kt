/*
 * Extension property whose getter yields a suspend block that saves the region point, posts a
 * last-mile DeliveryRegionSavedEvent, then emits regionPointSavedEvent. Each step runs only after
 * the one before returns without throwing.
 */
package com.branotra.sm.ui.account.addresses

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.DeliveryRegionSavedEvent
import com.branotra.sm.data.model.DeliveryModel
import kotlinx.coroutines.CoroutineScope

val AddressFormViewModel.saveRegionPoint: suspend CoroutineScope.() -> Unit
    inline get() = {
        setRegionPointUseCase.execute()
        AppEventBus.post(DeliveryRegionSavedEvent(DeliveryModel.LAST_MILE, false))
        regionPointSavedEvent.emit()
    }
