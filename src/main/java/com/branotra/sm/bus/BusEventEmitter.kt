package com.branotra.sm.bus

/**
 * Wraps a single event so that a call like emitter() publishes it later. Calling it suspends, so
 * it needs a coroutine.
 */
class BusEventEmitter(private val event: BaseEvent) {

	suspend operator fun invoke() {
		AppEventBus.events.emit(event)
	}
}
