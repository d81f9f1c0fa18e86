/*
 * Coroutine context key whose equality follows the wrapped ThreadLocal, giving one key per
 * ThreadLocal.
 */
package app.util4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

data class ThreadLocalKey<T>(
    val threadLocal: ThreadLocal<T>,
) : CoroutineContext.Key<ThreadContextElement<T>>
