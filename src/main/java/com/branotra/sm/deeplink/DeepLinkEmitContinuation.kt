package com.branotra.sm.deeplink

/**
 * Emits the given deep link to the handler's events.
 */
class DeepLinkEmitContinuation(
    private val handler: DeepLinkHandler,
    private val deepLink: DeepLink,
) {
    /**
     * Each call emits the same stored link again and must run inside a coroutine.
     */
    suspend operator fun invoke() {
        handler.events.emit(deepLink)
    }
}
