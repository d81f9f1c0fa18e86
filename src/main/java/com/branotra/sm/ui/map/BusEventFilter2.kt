package com.branotra.sm.ui.map

import com.branotra.sm.bus.LocationPermissionGrantedEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilter2(
   private val upstream: FlowCollector<Any?>
) : FlowCollector<Any> {

     /**
      * Only LocationPermissionGrantedEvent values are forwarded. Every other value is dropped without error.
      */
     override suspend fun emit(value: Any) {
        if (value is LocationPermissionGrantedEvent) {
            this.upstream.emit(value)
        }
    }
}
