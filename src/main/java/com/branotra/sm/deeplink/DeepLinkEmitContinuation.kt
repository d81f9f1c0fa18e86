package com.branotra.sm.deeplink

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Emits the given deep link to the handler's events: the coroutine body DeepLinkHandler.publish
 * launches on the handler's scope. [completion] is the launcher's slot for a parent continuation;
 * publish passes null.
 */
class DeepLinkEmitContinuation(
    private val handler: DeepLinkHandler,
    private val deepLink: DeepLink,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call emits the same stored link again and must run inside a coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        handler.events.emit(deepLink)
    }
}
