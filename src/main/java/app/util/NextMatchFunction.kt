package app.util

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to MatchResult.next.
object NextMatchFunction :
    FunctionReferenceImpl(1, MatchResult::class.java, "next", "next()Lkotlin/text/MatchResult;", 0),
    (MatchResult) -> MatchResult? {
    override fun invoke(match: MatchResult): MatchResult? {
        // The cast throws ClassCastException for any MatchResult that is not a MatchResultImpl.
        return (match as MatchResultImpl).next()
    }
}
