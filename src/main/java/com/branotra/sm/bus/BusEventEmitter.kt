package com.branotra.sm.bus

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a single event so that a call like emitter() publishes it later. Calling it suspends, so
 * it needs a coroutine: AppEventBus.post launches it on the bus scope.
 */
class BusEventEmitter(private val event: BusEvent9, @Suppress("UNUSED_PARAMETER") completion: Any?) :
	suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		AppEventBus.events.emit(event)
	}
}
