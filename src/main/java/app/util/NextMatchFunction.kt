/*
 * Invoking this function object on a match returns the following match, or null when no further
 * match exists.
 */
package app.util

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to MatchResult.next.
object NextMatchFunction :
    FunctionReferenceImpl(1, MatchResult::class.java, "next", "next()Lkotlin/text/MatchResult;", 0),
    (MatchResult) -> Any? {
    override fun invoke(match: MatchResult): MatchResult? {
        return match.next()
    }
}
