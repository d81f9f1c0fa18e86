package kotlinresults

/**
 * A value computed on first use by [initializer] and kept after (Kotlin's lazy), under the name its
 * users construct; the initializer may come from Java as a raw Function0.
 */
class LazyValue<T>(initializer: Function0<*>) : Lazy<T> by lazy({
    @Suppress("UNCHECKED_CAST")
    (initializer.invoke() as T)
})
