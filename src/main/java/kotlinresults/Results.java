package kotlinresults;

import kotlin.Result;

/**
 * Kotlin's Result.exceptionOrNull for results held as a plain Object (a kotlin.Result.Failure, or the
 * success value), under a name Java can call.
 */
public final class Results {
    private Results() {
    }

    /** The exception of a failed result, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
