package com.branotra.sm.ui.map

import com.branotra.sm.bus.BusEvent2
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilter2(
   private val upstream: FlowCollector<Any?>
) : FlowCollector<Any> {

     /**
      * Only BusEvent2 values are forwarded. Every other value is dropped without error.
      */
     override suspend fun emit(value: Any) {
        if (value is BusEvent2) {
            this.upstream.emit(value)
        }
    }
}
