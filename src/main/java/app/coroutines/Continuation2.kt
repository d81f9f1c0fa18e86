package app.coroutines

import kotlin.coroutines.CoroutineContext

// Resumes a suspended computation with its result.
interface Continuation2<in T> {
    val context: CoroutineContext
    /**
     * result is untyped Any?, so T is not enforced by this signature.
     */
    fun resumeWith(result: Any?)
}
