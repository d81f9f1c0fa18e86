package app.util4

import app.coroutines.CoroutineKey

/**
 * Two keys are equal only when they wrap the same ThreadLocal instance.
 */
data class ThreadLocalKey<T>(
    val threadLocal: ThreadLocal<T>,
) : CoroutineKey
